/*
 * Builds a fixed-size 512x390 SLA performance view: a PWEPerformanceGraphPanel created for
 * PerformanceMonitoringType.SLA_PERF_MONITOR sits at the top, and below it a control panel holds a
 * grid of icon labels paired with check boxes. Each child is created lazily by its getter on first
 * call and cached in a field, and init() starts that creation by adding the two top-level panels.
 * The check boxes start selected and register the ItemListener given to the constructor, so that
 * listener must be stored before init() runs. Public getters expose the graph panel and the check
 * boxes so callers can read or change their state.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.transmission.util.PerformanceMonitoringType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemListener;

/**
 * SLA Graph Panel class
 * 
 * 
 */

public class SLAGraphPanel extends EMPanel
{

	/*** Member Variables ***/
	private PWEPerformanceGraphPanel	graphPanel						= null;
	/**
	 * Sits under the graph and wraps graphControlComponentPanel in a left-aligned FlowLayout.
	 */
	private EMPanel						graphControlPanel				= null;
	private EMPanel						graphControlComponentPanel		= null;
	private EMCheckBox					myDMNCheckBox					= null;
	private EMLabel						myDVMXIcon						= null;
	private EMLabel						myPPLBSIcon						= null;
	private EMLabel						myDVMNicon						= null;
	private EMLabel						myDVAIcon						= null;
	private EMLabel						myDMXIcon						= null;
	private EMLabel						myDMNIcon						= null;
	private EMLabel						myDAGIcon						= null;

	/**
	 * Each check box is built once by its getter and keeps whatever listener myItemListener held
	 * at that moment.
	 */
	private EMCheckBox					myDVMXCheckBox					= null;
	private EMCheckBox					myPPLBSCheckBox					= null;
	private EMCheckBox					myDVMNCheckBox					= null;
	private EMCheckBox					myDVACheckBox					= null;
	private EMCheckBox					myDMXCheckBox					= null;
	private EMCheckBox					myDAGCheckBox					= null;

	/**
	 * Listener added to every check box built here; it stays null when the no-argument constructor
	 * is used.
	 */
	private ItemListener				myItemListener					= null;

	public SLAGraphPanel(ItemListener itemListener)
	{
		super();
		EMLogger.logMethodEntry();
		// Must come before init(), because init() creates the check boxes and each one registers
		// myItemListener only once, at creation.
		myItemListener = itemListener;
		init();
		EMLogger.logMethodExit();
	}

