/*
 * Loads the JavaHelp set of each of four help modes and checks that every topic ID the application
 * opens is valid in that set's combined map. For each mode, the resource bundle gives the help set
 * file name and EMHelpSet.findEMHelpSet locates that file through the class loader of TheHelp. The
 * wrapped javax.help.HelpSet is then queried once per topic. A topic missing from any one mode
 * fails the test, with the mode and the topic in the message.
 */
package com.nokia.ebts.eem.help;

import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import javax.help.HelpSet;

import org.junit.Test;

/**
 * Help: the help set each mode names is found and loaded as TheHelp loads it, and its map
 * holds the topics the help menu opens and those the Help buttons of the dialogs of the
 * commissioning, transmission, supervision, licensing, preferences and batch upload jobs ask for,
 * and those of the HW module, BTS control, SW management, snapshot, password, GPS, connection,
 * object properties, test and traffic trace dialogs.
 */
public class HelpSetTest {

    /**
     * All modes are checked in one test, so the first missing topic stops the run and the modes
     * after it go unchecked in that run.
     */
    @Test
    public void theHelpSetOfEachModeHoldsTheHelpMenuTopics() throws Exception {
        // The class loader of TheHelp is used so that the help set files are looked up through the
        // same loader as TheHelp's own classes; findEMHelpSet and the EMHelpSet constructor both
        // take it.
        ClassLoader loader = TheHelp.class.getClassLoader();
        // The four mode keys name the help set files; a help set for any further mode is checked
        // only once its key is added to this array.
        for (ResourceBundleType mode : new ResourceBundleType[] {ResourceBundleType.EP_HELP_SET_FILE,
                ResourceBundleType.ME_HELP_SET_FILE, ResourceBundleType.FC_HELP_SET_FILE,
                ResourceBundleType.GF_HELP_SET_FILE}) {
            // getMessage turns the mode key into the help set file name, findEMHelpSet resolves
            // that name through the loader, and getJavaHelpSet exposes the JavaHelp object whose
            // map is checked.
            HelpSet helpSet = new EMHelpSet(loader, EMHelpSet.findEMHelpSet(loader,
                    EMResourceBundle.getMessage(mode))).getJavaHelpSet();
            // The same topic list is checked against every mode. The first ID is read from the
            // resource bundle as the welcome page. The middle ones are the IDs held by
            // EMHelpConstants values. The last is looked up from an alarm number through
            // getEMHelpConstantsForAlarms, so a change in any of these sources is caught here. No
            // mode is exempted, so a topic mapped in only some modes fails in the others.
            for (String topic : new String[] {EMResourceBundle.getMessage(ResourceBundleType.ME_HELP_WELCOME_PAGE),
                    EMHelpConstants.OVERVIEW_FROM_MENU.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BASE_STATION_VIEW.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_COMM_TITLE.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_TRANSMISSION.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_TESTS_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_ALARM.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_LICENSE_DIALOG.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_EVENT.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_RSSI_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_SIR_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_COMM_GOALSELECTION_UNCOMMISSIONED.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_TX_TRAFFIC_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_PREFERENCES.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BATCHUPLOAD_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.BASEBAND_BUS_PROPERTIES.getEMHelpConstantsVal(),
                    EMHelpConstants.EM_IDLE_SESSION_TIME_HELP.getEMHelpConstantsVal(),
                    EMHelpConstants.GPS_MAINTENANCE_ACCESS.getEMHelpConstantsVal(),
                    EMHelpConstants.GPS_MA_DIALOG_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BTSPASSWORD_VIEW.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BTT_DIALOG.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_CLIM_CONTROL_BTN_BAR.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_MIV_VIEW.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_POWERCONTROL_VIEW.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_SNAPSHOT.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_SNAPSHOT_GF_FC.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_SW_VERSIONS_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_UPDATE_SW_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_LOCALCONN_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_REMOTECONN_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BASE_STATION_VIEW_INDEX.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_CLOCK_SYNC_STATE.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_CLOCK_CONTROL.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_LOOPTEST_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_CUSTOMER_LOOPTEST_LOOPBACK_POINT.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_ETHERNET_CABLING_DESCRIPTION.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_HW_VERSIONS_DESCRIPTION.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_ESMA_MODULE_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_ESEA_MODULE_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_TRX_MODULE_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_RTC_MODULE_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_DDU_PIU_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_ANTENNA_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_BCF_OBJ_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_SECTOR_OBJ_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_TRX_OBJ_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_TRE_OBJ_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_LEOCA_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_REOCA_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_MHA_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_TRS_PIU_PRO.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_TRAFFIC_TRACE.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BIST_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_TRXTEST_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_TEST_PATTERN_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_BCCH_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_XC_VALIDITY_CHECK_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_EAC_INPUT_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_TRX_CONT_TRANS_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_EAC_OUTPUT_UI.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_RTC.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_HGLT.getEMHelpConstantsVal(),
                    EMHelpConstants.HELP_FROM_RND_SETTINGS.getEMHelpConstantsVal(),
                    EMHelpConstants.getEMHelpConstantsForAlarms("7018").getEMHelpConstantsVal()}) {
                // isValidID asks whether the topic is a valid ID for this help set in its combined
                // map; the message names the mode and the topic, so the failing pair shows in the
                // report.
                assertTrue(mode + " " + topic, helpSet.getCombinedMap().isValidID(topic, helpSet));
            }
        }
    }
}
