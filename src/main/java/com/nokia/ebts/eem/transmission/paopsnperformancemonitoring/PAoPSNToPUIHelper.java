package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * This class is an helper class for PAoPSNToP UI
 */

public class PAoPSNToPUIHelper {

	/**
	 * Set by updateUI. showCounters dereferences it, so updateUI must run before any direct call
	 * to showCounters.
	 */
	private PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerfMonUI = null;
	
	/**
	 * The function to get instance of PAoPSNToPUIHelper 
	 * @return PAoPSNToPUIHelper instance
	 */
	public static PAoPSNToPUIHelper getInstance() {
		// Returns a new helper on every call, so the UI reference set by updateUI does not carry
		// over to the next instance.
		return new PAoPSNToPUIHelper();
	}
	
	/**
	 * The function to update the ToP UI panel and the respective Counter values
	 * @param myPAoPSNToPPerfData - ToPPerfData instance
	 * @param pPAoPSNMainPerfMonUI - PAoPSNMainPerformanceMonitoringUI instance
	 */
	public void updateUI(ToPPerfData myPAoPSNToPPerfData,PAoPSNMainPerformanceMonitoringUI pPAoPSNMainPerfMonUI) {
		myPAoPSNMainPerfMonUI = pPAoPSNMainPerfMonUI;
		showCounters(myPAoPSNToPPerfData);
	}
	
	/**
	 * The function to add the ToP UI panel and the respective Counter values in panel
	 * @param myPAoPSNToPPerfData - ToPPerfData instance
	 */
	public void showCounters(ToPPerfData myPAoPSNToPPerfData) {
		// A fresh counter panel is built on each call and replaces whatever the report panel held.
		final ToPCounterPanel myPAoPSNToPCounterPanel = new ToPCounterPanel();
		// With null data, the new panel is shown with the labels it was created with, and the
		// refresh button is left unchanged.
		if (myPAoPSNToPPerfData != null) {
			ToPCounters temp = myPAoPSNToPPerfData.getInfinitecounter();
			// With no infinite counter, the button becomes a fetch button and every counter label
			// shows the unknown-value text.
			if (temp != null) {
				myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
				myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_REFRESH_BTN_TIP));
				myPAoPSNToPCounterPanel.getmyPlatyLockStatusValueLabel().setText(getCounterValue(temp.getMyLockStatus()));
				myPAoPSNToPCounterPanel.getmyPlatyLockValueValLabel().setText(getCounterValue(temp.getMyLockValue()));
				// [D] VLAN Sync message rate value is set
				String syncMsgRateStr = getActualCounterValue(temp.getMySyncMsgRate());
				String syncMsgRate = "";
				// A not-defined rate is shown without a unit. For example, 64 becomes "64 "
				// followed by the messages-per-second text.
				if(TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED).equalsIgnoreCase(syncMsgRateStr)){
					syncMsgRate = syncMsgRateStr;
				}else{
					syncMsgRate = syncMsgRateStr + " " + TransmissionConstants.MESSAGES_PER_SEC;
				}

				//MessageRateNegotiation(MRN) feature is not supported for Base-2
				if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)){
					myPAoPSNToPCounterPanel.getmyPlatySyncMsgRateValueLabel().setText(syncMsgRate);
					myPAoPSNToPCounterPanel.getmyPlatyUnicastMsgNegValueLabel().setText(getCounterValue(temp.getMyUnicastMsgNeg()));
				}

				myPAoPSNToPCounterPanel.getMyPlatyNoOfLockTransValueLabel().setText(getActualCounterValue(temp.getMyNoOfLockTrans()));
			} else {
				myPAoPSNMainPerfMonUI.getMyRefreshButton().setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
				myPAoPSNMainPerfMonUI.getMyRefreshButton().setToolTipText(TransmissionUtilities.getMessage(ResourceBundleType.PERFORMANCE_COUNTER_FETCH_BTN_TIP));
				myPAoPSNToPCounterPanel.getmyPlatyLockStatusValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNToPCounterPanel.getmyPlatyLockValueValLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNToPCounterPanel.getmyPlatySyncMsgRateValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNToPCounterPanel.getmyPlatyUnicastMsgNegValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
				myPAoPSNToPCounterPanel.getMyPlatyNoOfLockTransValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
			}
		}
		// Labels are filled on the calling thread while the panel is not yet displayed; only
		// swapping it into the report panel is handed to the UI thread.
		Runnable run = new Runnable() {
			@Override
			public void run() {
				myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerfMonUI.getMyReportPanel().add(myPAoPSNToPCounterPanel);
				myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
				myPAoPSNMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}

	/**
	 * The function to reset and display the Counter values
	 */
	public void resetCounters(PAoPSNMainPerformanceMonitoringUI myPAoPSNMainPerfMonUI){
		final ToPCounterPanel myPAoPSNToPCounterPanel = new ToPCounterPanel();
		// [D] Lock status and lock value are reset
		myPAoPSNToPCounterPanel.getmyPlatyLockStatusValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		// ZERO, a dot and ZERO, matching the decimal form that Float.toString gives for a lock
		// value.
		myPAoPSNToPCounterPanel.getmyPlatyLockValueValLabel().setText(TransmissionConstants.ZERO + "." + TransmissionConstants.ZERO);
		// [D] VLAN Sync message rate value and Unicast negotiation value are reset
		//MessageRateNegotiation(MRN) feature is not supported for Base-2
		if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.BASE_2_INTEGRATION_FOR_TOP_PHASE)){
			myPAoPSNToPCounterPanel.getmyPlatySyncMsgRateValueLabel().setText(TransmissionConstants.ZERO
					+ " " + TransmissionConstants.MESSAGES_PER_SEC);
			myPAoPSNToPCounterPanel.getmyPlatyUnicastMsgNegValueLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.UNKNOWN_VALUE));
		}

		// [D] No of lock transitions value is set
		myPAoPSNToPCounterPanel.getMyPlatyNoOfLockTransValueLabel().setText(TransmissionConstants.ZERO);
		Runnable run = new Runnable() {

			@Override
			public void run() {
				myPAoPSNMainPerfMonUI.getMyReportPanel().removeAll();
				myPAoPSNMainPerfMonUI.getMyReportPanel().add(myPAoPSNToPCounterPanel);
				myPAoPSNMainPerfMonUI.getMyReportPanel().revalidate();
				myPAoPSNMainPerfMonUI.getMyReportPanel().repaint();
				myPAoPSNMainPerfMonUI.revalidate();
			}
		};
		TransmissionUtilities.invokeLater(run);
	}
	
	/**
	 * Function for getting the value of the Counter
	 * @param pValue - long value
	 * @return  text(to be displayed on the counter)
	 */
	protected String getActualCounterValue(long pValue){
		// -1 marks a counter with no value; any other value, including other negatives, is printed
		// as is.
		if (pValue == -1)
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		else
			return Long.toString(pValue);
	}
	
	protected String getCounterValue(float pValue){
		// Exact comparison: only -1.0f is shown as not defined, and any other float goes through
		// Float.toString.
		if (pValue == -1)
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		else
			return Float.toString(pValue);
	}
	
	protected String getCounterValue(String pValue){
		// A null value throws NullPointerException; only the exact, case-sensitive "NA" maps to
		// the not-defined text.
		if(pValue.equals("NA")){
			return TransmissionUtilities.getMessage(ResourceBundleType.NOT_DEFINED);
		}else{
			return pValue;
		}
	}
}
