/*
 * Wraps a Swing table column so that each setter overridden here changes the column on the event
 * dispatch thread. The static getInstance factories build a column on that thread. When called
 * from any other thread, they block until the column exists, return it, and record it in a static
 * field shared by all callers. Each overridden setter runs the inherited setter at once when
 * already on the event dispatch thread. Otherwise it queues the call with invokeLater and returns
 * immediately, so its effect appears later. Failures are logged with a dump of every live thread's
 * stack: the factories then throw, while queued setters swallow them.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Iterator;
import java.util.Map;

import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Only the setters overridden below are redirected. Any inherited method not overridden here,
 * including every getter, still runs on whatever thread calls it. So a getter called off the event
 * dispatch thread right after a deferred setter may still see the old value.
 */
public class EMTableColumn extends TableColumn
{
	/**
	 * Column bound to model column param0 with the inherited default width. The super call must
	 * come first, so logging starts only after the column exists. Calling this directly skips the
	 * thread handling that getInstance adds.
	 */
	public EMTableColumn( int param0 )
	{
		super( param0 );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Holds the instance built by getInstance, possibly on the event dispatch thread
	private static EMTableColumn myLastCreatedInstance;

	/**
	 * Builds a column on the event dispatch thread and returns it. From another thread the caller
	 * blocks until the column exists. The result comes back through a local array because a
	 * Runnable cannot return a value.
	 */
	public static EMTableColumn getInstance( final int param0 )
	{
		// Not synchronized: concurrent callers each get their own column, and
		// myLastCreatedInstance ends up holding whichever column was constructed last.
		EMLogger.logMethodEntry();
		// A one-slot array lets the anonymous Runnable write the result, since a captured local
		// must be effectively final. If invokeAndWait fails the slot stays null, but the method
		// throws before it could return it.
		final EMTableColumn[] created = new EMTableColumn[1];
		// On the event dispatch thread the column is built in place. invokeAndWait throws an Error
		// when called from that thread, so this branch is required, not just a shortcut.
		if( SwingUtilities.isEventDispatchThread() )
		{
			myLastCreatedInstance = created[0] = new EMTableColumn( param0 );
		}
		else
		{
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMTableColumn( param0 );
				}
			};

			try
			{
				// Blocks the calling thread until the event dispatch thread has run doRun, so
				// created[0] is set when this returns normally. A constructor exception arrives
				// wrapped in InvocationTargetException, and an interrupt while waiting gives
				// InterruptedException; both land in the catch below. After an interrupt the
				// queued Runnable may still run and set myLastCreatedInstance, even though this
				// call has already thrown. The caller must not hold a lock the event dispatch
				// thread is waiting on, or both threads stall.
				SwingUtilities.invokeAndWait( doRun );
			}
			catch( Exception ex )
			{
				// Failures are logged and rethrown.
				EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "constructor = EMTableColumn( final int param0)" );
				// Snapshots the stacks of all live threads, not only this one, because the
				// constructor ran on the event dispatch thread while this thread only waited for
				// it.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StringBuilder stackTrace = new StringBuilder();

				// Each frame becomes one tab-indented line, with no thread name or separator
				// between threads. For example, two threads with 3 and 2 frames give 5 lines after
				// the StackTrace header.
				while( iterator.hasNext() )
				{
					key = (Thread) iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
					for( int i = 0; i < stElement.length; i++ )
					{
						stackTrace.append( "\n\t" + stElement[i].toString() );
					}
				}

				EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
				// The method declares no checked exceptions, so whatever creationFailure returns
				// must be unchecked. The caller never receives a null column from this path.
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		// Reached only after a successful build, either directly or through invokeAndWait, so the
		// returned column is never null here.
		return created[0];
	}

