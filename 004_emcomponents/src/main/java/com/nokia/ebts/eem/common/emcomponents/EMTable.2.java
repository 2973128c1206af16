package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;

/**
 * Table whose overridden operations run directly on the event dispatch thread,
 * or are queued to it when called from any other thread.
 */
public class EMTable extends JTable{

	// Public instance methods ---------------------------------------------------------

	  /**
     * Updates the selection for the given cell, depending on the
     * <code>toggle</code> and <code>extend</code> flags.
     *
     * @param rowIndex affects the selection at this row
     * @param columnIndex affects the selection at this column
     * @param toggle toggles the selection state of the cell
     * @param extend extends the selection from the anchor to this cell
     */
  public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend)
	{
		// Every override in this class has the same shape. On the event dispatch thread it runs at
		// once; on any other thread it queues the work and returns. Callers off that thread
		// therefore see the old table state until the queued task has run.
		EMLogger.logMethodEntry();
		// On the dispatch thread nothing is caught, so an exception reaches the caller. Only the
		// queued path catches and logs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.changeSelection(rowIndex, columnIndex, toggle, extend);
		} else {		
			// The parameters are final so this anonymous task can capture them. It uses the values
			// passed at call time.
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// EMTable.super calls the JTable implementation directly. Calling
						// changeSelection here would re-enter this override and log entry and exit
						// a second time.
						EMTable.super.changeSelection(rowIndex, columnIndex, toggle,extend);
					}catch(final Exception ex)
					{						
						// Only Exception is caught, so an Error still escapes to the dispatch
						// thread's handler. A null message becomes the text "null" and runs
						// straight into "method =" with no separator.
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = changeSelection(final int param0, final int param1, final boolean param2, final boolean param3)");
						// This logs the stacks of every live thread, not only the one that failed.
						// Frames are appended without thread names, so the log does not mark where
						// one thread ends and the next begins.
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
								stackTrace.append("\n\t" + stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			// invokeLater runs tasks in the order they were queued, so calls made from one thread
			// keep their order. Until this task runs, getSelectedRow and similar queries still
			// report the previous selection.
			SwingUtilities.invokeLater(run);
		}
		// Off the dispatch thread, this exit is logged before the queued operation has run, so the
		// entry/exit pair does not bracket the work.
		EMLogger.logMethodExit();
	}

    /**
     * Deselects all selected cells.
     *
     * @see ListSelectionModel#clearSelection
     */
  public void clearSelection()
	{
		// A changeSelection queued earlier from the same thread still runs before this clear,
		// because both go through the same queue.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.clearSelection();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.clearSelection();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = clearSelection()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     */
  public void columnAdded(final TableColumnModelEvent event)
	{
		// The event is handled only when the task runs. If the column model changed in between,
		// its indexes describe the earlier state.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnAdded(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnAdded(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnAdded(final TableColumnModelEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     */
  public void columnMarginChanged(final ChangeEvent event)
	{
		// The margin change is applied later, so column widths read right after a call from
		// another thread may not reflect it yet.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnMarginChanged(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnMarginChanged(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnMarginChanged(final ChangeEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	  }    /**
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     *
     * @see TableColumnModelListener
     */
  public void columnMoved(final TableColumnModelEvent event)
	{
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnMoved(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnMoved(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnMoved(final TableColumnModelEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     */
  public void columnRemoved(final TableColumnModelEvent event)
	{
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnRemoved(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnRemoved(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnRemoved(final TableColumnModelEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	  }    /**
     * {@inheritDoc}
     *
     */
  public void columnSelectionChanged(final ListSelectionEvent event)
	{
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnSelectionChanged(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnSelectionChanged(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnSelectionChanged(final ListSelectionEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void createDefaultColumnsFromModel()
	{
		// JTable calls this itself when the model's structure changes. If that happens off the
		// dispatch thread, the columns are rebuilt later, and getColumnCount right after can still
		// report the old columns.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {			
			super.createDefaultColumnsFromModel();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.createDefaultColumnsFromModel();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = createDefaultColumnsFromModel()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void disable()
	{
		// Component.enable(boolean) ends here when passed false. When reached from the queued
		// enable(boolean) task, this runs directly because that task is already on the dispatch
		// thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {			
			super.disable();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.disable();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void editingCanceled(final ChangeEvent event)
	{
		// This acts on the editor the table holds when the task runs, not the one present when the
		// call was made.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.editingCanceled(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.editingCanceled(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = editingCanceled(final ChangeEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void editingStopped(final ChangeEvent event)
	{
		// The edited value is taken from whatever editor and cell the table holds when the task
		// runs. A later edit started before then is what gets stopped.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {		
			super.editingStopped(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.editingStopped(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = editingStopped(final ChangeEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void enable()
	{
		// Component.enable(boolean) ends here when passed true. From the queued enable(boolean)
		// task it runs directly rather than queuing a second time.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.enable();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.enable();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void enable(final boolean enabled)
	{
		// Component.setEnabled passes through this method. A call from another thread therefore
		// leaves isEnabled unchanged until the task runs, and the nested enable() or disable()
		// call then executes on the dispatch thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.enable(enabled);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.enable(enabled);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void grabFocus()
	{
		// The focus request is made later, so hasFocus is still false on return when called from
		// another thread.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.grabFocus();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.grabFocus();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void hide()
	{
		// Component.setVisible(false) reaches hide(), so hiding from another thread is deferred
		// and isVisible still returns true right after.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {													
			super.hide();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.hide();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void list(final PrintStream out,final int indent)
	{
		// When queued, the output is written to out later on the dispatch thread. The stream must
		// still be open then, and the listing may interleave with anything the caller writes
		// meanwhile.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {															
			super.list(out,indent);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.list(out,indent);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
	 * {@inheritDoc}
	 * 
	 */
	public void list(final PrintWriter out,final int indent)
	{
		// The same deferral as the PrintStream variant applies: the writer must stay open until
		// the queued task has written to it.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {																						
			super.list(out,indent);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.list(out,indent);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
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
