package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Swing table whose listed setters may be called from any thread. Swing state should only be
 * changed on the event dispatch thread. Each override therefore applies the change at once when it
 * is already on that thread, and otherwise queues it with invokeLater. On the queued path the
 * setter returns before the change is made, and any Exception thrown by JTable is logged on the
 * event thread instead of reaching the caller. On the direct path nothing is caught, so the caller
 * sees the exception.
 */
public class EMTable extends JTable {
	/**
	 * Called off the event thread, the editor is only registered once the queued task runs. A
	 * getDefaultEditor call made straight afterwards by the same thread can still return the
	 * previous editor.
	 */
	public void setDefaultEditor(final Class columnClass,final TableCellEditor editor) {
        // Entry is logged on the calling thread, before the thread check, so it appears whichever
        // path is taken.
        EMLogger.logMethodEntry();
        // No try/catch on this branch: exceptions from JTable propagate to the caller unchanged,
        // unlike the queued branch below.
        if(SwingUtilities.isEventDispatchThread())
        	super.setDefaultEditor(columnClass, editor);
        else{
        // The parameters are final because the anonymous Runnable captures them. Objects are
        // captured by reference, not copied, so the queued call sees their state at the time it
        // runs.
        Runnable run = new Runnable(){
            public void run() {
            try
            {
                    // EMTable.super is needed here: a plain super inside the anonymous Runnable
                    // would refer to Object, and an unqualified call would go through this
                    // override again.
                    EMTable.super.setDefaultEditor(columnClass, editor);
            	return;
            }
            catch (Exception ex)
            {
                    // ex.getMessage() can be null, which StringBuilder appends as the text "null".
                    // The method tag after it tells the overrides apart, since they all log the
                    // same prefix.
                    EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDefaultEditor(final Class param0, final TableCellEditor param1)").toString());
                    // The dump covers the stack of every live thread at the moment of failure, not
                    // the trace of ex itself. Only the message of ex is recorded.
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        // Each frame becomes one line prefixed by a newline and a tab. For
                        // example, two threads with 3 and 5 frames give 8 such lines back to back,
                        // with no thread name or marker where one thread ends.
                        for(int i=0;i<stElement.length;i++){
                            stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        }
                    }
                    // The dump is logged as a second entry, separate from the message logged
                    // above.
                    EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            }}};
        // invokeLater runs tasks in the order they were queued. Several setters called from one
        // background thread therefore take effect in call order, after any events already waiting
        // on the queue.
        SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit entry is written before the change has been applied,
        // possibly long before.
        EMLogger.logMethodExit();
    }
      /**
       * Same threading contract as setDefaultEditor. Off the event thread, cells of this class
       * keep painting with the old renderer until the queued task runs.
       */
      public void setDefaultRenderer(final Class columnClass,final TableCellRenderer renderer) {
            EMLogger.logMethodEntry();  
            if(SwingUtilities.isEventDispatchThread())
            	super.setDefaultRenderer(columnClass, renderer);
            else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    		// Unlike the other overrides, this try block has no return, which
                    		// makes no difference because nothing follows the catch.
                    		EMTable.super.setDefaultRenderer(columnClass, renderer);
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDefaultRenderer(final Class param0, final TableCellRenderer param1)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
      }