	/**
	 * Creates the panel and lays out its components
	 * 
	 */
	public SLAGraphPanel()
	{
		super();
		// myItemListener is still null here, so the check boxes are given null as their listener.
		init();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void init()
	{
		EMLogger.logMethodEntry();

		// Null layout, so the graph panel and control panel are placed only by their explicit bounds.
		this.setLayout(null);
		// Size, preferred size and minimum size all match, so a parent layout that honours
		// preferred or minimum size keeps this panel at 512 by 390.
		this.setSize(512, 390);
		this.setPreferredSize(new Dimension(512, 390));
		this.setMinimumSize(new Dimension(512, 390));
		this.setBackground(EpsilonTheme.getNewUserBackground());
		// Adding the panels calls their getters, which builds the whole component tree on this
		// first pass.
		this.add(getGraphPanel(), null);
		this.add(getGraphControlPanel(), null);
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes graphPanel
	 * 
	 * @return PWEPerformanceGraphPanel
	 */
	public PWEPerformanceGraphPanel getGraphPanel()
	{
		EMLogger.logMethodEntry();
		// Built only on the first call; later calls return the same instance, so the settings
		// below are applied once.
		if (graphPanel == null)
		{
			FlowLayout flowLayout1 = new FlowLayout();
			graphPanel = new PWEPerformanceGraphPanel(PerformanceMonitoringType.SLA_PERF_MONITOR);
			graphPanel.setLayout(flowLayout1);
			// Explicit bounds are required because this panel uses a null layout; the minimum,
			// preferred and maximum sizes repeat the same 490 by 230.
			graphPanel.setBounds(0, 0, 490, 230);
			graphPanel.setBackground(EpsilonTheme.getNewUserBackground());
			graphPanel.setMaximumSize(new Dimension(490, 230));
			graphPanel.setPreferredSize(new Dimension(490, 230));
			graphPanel.setMinimumSize(new Dimension(490, 230));
			graphPanel.setLocation(0, 0);
			// The gaps are changed on the same FlowLayout instance after setLayout, so they still
			// take effect at the next layout pass.
			flowLayout1.setHgap(0);
			flowLayout1.setVgap(0);
		}
		EMLogger.logMethodExit();
		return graphPanel;
	}

	/**
	 * This method initializes graphControlPanel
	 * 
	 * @return EMPanel
	 */
	private EMPanel getGraphControlPanel()
	{
		EMLogger.logMethodEntry();
		if (graphControlPanel == null)
		{
			// Its bounds place it at y = 221 with a height of 130, below the graph panel.
			graphControlPanel = EMPanel.getInstance();
			graphControlPanel.setBackground(EpsilonTheme.getNewUserBackground());
			graphControlPanel.setPreferredSize(new Dimension(500, 130));
			graphControlPanel.setMaximumSize(new Dimension(500, 130));
			graphControlPanel.setMinimumSize(new Dimension(500, 130));
			graphControlPanel.setBounds(0, 221, 500, 130);
			// Left alignment keeps the component grid at the panel's left edge, with FlowLayout's
			// default gaps around it.
			graphControlPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
			graphControlPanel.add(getGraphControlComponentPanel(), null);
		}
		EMLogger.logMethodExit();
		return graphControlPanel;
	}

	/**
	 * This method initializes graphControlComponentPanel
	 * 
	 * @return EMPanel
	 */
	private EMPanel getGraphControlComponentPanel()
	{
		EMLogger.logMethodEntry();
		if (graphControlComponentPanel == null)
		{
			graphControlComponentPanel = EMPanel.getInstance();
			graphControlComponentPanel.setBackground(EpsilonTheme.getNewUserBackground());
			graphControlComponentPanel.setLayout(new GridBagLayout());
			// Six constraints give a two-row grid: row 0 holds the DVA icon, DVA check box, DVMN
			// icon and DVMN check box in columns 0 to 3, and row 1 holds the DVMX icon and check
			// box in columns 0 and 1; all anchor NORTHWEST.
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			// Icon cells get a top inset of 6 or 7 pixels while check box cells get 0, which
			// lowers each icon relative to the check box beside it.
			gridBagConstraints1.insets = new Insets(6, 4, 0, 0);
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			// A left inset of 9 spaces the second icon in row 0 away from the DVA check box in
			// column 1.
			gridBagConstraints3.insets = new Insets(6, 9, 0, 0);
			gridBagConstraints3.gridx = 2;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints4.gridx = 3;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(7, 6, 0, 0);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.insets = new Insets(0, 5, 0, 0);
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			// Grid positions come from the constraints passed with each add, not from the order of
			// these calls.
			graphControlComponentPanel.add(getMyDVAIcon(), gridBagConstraints1);
			graphControlComponentPanel.add(getMyDVACheckBox(), gridBagConstraints2);

			graphControlComponentPanel.add(getMyDVMNicon(), gridBagConstraints3);
			graphControlComponentPanel.add(getMyDVMNCheckBox(), gridBagConstraints4);

			graphControlComponentPanel.add(getMyDVMXIcon(), gridBagConstraints5);
			graphControlComponentPanel.add(getMyDVMXCheckBox(), gridBagConstraints6);
		}
		EMLogger.logMethodExit();
		return graphControlComponentPanel;
	}

	/**
	 * This method initializes DMXCheckBox
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	public EMCheckBox getMyDMXCheckBox()
	{
		EMLogger.logMethodEntry();
		if (myDMXCheckBox == null)
		{
			myDMXCheckBox = EMCheckBox.getInstance();
			// The label text is read through TransmissionUtilities.getMessage with a
			// ResourceBundleType key.
			myDMXCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.DMX_LABEL));
			myDMXCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myDMXCheckBox.setFont(EpsilonTheme.getFontA());
			myDMXCheckBox.setForeground(EpsilonTheme.getSystemText());
			myDMXCheckBox.setName("DMX_CHECKBOX");
			myDMXCheckBox.setSelected(true);
			myDMXCheckBox.setSize(40, 21);
			myDMXCheckBox.addItemListener(myItemListener);
		}
		EMLogger.logMethodExit();
		return myDMXCheckBox;
	}

	/**
	 * This method initializes DVACheckBox
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	public EMCheckBox getMyDVACheckBox()
	{
		EMLogger.logMethodEntry();
		if (myDVACheckBox == null)
		{
			// Same pattern as the other check box getters: resource bundle text, theme colours and
			// font, a component name, selected by default, and then the shared listener.
			myDVACheckBox = EMCheckBox.getInstance();
			myDVACheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.DVA_LABEL));
			myDVACheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myDVACheckBox.setFont(EpsilonTheme.getFontA());
			myDVACheckBox.setForeground(EpsilonTheme.getSystemText());
			// The name differs from the other check boxes' names, so a listener shared by all of
			// them can tell sources apart with getName().
			myDVACheckBox.setName("DVA_CHECKBOX");
			// Selected before the listener is attached, so this initial selection sends no item
			// event to myItemListener.
			myDVACheckBox.setSelected(true);
			// GridBagLayout sizes its cells from the preferred size, so this size holds only until
			// the container is laid out.
			myDVACheckBox.setSize(40, 21);
			myDVACheckBox.addItemListener(myItemListener);
		}
		EMLogger.logMethodExit();
		return myDVACheckBox;
	}

	/**
	 * This method initializes DVMNCheckBox
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	public EMCheckBox getMyDVMNCheckBox()
	{
		EMLogger.logMethodEntry();
		if (myDVMNCheckBox == null)
		{
			myDVMNCheckBox = EMCheckBox.getInstance();
			myDVMNCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.DVMN_LABEL));
			myDVMNCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myDVMNCheckBox.setFont(EpsilonTheme.getFontA());
			myDVMNCheckBox.setForeground(EpsilonTheme.getSystemText());
			myDVMNCheckBox.setName("DVMN_CHECKBOX");
			// This check box gets a width of 52 rather than 40; the same layout rule applies once
			// the grid is laid out.
			myDVMNCheckBox.setSize(52, 21);
			myDVMNCheckBox.setSelected(true);
			myDVMNCheckBox.addItemListener(myItemListener);
		}
		EMLogger.logMethodExit();
		return myDVMNCheckBox;
	}

	/**
	 * This method initializes DVMXCheckBox
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	public EMCheckBox getMyDVMXCheckBox()
	{
		EMLogger.logMethodEntry();
		if (myDVMXCheckBox == null)
		{
			myDVMXCheckBox = EMCheckBox.getInstance();
			myDVMXCheckBox.setText(TransmissionUtilities.getMessage(ResourceBundleType.DVMX_LABEL));
			myDVMXCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			myDVMXCheckBox.setFont(EpsilonTheme.getFontA());
			myDVMXCheckBox.setForeground(EpsilonTheme.getSystemText());
			myDVMXCheckBox.setName("DVMX_CHECKBOX");
			// The widest of the check boxes at 62 pixels, again only until layout.
			myDVMXCheckBox.setSize(62, 21);
			myDVMXCheckBox.setSelected(true);
			myDVMXCheckBox.addItemListener(myItemListener);
		}
		EMLogger.logMethodExit();
		return myDVMXCheckBox;
	}

	/**
	 * This method initializes DMXIcon
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyDMXIcon()
	{
		EMLogger.logMethodEntry();
		if (myDMXIcon == null)
		{
			myDMXIcon = EMLabel.getInstance();
			// Each icon getter puts an ImagesPath image, wrapped in an EMImageIcon, on a label
			// with no text, and uses the same foreground colour as the check boxes.
			myDMXIcon.setIcon(new EMImageIcon(ImagesPath.DMX_IMG));
			myDMXIcon.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myDMXIcon;
	}

	/**
	 * This method initializes DVAIcon
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyDVAIcon()
	{
		EMLogger.logMethodEntry();
		if (myDVAIcon == null)
		{
			myDVAIcon = EMLabel.getInstance();
			// Created on the first call from getGraphControlComponentPanel, which places it at
			// column 0, row 0.
			myDVAIcon.setIcon(new EMImageIcon(ImagesPath.DMX_IMG));
			myDVAIcon.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myDVAIcon;
	}

	/**
	 * This method initializes DVMNicon
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyDVMNicon()
	{
		EMLogger.logMethodEntry();
		if (myDVMNicon == null)
		{
			myDVMNicon = EMLabel.getInstance();
			// Placed at column 2, row 0, to the left of the DVMN check box.
			myDVMNicon.setIcon(new EMImageIcon(ImagesPath.DVA_IMG));
			myDVMNicon.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myDVMNicon;
	}

	/**
	 * This method initializes DVMXIcon
	 * 
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyDVMXIcon()
	{
		EMLogger.logMethodEntry();
		if (myDVMXIcon == null)
		{
			myDVMXIcon = EMLabel.getInstance();
			// Placed at column 0, row 1, to the left of the DVMX check box.
			myDVMXIcon.setIcon(new EMImageIcon(ImagesPath.DVMN_IMG));
			myDVMXIcon.setForeground(EpsilonTheme.getSystemText());
		}
		EMLogger.logMethodExit();
		return myDVMXIcon;
	}

}
