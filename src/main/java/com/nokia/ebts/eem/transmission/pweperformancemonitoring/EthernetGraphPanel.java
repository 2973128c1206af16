/*
 * Builds a fixed 512x390 panel with no layout manager and places one graph panel for the Ethernet
 * performance monitor type at its top-left corner. Both constructors run init, which adds the
 * graph through getGraphPanel. That getter creates and sizes the graph panel on its first call and
 * returns the cached field afterwards.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

/**
 * EthernetGraphPanel is the panel which displays the graph.
 * 
 */

public class EthernetGraphPanel extends EMPanel
{
    private static final long serialVersionUID = 1L;
    /**
     * Graph panel instance obtained from PWEPerformanceGraphPanel.getInstance.
     */
    private PWEPerformanceGraphPanel graphPanel;

    /**
     * Constructor for EthernetGraphPanel.
     * 
     * @param listener
     *            item listener (not used)
     */
    public EthernetGraphPanel(ItemListener listener)
    {
        EMLogger.logMethodEntry();
        init();
        EMLogger.logMethodExit();
    }
    
    public EthernetGraphPanel() 
    {
        // Unlike the other constructor, this one does no entry and exit logging of its own, though
        // init still logs.
        init();
    }

    /**
     * The method to initialize the panel.
     */
    private void init()
    {
        EMLogger.logMethodEntry();
        // With a null layout, children keep only their own bounds, so the setBounds call in
        // getGraphPanel is what places the graph.
        setLayout(null);
        setSize(512, 390);
        setPreferredSize(new Dimension(512,390));
        setMinimumSize(new Dimension(512,390));
        setBackground(EpsilonTheme.getNewUserBackground());
        add(getGraphPanel(), null);
        EMLogger.logMethodExit();
    }

    /**
     * The method to get the panel where the graph is displayed.
     * 
     * @return PWEPerformanceGraphPanel
     */
    public PWEPerformanceGraphPanel getGraphPanel()
    {
        EMLogger.logMethodEntry();
        // Setup runs only while the field is null, so repeated calls return the same object
        // without reapplying sizes or layout.
        if (graphPanel == null)
        {
            FlowLayout flowLayout = new FlowLayout();
            graphPanel = PWEPerformanceGraphPanel.getInstance(PerformanceMonitoringType.ETHERNET_PERF_MONITOR);
            graphPanel.setLayout(flowLayout);
            graphPanel.setBounds(0, 0, 490, 235);
            graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
            graphPanel.setMaximumSize(new Dimension(490, 235));
            graphPanel.setPreferredSize(new Dimension(490, 235));
            graphPanel.setMinimumSize(new Dimension(490, 235));
            graphPanel.setLocation(0, 0);
            // Setting the gaps after setLayout still takes effect because the graph panel holds
            // this same FlowLayout object.
            flowLayout.setHgap(0);
            flowLayout.setVgap(0);
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }
}
