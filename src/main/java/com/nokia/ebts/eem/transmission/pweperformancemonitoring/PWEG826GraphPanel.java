/*
 * Wraps a performance graph, set up for G.826 monitoring, in a panel that places its children by
 * absolute position. Both constructors run init, which sizes this panel and adds the graph from
 * getGraphPanel; the constructor's ItemListener argument is never stored. getGraphPanel creates
 * the graph once and caches it, and it sets the graph's bounds, because under a null layout those
 * bounds decide where the graph appears.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PaPerformanceGraphPanel;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

/**
 * This Panel holds the G.826 performance graph.
 */
public class PWEG826GraphPanel extends EMPanel
{
   
    /**
     * Created on the first getGraphPanel call; init adds that same instance.
     */
    private PaPerformanceGraphPanel graphPanel;
    
	/**
     * Creates the panel; the item listener is not used.
     */
	public PWEG826GraphPanel(ItemListener itemListener)
    {
		super();
		
		EMLogger.logMethodEntry();

		//Initializes various components
        init();
		
		EMLogger.logMethodExit();		
	}
	
	/**
	 * Runs the same init as the other constructor, without the entry and exit logging around it.
	 */
	public PWEG826GraphPanel()
    {
		init();	
	}
	
   
	private void init() {
    	EMLogger.logMethodEntry();		
		// With no layout manager, a child shows only within its own bounds; this is why
		// getGraphPanel gives the graph bounds of 0, 0, 850, 452.
		this.setLayout(null);
		this.setSize(1000, 500);
		this.setPreferredSize(new Dimension(850, 452));
		this.setMinimumSize(new Dimension(850, 452));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
		
	}
	
	 /**
     * This method initializes graphPanel
     * 
     * @return graphPanel
     */
    public PaPerformanceGraphPanel getGraphPanel() 
    {
		EMLogger.logMethodEntry();
        if (graphPanel == null) 
        {
        	FlowLayout flowLayout1 = new FlowLayout();
        	graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.G826_PERF_MONITOR);
        	
             graphPanel.setLayout(flowLayout1);
             graphPanel.setBounds(0, 0, 850, 452);
             graphPanel.setMaximumSize(new Dimension(850, 452));
             graphPanel.setPreferredSize(new Dimension(850, 452));
     		 graphPanel.setMinimumSize(new Dimension(850, 452));
     		 graphPanel.setLocation(0,0);
             graphPanel.setSize(850, 452);
             // The gaps are set after setLayout, but they still apply, because the graph holds
             // this same FlowLayout object.
             flowLayout1.setHgap(0);
             flowLayout1.setVgap(0);
             
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }
 
}
