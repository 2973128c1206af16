/*
 * Wraps a PaPerformanceGraphPanel, built for PWE performance monitoring, in a panel that uses
 * absolute positioning. Both constructors run the same init, which adds the graph panel once.
 * getGraphPanel also exposes that same instance so callers can feed or update the graph.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PaPerformanceGraphPanel;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

public class TunnelGraphPanel extends EMPanel{


    private static final long serialVersionUID = 1L;
    
    /**
     * The single graph instance; it is null until getGraphPanel first runs, which init does during
     * construction.
     */
    private PaPerformanceGraphPanel graphPanel = null;
    
    /**
     * The given listener is not used.
     */
    public TunnelGraphPanel(ItemListener oItemListener) {
        super();
        EMLogger.logMethodEntry();
        init();
        EMLogger.logMethodExit();
    }
    
    public TunnelGraphPanel() {
        super();
        EMLogger.logMethodEntry();
        init();
        EMLogger.logMethodExit();
    }
    
    /**
     * Uses a null layout, so the graph appears at its own bounds: 850×352 at the origin. Parent
     * layouts are told 850×352 through the preferred and minimum sizes, although the size set here
     * is 1000×500.
     */
    private void init() {
        EMLogger.logMethodEntry();
        this.setLayout(null);
        this.setSize(1000, 500);
        this.setPreferredSize(new Dimension(850, 352));
        this.setMinimumSize(new Dimension(850, 352));
        this.setBackground(EpsilonTheme.getNewUserBackground());
        this.add(getGraphPanel(), null);
        EMLogger.logMethodExit();
    }
    
    /**
     * Creates the graph panel on the first call and returns the same instance afterwards. It is
     * fixed at 850×352 through its bounds and its preferred, minimum and maximum sizes. Its flow
     * layout packs child components with no gaps.
     */
    public PaPerformanceGraphPanel getGraphPanel() {
        EMLogger.logMethodEntry();
        if (graphPanel == null) {
            FlowLayout flowLayout1 = new FlowLayout();
            graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.PWE_PERF_MONITOR);
            graphPanel.setLayout(flowLayout1);
            graphPanel.setBounds(0, 0, 850, 352);
            graphPanel.setBackground(new Color(230, 230, 230));
            graphPanel.setMaximumSize(new Dimension(850, 352));
            graphPanel.setPreferredSize(new Dimension(850, 352));
            graphPanel.setMinimumSize(new Dimension(850, 352));
            graphPanel.setLocation(0, 0);
            graphPanel.setSize(850, 352);

            // The gaps are set on the layout after it has been installed. This still takes effect,
            // because FlowLayout reads its gaps each time it lays out the container.
            flowLayout1.setHgap(0);
            flowLayout1.setVgap(0);
        }
        EMLogger.logMethodExit();
        return graphPanel;
    }
    
}
