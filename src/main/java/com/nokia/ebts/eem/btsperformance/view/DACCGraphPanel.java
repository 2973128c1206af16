package com.nokia.ebts.eem.btsperformance.view;

import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;

/**
 * 
 * @Class:	DACCGraphPanel
 */

public class DACCGraphPanel extends BTSPerformanceUIGraphPanel {

	private static final long serialVersionUID = 1L;

	private BTSPerformanceUIGraphPanel graphPanel;

	/**
	 * This method initializes
	 * @param	: ItemListener
	 */	
	public DACCGraphPanel(ItemListener itemListener) {
		super();
		EMLogger.logMethodEntry();
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes 
	 *        
	 */    
	public DACCGraphPanel() {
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
	  	// With no layout manager, child components keep whatever bounds they are given; the graph
	  	// panel gets its bounds in getGraphPanel.
	  	this.setLayout(null);
        this.setSize(1000, 500);
		this.setPreferredSize(new Dimension(850, 352));
		this.setMinimumSize(new Dimension(850, 352));
		this.setBackground(EpsilonTheme.getNewUserBackground());
        this.add(getGraphPanel(), null);
		EMLogger.logMethodExit();
    }
    
    /**
	 * This method initializes GraphPanel	
	 * 		
	 * @return BTSPerformanceUIGraphPanel	
	 */    
	public BTSPerformanceUIGraphPanel getGraphPanel() {
		EMLogger.logMethodEntry();
		// The graph panel is created once and cached, so init and any later caller get the same
		// instance.
		if (graphPanel == null) {
			FlowLayout flowLayout1 = new FlowLayout();
			graphPanel = new BTSPerformanceUIGraphPanel();	
			graphPanel.setLayout(flowLayout1);
			graphPanel.setBounds(0, 0, 850, 352);
			// Setting the gaps after setLayout still works because the panel holds this same
			// FlowLayout object and reads the gaps when it lays out.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);

		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

}
