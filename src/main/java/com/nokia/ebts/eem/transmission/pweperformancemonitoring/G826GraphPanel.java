/*
 * Builds a fixed-size panel with no layout manager that holds one G.826 performance graph panel at
 * its top-left corner. Both constructors run the same init, which adds the lazily created graph
 * panel, so getGraphPanel returns that same instance afterwards.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

public class G826GraphPanel extends EMPanel {

    /**
     * Graph panel for G.826 performance monitoring. Initialized lazily.
     */
    private PWEPerformanceGraphPanel graphPanel;

    /**
     * Creates the panel. The item listener is not used.
     */
    public G826GraphPanel(ItemListener itemListener) {
        super();
        EMLogger.logMethodEntry();

        init();
        EMLogger.logMethodExit();

    }

    /**
     * Creates the panel.
     */
    public G826GraphPanel() {
        super();

        init();
    }

    /**
     * Initializes GUI Components
     */
    private void init() {

        EMLogger.logMethodEntry();
        // With no layout manager, children appear only at the bounds they are given, so the graph
        // panel's setBounds call is what makes it visible.
        setLayout(null);
        setSize(500, 390);
        setPreferredSize(new Dimension(512, 390));
        setMinimumSize(new Dimension(512, 390));
        setBackground(EpsilonTheme.getNewUserBackground());

        // This call creates the graph panel, so later getGraphPanel calls return this
        // already-added instance.
        this.add(getGraphPanel(), null);
        EMLogger.logMethodExit();

    }

    /**
     * Returns the graph panel, creating it on first call.
     */
    public PWEPerformanceGraphPanel getGraphPanel() {
        EMLogger.logMethodEntry();

        if (graphPanel == null) {

            FlowLayout flowLayout = new FlowLayout();

            graphPanel = PWEPerformanceGraphPanel
                    .getInstance(PerformanceMonitoringType.G826_PERF_MONITOR);
            graphPanel.setLayout(flowLayout);
            // The parent has a null layout, so without this 490 by 230 size the panel would stay
            // zero-sized.
            graphPanel.setBounds(0, 0, 490, 230);
            graphPanel.setBackground(new Color(230, 230, 230));
            graphPanel.setMaximumSize(new Dimension(490, 230));
            graphPanel.setPreferredSize(new Dimension(490, 230));
            graphPanel.setMinimumSize(new Dimension(490, 230));
            graphPanel.setLocation(0, 0);

            // Gaps set after installing the layout still apply, since the panel keeps this same
            // FlowLayout object.
            flowLayout.setHgap(0);
            flowLayout.setVgap(0);
        }
        EMLogger.logMethodExit();

        return graphPanel;
    }

}
