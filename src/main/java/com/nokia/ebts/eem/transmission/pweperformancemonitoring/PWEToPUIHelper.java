/*
 * Fills a new ToPCounterPanel with timing-over-packet counter values and swaps it into the main
 * performance UI's report panel. updateUI stores the main UI and then calls showCounters, which
 * reads the infinite counters from the perf data, sets the refresh button and label texts, and
 * queues the panel swap through TransmissionUtilities.invokeLater. resetCounters builds the same
 * kind of panel with zero or unknown values and takes the UI as a parameter instead of using the
 * stored field. Three formatting helpers map the values -1 or "NA" to the NOT_DEFINED message.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounterPanel;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPCounters;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PWEToPUIHelper{

	/**
	 * Assigned only by updateUI; showCounters dereferences it, so updateUI must have run on this
	 * instance first.
	 */
	private PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI = null;
    
    /**
     * Returns a new helper on every call, so the stored UI reference is never shared between
     * callers.
     */
    public static PWEToPUIHelper getInstance()
    {
        return new PWEToPUIHelper ();
    }
    
    public void updateUI (ToPPerfData myPAoPSNToPPerfData, PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI)
    {
        this.myPWEMainPerfMonUI = myPWEMainPerfMonUI;
        this.showCounters (myPAoPSNToPPerfData);
    }
	public void showCounters(ToPPerfData myToPPerfData)
	{
		        
        // A new panel is made on each call, and it appears on screen only once the queued Runnable
        // below adds it.
        final ToPCounterPanel myToPCounterPanel = new ToPCounterPanel();        
                
        // With null perf data, no label or button text is set, yet the new blank panel still
        // replaces the report panel's contents.
        if (myToPPerfData != null)
        {
        	ToPCounters temp = myToPPerfData.getInfinitecounter();
        	// When counters are present, the button shows the refresh text with an empty tooltip.
        	// Without them it shows the fetch name and tooltip, and all five labels read
        	// UNKNOWN_VALUE.
        	if(temp != null) {
            	myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            	myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText("");
            	
                myToPCounterPanel.getmyPlatyLockStatusValueLabel ().setText (this.getCounterValue(temp.getMyLockStatus()));
                myToPCounterPanel.getmyPlatyLockValueValLabel ().setText (this.getCounterValue(temp.getMyLockValue()));
                
                // The unit is added only to a real number. For example 16 becomes "16 " followed
                // by MESSAGES_PER_SEC, while -1 becomes the bare NOT_DEFINED text, matched
                // case-insensitively.
                String syncMsgRateStr = this.getActualCounterValue (temp.getMySyncMsgRate());
                String syncMsgRate =  "";
                if(TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED).equalsIgnoreCase(syncMsgRateStr)){
                	syncMsgRate = syncMsgRateStr;
                }else{
                	syncMsgRate = syncMsgRateStr+ " "+TransmissionConstants.MESSAGES_PER_SEC;
                }
             
                // When this feature is supported, the sync-rate and unicast labels are left at the
                // panel's defaults here, although the no-counter branch below still sets them to
                // unknown.
                if (!InstanceCreator.isFeatureSupported (FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
                    myToPCounterPanel.getmyPlatySyncMsgRateValueLabel ().setText (syncMsgRate);
                    myToPCounterPanel.getmyPlatyUnicastMsgNegValueLabel ().setText (this.getCounterValue(temp.getMyUnicastMsgNeg()));
                }
                
                myToPCounterPanel.getMyPlatyNoOfLockTransValueLabel ().setText (this.getActualCounterValue (temp.getMyNoOfLockTrans()));
                
        	}else {
        		myPWEMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);                
            	myPWEMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
        		myToPCounterPanel.getmyPlatyLockStatusValueLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myToPCounterPanel.getmyPlatyLockValueValLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myToPCounterPanel.getmyPlatySyncMsgRateValueLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myToPCounterPanel.getmyPlatyUnicastMsgNegValueLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
                myToPCounterPanel.getMyPlatyNoOfLockTransValueLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        	}
        
        }

         // removeAll before add leaves the new panel as the report panel's only child. The report
         // panel is revalidated and repainted, then the main UI is revalidated.
         Runnable run = new Runnable () {
             public void run () 
             {
            	 myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				 myPWEMainPerfMonUI.getMyReportPanel().add(myToPCounterPanel);
				 myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				 myPWEMainPerfMonUI.getMyReportPanel().repaint();
             	 myPWEMainPerfMonUI.revalidate();
             }
         };

         TransmissionUtilities.invokeLater (run);
	}
	
	/**
	 * Uses the UI passed in, leaves the stored field and the refresh button untouched, and sets
	 * lock value to ZERO.ZERO, lock transitions to ZERO, and sync rate to ZERO plus the unit.
	 */
	public void resetCounters (final PWEMainPerformanceMonitoringUI myPWEMainPerfMonUI)
	{
        final ToPCounterPanel myToPCounterPanel = new ToPCounterPanel();   
        myToPCounterPanel.getmyPlatyLockStatusValueLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        myToPCounterPanel.getmyPlatyLockValueValLabel ().setText (TransmissionConstants.ZERO+"."+TransmissionConstants.ZERO);
        
        if (!InstanceCreator.isFeatureSupported (FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)) {
            myToPCounterPanel.getmyPlatySyncMsgRateValueLabel ().setText (TransmissionConstants.ZERO+" "+TransmissionConstants.MESSAGES_PER_SEC);
            myToPCounterPanel.getmyPlatyUnicastMsgNegValueLabel ().setText (TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
        }
        
        myToPCounterPanel.getMyPlatyNoOfLockTransValueLabel ().setText (TransmissionConstants.ZERO);
        
        Runnable run = new Runnable () {
             public void run () 
             {
            	 myPWEMainPerfMonUI.getMyReportPanel().removeAll();
				 myPWEMainPerfMonUI.getMyReportPanel().add(myToPCounterPanel);
				 myPWEMainPerfMonUI.getMyReportPanel().revalidate();
				 myPWEMainPerfMonUI.getMyReportPanel().repaint();
             	 myPWEMainPerfMonUI.revalidate();
             }
         };

         TransmissionUtilities.invokeLater (run);
	}

	/**
	 * -1 becomes NOT_DEFINED and any other value becomes its decimal text, e.g. 42 gives "42".
	 */
	protected String getActualCounterValue (long value)
    {

        if (value == -1)
        {

            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);

        } else
        {

            return Long.toString (value);
        }
    }

	/**
	 * The comparison is made with -1 as a float, so -1.0f gives NOT_DEFINED. Other values use
	 * Float.toString, so 3 shows as "3.0" and 0.5f as "0.5".
	 */
	protected String getCounterValue (float value)
    {

        if (value == -1)
        {
            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);

        } else
        {

            return Float.toString (value);

        }
    }
    
    protected String getCounterValue (String value)
    {

        // The match is exact and case-sensitive, so "na" is returned unchanged; a null argument
        // throws NullPointerException.
        if (value.equals ("NA"))
        {

            return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);

        } else
        {

            return value;
        }
    }
}
