package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeListener;
import javax.swing.JToolBar;

/**
 * This panel holds the main menu bar and its toolbar. It wires menu items and buttons to the UI
 * controller and gives each one a name built from a shared prefix.
 */
@SuppressWarnings("serial")
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener
{

	/**
	 * This controller receives action events from the menu items and from every toolbar button
	 * except connect.
	 */
	private EMUIController myEMUIControllerRef = null;
	private EMMenu myJTestMnu = null;
	private EpsilonMenuBar myPlatyMenuBar = null;
	private EMButton myPlatyConnectBtn = null;
	private EMButton myPlatyDisconnectBtn = null;
	private EMButton myPlatySwVersionBtn = null;
	private EMButton myPlatyHwVersionBtn = null;
	private EMButton myPlatyEventsBtn = null;
	private EMHelpButton myPlatyHelpBtn = null;
	private EMMenuItem myJTrafficTraceMnuItem = null;
	private EMMenuItem myJTRXTestMnuItem = null;
	private EMMenuItem myJTestPattTransMnuItem = null;
	private EMMenuItem myJBcchTransMnuItem = null;
	private EMMenuItem myJSingleTestMnuItem = null;
	private EMMenuItem myJBistMnuItem = null;
	private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;

	private EMMenuItem myJEACInputMnuItem = null;
	private EMMenuItem myJEACOutputMnuItem = null;
	private EMMenuItem myJCrossConnChkMnuItem = null;
	private EMMenuItem myJTrxContTransMnuItem = null;

	/**
	 * This interface supplies the connect button's listener and must be non-null before the
	 * toolbar is built.
	 */
	private ListenerProviderInterface myListenerInterface = null;

	/**
	 * Builds and returns the test menu with its menu items.
	 * 
	 * @return EMMenu
	 */
	private EMMenu getMyJTestMnu()
	{

		String label = null;
		myJTestMnu = EMMenu.getInstance();
		// myEMNokiaBarBuilder must be set before this runs, since every label and mnemonic comes
		// from it.
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LOOP_TEST);

		myJTestMnu.setText(label);
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LOOP_TEST_MNEMONIC);
		// Only the first character of each mnemonic message is used. The message must be
		// non-empty, or charAt(0) throws StringIndexOutOfBoundsException, and this applies to
		// every mnemonic lookup below.
		myJTestMnu.setMnemonic(label.charAt(0));
		myJTestMnu.setFont(EpsilonTheme.getFontA());
		myJTestMnu.setBackground(Color.white);

		// This replaces the mnemonic read from the bundle two steps above, so the test menu always
		// answers to T whatever that message holds.
		myJTestMnu.setMnemonic(KeyEvent.VK_T);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXE_LOOP_TEST);
		myJSingleTestMnuItem = EMMenuItem.getInstance(label);
		// The name joins the shared prefix with the item's id string, so items get distinct names
		// only while their ids differ.
		myJSingleTestMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.LOOPTEST_LOOP_TEST.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXE_LOOP_TEST_MNEMONIC);
		myJSingleTestMnuItem.setMnemonic(label.charAt(0));
		myJSingleTestMnuItem.setFont(EpsilonTheme.getFontA());
		// Every item reports to the same controller, so EMUIController has to implement
		// ActionListener.
		myJSingleTestMnuItem.addActionListener(myEMUIControllerRef);


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_TEST);
		myJTRXTestMnuItem = EMMenuItem.getInstance(label);
		myJTRXTestMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_TRX_TEST.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_TEST_MNEMONIC);
		myJTRXTestMnuItem.setMnemonic(label.charAt(0));
		myJTRXTestMnuItem.setFont(EpsilonTheme.getFontA());
		myJTRXTestMnuItem.addActionListener(myEMUIControllerRef);


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BIST);
		myJBistMnuItem = EMMenuItem.getInstance(label);
		myJBistMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_BIST.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BIST_MNEMONIC);
		myJBistMnuItem.setMnemonic(label.charAt(0));
		myJBistMnuItem.setFont(EpsilonTheme.getFontA());
		myJBistMnuItem.addActionListener(myEMUIControllerRef);
		


		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TEST_PATT_TRANSMISSION);
		myJTestPattTransMnuItem = EMMenuItem.getInstance(label);

		myJTestPattTransMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TEST_PATT_TRANSMISSION_MNEMONIC);
		myJTestPattTransMnuItem.setMnemonic(label.charAt(0));
		myJTestPattTransMnuItem.setFont(EpsilonTheme.getFontA());
		myJTestPattTransMnuItem.addActionListener(myEMUIControllerRef);
		
		
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_CONT_TRANSMISSION);
		myJTrxContTransMnuItem = EMMenuItem.getInstance(label);

		myJTrxContTransMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRX_CONT_TRANSMISSION_MNEMONIC);
		myJTrxContTransMnuItem.setMnemonic(label.charAt(0));
		myJTrxContTransMnuItem.setFont(EpsilonTheme.getFontA());
		myJTrxContTransMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BCCH_TRANSMISSION);
		myJBcchTransMnuItem = EMMenuItem.getInstance(label);
		myJBcchTransMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TEST_BCCH_TRANSMISSION.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BCCH_TRANSMISSION_MNEMONIC);
		myJBcchTransMnuItem.setMnemonic(label.charAt(0));
		myJBcchTransMnuItem.setFont(EpsilonTheme.getFontA());
		myJBcchTransMnuItem.addActionListener(myEMUIControllerRef);

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_TRACE);
		myJTrafficTraceMnuItem = EMMenuItem.getInstance(label);
		myJTrafficTraceMnuItem.setFont(EpsilonTheme.getFontA());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TRAFFIC_TRACE_MNEMONIC);
		myJTrafficTraceMnuItem.setMnemonic(label.charAt(0));
		myJTrafficTraceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.TRAFFIC_TRACE.getMenuItemString());
		myJTrafficTraceMnuItem.setFont(EpsilonTheme.getFontA());
		myJTrafficTraceMnuItem.addActionListener(myEMUIControllerRef);

		// Menu item for EAC Input
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_INPUT_MENU);
		myJEACInputMnuItem = EMMenuItem.getInstance(label);
		myJEACInputMnuItem.setFont(EpsilonTheme.getFontA());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_INPUT_MNEMONIC);
		myJEACInputMnuItem.setMnemonic(label.charAt(0));

		myJEACInputMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.EAC_INPUT.getMenuItemString());

		myJEACInputMnuItem.setFont(EpsilonTheme.getFontA());

		myJEACInputMnuItem.addActionListener(myEMUIControllerRef);

		// Menu item for EAC Output
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_OUTPUT_MENU);
		myJEACOutputMnuItem = EMMenuItem.getInstance(label);
		myJEACOutputMnuItem.setFont(EpsilonTheme.getFontA());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EAC_OUTPUT_MNEMONIC);
		myJEACOutputMnuItem.setMnemonic(label.charAt(0));

		myJEACOutputMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.EAC_OUTPUT.getMenuItemString());

		myJEACOutputMnuItem.setFont(EpsilonTheme.getFontA());

		myJEACOutputMnuItem.addActionListener(myEMUIControllerRef);

		// Menu item for Cross Connection Validity Check
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_VAL_CHK_MENU);
		myJCrossConnChkMnuItem = EMMenuItem.getInstance(label);
		myJCrossConnChkMnuItem.setFont(EpsilonTheme.getFontA());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CROSS_CONN_VAL_CHK_MNEMONIC);
		myJCrossConnChkMnuItem.setMnemonic(label.charAt(0));

		myJCrossConnChkMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()
				+ MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK.getMenuItemString());

		myJCrossConnChkMnuItem.setFont(EpsilonTheme.getFontA());

		myJCrossConnChkMnuItem.addActionListener(myEMUIControllerRef);

		// Menu order comes from these add calls, not from the order the items were built in. The
		// TRX test comes first, and the test pattern and traffic trace items are placed last.
		myJTestMnu.add(myJTRXTestMnuItem);
		myJTestMnu.add(myJSingleTestMnuItem);
		myJTestMnu.add(myJBistMnuItem);
		myJTestMnu.add(myJBcchTransMnuItem);
		myJTestMnu.add(myJTrxContTransMnuItem);

		myJTestMnu.add(myJEACInputMnuItem);
		myJTestMnu.add(myJEACOutputMnuItem);
		myJTestMnu.add(myJCrossConnChkMnuItem);

		// The separator above the test pattern item appears only at the RND level. At other levels
		// that item follows the cross connection check directly.
		if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
		{
		myJTestMnu.addSeparator();
		}
		myJTestMnu.add(myJTestPattTransMnuItem);
		myJTestMnu.addSeparator();
		myJTestMnu.add(myJTrafficTraceMnuItem);

		// This fixed name differs from the prefix-based names the items use.
		myJTestMnu.setName("main_myJTestMnu");

		/**
		 * Sets the default tooltip text to all the menu items.
		 */
		getMyJTestMenuItemsDefaultTooltipText();
		return myJTestMnu;
	}

	/**
	 * Returns the newly created toolbar with menuitems added to it.
	 * 
	 * @return ToolBar
	 */
	private JToolBar getToolBar()
	{

		// The toolbar belongs to the menu bar, so myPlatyMenuBar must already exist.
		// getPlatyMenuBar creates it before calling here.
		JToolBar myPlatyToolbar = myPlatyMenuBar.getToolBar();
		String label = null;

		myPlatyConnectBtn = EMButton.getInstance();
		myPlatyConnectBtn.setIcon(new EMImageIcon(ImagesPath.CONNECTENABLED20_IMG));
		myPlatyConnectBtn.setDisabledIcon(new EMImageIcon(ImagesPath.CONNECT_DISABLED20_IMG));
		myPlatyConnectBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.CONNECT_TOOL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CONNECT_TIP);
		myPlatyConnectBtn.setToolTipText(label);
		// Unlike the other buttons, connect takes its listener from myListenerInterface, so that
		// field must be set before the toolbar is built.
		myPlatyConnectBtn.addActionListener(myListenerInterface.getConnectButtonListener());

		myPlatyToolbar.add(myPlatyConnectBtn);
		// A 5 px gap sits between buttons of one pair (connect/disconnect, SW/HW version). A 20 px
		// gap separates the groups.
		myPlatyToolbar.addSeparator(new Dimension(5, 0));

		myPlatyDisconnectBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.DISCONNECT_BASIC20_IMG));
		myPlatyDisconnectBtn.setDisabledIcon(new EMImageIcon(ImagesPath.DISCONNECT_DISABLED20_IMG));
		myPlatyDisconnectBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.DISCONNECT_TOOL.getMenuItemString());
		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISCONNECT_TIP);
		myPlatyDisconnectBtn.setToolTipText(label);
		myPlatyDisconnectBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyDisconnectBtn);
		myPlatyToolbar.addSeparator(new Dimension(20, 0));

		myPlatySwVersionBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.SW_VERSION_BASIC_20_IMG));
		myPlatySwVersionBtn.setDisabledIcon(new EMImageIcon(ImagesPath.SW_VERSION_DISABLED_20_IMG));
		myPlatySwVersionBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.SW_VER_TOOL.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SW_VER_TIP);
		myPlatySwVersionBtn.setToolTipText(label);
		myPlatySwVersionBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatySwVersionBtn);
		myPlatyToolbar.addSeparator(new Dimension(5, 0));

		myPlatyHwVersionBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.HW_VERSION_BASIC_20_IMG));
		myPlatyHwVersionBtn.setDisabledIcon(new EMImageIcon(ImagesPath.HW_VERSION_DISABLED_20_IMG));
		myPlatyHwVersionBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.HW_VER_TOOL.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HW_VER_TIP);

		myPlatyHwVersionBtn.setToolTipText(label);
		myPlatyHwVersionBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyHwVersionBtn);

		myPlatyToolbar.addSeparator(new Dimension(20, 0));

		myPlatyEventsBtn = EMButton.getInstance(new EMImageIcon(ImagesPath.EVENTS_ENABLE_IMG));
		myPlatyEventsBtn.setDisabledIcon(new EMImageIcon(ImagesPath.EVENTS_DISABLE_IMG));
		myPlatyEventsBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.EVENT_UI.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EVENTS);
		myPlatyEventsBtn.setToolTipText(label);
		myPlatyEventsBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyEventsBtn);
		myPlatyToolbar.addSeparator(new Dimension(20, 0));

		myPlatyHelpBtn = EMHelpButton.getInstance();
		myPlatyHelpBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.HELP_TOOL.getMenuItemString());

		label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_HELP_TIP);

		myPlatyHelpBtn.setToolTipText(label);
		myPlatyHelpBtn.addActionListener(myEMUIControllerRef);

		myPlatyToolbar.add(myPlatyHelpBtn);

		// With floating turned off, the user cannot drag the toolbar out of the bar.
		myPlatyToolbar.setFloatable(false);

		myPlatyToolbar.setName("main_myPlatyToolbar");
		
		// This runs only after every button has been created and added, so it sees the complete
		// toolbar.
		initializeDisableComponentsInSnapshot();

		return myPlatyToolbar;
	}// End of getToolBar()

	/*
	 * Creates the menu bar with all its menus and the toolbar.
	 */
	private EpsilonMenuBar getPlatyMenuBar()
	{
		// A new menu bar is created on every call, so the menu and button fields are rebuilt along
		// with it.
		myPlatyMenuBar = new EpsilonMenuBar();
		myPlatyMenuBar.setApplicationName(myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_MANAGER));
		myPlatyMenuBar.setBorder(EpsilonTheme.getEmptyBorder());
		// This fixes the preferred size at 1015 x 55 pixels, leaving room for the menus and the
		// toolbar.
		myPlatyMenuBar.setPreferredSize(new Dimension(1015, 55));

		myPlatyMenuBar.add(getFileMnu());
		myPlatyMenuBar.add(getCommissioningMnu());
		myPlatyMenuBar.add(getBTSSwMnu());
		myPlatyMenuBar.add(getModulesMnu());
		myPlatyMenuBar.add(getSupervisionMnu());
		myPlatyMenuBar.add(getTransmissionMnu());
		myPlatyMenuBar.add(getBTSControlMnu());
		myPlatyMenuBar.add(getMyJTestMnu());
		myPlatyMenuBar.add(getViewMnu());
		myPlatyMenuBar.add(getHelpMnu());

		getExtenderMnu();
		
		myPlatyMenuBar.setName("main_myPlatyMenuBar");
		// The toolbar is built last because getToolBar reads the toolbar from the menu bar created
		// above.
		myPlatyMenuBar.setToolBar(getToolBar());

		// These run after all menus and the toolbar exist, so they can reach every item and
		// button. Moving them earlier would leave those fields null.
		setComponentState();
		initializeDisableMenuItemsForSnapshot();
		return myPlatyMenuBar;
	}// End of getPlatyMenuBar()


}
