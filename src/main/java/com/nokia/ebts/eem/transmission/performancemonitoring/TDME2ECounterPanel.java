/*
 * Builds a fixed-position Swing panel that pairs caption labels with value labels for delay and
 * measurement counters. The constructor makes sure init runs on the event dispatch thread, and
 * init sizes the panel and adds the inner panel from getCounterPanel. getCounterPanel creates the
 * captions once, with texts from TransmissionUtilities.getMessage, and takes the value labels from
 * the public getters. Each getter creates its label on first call, sets only font and bounds with
 * no text, and returns that same instance afterwards, so callers can later set the shown values on
 * the labels the panel holds.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

/**
 * This is the performance counter which displays network 
 * delay, sum of rtrip delay and the failed measurements
 */

public class TDME2ECounterPanel extends EMPanel
{
   /**
    * Panel holding the counter labels
    */
	private EMPanel myPlatyCounterPanel = null;

    /**
     * My platy sliding window label
     */
    private EMLabel  myPlatySlidingWindowLabel = null;

    /**
     * My platy failed measurements label
     */
    private EMLabel  myPlatyFailedMeasurementsLabel = null;

    /**
     * My platy success r trip delay label
     */
    private EMLabel  myPlatySuccessRTripDelayLabel = null;

    /**
     * My platy sum r trip delay label
     */
    private EMLabel  myPlatySumRTripDelayLabel = null;

    /**
     * My platy network delay label
     */
    private EMLabel  myPlatyNetworkDelayLabel = null;

    /**
     * My platy sjbf level
     */
    private EMLabel  myPlatySJBFLevel = null;
    
    /**
     * My platy sum of processing delays
     */
    private EMLabel myPlatySumOfProcessingDelays = null;
    
    /**
     * My platy failed measurements value label
     */
    private EMLabel  myPlatyFailedMeasurementsValueLabel = null;
    
    /**
     * My platy success r trip delay value label
     */
    private EMLabel  myPlatySuccessRTripDelayValueLabel = null;

    /**
     * My platy sum r trip delay value label
     */
    private EMLabel  myPlatySumRTripDelayValueLabel = null;

    /**
     * My platy network delay value label
     */
    private EMLabel  myPlatyNetworkDelayValueLabel = null;

    /**
     * My platy sjf level value label
     */
    private EMLabel  myPlatySJFLevelValueLabel = null;
    
    /**
     * My platy n sum of proc delayVal label
     */
    private EMLabel  myPlatyNSumOfProcDelayValLabel = null;
    
    /**
     * The constructor where all the required components are generated and aligned to panels.
     */
	public TDME2ECounterPanel()
	{
	   // Swing components must be built on the event dispatch thread; when already on it, init is
	   // called directly, because SwingUtilities.invokeAndWait throws an Error if called from that
	   // thread.
	   if ( SwingUtilities.isEventDispatchThread() )
	   {	      
	      init();
	   }
	   else
	   {
	      try
	      {
	         // invokeAndWait blocks the constructing thread until init has finished on the event
	         // dispatch thread, so the panel is fully built when the constructor returns normally.
	         SwingUtilities.invokeAndWait( new Runnable() {
	            public void run()
	            {
	               init();
	            }
	         });
	      }
	      catch ( InterruptedException e )
	      {
	         // An interrupted wait, or an exception thrown inside init (wrapped as
	         // InvocationTargetException), is only logged; the constructor still returns, and the
	         // panel may then be partly built or empty.
	         EMLogger.logInfo( e.getMessage() );
	         EMLogger.logError( e.getStackTrace().toString(), e );
	      }
	      catch ( InvocationTargetException e )
	      {
	         EMLogger.logInfo( e.getMessage() );
	         EMLogger.logError( e.getStackTrace().toString(), e );
	      }
	   }
	}

