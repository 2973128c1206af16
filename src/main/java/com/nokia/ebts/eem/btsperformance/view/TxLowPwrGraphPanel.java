/*
 * Holds one inner BTSPerformanceUIGraphPanel with a zero-gap FlowLayout inside an outer panel that
 * has no layout manager. getGraphPanel creates the inner panel lazily without giving it bounds.
 * init then stretches it to the outer panel's current size and adds it.
 */
package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

/**
 * The BTSPerformanceUI GraphPanel
 */
public class TxLowPwrGraphPanel extends BTSPerformanceUIGraphPanel {

	private static final long serialVersionUID = 1L;
	private BTSPerformanceUIGraphPanel graphPanel;
	
	
	public TxLowPwrGraphPanel(ItemListener itemListener) {
		super();
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();		
	}
	
	public TxLowPwrGraphPanel() {
		super();
		init();
	}
	
 
	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void init() {
		EMLogger.logMethodEntry();		
		this.setLayout(null);
		this.setSize(1000, 500);		
		this.setPreferredSize(new Dimension(850,352));
		this.setMinimumSize(new Dimension(850,352));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		// This reads the size set a few lines above, so the inner panel gets the bounds 0, 0,
		// 1000, 500. It must run after setSize, and under the null layout the inner panel would
		// otherwise be 0 by 0.
		getGraphPanel().setBounds(0, 0, this.getWidth(), this.getHeight());
		this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
	}



    /**
     * This method initializes graphPanel	
     * 	
     * @return BTSPerformanceUIGraphPanel
     */
    public BTSPerformanceUIGraphPanel getGraphPanel() {
    	EMLogger.logMethodEntry();
    	if (graphPanel == null) {
    		FlowLayout flowLayout1 = new FlowLayout();
    		graphPanel = new BTSPerformanceUIGraphPanel();
    		graphPanel.setLayout(flowLayout1);    		    		    		
    		// Zero gaps make anything added to the inner panel sit flush against its edges.
    		flowLayout1.setHgap(0);
    		flowLayout1.setVgap(0);
    	}
    	EMLogger.logMethodExit();
    	return graphPanel;
    }	
}
