/*
 * Shows one inner BTSPerformanceUIGraphPanel inside an outer graph panel that has no layout
 * manager. The inner panel is placed at the top-left corner with a fixed size of 850 by 352. Both
 * constructors call init, which gets the inner panel from the lazy getGraphPanel and adds it.
 */
package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

/**
 * The BTSPerformanceUI GraphPanel
 */
public class TemperatureGraphPanel extends BTSPerformanceUIGraphPanel {

	private static final long serialVersionUID = 1L;
	private BTSPerformanceUIGraphPanel graphPanel;
	
	
	public TemperatureGraphPanel(ItemListener itemListener) {
		super();
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();		
	}
	
	public TemperatureGraphPanel() {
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
		// With a null layout, a child's position and size come only from its own bounds. That is
		// why getGraphPanel sets explicit bounds; without them the inner panel would stay 0 by 0
		// and not show.
		this.setLayout(null);
		this.setSize(1000, 500);		
		this.setPreferredSize(new Dimension(850,352));
		this.setMinimumSize(new Dimension(850,352));
		this.setBackground(EpsilonTheme.getNewUserBackground());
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
    		// 850 by 352 matches this panel's preferred and minimum size. The setLocation and
    		// setSize calls below set the same values again.
    		graphPanel.setBounds(0, 0, 850, 352);   //This is Initial Presentation of the Graph
    		graphPanel.setBackground(new Color(230, 230, 230));
    		graphPanel.setMaximumSize(new Dimension(850,352));
    		graphPanel.setPreferredSize(new Dimension(850,352));
    		graphPanel.setMinimumSize(new Dimension(850,352)); 
    		graphPanel.setLocation(0, 0);
    		graphPanel.setSize(850,352);
    		// Zero gaps make components added to the inner panel sit flush against each other and
    		// against its edges.
    		flowLayout1.setHgap(0);
    		flowLayout1.setVgap(0);
    	}
    	EMLogger.logMethodExit();
    	return graphPanel;
    }	
}
