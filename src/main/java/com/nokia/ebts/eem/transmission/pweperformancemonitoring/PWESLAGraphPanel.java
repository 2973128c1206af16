/*
 * Swing panel that holds one SLA performance graph at a fixed 850 by 352 size. Both constructors
 * run init, which uses absolute positioning and adds the graph panel that getGraphPanel builds
 * lazily. Later getGraphPanel calls return that same instance.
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

/**
 * 
 *         Class which shows the SLA performance graph
 */
public class PWESLAGraphPanel extends EMPanel
{
	/**
	 * Created on the first getGraphPanel call and reused after that.
	 */
	private PaPerformanceGraphPanel graphPanel;

	public PWESLAGraphPanel(ItemListener itemListener)
	{
		EMLogger.logMethodEntry( );
		init( );
		EMLogger.logMethodExit( );
	}

	public PWESLAGraphPanel()
	{
		init( );
	}

	/**
	 * Method which initialises the GUI Layout
	 * @return void
	 */
	private void init()
	{
		EMLogger.logMethodEntry( );
		EMLogger.logMethodEntry( );
		// With a null layout, children keep the bounds they set for themselves; the graph panel
		// places itself at 0,0 through setBounds.
		this.setLayout( null );
		this.setSize( 1000, 500 );
		this.setPreferredSize( new Dimension( 850, 352 ) );
		this.setMinimumSize( new Dimension( 850, 352 ) );
		this.setBackground( EpsilonTheme.getNewUserBackground() );
		this.add( getGraphPanel( ), null );
		EMLogger.logMethodExit( );
	}

	/**
	 * Method which returns the GraphPanel of PWESLA Performance Monitoring
	 * @return PaPerformanceGraphPanel
	 */
	public PaPerformanceGraphPanel getGraphPanel()
	{
		EMLogger.logMethodEntry( );
		if ( graphPanel == null )
		{
			FlowLayout flowLayout1 = new FlowLayout( );
			// The graph panel is built for the SLA monitoring type.
			graphPanel = new PaPerformanceGraphPanel( PerformanceMonitoringType.SLA_PERF_MONITOR   );
			graphPanel.setLayout( flowLayout1 );
			graphPanel.setBounds( 0, 0, 850, 352 );
			graphPanel.setBackground( new Color( 230, 230, 230 ) );
			graphPanel.setMaximumSize( new Dimension( 850, 352 ) );
			graphPanel.setPreferredSize( new Dimension( 850, 352 ) );
			graphPanel.setMinimumSize( new Dimension( 850, 352 ) );
			graphPanel.setLocation( 0, 0 );
			graphPanel.setSize( 850, 352 );
			// Zero gaps let the flow layout's children sit flush against the panel edges.
			flowLayout1.setHgap( 0 );
			flowLayout1.setVgap( 0 );
		}
		EMLogger.logMethodExit( );
		return graphPanel;
	}
}
