package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import java.beans.PropertyChangeListener;
import javax.swing.JMenuItem;

/**
 * Panel holding the main menus, menu items and tool buttons. Their enabled state is either forced
 * on here or taken from the bar builder through setState.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {

	private EMMenuItem myJVersionsMnuItem = null;

	private EMMenu myJBTSControlMnu = null;

	private EMMenu myJBTSSwMnu = null;

	private EMMenu myJFileMnu = null;

	private EMMenu myJHelpMnu = null;

	private EMMenuItem myJHelpMnuItem = null;

	private EMMenu myJViewMnu = null;

	private EMMenuItem myJRestoreDefaultsMnuItem = null;

	private JMenuItem myJHideInactiveNodesMnuItem = null;

	private EMMenu myJHWModulesMnu = null;

	private EMMenu myJTestMnu = null;

	private EMMenuItem myJMIVMnuItem = null;

	private EMMenuItem myJClockMnuItem = null;

	private EMMenuItem myJPowerMnuItem = null;

	private EMMenuItem myJConnectMnuItem = null;

	private EMMenuItem myJDisconnectMnuItem = null;

	private EMMenuItem myJSetBTSPasswordMnuItem = null;

	private EMMenuItem myJModifyBTSPasswordMnuItem = null;

	private EMMenuItem myJModifyBTSPswdMnuItem = null;

	private EMMenuItem myJModifyServiceAccountPswdMnuItem = null;

	private EMMenuItem myJRemoveBTSPasswordMnuItem = null;

	private EMMenu myJSaveMnu = null;

	private EMMenu myJPrintMnu = null;

	private EMMenuItem myJSaveEventsMnuItem = null;

	private EMMenuItem myJSaveAlarmsMnuItem = null;

	private EMMenuItem myJPrintEventsMnuItem = null;

	private EMMenuItem myJPrintAlarmsMnuItem = null;

	private EMMenuItem myJExitMnuItem = null;

	private EMMenuItem myJAboutMnuItem = null;

	private EMMenuItem myJApplicationHelpMnuItem = null;

	private EMMenuItem myJBaseStationHelpMnuItem = null;

	private EMMenuItem myJTransmissionHelpMnuItem = null;

	private EMMenuItem myJCommissioningHelpMnuItem = null;

	private EMMenuItem myJTestViewHelpMnuItem = null;

	private EMMenuItem myJAlarmViewHelpMnuItem = null;

	private EMMenuItem myJHWVersionMnuItem = null;

	private EMMenuItem myJEthernetMnuItem = null;

	/**
	 * Tool buttons. Each gets its state from the builder under its own id (CONNECT_TOOL,
	 * DISCONNECT_TOOL, EVENT_UI, SW_VER_TOOL, HW_VER_TOOL), except the help button, which
	 * setComponentState always enables.
	 */
	private EMButton myPlatyConnectBtn = null;

	private EMButton myPlatyDisconnectBtn = null;

	private EMButton myPlatySwVersionBtn = null;

	private EMButton myPlatyHwVersionBtn = null;

	private EMButton myPlatyEventsBtn = null;

	private EMHelpButton myPlatyHelpBtn = null;

	private EMMenu myJCommissioningMnu = null;

	private EMMenuItem myJWizardMnuItem = null;

	private EMMenu myJReportMnu = null;

	private EMMenuItem myJFetchFromBTSMnuItem = null;

	private EMMenuItem myJOpenFromDiskMnuItem = null;

	private EMMenuItem myJFetchScfFromBTSMnuItem = null;

	private EMMenuItem myJBatchUploadMnuItem = null;

	private EMMenu myJTransmissionMnu = null;

	private EMMenu myGenericSettingsMnu = null;

	private EMMenu myNetworkSpecificSettingsMnu = null;

	private EMMenuItem myJLineInterfaceMnuItem = null;

	private EMMenuItem myJSynchronizationMnuItem = null;

	private EMMenuItem myJTrafficAllocationMnuItem = null;

	private EMMenuItem myJInterfaceLoopsMnuItem = null;

	private EMMenuItem myJPropertiesMnuItem = null;

	private EMMenuItem myJNodeLevelOpsMnuItem = null;

	private EMMenu myJSupervisionMnu = null;

	private EMMenuItem myJTrafficTraceMnuItem = null;

	private EMMenuItem myJPhysicalSettingsMnuItem = null;

	private EMMenuItem myJEthernetInterfaceMnuItem = null;

	private EMMenuItem myJPWETunnelMnuItem = null;

	private EMMenuItem myJPseoduWireMnuItem = null;

	private EMMenuItem myJARPRequestMnuItem = null;

	private EMMenuItem myJEthernetMontrngMnuItem = null;

	private EMMenuItem myJMPlaneSettingsMnuItem = null;

	private EMMenuItem myJCUPlaneSettingsMnuItem = null;

	private EMMenuItem myJPacketAbisTransportSettingsMnuItem = null;

	private EMMenuItem myJProtocolSettingsMnuItem = null;

	private EMMenuItem myJPASMnuItem = null;

	private EMMenuItem myJSSEPlaneMnuItem = null;

	private EMMenuItem myJUpdateMnuItem = null;

	private EMMenuItem myJUseCurrentMnuItem = null;

	private EMMenuItem myJClimateMnuItem = null;

	private EMMenuItem myJRtcConfigurationMnuItem = null;

	private EMMenuItem myJDisableAbisMnuItem = null;

	private EMMenuItem myJEnableAbisMnuItem = null;
	
	/**
	 * Enables the always available menus and sets the state of the other
	 * menu items and tool buttons as reported by the bar builder.
	 */
	private void setComponentState() {
		// Every field used in this method must already be built, because a null one throws
		// NullPointerException here. The items in this first block are enabled without asking the
		// builder and are recorded in myEnabledMenuTable under their MenuItemIdTSC id.
		myJExitMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.EXIT, myJExitMnuItem);
		myJHelpMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP, myJHelpMnu);
		myJHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP_HELP, myJHelpMnuItem);
		myJAboutMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP_ABOUT, myJAboutMnuItem);
		myJApplicationHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.ApplicationHelp, myJApplicationHelpMnuItem);
		myJBaseStationHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.BaseStationHelp, myJBaseStationHelpMnuItem);
		myJCommissioningHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.CommissioningViewHelp, myJCommissioningHelpMnuItem);
		myJTransmissionHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TransmissionViewHelp, myJTransmissionHelpMnuItem);
		myJTestViewHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TestViewHelp, myJTestViewHelpMnuItem);
		myJAlarmViewHelpMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.AlarmViewHelp, myJAlarmViewHelpMnuItem);
		myPlatyHelpBtn.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HELP_TOOL, myPlatyHelpBtn);
		myJFileMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.FILE, myJFileMnu);
		myJBTSSwMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.BTSSW, myJBTSSwMnu);
		myJHWModulesMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.HWMODULES, myJHWModulesMnu);
		myJBTSControlMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.BTSCONTROL, myJBTSControlMnu);
		myJTestMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TESTS, myJTestMnu);
		myJSupervisionMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.SUPERVISION, myJSupervisionMnu);
		myJTransmissionMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.TRANSMISSION, myJTransmissionMnu);
		myJCommissioningMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.COMMISSIONING, myJCommissioningMnu);
		myJViewMnu.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.VIEW, myJViewMnu);
		myJRestoreDefaultsMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.VIEW_RESTORE, myJViewMnu);

		myJHideInactiveNodesMnuItem.setEnabled(true);
		myEnabledMenuTable.put(MenuItemIdTSC.VIEW_COMMISSIONING_HIDE_INACTIVE_NODES, myJHideInactiveNodesMnuItem);

		// Each setState below receives the value fetched just before it, so this initial 0 is
		// never passed on.
		int state = 0;

		// Queries run in the order written. An EMException from any of them skips the rest, so
		// later items keep whatever state they had before this call.
		try {
			// The builder key is "99" followed by the item's menu string, read as a decimal int.
			// For example, a menu string of "12" gives the key 9912. The string must be digits
			// only and at most 7 long. "99" plus 7 nines is 999999999, which fits in an int, but
			// with 8 digits the value passes 2147483647 and parseInt throws NumberFormatException,
			// which is not an EMException.
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SAVE).getMenuItemString()));
			setState(MenuItemIdTSC.SAVE, myJSaveMnu, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SAVE_ALARM).getMenuItemString()));
			setState(MenuItemIdTSC.SAVE_ALARM, myJSaveAlarmsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SAVE_EVENT).getMenuItemString()));
			setState(MenuItemIdTSC.SAVE_EVENT, myJSaveEventsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SNAPSHOTS).getMenuItemString()));
			setState(MenuItemIdTSC.SNAPSHOTS, mySnapshotsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PRINT).getMenuItemString()));
			setState(MenuItemIdTSC.PRINT, myJPrintMnu, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PRINT_ALARM).getMenuItemString()));
			setState(MenuItemIdTSC.PRINT_ALARM, myJPrintAlarmsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PRINT_EVENT).getMenuItemString()));
			setState(MenuItemIdTSC.PRINT_EVENT, myJPrintEventsMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LOG).getMenuItemString()));
			setState(MenuItemIdTSC.LOG, myJLogMnuItem, state);
			
			// The RND item is queried only at the RND_VERSION level. At any other level its key is
			// never looked up and myJRndMnuItem keeps its previous state.
			if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.RND).getMenuItemString()));
				setState(MenuItemIdTSC.RND, myJRndMnuItem, state);
			}
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TIMER).getMenuItemString()));
			setState(MenuItemIdTSC.TIMER, myJTimerMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EXT).getMenuItemString()));
			setState(MenuItemIdTSC.EXT, myJExtConMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_WIZARD).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_WIZARD, myJWizardMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.REPORT).getMenuItemString()));
			setState(MenuItemIdTSC.REPORT, myJReportMnu, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_FETCH_FROM_BTS).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_FETCH_FROM_BTS, myJFetchFromBTSMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_OPEN_FROM_DISK).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_OPEN_FROM_DISK, myJOpenFromDiskMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS).getMenuItemString()));
			setState(MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS, myJFetchScfFromBTSMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_SW_UPDATE).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_SW_UPDATE, myJUpdateMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_SW_USE_CURRENT).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, myJUseCurrentMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.Q1_DEVICE).getMenuItemString()));
			setState(MenuItemIdTSC.Q1_DEVICE, myJQ1DeviceMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RAW_ALARMS).getMenuItemString()));
			setState(MenuItemIdTSC.RAW_ALARMS, myJRawAlarmsMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.DIAG_REPORT).getMenuItemString()));
			setState(MenuItemIdTSC.DIAG_REPORT, myJDiagReportMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.NODELEVELOPS).getMenuItemString()));
			setState(MenuItemIdTSC.NODELEVELOPS, myJNodeLevelOpsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PROPERTIES).getMenuItemString()));
			setState(MenuItemIdTSC.PROPERTIES, myJPropertiesMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SYNCHRONIZATION).getMenuItemString()));
			setState(MenuItemIdTSC.SYNCHRONIZATION, myJSynchronizationMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LINE_INTERFACE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.LINE_INTERFACE_SETTINGS, myJLineInterfaceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRAFFIC_ALLOCATION).getMenuItemString()));
			setState(MenuItemIdTSC.TRAFFIC_ALLOCATION, myJTrafficAllocationMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ABIS_PROTECTION).getMenuItemString()));
			setState(MenuItemIdTSC.ABIS_PROTECTION, myJAbisProtectionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.INTERFACE_LOOPS).getMenuItemString()));
			setState(MenuItemIdTSC.INTERFACE_LOOPS, myJInterfaceLoopsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION, myJRtcConfigurationMnuItem,
					state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL, myJClimateMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EVENTS).getMenuItemString()));
			setState(MenuItemIdTSC.EVENTS, myJEventMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BBBus_Properties).getMenuItemString()));
			setState(MenuItemIdTSC.BBBus_Properties, myJBBBusProperties, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, myJEnableAbisMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ENABLE_VLAN_SEPARATION).getMenuItemString()));
			setState(MenuItemIdTSC.ENABLE_VLAN_SEPARATION, myJEnableVLANSepMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.DISABLE_VLAN_SEPARATION).getMenuItemString()));
			setState(MenuItemIdTSC.DISABLE_VLAN_SEPARATION, myJDisableVLANSepMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS, myJDisableAbisMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_TRX_TEST).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_TRX_TEST, myJTRXTestMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_BIST).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_BIST, myJBistMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION, myJTestPattTransMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TEST_BCCH_TRANSMISSION).getMenuItemString()));
			setState(MenuItemIdTSC.TEST_BCCH_TRANSMISSION, myJBcchTransMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRAFFIC_TRACE).getMenuItemString()));
			setState(MenuItemIdTSC.TRAFFIC_TRACE, myJTrafficTraceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CONNECTION_CONNECT).getMenuItemString()));
			setState(MenuItemIdTSC.CONNECTION_CONNECT, myJConnectMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CONNECTION_DISCONNECT).getMenuItemString()));
			setState(MenuItemIdTSC.CONNECTION_DISCONNECT, myJDisconnectMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_SET).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_SET, myJSetBTSPasswordMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_MODIFY).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_MODIFY, myJModifyBTSPasswordMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_REMOVE).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_REMOVE, myJRemoveBTSPasswordMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY).getMenuItemString()));
			setState(MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY, myJModifyServiceAccountPswdMnuItem,
					state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTS_PASSWORD_MODIFY).getMenuItemString()));
			setState(MenuItemIdTSC.BTS_PASSWORD_MODIFY, myJModifyBTSPswdMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_SW_VERSIONS).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_SW_VERSIONS, myJVersionsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW_MIV).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW_MIV, myJMIVMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.HWMODULES_HW_VERSIONS).getMenuItemString()));
			setState(MenuItemIdTSC.HWMODULES_HW_VERSIONS, myJHWVersionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.HWMODULES_ETHERNET_CABLING).getMenuItemString()));
			setState(MenuItemIdTSC.HWMODULES_ETHERNET_CABLING, myJEthernetMnuItem, state);

			// BTSSW was already enabled unconditionally near the top of this method. Because this
			// query runs later, whatever setState applies here is the final state of that menu for
			// this pass.
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSSW).getMenuItemString()));
			setState(MenuItemIdTSC.BTSSW, myJBTSSwMnu, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL).getMenuItemString()));
			setState(MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL, myJClockMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.POWER_CONTROL).getMenuItemString()));
			setState(MenuItemIdTSC.POWER_CONTROL, myJPowerMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LOOPTEST_LOOP_TEST).getMenuItemString()));
			setState(MenuItemIdTSC.LOOPTEST_LOOP_TEST, myJSingleTestMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CONNECT_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.CONNECT_TOOL, myPlatyConnectBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.DISCONNECT_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.DISCONNECT_TOOL, myPlatyDisconnectBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EVENT_UI).getMenuItemString()));
			setState(MenuItemIdTSC.EVENT_UI, myPlatyEventsBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SW_VER_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.SW_VER_TOOL, myPlatySwVersionBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.HW_VER_TOOL).getMenuItemString()));
			setState(MenuItemIdTSC.HW_VER_TOOL, myPlatyHwVersionBtn, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.Q1_MANAGEMENT).getMenuItemString()));
			setState(MenuItemIdTSC.Q1_MANAGEMENT, myJQIMngMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CROSS_CONNONNECTION).getMenuItemString()));
			setState(MenuItemIdTSC.CROSS_CONNONNECTION, myJCrossConnMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PERFORMANCE_MONITORING).getMenuItemString()));
			setState(MenuItemIdTSC.PERFORMANCE_MONITORING, myJPerfMonitorMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.E1T1_INTERFACE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS, myJPhysicalSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PWE_TUNNEL).getMenuItemString()));
			setState(MenuItemIdTSC.PWE_TUNNEL, myJPWETunnelMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PSEUDO_WIRE).getMenuItemString()));
			setState(MenuItemIdTSC.PSEUDO_WIRE, myJPseoduWireMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ARP_REQUEST).getMenuItemString()));
			setState(MenuItemIdTSC.ARP_REQUEST, myJARPRequestMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PWE_ETHERNET_MONITORING).getMenuItemString()));
			setState(MenuItemIdTSC.PWE_ETHERNET_MONITORING, myJEthernetMontrngMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.M_PLANE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.M_PLANE_SETTINGS, myJMPlaneSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ETHERNET_INTERFACE).getMenuItemString()));
			setState(MenuItemIdTSC.ETHERNET_INTERFACE, myJEthernetInterfaceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CU_PLANE_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.CU_PLANE_SETTINGS, myJCUPlaneSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PACKET_ABIS_TRANSPORT).getMenuItemString()));
			setState(MenuItemIdTSC.PACKET_ABIS_TRANSPORT,
					myJPacketAbisTransportSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PROTOCOL_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.PROTOCOL_SETTINGS, myJProtocolSettingsMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PACKET_ABIS_SECURITY).getMenuItemString()));
			setState(MenuItemIdTSC.PACKET_ABIS_SECURITY, myJPASMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SSE_PLANE).getMenuItemString()));
			setState(MenuItemIdTSC.SSE_PLANE, myJSSEPlaneMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CMP_MENU_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.CMP_MENU_ITEM, myCMPMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PPP_CONFIG).getMenuItemString()));
			setState(MenuItemIdTSC.PPP_CONFIG, PPPConfigMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PPP_MENU_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.PPP_MENU_ITEM, PPPBundlingMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.PPP_MENU_PROTECT).getMenuItemString()));
			setState(MenuItemIdTSC.PPP_MENU_PROTECT, PPPBundlingProtectionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LCPIPCP_SETTINGS).getMenuItemString()));
			setState(MenuItemIdTSC.LCPIPCP_SETTINGS, myLCPIPCPOptionStatusMenuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.IP_ROUTING).getMenuItemString()));
			setState(MenuItemIdTSC.IP_ROUTING, myIPRoutingMenuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER).getMenuItemString()));
			setState(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, myJFlexihubMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EAC_INPUT).getMenuItemString()));
			setState(MenuItemIdTSC.EAC_INPUT, myJEACInputMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.EAC_OUTPUT).getMenuItemString()));
			setState(MenuItemIdTSC.EAC_OUTPUT, myJEACOutputMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK).getMenuItemString()));
			setState(MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK, myJCrossConnChkMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.SITE_INFO_REPORT).getMenuItemString()));
			setState(MenuItemIdTSC.SITE_INFO_REPORT, mySIRMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RSSI_COMPARISION_VALUES).getMenuItemString()));
			setState(MenuItemIdTSC.RSSI_COMPARISION_VALUES, myJRSSICompValueItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION).getMenuItemString()));
			setState(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, myJTrxContTransMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.TRS_LICENSING).getMenuItemString()));
			setState(MenuItemIdTSC.TRS_LICENSING, myJLicenceMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BTT).getMenuItemString()));
			setState(MenuItemIdTSC.BTT, myJBTTMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BSC_ABIS_MAPPING).getMenuItemString()));
			setState(MenuItemIdTSC.BSC_ABIS_MAPPING, myJBSCAbisAllocationMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.BATCH_UPLOAD_VIEW).getMenuItemString()));
			setState(MenuItemIdTSC.BATCH_UPLOAD_VIEW, myJBatchUploadMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.GENERIC_SETTINGS_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.GENERIC_SETTINGS_ITEM, myGenericSettingsMnu, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.NETWORK_SETTINGS_ITEM).getMenuItemString()));
			setState(MenuItemIdTSC.NETWORK_SETTINGS_ITEM, myNetworkSpecificSettingsMnu, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.ETHERNET_OAM).getMenuItemString()));
			setState(MenuItemIdTSC.ETHERNET_OAM, myJEOAMMnuItem, state);
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH).getMenuItemString()));
			setState(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH, myJQoSMnuItem, state);

			// Feature-gated item. When the local management port feature is not supported, the LMP
			// key is not queried and myJLMPMnuItem is left as it was.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOCAL_MANAGEMENT_PORT_FEATURE_SUPPORTED)) {
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.LMP_SETTINGS).getMenuItemString()));
				setState(MenuItemIdTSC.LMP_SETTINGS, myJLMPMnuItem, state);
			}
			
			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RING_PROTECTION).getMenuItemString()));
			setState(MenuItemIdTSC.RING_PROTECTION, myRingPortectionMnuItem, state);

			state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
					+ (MenuItemIdTSC.RING_INFORMATION).getMenuItemString()));
			setState(MenuItemIdTSC.RING_INFORMATION, myRingInfoMnuItem, state);
			
			// Same gating as the LMP item: without the VSWR_VALUES feature, myVSWRMnuItem is not
			// touched.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.VSWR_VALUES).getMenuItemString()));
				setState(MenuItemIdTSC.VSWR_VALUES, myVSWRMnuItem, state);
			}
			
			// Same gating: without the BTS_PERFORMANCE feature, myJBtsPerformanceMnuItem is not
			// touched.
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)) {
				state = myEMNokiaBarBuilder.getComponentState(Integer.parseInt("99"
						+ (MenuItemIdTSC.BTS_PERFORMANCE).getMenuItemString()));
				setState(MenuItemIdTSC.BTS_PERFORMANCE, myJBtsPerformanceMnuItem, state);
			}
			
		} catch (EMException emE) {
			// The builder is told to exit after a failed query, leaving the items processed so far
			// updated and the rest unchanged.
			EMLogger.logFatal("PARSING ERROR: CHECK Integer.parseInt param", emE);
			myEMNokiaBarBuilder.exit();
		}
		
		// This runs after the try block, including after the catch if exit() returns. It must stay
		// after every setState call so the main bar picks up the final states.
		setMenuItemsStateInMainBar();
		
		EMLogger.logMethodExit();
	}

}
