/*
 * Groups the enums used for user access control: features covered by access control, user access
 * levels, codes for UI buttons, menus and a slider, and the text forms of feature and debug
 * permissions. Only UserAccessLevels converts from a number; the other enums are either bare
 * constant sets or carry a display string returned by toString. The enums hold no references to
 * each other, so any pairing of a component code with a feature or permission is not made here.
 */
package com.nokia.ebts.eem.sm.util;

public class EMSecurityConstants {

    /**
     * Constants carry no fields, so their declared order alone fixes ordinal() and values();
     * inserting an entry mid-list shifts the ordinals of every later entry, while appending keeps
     * them stable.
     */
    public enum FeatureUnderUALC {

        Abis_Management,
        Use_Current_SW,
        Object_Management,
        Oscillator_Management,
        RTC_Configuration,
        Diagnostic_Report,
        RSSI,
        SW_Management,
        SCF_Commissioning,
        Configure_Node_Parameters,
        Synchronization_Settings,
        Line_Interface_Settings,
        Q1_Management,
        Abis_Allocations,
        Interface_Loops,
        Performance_Counters,
        Abis_Protection,
        Cross_Connection,
        Climate_control,
        Power_Control,
        PWE_Syncronization,
        Physical_Setting_UI,
        Pseudo_Wire_Setting_UI,
        PWE_Tunnel,
        Monitor_PWE,
        PWE_Performance_Report,
        Modify_PWE,
        Test,
        BTT,
        BTS_Password_set,
        BTS_Password_modify,
        BTS_Password_remove,
        QOS_AWARE_ETHERNET_SWITCH,
        RING_PROTECTION, RING_INFORMATION     
    };

    public enum UserAccessLevels {

        /**
         * Each stored text equals the constant's name, so toString matches name() and
         * valueOf(toString()) round-trips.
         */
        Read_Only("Read_Only"), Read_Write("Read_Write"), Unknown("Unknown");

        private String myType = null;

        UserAccessLevels(String inType) {
            this.myType = inType;
        }

        public String toString() {
            return (myType);
        }
        /**
         * 
         * @param inValue
         * @return
         *
         * Description: Maps the numeric access value to the user access level;
         *              unmapped values give Unknown.
         */
        public static UserAccessLevels getUserAccessEnum(int inValue) {

            // Example: 1 gives Read_Only and 2 gives Read_Write; 0, 3 or any negative value falls
            // out of the switch to Unknown, so the method never returns null.
            switch (inValue) {

                case 1: {
                    return (Read_Only);
                }
                case 2: {
                    return (Read_Write);
                }
            }
            return(Unknown);
        }
    }

    /**
     * Like the feature list, these are bare names whose ordinals depend on declaration order, so
     * new codes are best appended at the end.
     */
    public enum UIComponentCode {

