/*
 * Builds a fixed-position Swing panel that shows performance counters as a grid: a column of
 * caption labels on the left and two columns of value labels, one under each sliding window
 * heading, plus a single network delay value below them. The constructor makes sure building runs
 * on the event dispatch thread. Then init sizes this panel and adds the inner counter panel, and
 * getCounterPanel creates the captions and pulls in each value label through its getter. The value
 * getters create their label on the first call and return the same instance afterwards, so outside
 * code can fetch them after construction and set their text; nothing here sets value text.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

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

/*
 * 
 * Panel handle the Counter parameters in the Performance monitoring screen
 * 
 *
 */
public class PAoPSNE2ECounterPanel extends EMPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * Inner container built once by getCounterPanel; it stays null until then, and the null check
	 * there keeps later calls from building a second set of labels.
	 */
	private EMPanel myPlatyCounterPanel 									= null;
	/**
	 * Caption labels; each gets its text from the resource bundle through TransmissionUtilities,
	 * and once placed they are referenced only inside getCounterPanel.
	 */
	private EMLabel myPlatySlidingWindow1Label								= null;
	private EMLabel myPlatySlidingWindow5Label 								= null;
	private EMLabel myPlatyFailedMeasurementsLabel 							= null;
	private EMLabel myPlatySuccessRTripDelayLabel 			                = null;
	private EMLabel myPlatySumRTripDelayLabel 			                    = null;
	private EMLabel myPlatyNetworkDelayLabel 								= null;
    private EMLabel myPlatySumRTVariationsLabel 							= null;
	private EMLabel myPlatySuccMsrdRTVarLabel 								= null;
	private EMLabel myPlatySumOfProcessingDelays 							= null;
	/**
	 * Value labels for the first sliding window column, all at x = 310 under that heading; each
	 * stays null until its getter runs.
	 */
	private EMLabel myPlatyFailedMeasurementsValueLabel_SW1 				= null;	
	private EMLabel myPlatySuccessRTripDelayValueLabel_SW1 					= null;
	private EMLabel myPlatySumRTripDelayValueLabel_SW1						= null;
	/**
	 * The only value label without a window suffix; it sits beside its caption at y = 149, below
	 * the two columns, rather than under either heading.
	 */
	private EMLabel myPlatyNetworkDelayValueLabel	 						= null;
	private EMLabel myPlatySumRTVarValueLabel_SW1							= null;
	private EMLabel myPlatySuccMsrdRTVarValueLabel_SW1 						= null;
	private EMLabel myPlatySumProcDelayValueLabel_SW1						= null;
	/**
	 * Value labels for the second column, all at x = 482 under the window 5 heading, created
	 * lazily like the first set.
	 */
	private EMLabel myPlatyFailedMeasurementsValueLabel_SW5                 = null;
	private EMLabel myPlatySuccessRTripDelayValueLabel_SW5                  = null;
	private EMLabel myPlatySumRTripDelayValueLabel_SW5                      = null;
	private EMLabel myPlatySumRTVarValueLabel_SW5                           = null;
	private EMLabel myPlatySuccMsrdRTVarValueLabel_SW5                      = null;
	private EMLabel myPlatySumProcDelayValueLabel_SW5                       = null;
	/**
	 * 
	 * Constructor for the counters panel class
	 * 
	 */
	public PAoPSNE2ECounterPanel() {
        // When the caller is already on the event dispatch thread, init runs directly, because
        // invokeAndWait throws an Error if it is called from the dispatch thread itself.
        if (SwingUtilities.isEventDispatchThread()) {
            init();
        } else {
            try {
                // invokeAndWait blocks this constructor until init has finished on the dispatch
                // thread, so the caller gets a fully populated panel and can use the value getters
                // straight away.
                SwingUtilities.invokeAndWait(new Runnable() {
                    public void run() {
                        init();
                    }
                });
            } catch (InterruptedException ex) {
                // On interruption, or on an exception thrown inside init, the error is only logged
                // and the constructor returns normally, so the panel may be left without some or
                // all of its labels.
                EMLogger.logInfo(ex.getMessage());
                EMLogger.logError(ex.getStackTrace().toString(),ex);
            } catch (InvocationTargetException ex) {
                EMLogger.logInfo(ex.getMessage());
                EMLogger.logError(ex.getStackTrace().toString(),ex);
            }
        }	
	}
	
	/**
	 * Initialize panel
	 */
   private void init() {
        EMLogger.logMethodEntry();
		// With a null layout, every child is placed only by its setBounds call; a child given no
		// bounds would keep zero size and not show.
		this.setLayout(null);
        // The actual size is 630 by 390, while preferred and minimum are 615 by 390, so a parent
        // layout manager that honours preferred size will use the narrower width.
        this.setSize(630, 390);
        this.setPreferredSize(new Dimension(615, 390));
        this.setMinimumSize(new Dimension(615, 390));
        // getCounterPanel builds all labels on its first call, so this single add brings in every
        // caption and value label.
        this.add(getCounterPanel());
        EMLogger.logMethodExit();
 	}

	/**
	 * Creates and initializes the labels in the counter panel 
	 * 
	 * @return EMPanel The panel contains the counter panel
	 */
	private EMPanel getCounterPanel() {
    EMLogger.logMethodEntry();
		// Lazy guard: the whole block, including creation of every caption label, runs only on the
		// first call; later calls return the cached panel unchanged.
		if (myPlatyCounterPanel == null) {

            // The window 1 heading at x = 310 and the window 5 heading at x = 482 match the x of
            // the value labels below them, so each heading lines up with its column. These two
            // headings use font C, and every other label uses font A.
            myPlatySlidingWindow1Label = EMLabel.getInstance();
            myPlatySlidingWindow1Label.setBounds(new Rectangle(310, 0, 121, 16));
            myPlatySlidingWindow1Label.setForeground(new Color(0, 0, 102));
            myPlatySlidingWindow1Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SLIDING_WINDOW_1_LABEL_COUNTER_PANEL)); 
            myPlatySlidingWindow1Label.setFont(EpsilonTheme.getFontC());

            myPlatySlidingWindow5Label = EMLabel.getInstance();
            myPlatySlidingWindow5Label.setBounds(new Rectangle(482, 1, 121, 16));
            myPlatySlidingWindow5Label.setForeground(new Color(0, 0, 102));
            myPlatySlidingWindow5Label.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SLIDING_WINDOW_5_LABEL_COUNTER_PANEL)); 
            myPlatySlidingWindow5Label.setFont(EpsilonTheme.getFontC());
			
            // Row captions start at y = 21 and step down by about 19 pixels (21, 40, 59, 78, 98,
            // 117), near the y of the value labels in the same row; for example, the failed
            // measurements caption is at y = 21 and its values are at y = 19. Caption widths range
            // from 134 to 295, and with x = 9 the widest ends at 304, before the first value
            // column at 310.
            myPlatyFailedMeasurementsLabel = EMLabel.getInstance();
            myPlatyFailedMeasurementsLabel.setBounds(new Rectangle(9, 21, 185, 16));
            myPlatyFailedMeasurementsLabel.setForeground(new Color(0, 0, 102));
            myPlatyFailedMeasurementsLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.FAILED_MEASUREMENTS_COUNTER_PANEL)); 
            myPlatyFailedMeasurementsLabel.setFont(EpsilonTheme.getFontA());

            myPlatySuccessRTripDelayLabel = EMLabel.getInstance();
            myPlatySuccessRTripDelayLabel.setForeground(new Color(0, 0, 102));
            myPlatySuccessRTripDelayLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SUCCESS_RTRIP_MSMTS_COUNTER_PANEL)); 
            myPlatySuccessRTripDelayLabel.setBounds(new Rectangle(9, 40, 286, 16));
            myPlatySuccessRTripDelayLabel.setFont(EpsilonTheme.getFontA());

            myPlatySumRTripDelayLabel = EMLabel.getInstance();
            myPlatySumRTripDelayLabel.setForeground(new Color(0, 0, 102));
            myPlatySumRTripDelayLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SUM_RTRIP_MSMTS_COUNTER_PANEL)); 
            myPlatySumRTripDelayLabel.setBounds(new Rectangle(9, 59, 134, 16));
            myPlatySumRTripDelayLabel.setFont(EpsilonTheme.getFontA());

            myPlatySumRTVariationsLabel = EMLabel.getInstance();
            myPlatySumRTVariationsLabel.setForeground(new Color(0, 0, 102));
            myPlatySumRTVariationsLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SUM_OF_RT_VARIATIONS_COUNTER_PANEL)); 
            myPlatySumRTVariationsLabel.setBounds(new Rectangle(9, 78, 248, 16));
            myPlatySumRTVariationsLabel.setFont(EpsilonTheme.getFontA());
			
            // The network delay caption sits at x = 11, y = 149, on its own row below the table;
            // with width 85 it ends at 96, just before its value label at x = 105.
            myPlatyNetworkDelayLabel = EMLabel.getInstance();
            myPlatyNetworkDelayLabel.setForeground(new Color(0, 0, 102));
            myPlatyNetworkDelayLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.NETWORK_DELAY_COUNTER_PANEL)); 
            myPlatyNetworkDelayLabel.setBounds(new Rectangle(11, 149, 85, 16));
            myPlatyNetworkDelayLabel.setFont(EpsilonTheme.getFontA());

            myPlatySuccMsrdRTVarLabel = EMLabel.getInstance();
            myPlatySuccMsrdRTVarLabel.setForeground(new Color(0, 0, 102));
            myPlatySuccMsrdRTVarLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.NO_OF_SUCC_MSRD_RT_VAR_COUNTER_PANEL)); 
            myPlatySuccMsrdRTVarLabel.setBounds(new Rectangle(9, 98, 295, 16));
            myPlatySuccMsrdRTVarLabel.setFont(EpsilonTheme.getFontA());

            myPlatySumOfProcessingDelays = EMLabel.getInstance();
            myPlatySumOfProcessingDelays.setForeground(new Color(0, 0, 102));
            myPlatySumOfProcessingDelays.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.SUM_OF_PROC_DELAYS_COUNTER_PANEL)); 
            myPlatySumOfProcessingDelays.setBounds(new Rectangle(9, 117, 273, 16));
            myPlatySumOfProcessingDelays.setFont(EpsilonTheme.getFontA());
            
			// Inside this panel's null layout, the inner panel's on-screen area comes from its 613
			// by 390 bounds; the 555 by 280 preferred, maximum and minimum sizes matter only to
			// code that asks for them.
			myPlatyCounterPanel = EMPanel.getInstance();
			myPlatyCounterPanel.setLayout(null);
			myPlatyCounterPanel.setBounds(0, 0, 613, 390);
			myPlatyCounterPanel.setPreferredSize(new Dimension(555, 280));
			myPlatyCounterPanel.setMaximumSize(new Dimension(555, 280));
			myPlatyCounterPanel.setMinimumSize(new Dimension(555, 280));
			// Positions come from setBounds, so the add order here affects only z-order and
			// reordering does not move anything. Each value label is fetched through its getter,
			// which creates it if needed.
			myPlatyCounterPanel.add(getmyPlatySuccessRTripDelayValueLabelForSW1(), null);
			myPlatyCounterPanel.add(getmyPlatyFailedMeasurementsValueLabelForSW1(), null);
			myPlatyCounterPanel.add(myPlatySlidingWindow1Label, null);
			myPlatyCounterPanel.add(myPlatySlidingWindow5Label, null);
			myPlatyCounterPanel.add(myPlatyFailedMeasurementsLabel, null);
			myPlatyCounterPanel.add(myPlatySuccessRTripDelayLabel, null);
			myPlatyCounterPanel.add(myPlatySumRTripDelayLabel, null);
			myPlatyCounterPanel.add(myPlatyNetworkDelayLabel, null);
			myPlatyCounterPanel.add(myPlatySumOfProcessingDelays, null);
			// Adds the field directly rather than through its getter, so it depends on the earlier
			// getter call in this block having created the label; moved before that call, it would
			// pass null.
			myPlatyCounterPanel.add(myPlatyFailedMeasurementsValueLabel_SW1, null);
			myPlatyCounterPanel.add(getmyPlatySumRTripDelayValueLabelForSW1(), null);
			myPlatyCounterPanel.add(getmyPlatyNetworkDelayValueLabel(), null);
			myPlatyCounterPanel.add(myPlatySuccMsrdRTVarLabel, null);
			myPlatyCounterPanel.add(getMyPlatySuccMsrdRTVarValueLabelForSW1(), null);
			myPlatyCounterPanel.add(myPlatySumRTVariationsLabel, null);
			myPlatyCounterPanel.add(getMyPlatySumRTVarValueLabelForSW1(), null);
			myPlatyCounterPanel.add(getmyPlatySuccessRTripDelayValueLabelForSW5(), null);
			myPlatyCounterPanel.add(getmyPlatyFailedMeasurementsValueLabelForSW5(), null);
			myPlatyCounterPanel.add(getMyPlatySumRTVarValueLabelForSW5(), null);
			myPlatyCounterPanel.add(getMyPlatySuccMsrdRTVarValueLabelForSW5(), null);
			myPlatyCounterPanel.add(getMyPlatySumProcDelayValueLabelForSW5(), null);
			myPlatyCounterPanel.add(getMyPlatySumProcDelayValueLabelForSW1(), null);
			myPlatyCounterPanel.add(getmyPlatySumRTripDelayValueLabelForSW5(), null);
		}
        return myPlatyCounterPanel;
	}

		
	/**
	 * The value getters share one pattern: create on the first call with font A and fixed bounds,
	 * then return the same label. They set no text or foreground colour, so what shows is whatever
	 * text callers set later. Count values are 56 pixels wide; sum and delay values are 100.
	 */
	public EMLabel getmyPlatyFailedMeasurementsValueLabelForSW1() {
        EMLogger.logMethodEntry();
		if (myPlatyFailedMeasurementsValueLabel_SW1 == null) {

		    myPlatyFailedMeasurementsValueLabel_SW1 = EMLabel.getInstance();
		    myPlatyFailedMeasurementsValueLabel_SW1.setFont(EpsilonTheme.getFontA());
			myPlatyFailedMeasurementsValueLabel_SW1.setBounds(new Rectangle(310, 19, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatyFailedMeasurementsValueLabel_SW1;
	}

	/**
	 * Second row of the window 1 column at y = 38, one 19-pixel row below failed measurements.
	 */
	public EMLabel getmyPlatySuccessRTripDelayValueLabelForSW1() {
        EMLogger.logMethodEntry();
		if (myPlatySuccessRTripDelayValueLabel_SW1 == null) {

		    myPlatySuccessRTripDelayValueLabel_SW1 = EMLabel.getInstance();
		    myPlatySuccessRTripDelayValueLabel_SW1.setFont(EpsilonTheme.getFontA());
		    myPlatySuccessRTripDelayValueLabel_SW1.setBounds(new Rectangle(310, 38, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySuccessRTripDelayValueLabel_SW1;
	}

	/**
	 * At 100 pixels this sum label is wider than the 56-pixel count labels in the same column; it
	 * ends at x = 410, still left of the window 5 column at 482.
	 */
	public EMLabel getmyPlatySumRTripDelayValueLabelForSW1() {
        EMLogger.logMethodEntry();
		if (myPlatySumRTripDelayValueLabel_SW1 == null) {
		    myPlatySumRTripDelayValueLabel_SW1 = EMLabel.getInstance();
		    myPlatySumRTripDelayValueLabel_SW1.setFont(EpsilonTheme.getFontA());
		    myPlatySumRTripDelayValueLabel_SW1.setBounds(new Rectangle(310, 57, 100, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySumRTripDelayValueLabel_SW1;
	}
	
	/**
	 * Placed at x = 105, just right of its caption, rather than in either window column, so a
	 * single value shows in this row.
	 */
	public EMLabel getmyPlatyNetworkDelayValueLabel() {
        EMLogger.logMethodEntry();
		if (myPlatyNetworkDelayValueLabel == null) {
		    myPlatyNetworkDelayValueLabel = EMLabel.getInstance();
		    myPlatyNetworkDelayValueLabel.setFont(EpsilonTheme.getFontA());
		    myPlatyNetworkDelayValueLabel.setBounds(new Rectangle(105, 149, 100, 17));
		}
        EMLogger.logMethodExit();
        return myPlatyNetworkDelayValueLabel;
	}

	/**
	 * Window 1 cell at y = 76 for the row whose caption sits at y = 78.
	 */
	public EMLabel getMyPlatySumRTVarValueLabelForSW1() {
        EMLogger.logMethodEntry();
		if(myPlatySumRTVarValueLabel_SW1 == null) {
			myPlatySumRTVarValueLabel_SW1 = EMLabel.getInstance();
			myPlatySumRTVarValueLabel_SW1.setFont(EpsilonTheme.getFontA());	
			myPlatySumRTVarValueLabel_SW1.setBounds(new Rectangle(310, 76, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySumRTVarValueLabel_SW1;
	}
	
	/**
	 * Uses y = 97 with height 17, while its window 5 counterpart uses y = 96 with height 18, so
	 * the two cells in this row are offset by one pixel.
	 */
	public EMLabel getMyPlatySuccMsrdRTVarValueLabelForSW1() {
        EMLogger.logMethodEntry();
		if(myPlatySuccMsrdRTVarValueLabel_SW1 == null) {
			myPlatySuccMsrdRTVarValueLabel_SW1 = EMLabel.getInstance();
			myPlatySuccMsrdRTVarValueLabel_SW1.setFont(EpsilonTheme.getFontA());	
			myPlatySuccMsrdRTVarValueLabel_SW1.setBounds(new Rectangle(310, 97, 56, 17));
		}
        EMLogger.logMethodExit();
        return myPlatySuccMsrdRTVarValueLabel_SW1;
	}
	
    /**
     * Last window 1 row at y = 116; its window 5 counterpart is at y = 115.
     */
    public EMLabel getMyPlatySumProcDelayValueLabelForSW1() {
        EMLogger.logMethodEntry();
		if(myPlatySumProcDelayValueLabel_SW1 == null) {
			myPlatySumProcDelayValueLabel_SW1 = EMLabel.getInstance();
			myPlatySumProcDelayValueLabel_SW1.setFont(EpsilonTheme.getFontA());	
			myPlatySumProcDelayValueLabel_SW1.setBounds(new Rectangle(310, 116, 100, 17));
		}
        EMLogger.logMethodExit();
        return myPlatySumProcDelayValueLabel_SW1;
	}
    
	/**
	 * The window 5 column mirrors window 1 at x = 482; a 100-wide label here ends at x = 582,
	 * inside the 613-wide inner panel.
	 */
	public EMLabel getmyPlatyFailedMeasurementsValueLabelForSW5() {
        EMLogger.logMethodEntry();
		if (myPlatyFailedMeasurementsValueLabel_SW5 == null) {

		    myPlatyFailedMeasurementsValueLabel_SW5 = EMLabel.getInstance();
		    myPlatyFailedMeasurementsValueLabel_SW5.setFont(EpsilonTheme.getFontA());
			myPlatyFailedMeasurementsValueLabel_SW5.setBounds(new Rectangle(482, 19, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatyFailedMeasurementsValueLabel_SW5;
	}

	/**
	 * Same row and size as the window 1 success count, y = 38 and 56 wide, shifted to x = 482.
	 */
	public EMLabel getmyPlatySuccessRTripDelayValueLabelForSW5() {
        EMLogger.logMethodEntry();
		if (myPlatySuccessRTripDelayValueLabel_SW5 == null) {

		    myPlatySuccessRTripDelayValueLabel_SW5 = EMLabel.getInstance();
		    myPlatySuccessRTripDelayValueLabel_SW5.setFont(EpsilonTheme.getFontA());
		    myPlatySuccessRTripDelayValueLabel_SW5.setBounds(new Rectangle(482, 38, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySuccessRTripDelayValueLabel_SW5;
	}

	/**
	 * Added last in getCounterPanel, but its place on screen comes only from these bounds, level
	 * with the window 1 sum at y = 57.
	 */
	public EMLabel getmyPlatySumRTripDelayValueLabelForSW5() {
        EMLogger.logMethodEntry();
		if (myPlatySumRTripDelayValueLabel_SW5 == null) {

		    myPlatySumRTripDelayValueLabel_SW5 = EMLabel.getInstance();
		    myPlatySumRTripDelayValueLabel_SW5.setFont(EpsilonTheme.getFontA());
		    myPlatySumRTripDelayValueLabel_SW5.setBounds(new Rectangle(482, 57, 100, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySumRTripDelayValueLabel_SW5;
	}
	
	/**
	 * Window 5 cell for the round-trip variation sum, level with its window 1 counterpart at y =
	 * 76.
	 */
	public EMLabel getMyPlatySumRTVarValueLabelForSW5() {
        EMLogger.logMethodEntry();
		if(myPlatySumRTVarValueLabel_SW5 == null) {
		    myPlatySumRTVarValueLabel_SW5 = EMLabel.getInstance();
		    myPlatySumRTVarValueLabel_SW5.setFont(EpsilonTheme.getFontA());	
			myPlatySumRTVarValueLabel_SW5.setBounds(new Rectangle(482, 76, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySumRTVarValueLabel_SW5;
	}
	
	/**
	 * Sits one pixel higher than its window 1 counterpart, at y = 96 with height 18.
	 */
	public EMLabel getMyPlatySuccMsrdRTVarValueLabelForSW5() {
        EMLogger.logMethodEntry();
		if(myPlatySuccMsrdRTVarValueLabel_SW5 == null) {
		    myPlatySuccMsrdRTVarValueLabel_SW5 = EMLabel.getInstance();
		    myPlatySuccMsrdRTVarValueLabel_SW5.setFont(EpsilonTheme.getFontA());	
		    myPlatySuccMsrdRTVarValueLabel_SW5.setBounds(new Rectangle(482, 96, 56, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySuccMsrdRTVarValueLabel_SW5;
	}
	
    /**
     * Bottom row of the window 5 column at y = 115, 100 pixels wide like the other sum labels.
     */
    public EMLabel getMyPlatySumProcDelayValueLabelForSW5() {
        EMLogger.logMethodEntry();
		if(myPlatySumProcDelayValueLabel_SW5 == null) {
		    myPlatySumProcDelayValueLabel_SW5 = EMLabel.getInstance();
		    myPlatySumProcDelayValueLabel_SW5.setFont(EpsilonTheme.getFontA());	
		    myPlatySumProcDelayValueLabel_SW5.setBounds(new Rectangle(482, 115, 100, 18));
		}
        EMLogger.logMethodExit();
        return myPlatySumProcDelayValueLabel_SW5;
	}
}
