/*
 * Refreshes the counters view of the PWE performance monitoring screen for the Ethernet OAM port
 * chosen in the main UI. updateUI stores the main UI reference and, only when the report type
 * combo shows "Counters", calls showCounters. showCounters looks up that port's link event
 * statistics, relabels the refresh button depending on whether any were found, and schedules a
 * swap of the report panel's content. The main UI reference is instance state set by updateUI and
 * read later by showCounters and its Runnable, so updateUI must run first.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNEthernetOamUI;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkEventStatisticsInfo;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

/**
 * Creates the UI for PAoPSNEthernetOamUI (PAoPSNEthernet) counters.
 */
public class PWEEthernetOamUIHelper {
    // --------------------------------------------------------------------------
    // Member Variables
    // --------------------------------------------------------------------------
    private PWEMainPerformanceMonitoringUI mainUIRef;
    // --------------------------------------------------------------------------
    // Public Static Method
    // --------------------------------------------------------------------------
    /**
     * Public static method for getting/creating instance
     * 
     * @return out PWEEthernetOamUIHelper
     */
    public static PWEEthernetOamUIHelper getInstance() {
        // Each call builds a new helper, so the stored main UI reference is not shared between
        // callers.
        return new PWEEthernetOamUIHelper();
    }
    // --------------------------------------------------------------------------
    // Constructor
    // --------------------------------------------------------------------------
    private PWEEthernetOamUIHelper() {
        // do nothing
    }
    // --------------------------------------------------------------------------
    // Public Method(s):
    // --------------------------------------------------------------------------
    /**
     * Update UI based on new data
     * 
     * @param ethernetOamData
     *            the ethernet oam data
     * @param mainUI
     *            the main ui
     */
    public void updateUI(EthernetOamData ethernetOamData,
            PWEMainPerformanceMonitoringUI mainUI) {
        
        EMLogger.logMethodEntry();
        
        // Stored before anything else because showCounters and the deferred Runnable read it from
        // this field rather than from a parameter.
        mainUIRef = mainUI;
        try {
            Object reportType =
                    mainUI.getMyReportTypeComboBox().getSelectedItem();
            // Any other selection, including null, leaves the report panel and refresh button
            // untouched.
            if ("Counters".equals(reportType)) {
                showCounters(ethernetOamData);
            }
        } catch (Exception e) {
            // Any exception thrown while reading the combo box, looking up the port or building
            // the view is logged and swallowed, so the caller never sees it.
            EMLogger.logError("Error when updateUI for Performance Monitoring",
                    e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Show the Counters for a particular Ethernet Oam port,.
     * 
     * @param ethernetOamData
     *            -- the link event statistics keyed by Ethernet oam port.
     */
    private void showCounters(final EthernetOamData ethernetOamData) {

        Object selectedPort =
                mainUIRef.getMyEthernetInterfaceComboBox().getSelectedItem();
        LinkEventStatisticsInfo statsInfo = null;

        if (selectedPort != null) {
            // The port's display name is mapped to the key used in ethernetOamData; with no port
            // selected statsInfo stays null.
            String statsKey =
                    EOMPortType.fromName(selectedPort.toString()).getSb();
            statsInfo = ethernetOamData.get(statsKey);
        }

        EMButton myRefreshButton = mainUIRef.getMyRefreshButton();
        // Null means nothing is held for this port yet, so the button offers a fetch; otherwise it
        // becomes a plain refresh with an empty tooltip.
        if (statsInfo == null) {
            myRefreshButton
                    .setText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN_NAME);
            myRefreshButton
            .setToolTipText(TransmissionConstants.PERFORMANCE_HISTORY_FETCH_BTN);
        } else {
            myRefreshButton
                    .setText(TransmissionUtilities
                            .getMessage(ResourceBundleType.SW_VERSION_UI_REFRESH_BUTTON_TXT));
            myRefreshButton
            .setToolTipText("");
        }
        // Create the counters view

        final PAoPSNEthernetOamUI ethernetOamUI =
                new PAoPSNEthernetOamUI(statsInfo);

        // The counters view is built even when statsInfo is null; the Runnable reads mainUIRef
        // when it runs, so a later updateUI call with another main UI changes which panel it
        // fills.
        Runnable run = new Runnable() {

            @Override
            public void run() {
                mainUIRef.getMyReportPanel().removeAll();
                mainUIRef.getMyReportPanel().add(ethernetOamUI);
                // The counters view gets fixed bounds of 850 by 98 pixels at the report panel's
                // origin.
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