	/**
	 * The initializing method, where all the components will be aligned
	 */
	private void init()
	{
	   EMLogger.logMethodEntry();
		// With a null layout each child keeps exactly the rectangle given by setBounds; switching
		// to a layout manager would discard all the coordinates set below.
		setLayout(null);
		// The 500 by 390 size matches the inner counter panel's bounds, while the preferred and
		// minimum width is 512, which leaves a 12 pixel strip on the right.
		setSize(500,390);
		setPreferredSize(new java.awt.Dimension(512, 390));
		setMinimumSize(new java.awt.Dimension(512, 390));
		setBackground(EpsilonTheme.getNewUserBackground());
		// The inner panel is built only here, after the outer panel's layout is set to null, so
		// its bounds of 0,0,500,390 take effect.
		add(getCounterPanel());
		EMLogger.logMethodExit();
	}

	/*
	 * This function is used to Get Counter Panel
	 */
	private EMPanel getCounterPanel()
	{
	   EMLogger.logMethodEntry();
	   // The labels and panel are created only on the first call; later calls return the same
	   // panel, so no second set of labels is made.
	   if (myPlatyCounterPanel == null)
		{

	      // This caption at x=298 heads the right-hand column, where most value labels also start
	      // at x=298.
	      myPlatySlidingWindowLabel = EMLabel.getInstance();
	      myPlatySlidingWindowLabel.setBounds(new Rectangle(298, 1, 121, 16));
	      myPlatySlidingWindowLabel.setForeground(new Color(0, 0, 102));
	      myPlatySlidingWindowLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SLIDING_WINDOW_1_LABEL_COUNTER_PANEL));
	      myPlatySlidingWindowLabel.setFont(EpsilonTheme.getFontC());
	      
