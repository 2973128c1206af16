/*
 * Builds a fixed 1000 by 500 pixel Swing panel holding one PaPerformanceGraphPanel set up for
 * PAoPSN end-to-end monitoring. Both constructors lead to init, which uses absolute positioning
 * and adds the graph panel, created on first use. The no-argument constructor makes sure that work
 * runs on the event dispatch thread.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class PAoPSNE2EGraphPanel extends EMPanel {

	private static final long serialVersionUID = 1L;
	private PaPerformanceGraphPanel graphPanel;
	
	/**
	 * Runs init directly on the calling thread, without the event-thread check made by the
	 * no-argument constructor.
	 */
	public PAoPSNE2EGraphPanel(ItemListener itemListener) {
		
		EMLogger.logMethodEntry();
		
		init();
		
		EMLogger.logMethodExit();
	}
	 public PAoPSNE2EGraphPanel()
		{

			// The panel is always built on the event dispatch thread

			if (SwingUtilities.isEventDispatchThread())
			{
				init();
			}

			else
			{
				try
				{
					// invokeAndWait blocks until init has finished on the event thread, so the
					// panel is complete when the constructor returns. An interruption or an
					// exception from init is logged, and the constructor still returns normally.
					SwingUtilities.invokeAndWait(new Runnable()
					{
						public void run()
						{
							init();
						}
					});
				}
				catch (InterruptedException e)
				{
					EMLogger.logInfo(e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (InvocationTargetException e)
				{
					EMLogger.logInfo(e.getMessage());
					EMLogger.logError(e.getStackTrace().toString(), e);

				}
			}
		}
		private void init()
		{
			EMLogger.logMethodEntry();

			
			// With a null layout the child keeps the bounds set in getGraphPanel.
			setLayout(null);
			setSize(1000, 500);
			
			setPreferredSize(new java.awt.Dimension(1000, 500));
			setMinimumSize(new java.awt.Dimension(1000, 500));
			add(getGraphPanel(), null);
			
			EMLogger.logMethodExit();
		}
		 public PaPerformanceGraphPanel getGraphPanel()
			{
				EMLogger.logMethodEntry();

				// Created only once; later calls return the same instance.
				if (graphPanel == null)
				{
					FlowLayout flowLayout1 = new FlowLayout();

					graphPanel = new PaPerformanceGraphPanel(PerformanceMonitoringType.PA_PSN_E2E_PERF_MONITOR);
					graphPanel.setLayout(flowLayout1);
					graphPanel.setBounds(0, 0, 1000, 500);
					graphPanel.setMaximumSize(new java.awt.Dimension(1000, 500));
					graphPanel.setPreferredSize(new java.awt.Dimension(1000, 500));
					graphPanel.setMinimumSize(new java.awt.Dimension(1000, 500));
					graphPanel.setLocation(0, 0);
					graphPanel.setSize(1000, 500);
					flowLayout1.setHgap(0);
					flowLayout1.setVgap(0);

				}
				EMLogger.logMethodExit();
				return graphPanel;
			}

}
