/*
 * Sets the enabled state of transmission menu items from an XML menu configuration that JAXB reads
 * into a Transmission tree. One shared instance loads that configuration when the class
 * initialises. Each updateMenuItems call picks the Piu entry whose mode matches the given ModeType
 * and walks its EmConnectionState entries. For every entry whose flags match the current
 * connection state, it applies that entry's menu items. Applying an item maps its XML name to a
 * MenuItemIdTSC and passes the enabled flag to the GUI controller, then MIV, online-state, IPSec
 * and RFM-only rules may override it. The controller and PIU type given to updateMenuItems are
 * kept in fields and read by those later checks.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.application.main.VersionChecker;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu.EmConnectionState;
import com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu.MenuItem;
import com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu.MenuState;
import com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu.Piu;
import com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu.Transmission;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class TransmissionMenuItemHandler {

	/**
	 * Set on every updateMenuItems call, and used by all later setMenuEnable calls, so no menu
	 * item can be applied before one of the updateMenuItems overloads has run.
	 */
	private GUIServicesInterface mainController;
	private Transmission transmissionRoot;
	/**
	 * Created eagerly, so the XML is read when the class first loads; if reading fails, the whole
	 * process exits with status 1 inside getTransmissionRootFromXML.
	 */
	private static TransmissionMenuItemHandler instance = new TransmissionMenuItemHandler();
	/**
	 * Written only by the first updateMenuItems overload; the MIV overload keeps whatever value an
	 * earlier call left, and checkForMIV reads it when the BTS is not online.
	 */
	private PIUType piuType = null;

	private TransmissionMenuItemHandler() {
		transmissionRoot = getTransmissionRootFromXML();
	}

	public static TransmissionMenuItemHandler getInstance() {
		return instance;
	}

	/**
	 * Returns the shared instance; the BTS type is not used.
	 */
	public static TransmissionMenuItemHandler getInstance(LaunchingModeBTSType btsTypeRef) {
		return instance;
	}

	/**
	 * The connection state codes 1, 2 and 3 select the noModel, offlineModel or onlineModel flag,
	 * and any other code applies nothing. Every matching entry is applied in list order, so a
	 * later entry can override an earlier one's settings for the same item. For example, with
	 * state 3 and isAbisMappingEnabled true, an entry with onlineModel "TRUE" and
	 * abisMappingEnabled "true" is applied, while one with no abisMappingEnabled attribute is
	 * skipped.
	 */
	public void updateMenuItems(GUIServicesInterface mainController, ModeType modeType, int curentEMConnectionState,
			boolean isAbisMappingEnabled, PIUType piuType) {
		this.piuType = piuType;
		this.mainController = mainController;

		if (transmissionRoot == null) {
			transmissionRoot = getTransmissionRootFromXML();
		}
		List<EmConnectionState> emConnectionStateList = getEmConnectionStateList(modeType);
		for (EmConnectionState emConnectionState : emConnectionStateList) {
			String noModel = emConnectionState.getNoModel();
			String offlineModel = emConnectionState.getOfflineModel();
			String onlineModel = emConnectionState.getOnlineModel();
			String abisMappingEnabled = emConnectionState.getAbisMappingEnabled();
			if (curentEMConnectionState == 1) {
				if ((noModel != null) && (noModel.equalsIgnoreCase("true"))) {
					applyMenuStateSettingsFromXML(emConnectionState);
				}
			} else if (curentEMConnectionState == 2) {
				if ((offlineModel != null) && (offlineModel.equalsIgnoreCase("true"))) {
					applyMenuStateSettingsFromXML(emConnectionState);
				}
			} else if (curentEMConnectionState == 3) {
				// Boolean.valueOf yields true only for "true" in any letter case, so any other
				// text in abisMappingEnabled matches a false isAbisMappingEnabled.
				if ((onlineModel != null) && (onlineModel.equalsIgnoreCase("true"))
						&& ((abisMappingEnabled != null)
								&& (Boolean.valueOf(abisMappingEnabled) == isAbisMappingEnabled))) {
					applyMenuStateSettingsFromXML(emConnectionState);
				}
			}
		}
	}

	/**
	 * Acts only in connection state 3, on online entries that carry a majorMIVMismatch attribute.
	 * It does not update piuType.
	 */
	public void updateMenuItems(GUIServicesInterface mainController, ModeType modeType, int curentEMConnectionState,
			VersionChecker.CheckResult mivMismatch) {
		this.mainController = mainController;
		boolean majorMIVMismatchBool;

		if (transmissionRoot == null) {
			transmissionRoot = getTransmissionRootFromXML();
		}
		List<EmConnectionState> emConnectionStateList = getEmConnectionStateList(modeType);
		for (EmConnectionState emConnectionState : emConnectionStateList) {

			String onlineModel = emConnectionState.getOnlineModel();
			String majorMIVMismatch = emConnectionState.getMajorMIVMismatch();
			if (curentEMConnectionState == 3) {
				if ((onlineModel != null) && (onlineModel.equalsIgnoreCase("true")) && (majorMIVMismatch != null)) {
					// For example, MAJOR_MISMATCH gives true, so entries marked majorMIVMismatch
					// "true" apply; any other result, null included, gives false and matches
					// entries whose flag is anything but "true".
					majorMIVMismatchBool = compareMivMismatch(mivMismatch);
					if (Boolean.valueOf(majorMIVMismatch) == majorMIVMismatchBool) {
						applyMenuStateSettingsFromXML(emConnectionState);
					}
				}
			}
		}
	}

	/**
	 * Names are matched ignoring case; names that match no branch are ignored. Branches that set
	 * menuItemIdTSC reach the shared step at the end, where the XML flag is applied and
	 * checkForMIV and the RFM-only check may then override it, so the last setMenuEnable call
	 * wins. Branches that leave it null, such as ringProtection, ringInfo and flexiHubManager, get
	 * only their own setMenuEnable call and skip those checks.
	 */
	private void applyMenuStateSettingsFromXML(EmConnectionState emConnectionState) {
		List<MenuItem> menuItemList = emConnectionState.getMenuItem();
		for (MenuItem menuItem : menuItemList) {
			String menuItemName = menuItem.getName();
			String enabledStr = menuItem.getEnabled();
			boolean enabledBool = Boolean.valueOf(enabledStr);
			MenuItemIdTSC menuItemIdTSC = null;
			// When the BTS is online, checkForMIV enables the item only if the BTS MIV value is at
			// least this number.
			float miv = menuItem.getMiv();

			if (menuItemName.equalsIgnoreCase("trafficAllocation")) {
				mainController.setMenuEnable(MenuItemIdTSC.TRAFFIC_ALLOCATION, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.TRAFFIC_ALLOCATION;
			} else if (menuItemName.equalsIgnoreCase("abisProtection")) {
				menuItemIdTSC = MenuItemIdTSC.ABIS_PROTECTION;
			} else if (menuItemName.equalsIgnoreCase("interfaceLoops")) {
				mainController.setMenuEnable(MenuItemIdTSC.INTERFACE_LOOPS, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.INTERFACE_LOOPS;
			} else if (menuItemName.equalsIgnoreCase("synchronization")) {
				mainController.setMenuEnable(MenuItemIdTSC.SYNCHRONIZATION, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.SYNCHRONIZATION;
			} else if (menuItemName.equalsIgnoreCase("properties")) {
				menuItemIdTSC = MenuItemIdTSC.PROPERTIES;
			} else if (menuItemName.equalsIgnoreCase("lineInterfaceSettings")) {
				menuItemIdTSC = MenuItemIdTSC.LINE_INTERFACE_SETTINGS;
			} else if (menuItemName.equalsIgnoreCase("performanceMonitoring")) {
				menuItemIdTSC = MenuItemIdTSC.PERFORMANCE_MONITORING;
			} else if (menuItemName.equalsIgnoreCase("trsLicensing")) {
				mainController.setMenuEnable(MenuItemIdTSC.TRS_LICENSING, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.TRS_LICENSING;
			} else if (menuItemName.equalsIgnoreCase("q1Management")) {
				menuItemIdTSC = MenuItemIdTSC.Q1_MANAGEMENT;
			} else if (menuItemName.equalsIgnoreCase("crossConnection")) {
				menuItemIdTSC = MenuItemIdTSC.CROSS_CONNONNECTION;
			} else if (menuItemName.equalsIgnoreCase("bscAbisMapping")) {
				mainController.setMenuEnable(MenuItemIdTSC.BSC_ABIS_MAPPING, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.BSC_ABIS_MAPPING;
			} else if (menuItemName.equalsIgnoreCase("psuedoWire")) {
				menuItemIdTSC = MenuItemIdTSC.PSEUDO_WIRE;
			} else if (menuItemName.equalsIgnoreCase("pweTunnel")) {
				menuItemIdTSC = MenuItemIdTSC.PWE_TUNNEL;
			} else if (menuItemName.equalsIgnoreCase("pweEthernetMonitoring")) {
				menuItemIdTSC = MenuItemIdTSC.PWE_ETHERNET_MONITORING;
			} else if (menuItemName.equalsIgnoreCase("mPlaneSettings")) {
				mainController.setMenuEnable(MenuItemIdTSC.M_PLANE_SETTINGS, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.M_PLANE_SETTINGS;
			} else if (menuItemName.equalsIgnoreCase("cuPlaneSettings")) {
				menuItemIdTSC = MenuItemIdTSC.CU_PLANE_SETTINGS;
			} else if (menuItemName.equalsIgnoreCase("packetAbisTransport")) {
				menuItemIdTSC = MenuItemIdTSC.PACKET_ABIS_TRANSPORT;
			} else if (menuItemName.equalsIgnoreCase("protocolSettings")) {
				mainController.setMenuEnable(MenuItemIdTSC.PROTOCOL_SETTINGS, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.PROTOCOL_SETTINGS;
			} else if (menuItemName.equalsIgnoreCase("packetAbisSecurity")) {
				menuItemIdTSC = MenuItemIdTSC.PACKET_ABIS_SECURITY;
			} else if (menuItemName.equalsIgnoreCase("arpRequest")) {
				menuItemIdTSC = MenuItemIdTSC.ARP_REQUEST;
			} else if (menuItemName.equalsIgnoreCase("pppConfig")) {
				mainController.setMenuEnable(MenuItemIdTSC.PPP_CONFIG, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.PPP_CONFIG;
			} else if (menuItemName.equalsIgnoreCase("pppBundling")) {
				menuItemIdTSC = MenuItemIdTSC.PPP_MENU_ITEM;
			} else if (menuItemName.equalsIgnoreCase("pppBundlingProtection")) {
				menuItemIdTSC = MenuItemIdTSC.PPP_MENU_PROTECT;
			} else if (menuItemName.equalsIgnoreCase("ethernetOAM")) {
				menuItemIdTSC = MenuItemIdTSC.ETHERNET_OAM;
			} else if (menuItemName.equalsIgnoreCase("lmpSettings")) {
				menuItemIdTSC = MenuItemIdTSC.LMP_SETTINGS;
			} else if (menuItemName.equalsIgnoreCase("e1t1ModeSelection")) {
				mainController.setMenuEnable(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.E1T1_INTERFACE_SETTINGS;
			} else if (menuItemName.equalsIgnoreCase("ethernetInterface")) {
				menuItemIdTSC = MenuItemIdTSC.ETHERNET_INTERFACE;
			} else if (menuItemName.equalsIgnoreCase("ringProtection")) {
				// On an FC BTS these ring items are disabled whatever the XML says.
				if (BTSName.isFC()) {
					mainController.setMenuEnable(MenuItemIdTSC.RING_PROTECTION, false);
				} else {
					mainController.setMenuEnable(MenuItemIdTSC.RING_PROTECTION, enabledBool);
				}
			} else if (menuItemName.equalsIgnoreCase("ringInfo")) {
				if (BTSName.isFC()) {
					mainController.setMenuEnable(MenuItemIdTSC.RING_INFORMATION, false);
				} else {
					mainController.setMenuEnable(MenuItemIdTSC.RING_INFORMATION, enabledBool);
				}
			} else if (menuItemName.equalsIgnoreCase("certificateMnagementPlane")) {
				menuItemIdTSC = MenuItemIdTSC.CMP_MENU_ITEM;
				// When online without IPSec support, enabledBool is forced to false, so the shared
				// step at the end disables the item instead of applying the XML flag.
				if ((EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE) || (EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE)){
					if(!BTSSWPackageVersion.getInstance().isIPSecSupported()){
						enabledBool = false;
						mainController.setMenuEnable(menuItemIdTSC, false);
					}
				}
			} else if (menuItemName.equalsIgnoreCase("siteSupportEquipment")) {
				menuItemIdTSC = MenuItemIdTSC.SSE_PLANE;
			} else if (menuItemName.equalsIgnoreCase("qosAwareEthernetSwitch")) {
				// If the feature is supported and the XML enables the item, it is turned on. On an
				// FC BTS, the id is set so the shared step applies the XML flag and the checks. In
				// every other case the item is disabled.
				if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.QOS_AWARE_ETHERNET_SWITCH) && enabledBool) {
					mainController.setMenuEnable(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH, true);
				} else if (BTSName.isFC()) {
					menuItemIdTSC = MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH;
				} else {
					mainController.setMenuEnable(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH, false);
				}
			}
			else if (menuItemName.equalsIgnoreCase("iprouting")) {
				menuItemIdTSC = MenuItemIdTSC.IP_ROUTING;
				if (BTSName.isFC()) {
					mainController.setMenuEnable(MenuItemIdTSC.IP_ROUTING, false);
				} else {
					mainController.setMenuEnable(MenuItemIdTSC.IP_ROUTING, enabledBool);
				}
			} else if (menuItemName.equalsIgnoreCase("flexiHubManager")) {
				mainController.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, enabledBool);
				// A FLEXBUS PIU type from the BTS model turns the item on even when the XML flag
				// is false.
				if (TransmissionUtilities.getPIUTypeFromBTSModel() == PIUType.TYPE_FLEXBUS) {
					mainController.setMenuEnable(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, true);
				}
			} else if (menuItemName.equalsIgnoreCase("JNetworkSpecificSettingsMnu")) {
				menuItemIdTSC = MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER;
				// The second assignment replaces the first, so this name maps to
				// NETWORK_SETTINGS_ITEM.
				menuItemIdTSC = MenuItemIdTSC.NETWORK_SETTINGS_ITEM;
			} else if (menuItemName.equalsIgnoreCase("GenericSettings")) {
				menuItemIdTSC = MenuItemIdTSC.GENERIC_SETTINGS_ITEM;
			}
			else if (menuItemName.equalsIgnoreCase("lcpipcpSettings")) {
				mainController.setMenuEnable(MenuItemIdTSC.LCPIPCP_SETTINGS, enabledBool);
				menuItemIdTSC = MenuItemIdTSC.LCPIPCP_SETTINGS;
			}

			// Runs after the branch-specific calls, so the XML flag and the checks below decide
			// the final state for every mapped item.
			if (menuItemIdTSC != null) {
				mainController.setMenuEnable(menuItemIdTSC, enabledBool);
				checkForMIV(menuItemIdTSC, miv, enabledBool);
				checkForFeatureRFMOnlyMode(menuItemIdTSC);
			}
		}
	}

	/**
	 * Can only disable an item, never enable it. It applies to NODELEVELOPS, NETWORK_SETTINGS_ITEM
	 * and GENERIC_SETTINGS_ITEM when RFM-only mode support is a supported feature and the object
	 * model's configuration mode is RM_ONLY.
	 */
	private void checkForFeatureRFMOnlyMode(MenuItemIdTSC menuItemIdTSC) {
		ConfigurationMode.ConfigurationModes configurationMode = ObjectModel.getReference().getConfigurationMode();
		if (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.RFM_ONLY_MODE_SUPPORT)
				&& ((configurationMode != null) && configurationMode.equals(ConfigurationMode.ConfigurationModes.RM_ONLY))
				&& ((menuItemIdTSC == MenuItemIdTSC.NODELEVELOPS)|| (menuItemIdTSC == MenuItemIdTSC.NETWORK_SETTINGS_ITEM) || (menuItemIdTSC == MenuItemIdTSC.GENERIC_SETTINGS_ITEM)))
		{
			mainController.setMenuEnable(menuItemIdTSC, false);
		}
	}

	/**
	 * Online, locally or remotely, the item is enabled only if the XML flag is true and the BTS
	 * MIV value is at least miv. For example, miv 2.0 against a BTS value of 1.5 disables it even
	 * when the XML enables it. When not online, only E1T1 and line interface settings on a
	 * TYPE_NOPIU unit are disabled, and other items keep their earlier state.
	 */
	private void checkForMIV(MenuItemIdTSC menuItem, float miv, boolean enabledBool) {
		if ((EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE)
				|| (EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE)) {
			if (ObjectModel.getReference().getMIVVersion().getMivValue() >= miv && enabledBool) {
				mainController.setMenuEnable(menuItem, true);
			} else {
				mainController.setMenuEnable(menuItem, false);
			}
		} else {
			if (piuType == PIUType.TYPE_NOPIU) {
				if (menuItem == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS || menuItem == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
					mainController.setMenuEnable(menuItem, false);
				}
			}
		}
	}

	/**
	 * Any failure while opening or parsing the file is logged as fatal and ends the process, so
	 * this returns normally only after unMarshall has returned. The stream is closed in finally,
	 * and a failure to close is only logged.
	 */
	private Transmission getTransmissionRootFromXML() {

		Transmission transmissionRoot = null;
		FileInputStream fis = null;

		try {
			fis = new FileInputStream(
					ConfigResourceUtil.getConfigResource(ConfigResourceUtilType.TRANSM_MENU_CONFIG));
			transmissionRoot = unMarshall(fis);
		} catch (Exception ex) {
			EMLogger.logFatal("Failed to read xml configuration file -transmission_menu_state.xml", ex);
			System.exit(1);
		} finally {
			try {
				if (fis != null) {
					fis.close();
				}
			} catch (IOException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return transmissionRoot;
	}

	/**
	 * Builds a JAXB context for the menu package and reads the buffered stream. A JAXB error is
	 * logged and rethrown as a plain Exception, which the caller turns into process exit. A root
	 * element that is not a Transmission makes the cast throw, and the caller's catch handles that
	 * too.
	 */
	private Transmission unMarshall(InputStream input) throws Exception {
		Transmission transmission = null;
		JAXBContext jc = null;
		try {
			jc = JAXBContext.newInstance("com.nokia.ebts.eem.transmission.transmissionmain.jaxb.menu");
			Unmarshaller u = jc.createUnmarshaller();
			transmission = Transmission.class.cast(u.unmarshal(new BufferedInputStream(input)));
		} catch (JAXBException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			throw new Exception();
		}
		return transmission;
	}

	/**
	 * True only for MAJOR_MISMATCH; every other result, null included, gives false.
	 */
	private boolean compareMivMismatch(VersionChecker.CheckResult mivMismatch) {
		boolean majorMIVMismatch = false;

		if (mivMismatch == VersionChecker.CheckResult.MAJOR_MISMATCH) {
			majorMIVMismatch = true;
		}
		return majorMIVMismatch;
	}

	/**
	 * Returns the first Piu whose mode equals the mode type's EM mode string, ignoring case, or
	 * null when none matches.
	 */
	private Piu getPiu(List<Piu> piuList, ModeType modeType) {
		String mode;
		Piu piuToReturn = null;
		for (Piu piu : piuList) {
			mode = piu.getMode();
			if (mode.equalsIgnoreCase(modeType.getEmModeString())) {
				piuToReturn = piu;
				break;
			}
		}
		return piuToReturn;
	}

	/**
	 * Uses the result of getPiu directly, so the configuration needs a Piu entry for every mode
	 * passed to updateMenuItems.
	 */
	private List<EmConnectionState> getEmConnectionStateList(ModeType modeType) {
		MenuState menuState = transmissionRoot.getMenuState();
		List<Piu> piuList = menuState.getPiu();
		Piu piu = getPiu(piuList, modeType);
		return piu.getEmConnectionState();
	}
}
