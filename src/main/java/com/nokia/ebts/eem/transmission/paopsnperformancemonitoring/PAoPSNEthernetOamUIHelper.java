/*
 * Fills the report area of a PAoPSNMainPerformanceMonitoringUI with Ethernet OAM counters.
 * updateUI remembers the main UI and acts only when its report type combo box shows Counters.
 * showCounters then looks up the statistics for the selected interface, relabels the refresh
 * button, and queues a swap of the report panel's contents for a new table.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

public class PAoPSNEthernetOamUIHelper {
	/**
	 * Returns a new helper on each call, so no state is shared between callers.
	 */
	public static PAoPSNEthernetOamUIHelper getInstance() {
		return new PAoPSNEthernetOamUIHelper();
	}

	private PAoPSNMainPerformanceMonitoringUI mainUIRef = null;
	
	private PAoPSNEthernetOamUIHelper() {
		
	}
	
	public void updateUI(EthernetOamData ethernetOamData, PAoPSNMainPerformanceMonitoringUI mainUI)
	{
		EMLogger.logMethodEntry();		
	    mainUIRef=mainUI;
		try {
            final Object reportType = mainUI.getMyReportTypeComboBox().getSelectedItem();

            if ("Counters".equals(reportType)) {
            	showCounters(ethernetOamData);
            }
        } catch (Exception e) {
            // Exceptions from reading the combo box or building the table are logged and not
            // rethrown.
            EMLogger.logError("Error when updateUI for Performance Monitoring", e);
        }
		EMLogger.logMethodExit();
	}
	
	
	private void showCounters(final EthernetOamData ethernetOamData) {
		final Object selectedPort = mainUIRef.getMyEthernetInterfaceComboBox().getSelectedItem();
		LinkEventStatisticsInfo statsInfo = null;

    	if (selectedPort != null) {
    		// The combo box text is mapped to a port type, whose getSb value is the key into
    		// ethernetOamData; with no selection, statsInfo stays null.
    		String sb = EOMPortType.fromName(selectedPort.toString()).getSb();
    		statsInfo = ethernetOamData.get(sb);
    	}
    	
    	final EMButton myRefreshButton = mainUIRef.getMyRefreshButton();
    	// With no statistics for the port, the button offers a fetch instead of a refresh and gets
    	// a tooltip.
    	if (statsInfo == null) {
    		myRefreshButton.setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
    		myRefreshButton.setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
    	} else {
    		myRefreshButton.setText(TransmissionUtilities.getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
    		myRefreshButton.setToolTipText("");
    	}

    	final PAoPSNEthernetOamUI ethernetOamUI = new PAoPSNEthernetOamUI(statsInfo);
        // The table is built on the calling thread; only the swap into the report panel is queued
        // through TransmissionUtilities.invokeLater.
        Runnable run = new Runnable() {
			@Override
			public void run() {
				// removeAll runs first so the report panel holds only this one table after each
				// update.
				mainUIRef.getMyReportPanel().removeAll();
				mainUIRef.getMyReportPanel().add(ethernetOamUI);
				ethernetOamUI.setBounds(0, 0, 850, 98);
				ethernetOamUI.invalidate();
				ethernetOamUI.repaint();
				mainUIRef.getMyReportPanel().revalidate();
				mainUIRef.getMyReportPanel().repaint();
				mainUIRef.revalidate();
			}
        };
        TransmissionUtilities.invokeLater(run);
	}
}
