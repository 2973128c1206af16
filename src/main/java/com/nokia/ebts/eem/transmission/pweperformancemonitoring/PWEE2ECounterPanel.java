/*
 * Builds a fixed-size panel of caption labels and matching value labels for end-to-end delay
 * counters, placed by absolute coordinates. The constructor calls init, which sizes this panel and
 * adds the single inner panel that getCounterPanel builds on its first call. That inner panel
 * holds seven caption labels created inline and six value labels, each made lazily by its own
 * public getter. Each getter caches its label in a field, so the instance placed in the panel is
 * the same one any later caller receives, and setting its text changes what is shown. No values
 * are filled in here.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

public class PWEE2ECounterPanel extends EMPanel
{
	/**
	 * Inner panel built once by getCounterPanel; a null here is the only test that decides whether
	 * the labels still have to be built.
	 */
	private EMPanel               myPlatyCounterPanel            = null;
	private EMLabel               myPlatySlidingWindowLabel      = null;
	private EMLabel               myPlatyFailedMeasurementsLabel = null;
	private EMLabel               myPlatySuccessRTripDelayLabel  = null;
	private EMLabel               myPlatySumRTripDelayLabel      = null;
	private EMLabel               myPlatyNetworkDelayLabel       = null;
	private EMLabel               myPlatySJBFLevel               = null;
	private EMLabel               myPlatySumOfProcessingDelays   = null;

	/**
	 * Each value label stays null until its getter first runs. Most sit in a column at x=297
	 * beside their captions; the network delay one sits at x=107.
	 */
	private EMLabel               myPlatyFailedMeasurementsValueLabel = null;
	private EMLabel               myPlatySuccessRTripDelayValueLabel  = null;
	private EMLabel               myPlatySumRTripDelayValueLabel      = null;
	private EMLabel               myPlatyNetworkDelayValueLabel       = null;
	private EMLabel				  myPlatySJFLevelValueLabel           = null;
	private EMLabel				  myPlatyNSumOfProcDelayValLabel      = null;
	/**
	 * This method initializes
	 */
	public PWEE2ECounterPanel()
	{
		super();
		// init runs after super() so that setLayout, setSize and add act on a fully constructed
		// EMPanel.
		init();
	}
	/**
	 * This method initializes this panel
	 */
	private void init()
	{
		EMLogger.logMethodEntry();
		// With a null layout every child keeps the bounds set on it; the inner panel's bounds of
		// 0,0,500,390 exactly cover this panel's 500 by 390 size.
		setLayout(null);
		setSize(500, 390);
		// Preferred and minimum width are 512 while setSize uses 500, so a parent layout that
		// honours the preferred size makes this panel 12 pixels wider than its inner panel.
		setPreferredSize(new Dimension(512,390));
		setMinimumSize(new Dimension(512,390));
		setBackground(EpsilonTheme.getNewUserBackground());
		add(getCounterPanel());
		EMLogger.logMethodExit();
	}

	/**
	 * Builds the counter panel with its labels on first use.
	 */
	private EMPanel getCounterPanel()
	{
		EMLogger.logMethodEntry();
		// The guard makes the build happen once; later calls return the cached panel without
		// creating or re-adding any labels.
		if(myPlatyCounterPanel == null)
		{
			// The sliding window caption sits at x=297, the value column, on the top row y=1,
			// above the value labels. It uses font C, while the row captions use font A.
			myPlatySlidingWindowLabel = EMLabel.getInstance();
			myPlatySlidingWindowLabel.setBounds(new Rectangle(297,1,121,16));
			myPlatySlidingWindowLabel.setForeground(new Color(0, 0, 102));
			myPlatySlidingWindowLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SLIDING_WINDOW_1_LABEL_COUNTER_PANEL));
			myPlatySlidingWindowLabel.setFont(EpsilonTheme.getFontC());

			myPlatyFailedMeasurementsLabel = EMLabel.getInstance();
			// Caption rows step down about 20 pixels, at y=21, 41, 61, 79 and 99. Each row's value
			// label sits at x=297 with a y within a few pixels of its caption.
			myPlatyFailedMeasurementsLabel.setBounds(new Rectangle(8,21,185,16));
			myPlatyFailedMeasurementsLabel.setForeground(new Color(0, 0, 102));
			myPlatyFailedMeasurementsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.FAILED_MEASUREMENTS_COUNTER_PANEL));
			myPlatyFailedMeasurementsLabel.setFont(EpsilonTheme.getFontA());

			myPlatySuccessRTripDelayLabel = EMLabel.getInstance();
			myPlatySuccessRTripDelayLabel.setForeground(new Color(0, 0, 102));
			myPlatySuccessRTripDelayLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUCCESS_RTRIP_MSMTS_COUNTER_PANEL));
			myPlatySuccessRTripDelayLabel.setBounds(new Rectangle(8,41,281,16));
			myPlatySuccessRTripDelayLabel.setFont(EpsilonTheme.getFontA());

			myPlatySumRTripDelayLabel = EMLabel.getInstance();
			myPlatySumRTripDelayLabel.setForeground(new Color(0, 0, 102));
			myPlatySumRTripDelayLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUM_RTRIP_MSMTS_COUNTER_PANEL));
			myPlatySumRTripDelayLabel.setBounds(new Rectangle(8,61,134,16));
			myPlatySumRTripDelayLabel.setFont(EpsilonTheme.getFontA());

			myPlatySJBFLevel = EMLabel.getInstance();
			myPlatySJBFLevel.setForeground(new Color(0, 0, 102));
			myPlatySJBFLevel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUM_OF_JBF_LEVEL_COUNTER_PANEL));
			myPlatySJBFLevel.setBounds(new Rectangle(8,79,248,16));
			myPlatySJBFLevel.setFont(EpsilonTheme.getFontA());

			myPlatyNetworkDelayLabel = EMLabel.getInstance();
			myPlatyNetworkDelayLabel.setForeground(new Color(0, 0, 102));
			myPlatyNetworkDelayLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.NETWORK_DELAY_COUNTER_PANEL));
			// The network delay row stands apart at y=146. Its value label is at x=107, just after
			// this 85-pixel-wide caption, rather than in the x=297 column.
			myPlatyNetworkDelayLabel.setBounds(new Rectangle(9,146,85,16));
			myPlatyNetworkDelayLabel.setFont(EpsilonTheme.getFontA());

			myPlatySumOfProcessingDelays = EMLabel.getInstance();
			myPlatySumOfProcessingDelays.setForeground(new Color(0, 0, 102));
			myPlatySumOfProcessingDelays.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUM_OF_PROC_DELAYS_COUNTER_PANEL));
			myPlatySumOfProcessingDelays.setBounds(new Rectangle(8,99,273,16));
			myPlatySumOfProcessingDelays.setFont(EpsilonTheme.getFontA());	

			myPlatyCounterPanel = EMPanel.getInstance();
			// A null layout again, so the bounds on each label decide where it goes; the 555 by
			// 280 size hints only matter to a parent layout and do not move the children.
			myPlatyCounterPanel.setLayout(null);
			myPlatyCounterPanel.setBounds(0, 0, 500, 390);
			myPlatyCounterPanel.setPreferredSize(new Dimension(555,280));
			myPlatyCounterPanel.setMaximumSize(new java.awt.Dimension(555,280));
			myPlatyCounterPanel.setMinimumSize(new java.awt.Dimension(555,280));
			myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());

			// Value labels come through their getters, so any not yet created are created at this
			// point. After these calls their fields are non-null and can be passed directly, as
			// the failed measurements field is further down.
			myPlatyCounterPanel.add(getmyPlatySuccessRTripDelayValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyFailedMeasurementsValueLabel(), null);
			myPlatyCounterPanel.add(myPlatySlidingWindowLabel, null);
			myPlatyCounterPanel.add(myPlatyFailedMeasurementsLabel, null);
			myPlatyCounterPanel.add(myPlatySuccessRTripDelayLabel, null);
			myPlatyCounterPanel.add(myPlatySumRTripDelayLabel, null);
			myPlatyCounterPanel.add(myPlatyNetworkDelayLabel, null);
			myPlatyCounterPanel.add(myPlatyFailedMeasurementsValueLabel, null);
			myPlatyCounterPanel.add(getmyPlatySumRTripDelayValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyNetworkDelayValueLabel(), null);
			myPlatyCounterPanel.add(myPlatySumOfProcessingDelays, null);
			
			myPlatyCounterPanel.add(getMyPlatySumOfProcDelayValLabel(), null);
			
			myPlatyCounterPanel.add(myPlatySJBFLevel, null);
			myPlatyCounterPanel.add(getMyPlatySumOfJBFLevelValueLabel(), null);
		}
		return myPlatyCounterPanel;
	}

	/**
	 * get the failed measurements value label
	 */
	public EMLabel getmyPlatyFailedMeasurementsValueLabel()
	{
		EMLogger.logMethodEntry();
		// Creates the label once, with font A at 297,19 in a 56 by 18 box. Every later call,
		// whether from getCounterPanel or from outside, returns the cached label.
		if(myPlatyFailedMeasurementsValueLabel == null)
		{
			myPlatyFailedMeasurementsValueLabel = EMLabel.getInstance();
			myPlatyFailedMeasurementsValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyFailedMeasurementsValueLabel.setBounds(new Rectangle(297,19,56,18));
		}
		EMLogger.logMethodExit();
		return myPlatyFailedMeasurementsValueLabel;
	}


	/**
	 * get the successful round trip delay measurements value label
	 */
	public EMLabel getmyPlatySuccessRTripDelayValueLabel()
	{
		EMLogger.logMethodEntry();
		if(myPlatySuccessRTripDelayValueLabel == null)
		{
			myPlatySuccessRTripDelayValueLabel = EMLabel.getInstance();
			myPlatySuccessRTripDelayValueLabel.setFont(EpsilonTheme.getFontA());
			// The success value box at y=38 sits just above its caption row at y=41.
			myPlatySuccessRTripDelayValueLabel.setBounds(new Rectangle(297,38,56,18));
		}
		EMLogger.logMethodExit();
		return myPlatySuccessRTripDelayValueLabel;
	}

	public EMLabel getmyPlatySumRTripDelayValueLabel()
	{
		EMLogger.logMethodEntry();
		if(myPlatySumRTripDelayValueLabel == null)
		{
			myPlatySumRTripDelayValueLabel = EMLabel.getInstance();
			myPlatySumRTripDelayValueLabel.setFont(EpsilonTheme.getFontA());
			// This value box is 100 pixels wide, against 56 for the failed and success value
			// boxes.
			myPlatySumRTripDelayValueLabel.setBounds(new Rectangle(297,57,100,18));
		}
		EMLogger.logMethodExit();
		return myPlatySumRTripDelayValueLabel;
	}

	public EMLabel getmyPlatyNetworkDelayValueLabel()
	{
		EMLogger.logMethodEntry();
		if(myPlatyNetworkDelayValueLabel == null)
		{
			myPlatyNetworkDelayValueLabel = EMLabel.getInstance();
			myPlatyNetworkDelayValueLabel.setFont(EpsilonTheme.getFontA());
			// Placed at y=146, the same row as the network delay caption, with x=107 leaving a gap
			// after the caption's right edge at 94.
			myPlatyNetworkDelayValueLabel.setBounds(new Rectangle(107,146,100,18));
		}
		EMLogger.logMethodExit();
		return myPlatyNetworkDelayValueLabel;
	}
	
	
	public EMLabel getMyPlatySumOfJBFLevelValueLabel()
	{
		EMLogger.logMethodEntry();
		// Checks and fills myPlatySJFLevelValueLabel, the value label for the jitter buffer row.
		// It is placed at y=76, just above its caption at y=79.
		if(myPlatySJFLevelValueLabel == null)
		{
			myPlatySJFLevelValueLabel = EMLabel.getInstance();
			myPlatySJFLevelValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatySJFLevelValueLabel.setBounds(new Rectangle(297,76,56,18));
		}
		EMLogger.logMethodExit();
		return myPlatySJFLevelValueLabel;
	}

	public EMLabel getMyPlatySumOfProcDelayValLabel()
	{
		EMLogger.logMethodEntry();
		if(myPlatyNSumOfProcDelayValLabel == null)
		{
			myPlatyNSumOfProcDelayValLabel = EMLabel.getInstance();
			myPlatyNSumOfProcDelayValLabel.setFont(EpsilonTheme.getFontA());
			// Placed at y=97 beside the processing delay caption at y=99, with the same 100-pixel
			// width as the round trip sum value box.
			myPlatyNSumOfProcDelayValLabel.setBounds(new Rectangle(297,97,100,18));
		}
		EMLogger.logMethodExit();
		return myPlatyNSumOfProcDelayValLabel;
	}	
}