	/**
	 * Column for model column param0 with starting width param1. Like the other constructors, a
	 * direct call builds the column on the current thread.
	 */
	public EMTableColumn( int param0, int param1 )
	{
		super( param0, param1 );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Same blocking pattern as the single-argument factory, forwarding both arguments to the
	 * two-int constructor. The Runnable captures them as finals, so the values used are those
	 * passed at call time.
	 */
	public static EMTableColumn getInstance( final int param0,  final int param1 )
	{
		EMLogger.logMethodEntry();
		final EMTableColumn[] created = new EMTableColumn[1];
		if( SwingUtilities.isEventDispatchThread() )
		{
			myLastCreatedInstance = created[0] = new EMTableColumn( param0, param1 );
		}
		else
		{
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMTableColumn( param0, param1 );
				}
			};

			try
			{
				SwingUtilities.invokeAndWait( doRun );
			}
			catch( Exception ex )
			{
				// Only the constructor signature in the message differs between the factories,
				// which tells a log reader which overload failed.
				EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "constructor = EMTableColumn( final int param0,  final int param1)" );
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StringBuilder stackTrace = new StringBuilder();

				while( iterator.hasNext() )
				{
					key = (Thread) iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
					for( int i = 0; i < stElement.length; i++ )
					{
						stackTrace.append( "\n\t" + stElement[i].toString() );
					}
				}

				EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
				// Rethrown so the caller learns the column was not built, unlike the setters
				// below, whose deferred failures are only logged.
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Supplies renderer and editor along with index and width. Passing null for either leaves the
	 * column without its own renderer or editor, and JTable then falls back to its defaults for
	 * the column's value class.
	 */
	public EMTableColumn( int param0, int param1, TableCellRenderer param2, TableCellEditor param3 )
	{
		super( param0, param1, param2, param3 );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the four-argument column on the event dispatch thread, passing the renderer and
	 * editor through as given.
	 */
	public static EMTableColumn getInstance( final int param0,  final int param1,  final TableCellRenderer param2,  final TableCellEditor param3 )
	{
		EMLogger.logMethodEntry();
		final EMTableColumn[] created = new EMTableColumn[1];
		if( SwingUtilities.isEventDispatchThread() )
		{
			myLastCreatedInstance = created[0] = new EMTableColumn( param0, param1, param2, param3 );
		}
		else
		{
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMTableColumn( param0, param1, param2, param3 );
				}
			};

			try
			{
				SwingUtilities.invokeAndWait( doRun );
			}
			catch( Exception ex )
			{
				EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "constructor = EMTableColumn( final int param0,  final int param1,  final TableCellRenderer param2,  final TableCellEditor param3)" );
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StringBuilder stackTrace = new StringBuilder();

				while( iterator.hasNext() )
				{
					key = (Thread) iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
					for( int i = 0; i < stElement.length; i++ )
					{
						stackTrace.append( "\n\t" + stElement[i].toString() );
					}
				}

				EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * No-argument form: model index and width take the inherited defaults. A caller that needs
	 * another model index must call setModelIndex afterwards, which from a worker thread takes
	 * effect only once the event dispatch thread runs it.
	 */
	public EMTableColumn( )
	{
		super( );
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * Same blocking factory for the default column. After it returns on a worker thread the column
	 * exists, but setters called next are still queued asynchronously.
	 */
	public static EMTableColumn getInstance( )
	{
		EMLogger.logMethodEntry();
		final EMTableColumn[] created = new EMTableColumn[1];
		if( SwingUtilities.isEventDispatchThread() )
		{
			myLastCreatedInstance = created[0] = new EMTableColumn( );
		}
		else
		{
			Runnable doRun = new Runnable()
			{
				public void run()
				{
					myLastCreatedInstance = created[0] = new EMTableColumn( );
				}
			};

			try
			{
				SwingUtilities.invokeAndWait( doRun );
			}
			catch( Exception ex )
			{
				EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "constructor = EMTableColumn()" );
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				Thread key;
				StringBuilder stackTrace = new StringBuilder();

				while( iterator.hasNext() )
				{
					key = (Thread) iterator.next();
					StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
					for( int i = 0; i < stElement.length; i++ )
					{
						stackTrace.append( "\n\t" + stElement[i].toString() );
					}
				}

				EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Unlike the factories, the setters from here on do not wait. Off the event dispatch thread
	 * they hand the inherited call to invokeLater and return, so failures cannot reach the caller
	 * and are logged inside the Runnable instead.
	 */
	@Override
	public void disableResizedPosting()
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.disableResizedPosting();
		}
		else
		{
			// EMTableColumn.super reaches the inherited method from inside the anonymous class; an
			// unqualified call would go back through this override.
			Runnable run = new Runnable()
			{
				public void run()
				{
					// The catch covers only the inherited call, so a runtime failure is logged
					// with all thread stacks rather than propagating out of run on the event
					// dispatch thread.
					try
					{
						EMTableColumn.super.disableResizedPosting();
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = disableResizedPosting()" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			// Queued calls from one thread run in the order they were posted, so a disable
			// followed by an enable from the same worker thread applies in that order. A call made
			// directly on the event dispatch thread in the meantime runs ahead of any still
			// queued.
			SwingUtilities.invokeLater( run );
		}

		// Exit is logged on the calling thread, possibly before the queued change has run.
		EMLogger.logMethodExit();
	}

	/**
	 * Same deferral and logging as disableResizedPosting. If one of the pair comes from a worker
	 * thread and the other from the event dispatch thread, the direct call can run before the
	 * queued one.
	 */
	@Override
	public void enableResizedPosting()
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.enableResizedPosting();
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.enableResizedPosting();
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = enableResizedPosting()" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The editor is applied on the event dispatch thread, where the column's property-change
	 * listeners are then notified. From a worker thread, a JTable may keep using the previous
	 * editor until the queued call runs.
	 */
	@Override
	public void setCellEditor( final TableCellEditor param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setCellEditor( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setCellEditor( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setCellEditor(final TableCellEditor param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			// Returns before the editor is set, so reading getCellEditor right after, from the
			// same worker thread, may still give the old editor.
			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Same deferral for the cell renderer. Null is passed through unchanged, which leaves JTable
	 * to pick a renderer from the column's value class.
	 */
	@Override
	public void setCellRenderer( final TableCellRenderer param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setCellRenderer( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setCellRenderer( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setCellRenderer(final TableCellRenderer param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * When a worker thread calls this and then sizeWidthToFit, both are queued in that order, so
	 * the width is fitted with this renderer rather than the old one.
	 */
	@Override
	public void setHeaderRenderer( final TableCellRenderer param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setHeaderRenderer( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setHeaderRenderer( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setHeaderRenderer(final TableCellRenderer param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The header value is passed as given, null included, and is applied on the event dispatch
	 * thread, where its property-change notification is sent.
	 */
	@Override
	public void setHeaderValue( final Object param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setHeaderValue( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setHeaderValue( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setHeaderValue(final Object param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Column-model lookups by identifier compare against this value. A lookup run right after a
	 * deferred call from a worker thread can miss the new identifier, and
	 * TableColumnModel.getColumnIndex then throws IllegalArgumentException until the queued call
	 * has run.
	 */
	@Override
	public void setIdentifier( final Object param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setIdentifier( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setIdentifier( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setIdentifier(final Object param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The inherited setter lowers width and preferred width that exceed the new maximum. For
	 * example, with width 120, setMaxWidth(100) leaves width 100 once the queued call runs.
	 */
	@Override
	public void setMaxWidth( final int param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setMaxWidth( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setMaxWidth( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setMaxWidth(final int param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Raising the minimum raises width and preferred width that fall below it; for example,
	 * preferred width 30 becomes 50 after setMinWidth(50). From one worker thread, calling this
	 * before setPreferredWidth keeps that order, so a following setPreferredWidth(40) is clamped
	 * to 50.
	 */
	@Override
	public void setMinWidth( final int param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setMinWidth( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setMinWidth( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setMinWidth(final int param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The model index selects which model column this view column shows. From a worker thread, the
	 * view keeps showing the old model column until the queued call runs.
	 */
	@Override
	public void setModelIndex( final int param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setModelIndex( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setModelIndex( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setModelIndex(final int param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The inherited setter clamps to the current bounds, so with min 50 and max 100,
	 * setPreferredWidth(150) stores 100. The bounds used are those in force when the queued call
	 * runs, not when this method was called.
	 */
	@Override
	public void setPreferredWidth( final int param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setPreferredWidth( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setPreferredWidth( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setPreferredWidth(final int param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Same deferral for the resizable flag; until the queued call runs, header resizing follows
	 * the previous setting.
	 */
	@Override
	public void setResizable( final boolean param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setResizable( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setResizable( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setResizable(final boolean param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * The inherited setter clamps the width between the minimum and maximum in force when the
	 * queued call runs. For example, with min 50 and max 100, setWidth(20) stores 50.
	 */
	@Override
	public void setWidth( final int param0 )
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.setWidth( param0 );
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						EMTableColumn.super.setWidth( param0 );
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = setWidth(final int param0)" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Fits the width to the header renderer's preferred size. With no header renderer, the
	 * inherited method leaves the column unchanged, so from a worker thread setHeaderRenderer must
	 * be called before this for the fit to use it.
	 */
	@Override
	public void sizeWidthToFit()
	{
		EMLogger.logMethodEntry();
		if( SwingUtilities.isEventDispatchThread() )
		{
			super.sizeWidthToFit();
		}
		else
		{
			Runnable run = new Runnable()
			{
				public void run()
				{
					try
					{
						// Measures with the header value and renderer current on the event
						// dispatch thread when this runs, which includes any earlier
						// setHeaderValue or setHeaderRenderer calls queued from the same thread.
						EMTableColumn.super.sizeWidthToFit();
					}
					catch( Exception ex )
					{
						EMLogger.logError( "Exception occured during operation;" + ex.getMessage() + "method = sizeWidthToFit()" );
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						Thread key;
						StringBuilder stackTrace = new StringBuilder();

						while( iterator.hasNext() )
						{
							key = (Thread) iterator.next();
							StackTraceElement[] stElement = (StackTraceElement[]) stackValues.get( key );
							for( int i = 0; i < stElement.length; i++ )
							{
								stackTrace.append( "\n\t" + stElement[i].toString() );
							}
						}

						EMLogger.logError( "StackTrace :\n" + stackTrace.toString() );
					}
				}
			};

			SwingUtilities.invokeLater( run );
		}

		EMLogger.logMethodExit();
	}

}
