package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Color;
import java.awt.Component;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

/**
 * Panel for the menu bar. The get methods below build new menus or items on each call and replace
 * the fields.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {

	private EMUIController myEMUIControllerRef = null;

	private EMMenuItem myJHelpMnuItem = null;

	private EMMenu myJHWModulesMnu = null;

	private EpsilonMenuBar myPlatyMenuBar = null;

	private EMMenuItem myJHWVersionMnuItem = null;

	private EMMenuItem myJEthernetMnuItem = null;

	private EMMenuItem myJTrafficTraceMnuItem = null;

	private EMMenuItem myJTRXTestMnuItem = null;

	private EMMenuItem myJTestPattTransMnuItem = null;

	private EMMenuItem myJBcchTransMnuItem = null;

	private EMMenuItem myJSingleTestMnuItem = null;

	private EMMenuItem myJBistMnuItem = null;

	private EMMenuItem myJEACInputMnuItem = null;

	private EMMenuItem myJEACOutputMnuItem = null;

	private EMMenuItem myJCrossConnChkMnuItem = null;

	private EMMenuItem myJTrxContTransMnuItem = null;

	private EMMenuItem myJBBBusProperties = null;
	
	private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;

	private EMMenu myJExtenderMenu;
	
	/**
	 * Despite the name, this sets each test item's tooltip from the resource bundle and returns
	 * the items. The builder and every item must already be set, or this throws
	 * NullPointerException.
	 */
	private ArrayList getMyJTestMenuItemsDefaultTooltipText() {

		ArrayList arrayList = new ArrayList();
		String testMenuToolTipString = "";
		
		testMenuToolTipString = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXE_LOOP_TEST_TIP);
		myJSingleTestMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_TEST_TIP);
		myJTRXTestMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BIST_TIP);
		myJBistMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_TEST_PATT_TRANSMISSION_TIP);
		myJTestPattTransMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_TRX_CONT_TRANSMISSION_TIP);
		myJTrxContTransMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_BCCH_TRANSMISSION_TIP);
		myJBcchTransMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_TRAFFIC_TRACE_TIP);
		myJTrafficTraceMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_EAC_INPUT_MENU_TIP);
		myJEACInputMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_EAC_OUTPUT_MENU_TIP);
		myJEACOutputMnuItem.setToolTipText(testMenuToolTipString);
		testMenuToolTipString = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_CROSS_CONN_VAL_CHK_MENU_TIP);
		myJCrossConnChkMnuItem.setToolTipText(testMenuToolTipString);

		// List order differs from the order tooltips were set: TRX test comes first and traffic
		// trace last.
		arrayList.add(myJTRXTestMnuItem);
		arrayList.add(myJSingleTestMnuItem);
		arrayList.add(myJBistMnuItem);
		arrayList.add(myJBcchTransMnuItem);
		arrayList.add(myJTrxContTransMnuItem);
		arrayList.add(myJEACInputMnuItem);
		arrayList.add(myJEACOutputMnuItem);
		arrayList.add(myJCrossConnChkMnuItem);
		arrayList.add(myJTestPattTransMnuItem);
		arrayList.add(myJTrafficTraceMnuItem);

		return arrayList;
	}
	// Shows the extender menu entry of each named menu that is not shown on the menu bar
	private void showHiddenMenu(){
		boolean bmenufound = false;
		EMLogger.logMethodEntry();
		
		int extmenus = 0;
		// A name counts as shown only when a component of exactly class EMMenu (subclasses are
		// skipped) has that name and a non-zero x. Otherwise its extender entry is made visible.
		for (int i = 0; i < myMenuNames.length; i++) {
			bmenufound = false;
			int menuCount = myPlatyMenuBar.getComponentCount();
			for (int z = 0; z < menuCount; z++) {
				// Every plain EMMenu on the bar must have a name, since equals is called on
				// getName().
				if (myPlatyMenuBar.getComponent(z).getClass() == EMMenu.class)
					if(myPlatyMenuBar.getComponent(z).getName().equals(myMenuNames[i]))	{
						// A menu at x 0 counts as not placed on the bar, so it is treated as
						// hidden.
						if(myPlatyMenuBar.getComponent(z).getX()!=0){
							bmenufound = true;
							break;
						}
					}
			} //for z
			// Only the first extender entry with a matching name is made visible.
			extmenus = myJExtenderMenu.getMenuComponentCount();
			if(bmenufound == false) {
				for (int k=0; k<extmenus; k++) {
					if(bmenufound == true)	break;
					// Every extender entry must have a name, since equals is called on getName().
					if (myJExtenderMenu.getMenuComponent(k).getName().equals(myMenuNames[i])) {
						myJExtenderMenu.getMenuComponent(k).setVisible(true);
						bmenufound=true;
						break;
					}						
				}
			}
		}//For i
		
		EMLogger.logMethodExit();
		
	}
	
	private void hideExtraMenu() {
		EMLogger.logMethodEntry();
		int extmenus = 0;
		String name = null;
		// hide extender menu entries whose menus are already shown on the menu bar
		extmenus = myJExtenderMenu.getMenuComponentCount();
		// The bar's component count is read once, so menus added or removed during the loop are
		// not seen.
		int menuCount = myPlatyMenuBar.getComponentCount();
		for (int j=0; j<extmenus;j++) {
			// Only visible entries are checked. This is the reverse of showHiddenMenu, which only
			// makes entries visible.
			if (myJExtenderMenu.getMenuComponent(j).isVisible()) {
				name = myJExtenderMenu.getMenuComponent(j).getName();
				for (int i = 0; i < menuCount; i++) {
					Component menu = myPlatyMenuBar.getComponent(i);
					if (menu.getClass() == EMMenu.class)
						if(menu.getName().equals(name)) {
							if(menu.getX()!=0){
								myJExtenderMenu.getMenuComponent(j).setVisible(false);
								break;
							}
						}						
				}
			}
		}
		EMLogger.logMethodExit();
		
	}
	private EMMenu getModulesMnu() {

		String message = null;

		myJHWModulesMnu = EMMenu.getInstance();
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_MODULE);
		myJHWModulesMnu.setText(message);
		myJHWModulesMnu.setFont(EpsilonTheme.getFontA());
		myJHWModulesMnu.setBackground(Color.white);
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_MODULE_MNEMONIC);
		// The mnemonic is the first character of the bundle text, so an empty message throws
		// StringIndexOutOfBoundsException. The same holds for every charAt(0) below.
		myJHWModulesMnu.setMnemonic(message.charAt(0));

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER);
		myJHWVersionMnuItem = EMMenuItem.getInstance();
		// The component name is NAME_PREFIX followed by the menu item id, the same form used for
		// every item in this class.
		myJHWVersionMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.HWMODULES_HW_VERSIONS.getMenuItemString());
		myJHWVersionMnuItem.setText(message);
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER_MNEMONIC);
		myJHWVersionMnuItem.setMnemonic(message.charAt(0));
		myJHWVersionMnuItem.setFont(EpsilonTheme.getFontA());
		// The controller receives this item's action events, as it does for every item built here.
		myJHWVersionMnuItem.addActionListener(myEMUIControllerRef);

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE);
		myJEthernetMnuItem = EMMenuItem.getInstance();
		myJEthernetMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.HWMODULES_ETHERNET_CABLING.getMenuItemString());
		myJEthernetMnuItem.setText(message);
		message = myEMNokiaBarBuilder
				.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE_MNEMONIC);
		myJEthernetMnuItem.setMnemonic(message.charAt(0));
		myJEthernetMnuItem.setFont(EpsilonTheme.getFontA());

		myJEthernetMnuItem.addActionListener(myEMUIControllerRef);

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BBBUS_MENUITEM);
		myJBBBusProperties = EMMenuItem.getInstance();
		myJBBBusProperties.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BBBus_Properties.getMenuItemString());
		myJBBBusProperties.setText(message);
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ETHERNET_CABLE_MNEMONIC);
		myJBBBusProperties.setMnemonic(message.charAt(0));
		myJBBBusProperties.setFont(EpsilonTheme.getFontA());
		myJBBBusProperties.addActionListener(myEMUIControllerRef);
	
		// Items appear in the menu in the order they are added.
		myJHWModulesMnu.add(myJHWVersionMnuItem);
		myJHWModulesMnu.add(myJEthernetMnuItem);
		myJHWModulesMnu.add(myJBBBusProperties);
		myJHWModulesMnu.setName("main_myJHWModulesMnu");
		// This is called only after all three items exist and have been added to the menu.
		getModulesMenuItemsDefaultTooltipText();

		return myJHWModulesMnu;
	}

	private EMMenuItem getHelpMnuItem() {

		String message = null;

		// Each call builds a new item and replaces the field. Earlier instances keep their
		// listener.
		myJHelpMnuItem = EMMenuItem.getInstance();
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP);
		myJHelpMnuItem.setText(message);

		myJHelpMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.HELP_HELP.getMenuItemString());

		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_MNEMONIC);
		myJHelpMnuItem.setMnemonic(message.charAt(0));
		message = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_MENU_TIP);
		myJHelpMnuItem.setToolTipText(message);

		myJHelpMnuItem.setFont(EpsilonTheme.getFontA());
		myJHelpMnuItem.addActionListener(myEMUIControllerRef);

		return myJHelpMnuItem;
	}
}
