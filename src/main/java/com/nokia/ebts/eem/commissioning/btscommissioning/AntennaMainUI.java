/*
 * Builds the antenna screen container: a tabbed pane with a settings tab and a monitoring tab.
 * Each tab holds an empty panel with absolute layout, into which a controller later adds the real
 * screen. Each part is created lazily by its getter and then reused, so repeated calls return the
 * same instances.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JTabbedPane;

public class AntennaMainUI extends EMPanel{
	private EMTabbedPane myjTabbedPane = null;
	private EMPanel  jAntennaSettingsPanel = null;
	private EMPanel jAntennaMonitoringPanel = null;
	/**
	 * This is the default constructor
	 */
		
	public AntennaMainUI() {
		super();
		initialize();
	}
	
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// With a null layout the BorderLayout constraint passed below has no effect. The tabbed
		// pane is placed by the bounds set in its getter.
		this.setLayout(null);
        this.setPreferredSize(new Dimension(758, 409));
        this.setSize(736, 547);
		this.add(getMyjTabbedPane(), java.awt.BorderLayout.CENTER);



	}
	
	
	/**
	 * This method initializes myjTabbedPane.	 
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	public JTabbedPane getMyjTabbedPane() {
		// The tabs are added only on first creation, so later calls never add duplicate tabs.
		if (myjTabbedPane == null) 
		{
			myjTabbedPane = EMTabbedPane.getInstance();
			myjTabbedPane.setBounds(new Rectangle(6,5,744,472));
			// Tab titles come from the resource bundle. The controller looks tabs up by these same
			// bundle entries, so both sides must use the same keys.
			myjTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_SETTINGS), null, getJAntennaSettingsPanel(),null);
			myjTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_MONITORING), null, getJAntennaMonitoringPanel(),null);
		}
		return myjTabbedPane;
	}
	/**
	 * This method initializes jAntennaSettingsPanel.	 
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMPanel
	 */
	public EMPanel getJAntennaSettingsPanel() 
	{
		if (jAntennaSettingsPanel == null) 
		{
			// This holder panel is what the controller casts the tab component to and adds the
			// settings screen into.
			jAntennaSettingsPanel = EMPanel.getInstance();
			jAntennaSettingsPanel.setLayout(null);
			jAntennaSettingsPanel.setSize(new Dimension(762, 83));
		}
		return jAntennaSettingsPanel;
	}
	/**
	 * @return the jAntennaMonitoringPanel
	 */
	public EMPanel getJAntennaMonitoringPanel() {
		if(jAntennaMonitoringPanel == null) 
		{
			jAntennaMonitoringPanel = EMPanel.getInstance();
			jAntennaMonitoringPanel.setLayout(null);
			jAntennaMonitoringPanel.setSize(new Dimension(762, 83));
		}
		return jAntennaMonitoringPanel;
	}
	
	

}