	      // Captions sit at x=14 in rows at y=21, 39, 57, 78 and 100, each 16 high; the matching
	      // value labels at x=298 start two pixels higher (y=21 is the exception) and are 18 high,
	      // so the text lines up vertically.
	      myPlatyFailedMeasurementsLabel = EMLabel.getInstance();
	      myPlatyFailedMeasurementsLabel.setBounds(new Rectangle(14, 21, 185, 16));
	      myPlatyFailedMeasurementsLabel.setForeground(new Color(0, 0, 102));
	      myPlatyFailedMeasurementsLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.FAILED_MEASUREMENTS_COUNTER_PANEL));
	      myPlatyFailedMeasurementsLabel.setFont(EpsilonTheme.getFontA());
	      
	      myPlatySuccessRTripDelayLabel = EMLabel.getInstance();
	      myPlatySuccessRTripDelayLabel.setForeground(new Color(0, 0, 102));
	      myPlatySuccessRTripDelayLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUCCESS_RTRIP_MSMTS_COUNTER_PANEL));
	      myPlatySuccessRTripDelayLabel.setBounds(new Rectangle(14, 39, 282, 16));
	      myPlatySuccessRTripDelayLabel.setFont(EpsilonTheme.getFontA());

	      myPlatySumRTripDelayLabel = EMLabel.getInstance();
	      myPlatySumRTripDelayLabel.setForeground(new Color(0, 0, 102));
	      myPlatySumRTripDelayLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUM_RTRIP_MSMTS_COUNTER_PANEL));
	      myPlatySumRTripDelayLabel.setBounds(new Rectangle(14, 57, 248, 16));
	      myPlatySumRTripDelayLabel.setFont(EpsilonTheme.getFontA());

	      // The network delay row sits lower, at y=149; its caption is only 82 wide (x=14 to 96),
	      // so its value label is placed at x=105 instead of in the x=298 column.
	      myPlatyNetworkDelayLabel = EMLabel.getInstance();
	      myPlatyNetworkDelayLabel.setForeground(new Color(0, 0, 102));
	      myPlatyNetworkDelayLabel.setText(TransmissionUtilities.getMessage(ResourceBundleType.NETWORK_DELAY_COUNTER_PANEL));
	      myPlatyNetworkDelayLabel.setBounds(new Rectangle(14, 149, 82, 16));
	      myPlatyNetworkDelayLabel.setFont(EpsilonTheme.getFontA());

	      myPlatySumOfProcessingDelays = EMLabel.getInstance();
	      myPlatySumOfProcessingDelays.setForeground(new Color(0, 0, 102));
	      myPlatySumOfProcessingDelays.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUM_OF_PROC_DELAYS_COUNTER_PANEL));
	      myPlatySumOfProcessingDelays.setBounds(new Rectangle(14, 100, 273, 16));
	      myPlatySumOfProcessingDelays.setFont(EpsilonTheme.getFontA());
	      
	      myPlatySJBFLevel = EMLabel.getInstance();
	      myPlatySJBFLevel.setForeground(new Color(0, 0, 102));
	      myPlatySJBFLevel.setText(TransmissionUtilities.getMessage(ResourceBundleType.SUM_OF_JBF_LEVEL_COUNTER_PANEL));
	      myPlatySJBFLevel.setBounds(new Rectangle(14, 78, 248, 16));
	      myPlatySJBFLevel.setFont(EpsilonTheme.getFontA());

			// The inner panel also uses a null layout, and inside the outer panel's null layout
			// its bounds decide placement and size; the 555 by 280 size hints do not move it here.
			myPlatyCounterPanel = EMPanel.getInstance();
			myPlatyCounterPanel.setLayout(null);
			myPlatyCounterPanel.setBounds(0, 0, 500, 390);
			myPlatyCounterPanel.setPreferredSize(new Dimension(555, 280));
			myPlatyCounterPanel.setMaximumSize(new Dimension(555, 280));
			myPlatyCounterPanel.setMinimumSize(new Dimension(555, 280));
			myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());
			// Value labels are fetched through their getters, which create them if needed, so they
			// exist before being added and are the same instances that callers of the getters
			// receive.
			myPlatyCounterPanel.add(getmyPlatySuccessRTripDelayValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyFailedMeasurementsValueLabel(), null);
			myPlatyCounterPanel.add(myPlatySlidingWindowLabel, null);
			myPlatyCounterPanel.add(myPlatyFailedMeasurementsLabel, null);
			myPlatyCounterPanel.add(myPlatySuccessRTripDelayLabel, null);
			myPlatyCounterPanel.add(myPlatySumRTripDelayLabel, null);
			myPlatyCounterPanel.add(myPlatyNetworkDelayLabel, null);
			myPlatyCounterPanel.add(myPlatySJBFLevel, null);
			myPlatyCounterPanel.add(myPlatyFailedMeasurementsValueLabel, null);
			myPlatyCounterPanel.add(getMyPlatySumOfJBFLevelValueLabel(), null);
			myPlatyCounterPanel.add(getMyPlatySumOfProcDelaysValLabel(), null);
			myPlatyCounterPanel.add(getmyPlatySumRTripDelayValueLabel(), null);
			myPlatyCounterPanel.add(getmyPlatyNetworkDelayValueLabel(), null);
			myPlatyCounterPanel.add(myPlatySumOfProcessingDelays, null);
		}
		return myPlatyCounterPanel;
	}

	/*
	 * This function is used to Get MyPlatySumOfJBFLevel ValueLabel
	 */
	public EMLabel getMyPlatySumOfJBFLevelValueLabel()
	{
	   EMLogger.logMethodEntry();
		// Lazily creates the value label for the level row at (298, 76), 56 wide, two pixels above
		// its caption at y=78; its text is left unset so the caller can supply the value.
		if (myPlatySJFLevelValueLabel== null)
		{
		   myPlatySJFLevelValueLabel = EMLabel.getInstance();
			myPlatySJFLevelValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatySJFLevelValueLabel.setBounds(new Rectangle(298, 76, 56, 18));
		}
		EMLogger.logMethodExit();
		return myPlatySJFLevelValueLabel;
	}

	/*
	 * This function is used to Get myPlatyFailedMeasurementsValueLabel
	 */
	public EMLabel getmyPlatyFailedMeasurementsValueLabel()
	{
		EMLogger.logMethodEntry();
		// Lazily creates the failed-measurements value label, 56 wide at (298, 21), on the same
		// row as its caption; repeated calls return the same label.
		if (myPlatyFailedMeasurementsValueLabel == null)
		{
			myPlatyFailedMeasurementsValueLabel = EMLabel.getInstance();
			myPlatyFailedMeasurementsValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyFailedMeasurementsValueLabel.setBounds(new Rectangle(298, 21, 56, 18));
		}
		EMLogger.logMethodExit();
		return myPlatyFailedMeasurementsValueLabel;
	}

	/*
	 * This function is used to get mPlatySuccessRTripDelayValueLabel label
	 */
	public EMLabel getmyPlatySuccessRTripDelayValueLabel()
	{
	   EMLogger.logMethodEntry();
		// Lazily creates the successful round-trip value label, 56 wide at (298, 37), next to its
		// caption at y=39.
		if (myPlatySuccessRTripDelayValueLabel == null)
		{
			myPlatySuccessRTripDelayValueLabel = EMLabel.getInstance();
			myPlatySuccessRTripDelayValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatySuccessRTripDelayValueLabel.setBounds(new Rectangle(298, 37, 56, 18));
		}
		EMLogger.logMethodExit();
		return myPlatySuccessRTripDelayValueLabel;
	}

	/*
	 * This function is used to get mPlatySumRTripDelayValueLabel label
	 */
	public EMLabel getmyPlatySumRTripDelayValueLabel()
	{
	   EMLogger.logMethodEntry();
		// Lazily creates the round-trip sum value label at (298, 55); it is 100 wide instead of
		// 56, giving room for a longer number.
		if (myPlatySumRTripDelayValueLabel == null)
		{
			myPlatySumRTripDelayValueLabel = EMLabel.getInstance();
			myPlatySumRTripDelayValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatySumRTripDelayValueLabel.setBounds(new Rectangle(298, 55, 100, 18));
		}
		EMLogger.logMethodExit();
		return myPlatySumRTripDelayValueLabel;
	}

	/*
	 * This function is used to get MyPlaty network delay label
	 */
	public EMLabel getmyPlatyNetworkDelayValueLabel()
	{
	   EMLogger.logMethodEntry();
		// Lazily creates the network delay value label at (105, 148), right of its short caption
		// rather than in the x=298 column.
		if (myPlatyNetworkDelayValueLabel == null)
		{
			myPlatyNetworkDelayValueLabel = EMLabel.getInstance();
			myPlatyNetworkDelayValueLabel.setFont(EpsilonTheme.getFontA());
			myPlatyNetworkDelayValueLabel.setBounds(new Rectangle(105, 148, 100, 18));
		}
		EMLogger.logMethodExit();
		return myPlatyNetworkDelayValueLabel;
	}
	
	/*
	 * This function is used to get MyPlaty Sum Of processing delay label
	 */
	public EMLabel getMyPlatySumOfProcDelaysValLabel()
	{
	   EMLogger.logMethodEntry();
		// Lazily creates the processing-delay sum value label, 100 wide at (298, 98), beside its
		// caption at y=100.
		if (myPlatyNSumOfProcDelayValLabel == null)
		{
			myPlatyNSumOfProcDelayValLabel = EMLabel.getInstance();
			myPlatyNSumOfProcDelayValLabel.setFont(EpsilonTheme.getFontA());
			myPlatyNSumOfProcDelayValLabel.setBounds(new Rectangle(298, 98, 100, 18));
		}
		EMLogger.logMethodExit();
		return myPlatyNSumOfProcDelayValLabel;
	}
}
