package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * Panel showing the TDM E2E performance graph.
 */

public class TDME2EGraphPanel extends EMPanel
{
	/**this is the display which will display the 
	 * graph 
	 */
	private PerformanceGraphPanel graphPanel;
  
	/**The constructor to call the init method.
	 * 
	 * @param listener the listener (not used)
	 */
	public TDME2EGraphPanel(ItemListener listener)
   {
      // Unlike the no-argument constructor, this runs init on the calling thread without moving to
      // the event dispatch thread. The listener is not used.
      EMLogger.logMethodEntry();
      init();
      EMLogger.logMethodExit();
   }

   /**
    * TDM E2E Performance Graph Panel.
    */
	public TDME2EGraphPanel()
	{
	   // invokeAndWait throws an Error on the event dispatch thread, so init runs directly there
	   // and is handed over from any other thread.
	   if ( SwingUtilities.isEventDispatchThread() )
	   {	      
	      init();
	   }
	   else
	   {
	      try
	      {
	         SwingUtilities.invokeAndWait( new Runnable() {
	            public void run()
	            {
	               init();
	            }
	         });
	      }
	      catch ( InterruptedException e )
	      {
	         EMLogger.logInfo( e.getMessage() );
	         EMLogger.logError( e.getStackTrace().toString(), e );
	      }
	      catch ( InvocationTargetException e )
	      {
	         EMLogger.logInfo( e.getMessage() );
	         EMLogger.logError( e.getStackTrace().toString(), e );
	      }
	   }
	}

	/**
	 * The initializing method, where all the components will be aligned
	 * 
	 */
	private void init()
	{
	   EMLogger.logMethodEntry();
		setLayout(null);
		// The graph covers only 850x352 of this area. It is placed by its bounds, since this panel
		// has no layout manager.
		setSize(1000, 500);
		setPreferredSize(new java.awt.Dimension(850, 352));
		setMinimumSize(new java.awt.Dimension(850, 352));
      setBackground(EpsilonTheme.getNewUserBackground());
		add(getGraphPanel(), null);
	   EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the graph panel
	 * 
	 * @return the graph panel
	 */
	public PerformanceGraphPanel getGraphPanel()
	{
	   EMLogger.logMethodEntry();
	   if (graphPanel == null)
		{
			FlowLayout flowLayout1 = new FlowLayout();
			graphPanel = new PerformanceGraphPanel(PerformanceMonitoringType.TDM_E2E_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 850, 352);
			graphPanel.setBackground(new Color(230, 230, 230));
			graphPanel.setMaximumSize(new java.awt.Dimension(850, 352));
			graphPanel.setPreferredSize(new java.awt.Dimension(850, 352));
			graphPanel.setMinimumSize(new java.awt.Dimension(850, 352));
			graphPanel.setLocation(0, 0);
			graphPanel.setSize(850, 352);
			// Gaps set after setLayout still apply, because the panel holds this same FlowLayout
			// instance.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
		}
	   EMLogger.logMethodExit();
		return graphPanel;
	}	
}
