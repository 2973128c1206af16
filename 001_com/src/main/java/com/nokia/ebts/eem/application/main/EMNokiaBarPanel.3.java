package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Top bar panel that builds the BTS software and BTS control menus and sets their enabled state;
 * each menu getter creates fresh components and overwrites the matching fields.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener{
	
	//Common properties
	private EMUIController myEMUIControllerRef = null;//UI controller for action listener
	private EMMenuItem myJVersionsMnuItem = null;
	private EMMenu myJBTSControlMnu = null;
	private EMMenu myJBTSSwMnu = null;
	private EMMenuItem myJMIVMnuItem = null;
	private EMMenuItem myJClockMnuItem = null;
	private EMMenuItem myJPowerMnuItem = null;
	private EMMenuItem myJUpdateMnuItem = null;
	private EMMenuItem myJUseCurrentMnuItem = null;
	private EMMenuItem myJClimateMnuItem = null;
	private EMMenuItem myJRtcConfigurationMnuItem = null;
	private EMMenuItem myJDisableAbisMnuItem = null;
	private EMMenuItem myJEnableAbisMnuItem = null;
	private EMMenuItem myJEnableVLANSepMnuItem = null;
	private EMMenuItem myJDisableVLANSepMnuItem = null;
	/**
	 * Maps MenuItemIdTSC keys to the JComponent to enable; displayEnabledAll casts on both sides.
	 */
	private Hashtable myEnabledMenuTable = null;
	private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;
	/**
	 * Maps MenuItemIdTSC to EMSecurityConstants.UIComponentCode; only ids present here have their
	 * state decided by myUALCHandler.
	 */
	private HashMap disableMenuList = null; 
	private EMNokiaBarPanelComponentToUALCFeatureMapHandler myUALCHandler = null; 
	private EMMenuItem myJBTTMnuItem = null;
	
	/**
	 * Holds this panel so the Runnable in getNokiaBarPnl can add the menu bar to it.
	 */
	private EMNokiaBarPanel myNokiaBarPanel;
	//--------------Common properties END------------
	public EMMenu getBTSSwMnu() {
		// Builds a new BTS software menu on each call, replacing the previous item fields. Every
		// mnemonic takes the first char of its message, so an empty message throws
		// StringIndexOutOfBoundsException.
		String label = null;
		myJBTSSwMnu = EMMenu.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW);
		myJBTSSwMnu.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_MNEMONIC);		
		myJBTSSwMnu.setMnemonic(label.charAt(0));
		myJBTSSwMnu.setBackground(Color.WHITE);
		myJBTSSwMnu.setFont(EpsilonTheme.getFontA());
		
		myJVersionsMnuItem = EMMenuItem.getInstance();
		// Component name is the shared prefix plus the menu item id, the same pattern as every
		// item below.
		myJVersionsMnuItem.setName(EMDefaultConstants.NAME_PREFIX
				.getEMDefaultConstantsValStr() + MenuItemIdTSC.BTSSW_SW_VERSIONS.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_VER);
		myJVersionsMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_VER_MNEMONIC);
		myJVersionsMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_VER_MENU_TIP);
		myJVersionsMnuItem.setToolTipText(label);
		myJVersionsMnuItem.setFont(EpsilonTheme.getFontA());
		myJVersionsMnuItem.addActionListener(myEMUIControllerRef);
		
		myJUpdateMnuItem = EMMenuItem.getInstance();
		myJUpdateMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() 
				+ MenuItemIdTSC.BTSSW_SW_UPDATE.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_UPDATE);
		myJUpdateMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_UPDATE_MNEMONIC);
		myJUpdateMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_UPDATE_TIP);
		myJUpdateMnuItem.setToolTipText(label);
		myJUpdateMnuItem.setFont(EpsilonTheme.getFontA());
		myJUpdateMnuItem.addActionListener(myEMUIControllerRef);

		myJUseCurrentMnuItem = EMMenuItem.getInstance();
		myJUseCurrentMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() 
				+ MenuItemIdTSC.BTSSW_SW_USE_CURRENT.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_USE_CURRENT);
		myJUseCurrentMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_SW_USE_CURRENT_MNEMONIC);
		myJUseCurrentMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_USE_CURRENT_TIP);
		myJUseCurrentMnuItem.setToolTipText(label);
		myJUseCurrentMnuItem.setFont(EpsilonTheme.getFontA());
		myJUseCurrentMnuItem.addActionListener(myEMUIControllerRef);
		
		
		myJMIVMnuItem = EMMenuItem.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MIV);
		myJMIVMnuItem.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MIV_MNEMONIC);
		myJMIVMnuItem.setMnemonic(label.charAt(0));
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_MIV_TIP);
		myJMIVMnuItem.setToolTipText(label);
		myJMIVMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BTSSW_MIV.getMenuItemString());
		myJMIVMnuItem.setFont(EpsilonTheme.getFontA());
		myJMIVMnuItem.addActionListener(myEMUIControllerRef);
		
		// Resulting order is Use Current, separator, Versions, Update, separator, MIV.
		myJBTSSwMnu.add(myJUseCurrentMnuItem);
		myJBTSSwMnu.addSeparator();
		myJBTSSwMnu.add(myJVersionsMnuItem);
		myJBTSSwMnu.add(myJUpdateMnuItem);
		myJBTSSwMnu.addSeparator();
		myJBTSSwMnu.add(myJMIVMnuItem);
		myJBTSSwMnu.setName("main_"+"myJBTSSwMnu");	
		return myJBTSSwMnu;
	}

	/**
	 * Sets a fixed 1015 x 65 size, then adds the menu bar on the event thread and waits for it.
	 * invokeAndWait throws an Error when called on the event dispatch thread itself, so call this
	 * from another thread.
	 */
	public EMNokiaBarPanel getNokiaBarPnl()
	{
		setLayout(new BorderLayout());
		setBackground(Color.WHITE);
		setBounds(0, 0, 1015, 65);
		setPreferredSize(new Dimension(1015, 65));
		myNokiaBarPanel = this;
		try {
			SwingUtilities.invokeAndWait(new Runnable() {			
				@Override
				public void run() {
					myNokiaBarPanel.add(getPlatyMenuBar());
				}
			});
		}catch(InterruptedException e){ 
			EMLogger.logError(e.getStackTrace().toString(), e);
		}catch(InvocationTargetException e){
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return this;
	}

	/**
	 * Enables every registered menu component, except that ids listed in disableMenuList take
	 * their state from the UALC handler, which is given true as the default.
	 */
	public void displayEnabledAll(){
			    
		EMLogger.logMethodEntry();
		// Values and keys are walked as two separate enumerations and paired by position, so the
		// table must not change while this loop runs.
		Enumeration enabledMenuKeys = myEnabledMenuTable.elements(); 
		Enumeration enabledMenuKeys1 = myEnabledMenuTable.keys();
		JComponent comp = null;
		EMSecurityConstants.UIComponentCode componentId = null;
		MenuItemIdTSC compId = null;
		while(enabledMenuKeys.hasMoreElements()){
			comp = (JComponent)enabledMenuKeys.nextElement();
			compId = (MenuItemIdTSC)enabledMenuKeys1.nextElement();
			// Null for ids that are not listed; it is only used inside the containsKey branch.
			componentId = (EMSecurityConstants.UIComponentCode)disableMenuList.get(compId);
			// Items listed in disableMenuList take their state from the UALC handler
			if(disableMenuList.containsKey(compId)){

			comp.setEnabled(myUALCHandler.getComponentState(componentId, true));

			}
			else{
			comp.setEnabled(true);
			}
		}
			// These run after the loop, so any state they set overrides the one set above.
			setMenuItemsStateInMainBar();
			setComponentsStateInSnapshot();

		EMLogger.logMethodExit();
	}
	/**
	 * Builds a new BTS control menu on each call, replacing the item fields. As in getBTSSwMnu, an
	 * empty mnemonic message throws.
	 */
	private EMMenu getBTSControlMnu() {
		String label = null;
		
		myJBTSControlMnu = EMMenu.getInstance();
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_CONTROL);
		myJBTSControlMnu.setText(label);
		myJBTSControlMnu.setBackground(Color.WHITE);
		myJBTSControlMnu.setFont(EpsilonTheme.getFontA());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_CONTROL_MNEMONIC);		
		myJBTSControlMnu.setMnemonic(label.charAt(0));
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLOCK_CONTROL);
		myJClockMnuItem = EMMenuItem.getInstance(label);
		myJClockMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLOCK_CONTROL_MNEMONIC);
		myJClockMnuItem.setMnemonic(label.charAt(0));		
		myJClockMnuItem.setFont(EpsilonTheme.getFontA());
		myJClockMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_POWER_CONTROL);
		myJPowerMnuItem = EMMenuItem.getInstance(label);
		myJPowerMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.POWER_CONTROL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_POWER_CONTROL_MNEMONIC);
		myJPowerMnuItem.setMnemonic(label.charAt(0));
		myJPowerMnuItem.setFont(EpsilonTheme.getFontA());
		myJPowerMnuItem.addActionListener(myEMUIControllerRef);
		// The power item is still added to the menu below; it is only hidden when the feature is
		// unsupported.
		if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_CONTROL)){
			myJPowerMnuItem.setVisible(false);
		}
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL);
		myJClimateMnuItem = EMMenuItem.getInstance(label);
		myJClimateMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CLIMATE_CONTROL_MNEMONIC);
		myJClimateMnuItem.setMnemonic(label.charAt(0));
		myJClimateMnuItem.setFont(EpsilonTheme.getFontA());
		myJClimateMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RTC_CONFIGURATION);
		myJRtcConfigurationMnuItem = EMMenuItem.getInstance(label);
		myJRtcConfigurationMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RTC_CONFIGURATION_MNEMONIC);
		myJRtcConfigurationMnuItem.setMnemonic(label.charAt(0));
		myJRtcConfigurationMnuItem.setFont(EpsilonTheme.getFontA());
		myJRtcConfigurationMnuItem.addActionListener(myEMUIControllerRef);
		// Disable / Enable ABIS menu items
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISABLE_ABIS);
		myJDisableAbisMnuItem = EMMenuItem.getInstance(label);
		myJDisableAbisMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISABLE_ABIS_MNEMONIC);
		myJDisableAbisMnuItem.setMnemonic(label.charAt(0));
		myJDisableAbisMnuItem.setFont(EpsilonTheme.getFontA());
		myJDisableAbisMnuItem.addActionListener(myEMUIControllerRef);

		
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ENABLE_ABIS);
		myJEnableAbisMnuItem = EMMenuItem.getInstance(label);
		myJEnableAbisMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_ENABLE_ABIS_MNEMONIC);
		myJEnableAbisMnuItem.setMnemonic(label.charAt(0));
		myJEnableAbisMnuItem.setFont(EpsilonTheme.getFontA());
		myJEnableAbisMnuItem.addActionListener(myEMUIControllerRef);
		

		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_ENABLE);
		myJEnableVLANSepMnuItem = EMMenuItem.getInstance(label);
		myJEnableVLANSepMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.ENABLE_VLAN_SEPARATION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_ENABLE_MNEMONIC);
		myJEnableVLANSepMnuItem.setMnemonic(label.charAt(0));
		myJEnableVLANSepMnuItem.setFont(EpsilonTheme.getFontA());
		myJEnableVLANSepMnuItem.addActionListener(myEMUIControllerRef);
		
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_DISABLE);
		myJDisableVLANSepMnuItem = EMMenuItem.getInstance(label);
		myJDisableVLANSepMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.DISABLE_VLAN_SEPARATION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VLAN_SEPARATION_DISABLE_MNEMONIC);
		myJDisableVLANSepMnuItem.setMnemonic(label.charAt(0));
		myJDisableVLANSepMnuItem.setFont(EpsilonTheme.getFontA());
		myJDisableVLANSepMnuItem.addActionListener(myEMUIControllerRef);
		
		// Menu item for Tracing tool
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_TRACING_TOOL);
		// This item has no separate mnemonic message; its mnemonic is the first char of its own
		// label.
		myJBTTMnuItem = EMMenuItem.getInstance(label);
		myJBTTMnuItem.setFont(EpsilonTheme.getFontA());
		myJBTTMnuItem.setMnemonic(label.charAt(0));
		myJBTTMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.BTT.getMenuItemString());
		myJBTTMnuItem.addActionListener(myEMUIControllerRef);
		
		myJBTSControlMnu.add(myJClockMnuItem);
		myJBTSControlMnu.add(myJPowerMnuItem);
		// The extra separator between power and climate appears only at RND level.
		if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
		{
			myJBTSControlMnu.addSeparator();
		}
		myJBTSControlMnu.add(myJClimateMnuItem);
		myJBTSControlMnu.add(myJRtcConfigurationMnuItem);
		myJBTSControlMnu.addSeparator();
		myJBTSControlMnu.add(myJRtcConfigurationMnuItem);
		myJBTSControlMnu.addSeparator();
		myJBTSControlMnu.add(myJDisableAbisMnuItem);	
		myJBTSControlMnu.add(myJEnableAbisMnuItem);
		
		myJBTSControlMnu.setName("main_"+"myJBTSControlMnu");
		myJBTSControlMnu.addSeparator();
		// Adding Menu item for Tracing tool
		myJBTSControlMnu.add(myJBTTMnuItem);
		
		myJBTSControlMnu.addSeparator();
		myJBTSControlMnu.add(myJEnableVLANSepMnuItem);

		myJBTSControlMnu.add(myJDisableVLANSepMnuItem);
		// Called last, once every item field in this menu has been assigned.
		getBTSControlMenuItemsDefaultTooltipText();
		return myJBTSControlMnu;
	}

}
