/*
 * Lays out one BTSPerformanceUIGraphPanel at fixed bounds inside a panel that has no layout
 * manager. Both constructors run init, which adds the panel returned by the lazy getGraphPanel, so
 * later callers of that getter receive the same instance that is on screen.
 */
package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

public class RSSIGraphPanel extends EMPanel{
    private static final long serialVersionUID = 1L;
    private BTSPerformanceUIGraphPanel graphPanel;

    
    public RSSIGraphPanel(ItemListener itemListener) {
        super();
        EMLogger.logMethodEntry();
        init();
        EMLogger.logMethodExit();
    }

    
    /**
     * This is the default constructor
     */
    public RSSIGraphPanel() {
        super();
        init();
    }


	/**
	 * This method initializes this
	 * 
	 */
	private void init() {
	    EMLogger.logMethodEntry();
		// With no layout manager the child shows only because getGraphPanel gives it explicit
		// bounds of 850 by 352, which match the preferred and minimum sizes set here.
		setLayout(null);
		setSize(1000, 500);
		setPreferredSize(new Dimension(850, 352));
		setMinimumSize(new Dimension(850, 352));
		setBackground(EpsilonTheme.getNewUserBackground());
		
		add(getGraphPanel(), null);
		
	    EMLogger.logMethodExit();
	}
	
	/**
	 * This method initializes graphPanel
	 * 
	 * @return com.nokia.ebts.eem.btsperformance.view.BTSPerformanceUIGraphPanel
	 */
	public BTSPerformanceUIGraphPanel getGraphPanel() {
	    EMLogger.logMethodEntry();
		// The graph panel is created once, on first call. Later calls return the same object.
		if (graphPanel == null) {
	         FlowLayout flowLayout1 = new FlowLayout();
		     graphPanel = new BTSPerformanceUIGraphPanel();
		     graphPanel.setLayout(flowLayout1);
		     graphPanel.setBounds(0, 0, 850, 352);
		     flowLayout1.setHgap(0);
		     flowLayout1.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}
}
