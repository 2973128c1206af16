/*
 * Routes each tool tip UI lifecycle call by thread: on the Swing event thread the inherited method
 * runs directly, and elsewhere the call is handed to the event thread or wrapped inline as the
 * class comment describes. Every off-thread failure is logged with a dump of all live threads'
 * stacks. Only creation passes the failure on, through EMButton.creationFailure, while installUI,
 * uninstallUI and paint swallow it after logging. Because install and uninstall return before
 * their queued work runs, a caller on another thread cannot assume the component is set up when
 * installUI returns.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import javax.swing.SwingUtilities;

/**
 * Tool tip UI that makes sure creation, install and uninstall run on the Swing event thread.
 * Off that thread, creation blocks while install and uninstall are only queued; paint draws at
 * once on the calling thread.
 */
public class EMBasicToolTipUI extends com.jalsalor.laf.NetToolTipUI
{
  /**
   * Last tool tip UI built by getInstance; in both branches it is written on the event thread.
   */
  private static EMBasicToolTipUI myLastCreatedInstance;

  public EMBasicToolTipUI()
  {
    super();
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  public static EMBasicToolTipUI getInstance()
  {
    EMLogger.logMethodEntry();
    // The one-element array lets the anonymous Runnable, which can only capture final locals, hand
    // the new object back; it is read only after invokeAndWait has returned.
    final EMBasicToolTipUI[] created = new EMBasicToolTipUI[1];
    if (SwingUtilities.isEventDispatchThread())
    {
      myLastCreatedInstance = created[0] = new EMBasicToolTipUI();
    }
    else
    {
      Runnable doRun = new Runnable() {
        public void run()
        {
          myLastCreatedInstance = created[0] = new EMBasicToolTipUI();          
        }
      };
      try 
      {
        // Blocks the caller until the constructor has run on the event thread; invokeAndWait
        // throws when called from the event thread itself, which is why that case constructs
        // directly above.
        SwingUtilities.invokeAndWait(doRun);
      }
      catch (Exception ex)
      {
        // If the wait is interrupted or the constructor throws, the cause is logged and rethrown
        // to the caller.
        EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMBasicToolTipUI()");
        // Gathers the stack of every live thread, one tab-indented frame per line and without
        // thread names, so the log shows the event thread's state at the failure.
        java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
        java.util.Iterator<Thread> iterator = (Thread.getAllStackTraces()).keySet().iterator();
        StringBuilder stackTrace = new StringBuilder();
        while (iterator.hasNext())
        {
          Thread key = iterator.next();
          StackTraceElement[] stElement = stackValues.get(key); 
          for (int i=0; i<stElement.length; i++)
          {
            stackTrace.append("\n\t").append(stElement[i].toString());
          }
        }
        EMLogger.logError("StackTrace :\n"+stackTrace.toString());
        // Throwing here means getInstance does not return normally on failure, unlike the UI
        // methods below.
        throw EMButton.creationFailure(ex);
      }
    }        
    EMLogger.logMethodExit();
    return created[0];
  }

  public void installUI(final javax.swing.JComponent component)
  {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread())
    {
      super.installUI(component);
    }
    else
    {
      // invokeLater returns at once, so installUI ends before the superclass install has run; an
      // exception in the queued job can only be logged because the caller has already moved on.
      Runnable run = new Runnable() {
        public void run()
        {
          try
          {
            // The qualified EMBasicToolTipUI.super form is needed inside the anonymous class,
            // where plain super would name the Runnable's own superclass.
            EMBasicToolTipUI.super.installUI(component);
          }
          catch (Exception ex)
          {
            EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = installUI(final JComponent param0)");
            java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            java.util.Iterator<Thread> iterator = (Thread.getAllStackTraces()).keySet().iterator();
            StringBuilder stackTrace = new StringBuilder();
            while (iterator.hasNext())
            {
              Thread key = iterator.next();
              StackTraceElement[] stElement = stackValues.get(key); 
              for (int i=0; i<stElement.length; i++)
              {
                stackTrace.append("\n\t").append(stElement[i].toString());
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

  public void paint(final java.awt.Graphics graphics, final javax.swing.JComponent component)
  {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread())
    {
      super.paint(graphics, component);
    }
    else
    {
      // Off the event thread, painting runs at once on the calling thread with the same Graphics
      // and component. Exceptions there are logged, not thrown.
      Runnable run = new Runnable() {
        public void run()
        {
          try
          {
            EMBasicToolTipUI.super.paint(graphics, component);
          }
          catch (Exception ex)
          {
            EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0, final JComponent param1)");
            java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            java.util.Iterator<Thread> iterator = (Thread.getAllStackTraces()).keySet().iterator();
            StringBuilder stackTrace = new StringBuilder();
            while (iterator.hasNext())
            {
              Thread key = iterator.next();
              StackTraceElement[] stElement = stackValues.get(key); 
              for (int i=0; i<stElement.length; i++)
              {
                stackTrace.append("\n\t").append(stElement[i].toString());
              }
            }
            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
          }
        }
      };
      // run() is called directly rather than queued, so drawing finishes before paint returns
      // while the caller still holds the Graphics; the Runnable only supplies the shared
      // log-and-continue wrapper.
      run.run();
    }        
    EMLogger.logMethodExit();
  }

  public void uninstallUI(final javax.swing.JComponent component)
  {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread())
    {
      super.uninstallUI(component);
    }
    else
    {
      Runnable run = new Runnable() {
        public void run()
        {
          try
          {
            EMBasicToolTipUI.super.uninstallUI(component);
          }
          catch (Exception ex)
          {
            EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = uninstallUI(final JComponent param0)");
            java.util.Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            java.util.Iterator<Thread> iterator = (Thread.getAllStackTraces()).keySet().iterator();
            StringBuilder stackTrace = new StringBuilder();
            while (iterator.hasNext())
            {
              Thread key = iterator.next();
              StackTraceElement[] stElement = stackValues.get(key); 
              for (int i=0; i<stElement.length; i++)
              {
                stackTrace.append("\n\t").append(stElement[i].toString());
              }
            }
            EMLogger.logError("StackTrace :\n"+stackTrace.toString());
          }
        }
      };
      // This uses the same event queue as installUI, so an install followed by an uninstall from
      // one non-event thread run on the event thread in that order.
      SwingUtilities.invokeLater(run);
    }        
    EMLogger.logMethodExit();
  }

}