        OBJ_MGT_BCF_BTN,
        OBJ_MGT_SITE_RST_BTN,
        OBJ_MGT_BLK_BTN,
        OBJ_MGT_UNBLK_BTN,
        PRO_UI_RESET_BTN,
        PRO_UI_BLK_BTN,
        PRO_UI_UNBLK_BTN,
        SYS_PNL_HW_RESET_BTN,
        RTC_PNL_TUNE_BTN,
        CLOCK_UI_ADJ_BTN,
        CLOCK_UI_OSC_SLIDER,
        CLOCK_UI_MAKE_CAL_BTN,
        CLOCK_UI_MAKE_CUR_BTN,
        RTC_CONF_UI_CONF_BTN,
        DIAG_REP_UI_DEL_BTN,
        RSSI_UI_SET_BTN,
        SW_DOWNLOAD_UI_UPDATE_BTN,
        WIZARD_UI_SET_BTN,
        GOAL_SELECTION_UI_UNDO_COMM_RADIO_BTN,
        NODE_OPERATION_UI_SEND_BTN,
         SYNCRONIZATION_UI_SEND_BTN,
        LINE_INTERFACE_UI_SEND_BTN,
        Q1_MGT_UI_SEND_BTN,
        TRAFFIC_UI_SEND_BTN,
        INTERFACE_LOOP_UI_SEND_BTN,
        PERF_MONIT_UI_RESET_COUNT_BTN,
        ABIS_PROTECTION_UI_SEND_BTN,
        CROSS_CONN_BANK_UI_COP_INC_BTN,
        CROSS_CONN_BANK_UI_ACTIVATE_BTN,
        CROSS_CONN_BANK_UI_SEND_BANK_BTN,
        CLIMATE_FAN_SET_SPEED_BTN,
        OUTPUT_CONT_PANEL_OUTPUT_CTRL_BTN,
        EMUI_TEST_VIEW_BTN,
        EMUI_CLIMATE_VIEW_BTN,
        PDUCONTROLUI_ON_OFF_BTN,
        EMUI_DISABLE_ABIS_MENU,
        EMUI_ENABLE_ABIS_MENU,
        EMUI_USE_CURRENT_MENU,
        EMUI_LOP_TEST_MENU,
        EMUI_TEST_SUITE_MENU,
        EMUI_TRX_TEST_MENU,
        EMUI_TEST_BIST_MENU,
        EMUI_PATT_TRANSMISSION_MENU,
        EMUI_BCCH_TRANSMISSION_MENU,
        EMUI_EAC_INPUT_MENU,
        EMUI_EAC_OUTPUT_MENU,
        EMUI_CROSS_CONNECTION_MENU,
        EMUI_TRX_CONTINUOUS_MENU,
        EMUI_RTC_CONFIGURATION_MENU,
        ADVANCE_SYNCH_UI_SET_BTN,
        PWE_TUNNEL_UI_SEND_BTN,
        PHY_IF_SETTING_UI_SEND_BTN,
        PSEUDO_WIRE_SETTING_UI_SEND_BTN,
        PWE_SETTING_UI_SEND_BTN,
        PWE_MAIN_PERF_MONITOR_UI_SEND_BTN,
        FINE_TUNE_PWE_SEND_BTN,  
        PWE_STATUS_UI_SEND_BTN,
         PWE_SYNCH_UI_SEND_BTN,
         EMUI_BTT_MENU,
         EMUI_BTS_PASSWORD_SET,
         EMUI_BTS_PASSWORD_REMOVE,
         EMUI_BTS_PASSWORD_MODIFY,
         EMUI_SERVICE_AC_PASSWORD_MODIFY,
         EMUI_QOS_UI_APPLY_ALL,
         EMUI_RING_PROTECTION_UI_APPLY_ALL,
         EMUI_RING_INFO_UI_APPLY_ALL,
         PWE_PERF_MONIT_UI_RESET_COUNT_BTN,
         PAoPSN_PERF_MONIT_UI_RESET_COUNT_BTN,
         TDM_PERF_MONIT_UI_RESET_COUNT_BTN,
         OBJ_MGT_GPS_HW_RESET_BTN,
         OBJ_MGT_GPS_MAINTENANCE_ACCESS_BTN;
     };

    public enum FeaturePermission {

        /**
         * Read_Write's text is "Read, Write", not its name, so valueOf(toString()) throws
         * IllegalArgumentException for both constants; lookups by text must compare against
         * toString instead.
         */
        Read_Only("Read"), Read_Write("Read, Write");
        private String myType = null;

        FeaturePermission(String inType) {
            this.myType = inType;
        }

        public String toString() {
            return (myType);
        }
    };

    public enum DebugPermission {

        /**
         * Here the texts equal the constant names, so toString output can be passed back to
         * valueOf.
         */
        True("True"), Debug("Debug");
        private String myType = null;

        DebugPermission(String inType) {
            this.myType = inType;
        }

        public String toString() {
            return (myType);
        }
    };
}