    /**
     * In a headless environment JTable rejects true with a HeadlessException. On the queued path
     * that is logged, not thrown to the caller.
     */
    public void setDragEnabled(final boolean b) {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread())
            	super.setDragEnabled(b);
            else{
                Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    		EMTable.super.setDragEnabled(b);
                    		return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDragEnabled(final boolean param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);            
            }
            EMLogger.logMethodExit();
   }

    /**
     * Off the event thread, this and setEditingRow each queue their own task. Other events can run
     * between the two, so the table can briefly hold a new column with the old row.
     */
    public void setEditingColumn(final int aColumn) {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread())
            	super.setEditingColumn(aColumn);
            else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    	EMTable.super.setEditingColumn(aColumn);
                    	return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEditingColumn(final int param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
   }

	/**
	 * Pairs with setEditingColumn; see the note there about the two updates being applied as
	 * separate tasks.
	 */
	public void setEditingRow(final int aRow) {
	        EMLogger.logMethodEntry();
	        if(SwingUtilities.isEventDispatchThread())
	        	super.setEditingRow(aRow);
	        else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
	        			EMTable.super.setEditingRow(aRow);
	        			return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEditingRow(final int param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);
	        }
	        EMLogger.logMethodExit();
  }
  /**
   * Off the event thread, isEnabled() can still report the old value right after this returns,
   * because the change waits on the queue.
   */
  public void setEnabled(final boolean b) {
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        	super.setEnabled(b);
        else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    		EMTable.super.setEnabled(b);
                    		return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEnabled(final boolean param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);        
        }
        EMLogger.logMethodExit();
  }
  /**
   * A focus request made right after an off-thread call can still see the previous focusable
   * state.
   */
  public void setFocusable(final boolean focusable) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setFocusable(focusable);
          else{
              	Runnable run = new Runnable(){
              		public void run() {
              			try
              			{
                    		EMTable.super.setFocusable(focusable);
                    		return;
              			}
              			catch (Exception ex)
              			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFocusable(final boolean param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
              			}}};
              	SwingUtilities.invokeLater(run);          
          }
          EMLogger.logMethodExit();
  }
  /**
   * Font objects are immutable, so sharing the caller's reference with the queued task cannot
   * change what is applied.
   */
  public void setFont(final Font font) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setFont(font);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setFont(font);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFont(final Font param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
  }
  /**
   * Color objects are immutable, so the value applied is the one passed in.
   */
  public void setForeground(final Color fg) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setForeground(fg);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setForeground(fg);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setForeground(final Color param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	           }}};
	       SwingUtilities.invokeLater(run);       
          }   
          EMLogger.logMethodExit();
  }
  /**
   * Same contract as the other setters; Color is immutable, so the queued task applies exactly the
   * colour given.
   */
  public void setGridColor(final Color gridColor) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setGridColor(gridColor);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setGridColor(gridColor);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setGridColor(final Color param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
  }
  /**
   * Dimension is mutable and is not copied. If the caller changes the same object before the
   * queued task runs, the changed width and height are what get applied.
   */
  public void setIntercellSpacing(final Dimension intercellSpacing) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setIntercellSpacing(intercellSpacing);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setIntercellSpacing(intercellSpacing);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setIntercellSpacing(final Dimension param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
  }
  /**
   * The layout is passed to the superclass as given, null included; any effect on child components
   * happens on the event thread.
   */
  public void setLayout(final LayoutManager layout) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLayout(layout);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLayout(layout);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLayout(final LayoutManager param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
    		SwingUtilities.invokeLater(run);
          }
          EMLogger.logMethodExit();
   }
   /**
    * Locale objects are immutable, so capturing the reference fixes the value applied.
    */
   public void setLocale(final Locale l) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLocale(l);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLocale(l);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocale(final Locale param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
   }
   /**
    * Point is mutable and is not copied, so changes the caller makes to it before the queued task
    * runs are applied. If the superclass routes this overload through setLocation(int, int), that
    * nested call already runs on the event thread and goes straight through.
    */
   public void setLocation(final Point p) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLocation(p);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLocation(p);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final Point param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);     
          }
          EMLogger.logMethodExit();
   }
   /**
    * The coordinates are primitives, so the values queued are fixed at the time of the call.
    */
   public void setLocation(final int x,final int y) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLocation(x, y);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLocation(x, y);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final int param0, final int param1)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
                }}};
          SwingUtilities.invokeLater(run);     
          }
          EMLogger.logMethodExit();
   }
   /**
    * Dimension is mutable and not copied; the queued task uses whatever values the object holds
    * when it runs.
    */
   public void setMaximumSize(final Dimension maximumSize) {
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setMaximumSize(maximumSize);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setMaximumSize(maximumSize);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMaximumSize(final Dimension param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
   }
   /**
    * Same as setMaximumSize: the Dimension is shared, not copied, with the queued task.
    */
   public void setMinimumSize(final Dimension minimumSize) {
           EMLogger.logMethodEntry();
           if(SwingUtilities.isEventDispatchThread())
           	super.setMinimumSize(minimumSize);
           else{
           Runnable run = new Runnable(){
               public void run() {
               try
               {
                       EMTable.super.setMinimumSize(minimumSize);
                       return;
               }
               catch (Exception ex)
               {
                       EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMinimumSize(final Dimension param0)").toString());
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i=0;i<stElement.length;i++){
                               stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                           }
                       }
                       EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
                }}};
            SwingUtilities.invokeLater(run);             
           }
           EMLogger.logMethodExit();
   }
	
	  
}
