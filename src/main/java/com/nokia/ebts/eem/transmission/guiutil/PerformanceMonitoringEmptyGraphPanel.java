package com.nokia.ebts.eem.transmission.guiutil;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerformanceMonitoringUI;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMPerformanceMonitoringMainUI;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerformanceMonitoringUI;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * This class is used to display empty image icon in Graph when no data or no Interface is configured.
 */
public class PerformanceMonitoringEmptyGraphPanel extends EMPanel {

	/**
	 * The Constant serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/** The my image icon panel. */
	private EMPanel myImageIconPanel = null;
	
	/** The my image icon label. */
	private EMLabel myImageIconLabel = null;

	/**
	 * Instantiates a new performance monitoring empty graph panel.
	 */
	public PerformanceMonitoringEmptyGraphPanel() {
		// Init must run on the Swing event thread. Off that thread, invokeAndWait blocks until
		// init has finished, so the panel is complete when the constructor returns. On the event
		// thread init runs directly, because invokeAndWait would throw there.
		if(!SwingUtilities.isEventDispatchThread()) {
			Runnable runnable = new Runnable() {
				public void run() {
					init();
				}
			};
			try {
				SwingUtilities.invokeAndWait(runnable);
			} catch (InterruptedException e) {
				EMLogger.logError("InterruptedException has thrown", e);
			} catch (InvocationTargetException e) {
				EMLogger.logError("InvocationTargetException has thrown", e);
			}
		} else {
			init();
		}
	}

	/**
	 * Sets up the panel size and layout and adds the image icon panel.
	 */
	private void init() {
		EMLogger.logMethodEntry();
		// With no layout manager, children appear only where their explicit bounds put them; this
		// 850 x 352 size matches the image panel's bounds.
		setLayout(null);
		setSize(850, 352);
		setPreferredSize(new Dimension(850, 352));
		setMinimumSize(new Dimension(850, 352));

		add(getImageIconPanel(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes imageIconPanel.
	 * 
	 * @return the image icon panel
	 */
	public EMPanel getImageIconPanel() {
		// Created on the first call and returned unchanged afterwards.
		if (myImageIconPanel == null) {
			myImageIconPanel = EMPanel.getInstance();
			myImageIconPanel.setLayout(null);
			myImageIconPanel.setBounds(new Rectangle(0, 0, 850, 352));
			myImageIconPanel.add(getImageIconLabel(), null);
		}

		return myImageIconPanel;
	}

	/**
	 * This method initializes imageIconLabel.
	 * 
	 * @return the image icon label
	 */
	public EMLabel getImageIconLabel() {
		if (myImageIconLabel == null) {
			myImageIconLabel = EMLabel.getInstance();
			myImageIconLabel.setIcon(new EMImageIcon(ImagesPath.DEFAULT_GRAPH_PERFORMANCE_REPORT));
			// The label is 346 high inside the 352-high panel, leaving 6 pixels below the image.
			myImageIconLabel.setBounds(new Rectangle(0, 0, 850, 346));
			myImageIconLabel.setEnabled(true);
		}
		return myImageIconLabel;
	}
	
	/**
	 * This method is used to empty image.
	 * 
	 * @param myReportPanel -
	 *            Report Graph panel, is need to set with empty.
	 */
	public void setEmptyGraphOnReport(EMPanel myReportPanel) {
		EMLogger.logMethodEntry();
		// Removing everything first leaves this panel as the only child. Adding it also detaches
		// it from any earlier parent, so one instance shows in only one report panel at a time.
		myReportPanel.removeAll();
		myReportPanel.add(this);
		// Revalidate lays out the changed children, then repaint clears the old graph from the
		// screen.
		myReportPanel.revalidate();
		myReportPanel.repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Method called to set to paopsn report panel with empty image when no
	 * graph is displaying with no data.
	 * 
	 * @param perfMonUIObject
	 *            the paopsn main performnace  UI
	 */
	public void getPaoPSNEmptyGraph(
			PAoPSNMainPerformanceMonitoringUI perfMonUIObject) {
		EMLogger.logMethodEntry();
		// This is the same swap as setEmptyGraphOnReport, applied to the panel returned by
		// getMyReportPanel.
		perfMonUIObject.getMyReportPanel().removeAll();
		perfMonUIObject.getMyReportPanel().add(this);
		perfMonUIObject.getMyReportPanel().revalidate();
		perfMonUIObject.getMyReportPanel().repaint();
		EMLogger.logMethodExit();
	}

	/**
	 * Method called to set to PWE report panel with empty image when no graph
	 * is displaying with no data.
	 * 
	 * @param perfMonUIObject
	 *            the pWE main performnace  UI
	 */
	public void getPWEEmptyGraph(
			PWEMainPerformanceMonitoringUI perfMonUIObject) {
		EMLogger.logMethodEntry();
		perfMonUIObject.getMyReportPanel().removeAll();
		perfMonUIObject.getMyReportPanel().add(this);
		perfMonUIObject.getMyReportPanel().revalidate();
		perfMonUIObject.getMyReportPanel().repaint();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Method called to set to TDM report panel with empty image when no graph
	 * is displaying with no data.
	 * 
	 * @param perfMonUIObject
	 *            the tdm main performnace  UI
	 */
	public void getTDMEmptyGraph(
			TDMPerformanceMonitoringMainUI perfMonUIObject) {
		EMLogger.logMethodEntry();
		perfMonUIObject.getMyReportPanel().removeAll();
		perfMonUIObject.getMyReportPanel().add(this);
		perfMonUIObject.getMyReportPanel().revalidate();
		perfMonUIObject.getMyReportPanel().repaint();
		EMLogger.logMethodExit();
	}
}
