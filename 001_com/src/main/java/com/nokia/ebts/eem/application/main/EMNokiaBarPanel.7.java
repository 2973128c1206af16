package com.nokia.ebts.eem.application.main;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonMenuBar;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import java.awt.Component;
import java.awt.Rectangle;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.swing.JComponent;

/**
 * Panel that owns the main menu bar's items and the extender menu. Copies of the top-level menus
 * are kept hidden in the extender menu and shown when the bar has no room for the original.
 * Originals and copies are matched only by component name, so the two must carry equal names.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener {

    /**
     * Reference to the controller class.
     */
    private EMUIController myEMUIControllerRef = null;

    /**
     * Reference to the menu bar.
     */
    private EpsilonMenuBar myPlatyMenuBar = null;

    /*From file menu*/

    /**
     * Menu item for Connect from File menu.
     */
    private EMMenuItem myJConnectMnuItem = null;

    /**
     * Menu item for Disconnect from File menu.
     */
    private EMMenuItem myJDisconnectMnuItem = null;

    /**
     * Menu item for Set BTS Password menu.
     */
    private EMMenuItem myJSetBTSPasswordMnuItem = null;

    /**
     * Menu item for Modify BTS Password menu.
     */
    private EMMenuItem myJModifyBTSPasswordMnuItem = null;

    /**
     * Menu item for Remove BTS Password menu.
     */
    private EMMenuItem myJRemoveBTSPasswordMnuItem = null;

    /**
     * Menu item for Save Events menu.
     */
    private EMMenuItem myJSaveEventsMnuItem = null;

    /**
     * Menu item for Save Alarms menu.
     */
    private EMMenuItem myJSaveAlarmsMnuItem = null;

    /**
     * Menu item for Print Events menu.
     */
    private EMMenuItem myJPrintEventsMnuItem = null;

    /**
     * Menu item for Print Alarms menu.
     */
    private EMMenuItem myJPrintAlarmsMnuItem = null;

    /**
     * Menu item for Exit menu.
     */
    private EMMenuItem myJExitMnuItem = null;

    /**
     * Menu item for Wizard menu in Commissioning menu.
     */
    private EMMenuItem myJWizardMnuItem = null;

    /**
     * Menu item for fetching items from BTS Menu in Commisioning menu.
     */

    private EMMenuItem myJFetchFromBTSMnuItem = null;

    /**
     * Menu item for opening file menu from disk in Commisioning menu.
     */
    private EMMenuItem myJOpenFromDiskMnuItem = null;

    /**
     * Menu item for fetching SCF from BTS menu in Commissioning menu.
     */
    private EMMenuItem myJFetchScfFromBTSMnuItem = null;

    /**
     * Menu item for batch operations on BTS.
     */
    private EMMenuItem myJBatchUploadMnuItem = null;
    /**
     * Menu item for showing timer in BTS
     */
    private EMMenuItem myJTimerMnuItem = null;
    /**
     * Menu item for external connection
     */
    private EMMenuItem myJExtConMnuItem = null;
    /**
     * Menu item for showing Log Form
     */
    private EMMenuItem myJLogMnuItem = null;
    /**
     * Menu item for showing Rnd Form
     */
    private EMMenuItem myJRndMnuItem = null;

    private EMMenuItem mySnapshotsMnuItem = null;

    /**
     * Menu items by menu id
     */
    private Hashtable myEnabledMenuTable = null;

    /**
     * Reference to the builder class.
     */
    private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;

    /**
     * Null until getExtenderMnu has run; adjustMenus, restoreMenus, showExtenderMenu and
     * validateMenuCount dereference it, so getExtenderMnu must be called first.
     */
    private EMMenu myJExtenderMenu;
    private EMMenu myExtFileMnu = null;
    private EMMenu myExtCommMnu = null;
    private EMMenu myExtBTSWMnu = null;
    private EMMenu myExtHWMoMnu = null;
    private EMMenu myExtSupMnu = null;
    private EMMenu myExtTranMnu = null;
    private EMMenu myExtContrMnu = null;
    private EMMenu myExtTestMnu = null;
    private EMMenu myExtViewMnu = null;
    private EMMenu myExtHelpMnu = null;

    /**
     * @return EMMenu
     */
    private EMMenu getExtenderMnu() {
        // The extender menu belongs to myPlatyMenuBar and is only named and filled here; calling
        // this twice adds the copies again.
        myJExtenderMenu = myPlatyMenuBar.myJExtenderMenu;
        myJExtenderMenu.setName("main_myJExtenderMenu");

        // Every copy starts hidden and only adjustMenus reveals it. Each copy needs a non-null
        // name, because adjustMenus and restoreMenus call equals on it.
        myExtFileMnu = getFileMnu();
        myExtFileMnu.setVisible(false);
        myExtCommMnu = getCommissioningMnu();
        myExtCommMnu.setVisible(false);
        myExtBTSWMnu = getBTSSwMnu();
        myExtBTSWMnu.setVisible(false);
        myExtHWMoMnu = getModulesMnu();
        myExtHWMoMnu.setVisible(false);
        myExtSupMnu = getSupervisionMnu();
        myExtSupMnu.setVisible(false);
        myExtTranMnu = getTransmissionMnu();
        myExtTranMnu.setVisible(false);
        myExtContrMnu = getBTSControlMnu();
        myExtContrMnu.setVisible(false);
        myExtTestMnu = getMyJTestMnu();
        myExtTestMnu.setVisible(false);
        myExtViewMnu = getViewMnu();
        myExtViewMnu.setVisible(false);
        myExtHelpMnu = getHelpMnu();
        myExtHelpMnu.setVisible(false);

        // The order of adds is the order the copies appear in the extender menu.
        myJExtenderMenu.add(myExtFileMnu);
        myJExtenderMenu.add(myExtCommMnu);
        myJExtenderMenu.add(myExtBTSWMnu);
        myJExtenderMenu.add(myExtHWMoMnu);
        myJExtenderMenu.add(myExtSupMnu);
        myJExtenderMenu.add(myExtTranMnu);
        myJExtenderMenu.add(myExtContrMnu);
        myJExtenderMenu.add(myExtTestMnu);
        myJExtenderMenu.add(myExtViewMnu);
        myJExtenderMenu.add(myExtHelpMnu);

        return myJExtenderMenu;

    }

    /**
     * adjusting menus
     */
    public void adjustMenus() {
        EMLogger.logMethodEntry();
        // Only reveals copies and never hides them; restoreMenus does the reverse, so the two are
        // run as a pair after a resize.
        int menuCount = myPlatyMenuBar.getComponentCount();
        for (int i = 0; i < menuCount; i++) {
            Component menu = myPlatyMenuBar.getComponent(i);
            // Exact class comparison, so subclasses of EMMenu and any other bar components are
            // skipped.
            if (menu.getClass() == EMMenu.class) {
                Rectangle r = new Rectangle(0, 0, 0, 0);
                // a menu with empty bounds did not fit in the bar, so show its copy in the extender menu
                if (menu.getBounds().equals(r)) {
                    String menuName = menu.getName();

                    for (int j = 0; j < myJExtenderMenu.getMenuComponentCount(); j++) {
                        Component extmenu = myJExtenderMenu.getMenuComponent(j);
                        if (extmenu.getName().equals(menuName)) {
                            extmenu.setVisible(true);

                            // Only the first copy with a matching name is revealed.
                            break;
                        }
                    }
                }
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * show extender menu
     */
    public void showExtenderMenu() {
        EMLogger.logMethodEntry();
        // Counts the extender entries that are currently visible. The extender bar is shown only
        // when that count is above zero, for example 2 visible copies show it and 0 hide it.
        int extmenus = myJExtenderMenu.getMenuComponentCount();
        int invisiblemenus = 0;
        for (int j = 0; j < extmenus; j++) {
            if (myJExtenderMenu.getMenuComponent(j).isVisible()) {
                invisiblemenus++;
            }
        }
        if (invisiblemenus > 0) {
            myPlatyMenuBar.myExtenderMenuBar.setVisible(true);
        } else {
            myPlatyMenuBar.myExtenderMenuBar.setVisible(false);
        }

        EMLogger.logMethodExit();

    }

    /**
     * resize or screen changes then extra menus needs to be restored in the root menubar
     *
     * @param size
     */
    public void restoreMenus(int size) {
        EMLogger.logMethodEntry();

        // Inverse of adjustMenus: a bar menu with non-empty bounds fits in the bar, so its copy in
        // the extender menu is hidden again.
        int menuCount = myPlatyMenuBar.getComponentCount();
        for (int i = 0; i < menuCount; i++) {
            Component menu = myPlatyMenuBar.getComponent(i);
            if (menu.getClass() == EMMenu.class) {
                Rectangle r = new Rectangle(0, 0, 0, 0);
                if (!menu.getBounds().equals(r)) {
                    String menuName = menu.getName();

                    for (int j = 0; j < myJExtenderMenu.getMenuComponentCount(); j++) {
                        Component extmenu = myJExtenderMenu.getMenuComponent(j);
                        if (extmenu.getName().equals(menuName)) {
                            extmenu.setVisible(false);

                            break;
                        }
                    }

                }
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * hiding/showing menus in bar to be validated
     *
     */
    public void validateMenuCount() {
        EMLogger.logMethodEntry();

        int extmenus = myJExtenderMenu.getMenuComponentCount();
        int invisiblemenus = 0;
        for (int j = 0; j < extmenus; j++) {
            if (myJExtenderMenu.getMenuComponent(j).isVisible()) {
                invisiblemenus++;
            }
        }
        // A bar menu counts as shown only when its x position is not 0, so a menu with empty
        // bounds is never counted here.
        int menuCount = myPlatyMenuBar.getComponentCount();
        int visiblemenus = 0;
        for (int i = 0; i < menuCount; i++) {
            Component menu = myPlatyMenuBar.getComponent(i);
            if (menu.getClass() == EMMenu.class && menu.getX() != 0) {
                visiblemenus++;
            }

        }

        // menus shown in the bar plus those in the extender menu should match the known menu count
        if ((invisiblemenus + visiblemenus) < myMenuNames.length) {

            // For example, 10 menu names, 6 menus shown and 3 visible copies give 9, which is
            // below 10. With 6 shown and 5 visible copies the sum is 11, and the second branch
            // runs instead. At most one branch runs per call.
            showHiddenMenu();

        }
        if ((invisiblemenus + visiblemenus) > myMenuNames.length) {

            hideExtraMenu();
        }

        EMLogger.logMethodExit();

    }

    /**
     * This method updates the tool tips of menu items. This method searches the menu item in the hashtable and if
     * found, then it fetches the tool tip text from the builder using the messagetype parameter. It then
     * sets this newly fetched tool tip text into the menu item's tool tip text.
     *
     * @param menuId
     * @param messageType
     * @throws EMException
     */
    public void updateToolTip(MenuItemIdTSC menuId, ResourceBundleType messageType) throws EMException {
        EMLogger.logMethodEntry();

        // A null id is an error and throws, but an id missing from the table is only logged.
        if (menuId == null) {
            EMLogger.logError("NULL VALUE RECVD FOR PARAM***");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }

        JComponent comp = (JComponent) this.myEnabledMenuTable.get(menuId);

        if (null != comp) {
            // Entries in myEnabledMenuTable are expected to be EMMenuItem; any other type fails
            // this cast.
            EMMenuItem menuItem = (EMMenuItem) comp;
            String toolTipText =
                    myEMNokiaBarBuilder.getMessage(messageType);
            menuItem.setToolTipText(toolTipText);
        } else {
            EMLogger.logError("No menu item found with Menu ID: " + menuId.getMenuItemString());
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method updates the tool tips of menu items whose menu ids are passed as io parameter in the ArrayList.
     *
     * @param disabledMenuList
     * @param componentDisableReason
     * @throws EMException
     */
    public void updateToolTipForDisabledMenuItem(ArrayList disabledMenuList, ComponentDisableReasonEnum componentDisableReason)
            throws EMException {

        EMLogger.logMethodEntry();

        // Fetched before the null check on the list, so the builder must be set even when the call
        // then throws.
        IntelligentTooltipText intelligentTooltipText = this.myEMNokiaBarBuilder.getIntelligentTooltipTextRef();

        if (disabledMenuList == null) {
            EMLogger.logError("NULL VALUE RECVD FOR PARAM***");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        int size = disabledMenuList.size();

        for (int i = 0; i < size; i++) {
            // Elements must be MenuItemIdTSC or null. Null ids and ids missing from the table are
            // skipped without an error.
            MenuItemIdTSC menuId = (MenuItemIdTSC) disabledMenuList.get(i);
            if (null == menuId)
                continue;

            JComponent component = (JComponent) myEnabledMenuTable.get(menuId);
            if (component != null) {
                EMMenuItem extMenuItem = (EMMenuItem) component;

                String menuItemText = extMenuItem.getText();
                // The tooltip is built from the item's current text and the disable reason. It is
                // then copied to the bar item with the same name.
                String toolTipText =
                        intelligentTooltipText.generateTooltipText(menuItemText, componentDisableReason);
                extMenuItem.setToolTipText(toolTipText);
                setTooltipForPlatyMenuBarComponent(extMenuItem);
            }

        }

        EMLogger.logMethodExit();
    }

    /**
     * Helper method to update tooltip for menu item in platyPanel menubar
     *
     * @param menuItem
     */
    private void setTooltipForPlatyMenuBarComponent(EMMenuItem menuItem) {
        EMLogger.logMethodEntry();

        // Copies this item's current tooltip, so the tooltip must be set on the item before this
        // call.
        if (null != menuItem) {
            int menuCount = myPlatyMenuBar.getComponentCount();
            for (int i = 0; i < menuCount; i++) {
                Component menu = myPlatyMenuBar.getComponent(i);
                if (menu.getClass() == EMMenu.class || menu.getClass() == JComponent.class) {
                    EMMenu jmenu = (EMMenu) menu;
                    // Only items directly inside a top-level bar menu are searched, not nested
                    // submenus.
                    int componentcount = jmenu.getItemCount();
                    for (int x = 0; x < componentcount; x++) {
                        Component component = jmenu.getItem(x);
                        // JMenu.getItem returns null for entries that are not menu items, such as
                        // separators.
                        if (null != component) {
                            JComponent jcomponent = (JComponent) component;
                            String name1 = jcomponent.getName();
                            String name2 = menuItem.getName();
                            if (name1 != null && name2 != null && name1.equals(name2)) {
                                jcomponent.setToolTipText(menuItem.getToolTipText());
                                // Stops at the first match within one menu, but the remaining bar
                                // menus are still searched.
                                break;
                            }
                        }
                    }
                }
            }
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method sets the default tool tip texts for all the menu items and copies them to the matching items
     * in the menu bar.
     */
    public void setDefaultTooltipForAllMenuItems() {

        // Each getter below sets the default tooltips on this panel's items and returns them.
        // setTooltip then copies each tooltip to the matching bar item, so setting has to happen
        // before copying.
        ArrayList arrayList = new ArrayList();

        // File Menu
        arrayList = getFileMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Commisioning menu
        arrayList = getCommissioningMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Modules Menu
        arrayList = getModulesMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Supervision Menu
        arrayList = getSupervisionMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Transmission Menu
        arrayList = getTransmissionMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // BTSControl Menu
        arrayList = getBTSControlMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

        // Test Menu
        arrayList = getMyJTestMenuItemsDefaultTooltipText();
        setTooltip(arrayList);

    }

    /**
     * The list must not be null; null entries are skipped.
     */
    private void setTooltip(ArrayList menuList) {
        int size = menuList.size();
        for (int i = 0; i < size; i++) {
            EMMenuItem menuItem = (EMMenuItem) menuList.get(i);
            if (null != menuItem)
                setTooltipForPlatyMenuBarComponent(menuItem);
        }
    }

    /**
     * This method returns the ArrayList of file menu items.
     *
     * @return ArrayList
     */
    private ArrayList getFileMenuItemsDefaultTooltipText() {
        // Every item field read here must already be built. myJRndMnuItem is the exception: it is
        // read only at RND_VERSION level.
        ArrayList arrayList = new ArrayList();
        String label = "";

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_CONNECT_MENU_TIP);
        myJConnectMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DISCONNECT_MENU_TIP);
        myJDisconnectMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_SET_MENU_TIP);
        myJSetBTSPasswordMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY_MENU_TIP);
        myJModifyBTSPasswordMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE_MENU_TIP);
        myJRemoveBTSPasswordMnuItem.setToolTipText(label);


        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_LOG_TIP);
        myJLogMnuItem.setToolTipText(label);

        // The same level check guards both setting this tooltip and adding the item to the list
        // below, so the two must stay in step.
        if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION){
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RND_TIP);
            myJRndMnuItem.setToolTipText(label);
        }

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_TIMER_TIP);
        myJTimerMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EXT_CON_TITLE_TIP);
        myJExtConMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_EVENTS_TIP);
        myJSaveEventsMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_ALARMS_TIP);
        myJSaveAlarmsMnuItem.setToolTipText(label);

        // The snapshots tooltip depends on the launching mode: ME gets one text and every other
        // mode gets the other. The controller and its BTS parameter interface must be non-null.
        if (myEMUIControllerRef.getBTSParamInfoInterface().getLaunchingModeBTSType() == LaunchingModeBTSType.ME) {
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SNAPSHOTS_TIP);
            mySnapshotsMnuItem.setToolTipText(label);
        } else {
            label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SNAPSHOTS_TIP_EP);
            mySnapshotsMnuItem.setToolTipText(label);
        }

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PRINT_BTS_EVENTS_TIP);
        myJPrintEventsMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_PRINT_BTS_ALARMS_TIP);
        myJPrintAlarmsMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EXIT_TIP);
        myJExitMnuItem.setToolTipText(label);

        // List order follows the File menu rather than the order in which the tooltips were set
        // above; setTooltip does not depend on it.
        arrayList.add(myJConnectMnuItem);
        arrayList.add(myJDisconnectMnuItem);
        arrayList.add(myJSetBTSPasswordMnuItem);
        arrayList.add(myJModifyBTSPasswordMnuItem);
        arrayList.add(myJRemoveBTSPasswordMnuItem);
        arrayList.add(myJSaveEventsMnuItem);
        arrayList.add(myJPrintEventsMnuItem);
        arrayList.add(myJLogMnuItem);
        if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
            arrayList.add(myJRndMnuItem);
        arrayList.add(myJTimerMnuItem);
        arrayList.add(myJExtConMnuItem);
        arrayList.add(myJSaveAlarmsMnuItem);
        arrayList.add(myJPrintAlarmsMnuItem);
        arrayList.add(mySnapshotsMnuItem);
        arrayList.add(myJExitMnuItem);

        return arrayList;
    }

    /**
     * This method returns the ArrayList of commisioning menu items.
     *
     * @return ArrayList
     */
    private ArrayList getCommissioningMenuItemsDefaultTooltipText() {
        // All five commissioning item fields must be built before this runs.
        ArrayList arrayList = new ArrayList();
        String label = "";

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_WIZARD_TIP);
        myJWizardMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_FROM_BTS_TIP);
        myJFetchFromBTSMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_OPEN_FROM_DISK_TIP);
        myJOpenFromDiskMnuItem.setToolTipText(label);


        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_SCF_FROM_BTS_TIP);
        myJFetchScfFromBTSMnuItem.setToolTipText(label);

        label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_TIP);
        myJBatchUploadMnuItem.setToolTipText(label);

        arrayList.add(myJFetchFromBTSMnuItem);
        arrayList.add(myJOpenFromDiskMnuItem);
        arrayList.add(myJWizardMnuItem);
        arrayList.add(myJFetchScfFromBTSMnuItem);
        arrayList.add(myJBatchUploadMnuItem);

        return arrayList;
    }

}
