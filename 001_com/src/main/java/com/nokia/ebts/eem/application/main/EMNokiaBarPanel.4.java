package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import java.awt.Color;
import java.awt.Cursor;
import java.beans.PropertyChangeListener;

/**
 * Panel that owns the File menu and its submenus, which hold the connection, password, save,
 * print, preference and exit actions.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener{

    private EMUIController myEMUIControllerRef = null;
    
    private EMMenu myJFileMnu = null;
   
    private EMMenuItem myJConnectMnuItem = null;
    
    private EMMenuItem myJDisconnectMnuItem = null;
    
    private EMMenu myJBTSPasswordMnu = null;
    private EMMenu myJModifyPasswordMnu = null;
    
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
    
    private EMMenu myJPrefMnu = null;
   
    private EMMenuItem myJTimerMnuItem = null;

    private EMMenuItem myJExtConMnuItem = null;
    
    private EMMenuItem myJLogMnuItem = null;
    private EMMenuItem myJRndMnuItem = null;
    
    private EMMenuItem mySnapshotsMnuItem = null;
        
    private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;
    
    private ListenerProviderInterface myListenerInterface = null;

    /**
     * Builds the File menu tree and returns it. Every menu field is reassigned from getInstance on
     * each call, so the fields always refer to the menus built by the latest call. The order of
     * the add calls below is the order shown to the user.
     */
    private EMMenu getFileMnu() {
        String label = null;

          myJFileMnu = EMMenu.getInstance();
          
          myJConnectMnuItem = EMMenuItem.getInstance();
          
          myJDisconnectMnuItem = EMMenuItem.getInstance();
          
          myJBTSPasswordMnu = EMMenu.getInstance();
          
          myJSetBTSPasswordMnuItem = EMMenuItem.getInstance();
          
          myJModifyBTSPasswordMnuItem = EMMenuItem.getInstance();
          
          myJRemoveBTSPasswordMnuItem = EMMenuItem.getInstance();
          
          myJModifyPasswordMnu = EMMenu.getInstance();
          myJModifyBTSPswdMnuItem = EMMenuItem.getInstance();
          myJModifyServiceAccountPswdMnuItem = EMMenuItem.getInstance();
          
          myJPrefMnu = EMMenu.getInstance();
          myJPrintMnu = EMMenu.getInstance();
          myJSaveMnu = EMMenu.getInstance();
          
          myJLogMnuItem = EMMenuItem.getInstance();
          myJRndMnuItem = EMMenuItem.getInstance();
          myJTimerMnuItem = EMMenuItem.getInstance();
          myJExtConMnuItem = EMMenuItem.getInstance();
          myJSaveEventsMnuItem = EMMenuItem.getInstance();
          myJSaveAlarmsMnuItem = EMMenuItem.getInstance();
          
          mySnapshotsMnuItem = EMMenuItem.getInstance();
          
          myJPrintEventsMnuItem = EMMenuItem.getInstance();
          myJPrintAlarmsMnuItem = EMMenuItem.getInstance();
          myJExitMnuItem = EMMenuItem.getInstance();
        
          // Every message comes from myEMNokiaBarBuilder, so it must be assigned before this
          // method is called. Every mnemonic key must resolve to a non-empty string, because
          // charAt(0) throws on an empty one.
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_FILE);
          myJFileMnu.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_FILE_MNEMONIC);
          myJFileMnu.setMnemonic(label.charAt(0));
          myJFileMnu.setBackground(Color.white);
          // Sets an explicit default cursor on the top-level menu.
          myJFileMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
          myJFileMnu.setFont(EpsilonTheme.getFontA());
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_CONNECT);
          myJConnectMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_CONNECT_MNEMONIC);
          myJConnectMnuItem.setMnemonic(label.charAt(0));
          // The component name is the shared NAME_PREFIX value followed by the item's id string.
          myJConnectMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.CONNECTION_CONNECT
                  .getMenuItemString());
          myJConnectMnuItem.setIcon(new EMImageIcon(ImagesPath.CONNECTENABLED20_IMG));
          myJConnectMnuItem.setDisabledIcon(new EMImageIcon(ImagesPath.CONNECT_DISABLED20_IMG));
          myJConnectMnuItem.setFont(EpsilonTheme.getFontA());
          // Connect gets its listener from myListenerInterface, while every other item reports to
          // myEMUIControllerRef. Both fields must be set before this method runs.
          myJConnectMnuItem.addActionListener(myListenerInterface.getConnectMenuItemListener());
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_DISCONNECT);
          myJDisconnectMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_DISCONNECT_MENU_TIP);
          // Unlike the other items, this mnemonic is the first character of the
          // EMUI_DISCONNECT_MENU_TIP message, not of a dedicated mnemonic key.
          myJDisconnectMnuItem.setMnemonic(label.charAt(0));
          myJDisconnectMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.CONNECTION_DISCONNECT
                  .getMenuItemString());
          myJDisconnectMnuItem.setIcon(new EMImageIcon(ImagesPath.DISCONNECT_BASIC20_IMG));
          myJDisconnectMnuItem.setDisabledIcon(new EMImageIcon(ImagesPath.DISCONNECT_DISABLED20_IMG));
          myJDisconnectMnuItem.setFont(EpsilonTheme.getFontA());
          myJDisconnectMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJBTSPasswordMnu.setFont(EpsilonTheme.getFontA());
          myJBTSPasswordMnu.setBackground(Color.WHITE);
          myJBTSPasswordMnu.setText(label);
          // Reads the same key as the text above, so the mnemonic is the first character of the
          // title.
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJBTSPasswordMnu.setMnemonic(label.charAt(0));
          // The submenus take fixed literal names, while the leaf items take the prefix plus their
          // MenuItemIdTSC string.
          myJBTSPasswordMnu.setName("main_myJBTSPasswordMnu");
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_SET);
          myJSetBTSPasswordMnuItem.setText(label);
          // The font is set again after the mnemonic, so either call alone gives the same font.
          myJSetBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          // The mnemonic is the first character of the SET text followed by the title. This equals
          // the first character of the SET text alone unless that text is empty, in which case the
          // title's first character is used.
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_SET)
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          myJSetBTSPasswordMnuItem.setMnemonic(label.charAt(0));
          myJSetBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          myJSetBTSPasswordMnuItem.addActionListener(myEMUIControllerRef);
          myJSetBTSPasswordMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_SET
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY);
          myJModifyBTSPasswordMnuItem.setText(label);
          myJModifyBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_MODIFY)
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          // As with the set item, the appended title matters only when the BTS_PASSWORD_MODIFY
          // text is empty.
          myJModifyBTSPasswordMnuItem.setMnemonic(label.charAt(0));
          myJModifyBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          myJModifyBTSPasswordMnuItem.addActionListener(myEMUIControllerRef);
          myJModifyBTSPasswordMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_MODIFY
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE);
          myJRemoveBTSPasswordMnuItem.setText(label);
          myJRemoveBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_REMOVE)
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_PASSWORD_TITLE);
          // As with the set item, the appended title matters only when the BTS_PASSWORD_REMOVE
          // text is empty.
          myJRemoveBTSPasswordMnuItem.setMnemonic(label.charAt(0));
          myJRemoveBTSPasswordMnuItem.setFont(EpsilonTheme.getFontA());
          myJRemoveBTSPasswordMnuItem.addActionListener(myEMUIControllerRef);
          myJRemoveBTSPasswordMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_REMOVE
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.MODIFY_PASSWORD_TITLE);
          myJModifyPasswordMnu.setFont(EpsilonTheme.getFontA());
          myJModifyPasswordMnu.setBackground(Color.WHITE);
          myJModifyPasswordMnu.setText(label);
          // The mnemonic is the first character of the menu's own text.
          myJModifyPasswordMnu.setMnemonic(label.charAt(0));
          myJModifyPasswordMnu.setName("main_myJModifyPasswordMnu");
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.BTS_MODIFY_PSWD_TITLE);
          myJModifyBTSPswdMnuItem.setText(label);
          myJModifyBTSPswdMnuItem.setFont(EpsilonTheme.getFontA());
          // The label already holds the BTS_MODIFY_PSWD_TITLE text, so appending
          // MODIFY_PASSWORD_TITLE changes the first character only when that text is empty.
          label = label 
            + myEMNokiaBarBuilder.getMessage(ResourceBundleType.MODIFY_PASSWORD_TITLE);
          myJModifyBTSPswdMnuItem.setMnemonic(label.charAt(0));
          myJModifyBTSPswdMnuItem.setFont(EpsilonTheme.getFontA());
          myJModifyBTSPswdMnuItem.addActionListener(myEMUIControllerRef);
          myJModifyBTSPswdMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.BTS_PASSWORD_MODIFY
                    .getMenuItemString());
          
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE);
          myJModifyServiceAccountPswdMnuItem.setText(label);
          myJModifyServiceAccountPswdMnuItem.setFont(EpsilonTheme.getFontA());
          // As above, the appended MODIFY_PASSWORD_TITLE matters only when the service account
          // text is empty.
          label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.SERVICE_ACCOUNT_MODIFY_PASSWORD_TITLE)
              + myEMNokiaBarBuilder.getMessage(ResourceBundleType.MODIFY_PASSWORD_TITLE);
            myJModifyServiceAccountPswdMnuItem.setMnemonic(label.charAt(0));
            myJModifyServiceAccountPswdMnuItem.setFont(EpsilonTheme.getFontA());
            myJModifyServiceAccountPswdMnuItem.addActionListener(myEMUIControllerRef);
          myJModifyServiceAccountPswdMnuItem
                .setName(EMDefaultConstants.NAME_PREFIX
                    .getEMDefaultConstantsValStr()
                    + MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY
                        .getMenuItemString());

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_SAVE);
          myJSaveMnu.setFont(EpsilonTheme.getFontA());
          myJSaveMnu.setBackground(Color.WHITE);
          myJSaveMnu.setText(label);
          // Reads the same key as the text above.
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_SAVE);
          // The mnemonic is the sixth character (index 5) of the save label, and index 5 is also
          // underlined, so the EMUI_SAVE message must be at least six characters long or charAt
          // throws StringIndexOutOfBoundsException. For "Save as", index 5 is 'a'.
          myJSaveMnu.setMnemonic(label.charAt(5));
          myJSaveMnu.setDisplayedMnemonicIndex(5);
          myJSaveMnu.setName("main_myJSaveMnu");
          
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_PRINT);
            myJPrintMnu.setText(label);
            label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_PRINT_MNEMONIC);
            myJPrintMnu.setMnemonic(label.charAt(0));
            myJPrintMnu.setFont(EpsilonTheme.getFontA());
            myJPrintMnu.setBackground(Color.WHITE);
            myJPrintMnu.setName("main_myJPrintMnu");
        
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PREFERENCES);
          myJPrefMnu.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PREFERENCES_MNEMONIC);
          myJPrefMnu.setMnemonic(label.charAt(0));
          myJPrefMnu.setFont(EpsilonTheme.getFontA());
          myJPrefMnu.setBackground(Color.WHITE);
          myJPrefMnu.setName("main_myJpreferenceMnu");

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_LOG);
          myJLogMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_LOG_MNEMONIC);
          myJLogMnuItem.setMnemonic(label.charAt(0));
          myJLogMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.LOG
                  .getMenuItemString());
          myJLogMnuItem.setFont(EpsilonTheme.getFontA());
          myJLogMnuItem.addActionListener(myEMUIControllerRef);
          
          // The RND item is always created, but it is given text, mnemonic, name and listener only
          // at the RND version level. This check must match the one that adds the item to the
          // preferences menu.
          if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
              label = myEMNokiaBarBuilder
              .getMessage(ResourceBundleType.EMUI_RND);
              myJRndMnuItem.setText(label);
              label = myEMNokiaBarBuilder
              .getMessage(ResourceBundleType.EMUI_RND_MNEMONIC);
              myJRndMnuItem.setMnemonic(label.charAt(0));
              myJRndMnuItem
              .setName(EMDefaultConstants.NAME_PREFIX
                  .getEMDefaultConstantsValStr()
                  + MenuItemIdTSC.RND
                      .getMenuItemString());
              myJRndMnuItem.setFont(EpsilonTheme.getFontA());
              myJRndMnuItem.addActionListener(myEMUIControllerRef);
          }
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_TIMER);
          myJTimerMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_TIMER_MNEMONIC);
          myJTimerMnuItem.setMnemonic(label.charAt(0));
          myJTimerMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.TIMER
                  .getMenuItemString());
          myJTimerMnuItem.setFont(EpsilonTheme.getFontA());
          myJTimerMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EXT_CON_TITLE);
          myJExtConMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_EXT_CON_MNEMONIC);
          myJExtConMnuItem.setMnemonic(label.charAt(0));
          myJExtConMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.EXT
                  .getMenuItemString());
          myJExtConMnuItem.setFont(EpsilonTheme.getFontA());
          myJExtConMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_EVENTS);
          myJSaveEventsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_EVENTS_MNEMONIC);
          myJSaveEventsMnuItem.setMnemonic(label.charAt(0));
          myJSaveEventsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.SAVE_EVENT
                  .getMenuItemString());
          myJSaveEventsMnuItem.setFont(EpsilonTheme.getFontA());
          myJSaveEventsMnuItem.addActionListener(myEMUIControllerRef);

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_ALARMS);
          myJSaveAlarmsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_ALARMS_MNEMONIC);
          myJSaveAlarmsMnuItem.setMnemonic(label.charAt(0));
          myJSaveAlarmsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.SAVE_ALARM
                  .getMenuItemString());
          myJSaveAlarmsMnuItem.setFont(EpsilonTheme.getFontA());
          myJSaveAlarmsMnuItem.addActionListener(myEMUIControllerRef);
          
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_SNAPSHOTS);
          mySnapshotsMnuItem.setText(label);
          mySnapshotsMnuItem.setFont(EpsilonTheme.getFontA());
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_SNAPSHOTS_MNEMONIC);
          mySnapshotsMnuItem.setMnemonic(label.charAt(0));
          mySnapshotsMnuItem
            .setName(EMDefaultConstants.NAME_PREFIX
                .getEMDefaultConstantsValStr()
                + MenuItemIdTSC.SNAPSHOTS
                    .getMenuItemString());
          mySnapshotsMnuItem.setFont(EpsilonTheme.getFontA());
          mySnapshotsMnuItem.addActionListener(myEMUIControllerRef);

          // The print items reuse the save items' EMUI_BTS_EVENTS and EMUI_BTS_ALARMS text. They
          // differ only by their parent menu, their mnemonic keys and their component names.
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_EVENTS);
          myJPrintEventsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PRINT_BTS_EVENTS_MNEMONIC);
          myJPrintEventsMnuItem.setMnemonic(label.charAt(0));
          myJPrintEventsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.PRINT_EVENT
                  .getMenuItemString());
          myJPrintEventsMnuItem.setFont(EpsilonTheme.getFontA());
          myJPrintEventsMnuItem.addActionListener(myEMUIControllerRef);

          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_BTS_ALARMS);
          myJPrintAlarmsMnuItem.setText(label);
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_PRINT_BTS_ALARMS_MNEMONIC);
          myJPrintAlarmsMnuItem.setMnemonic(label.charAt(0));
          myJPrintAlarmsMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.PRINT_ALARM
                  .getMenuItemString());
          myJPrintAlarmsMnuItem.setFont(EpsilonTheme.getFontA());
          myJPrintAlarmsMnuItem.addActionListener(myEMUIControllerRef);
         
          label = myEMNokiaBarBuilder
          .getMessage(ResourceBundleType.EMUI_EXIT);
          myJExitMnuItem.setText(label);
          label = myEMNokiaBarBuilder
            .getMessage(ResourceBundleType.EMUI_EXIT_MNEMONIC);
          myJExitMnuItem.setMnemonic(label.charAt(0));
          myJExitMnuItem
          .setName(EMDefaultConstants.NAME_PREFIX
              .getEMDefaultConstantsValStr()
              + MenuItemIdTSC.EXIT.getMenuItemString());
          myJExitMnuItem.setFont(EpsilonTheme.getFontA());
          myJExitMnuItem.addActionListener(myEMUIControllerRef);
         
          // Building the BTS password and modify password submenus
          myJBTSPasswordMnu.add(myJSetBTSPasswordMnuItem);
          myJBTSPasswordMnu.add(myJModifyBTSPasswordMnuItem);
          myJBTSPasswordMnu.add(myJRemoveBTSPasswordMnuItem);
          myJModifyPasswordMnu.add(myJModifyBTSPswdMnuItem);
          myJModifyPasswordMnu.add(myJModifyServiceAccountPswdMnuItem);
          
          // Building the submenu of Save Menu
          myJSaveMnu.add(myJSaveEventsMnuItem);
          myJSaveMnu.add(myJSaveAlarmsMnuItem);
          myJSaveMnu.add(mySnapshotsMnuItem);
          
          // Building the submenu of Print Menu
          myJPrintMnu.add(myJPrintEventsMnuItem);
          myJPrintMnu.add(myJPrintAlarmsMnuItem);
          
          // RND menu item is added only in RND version
          myJPrefMnu.add(myJLogMnuItem);
          
          // Same level test as the one that configures the item. Only a configured RND item is
          // ever placed in the menu.
          if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) { 
              myJPrefMnu.add(myJRndMnuItem);
          }
          myJPrefMnu.add(myJTimerMnuItem);
          myJPrefMnu.add(myJExtConMnuItem);
          
          // Building the submenu of File Menu
          myJFileMnu.add(myJConnectMnuItem);
          myJFileMnu.add(myJDisconnectMnuItem);
          myJFileMnu.add(myJBTSPasswordMnu);
          // Separators split the File menu into groups: connection and BTS password, modify
          // password, save and print, preferences, and exit.
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJModifyPasswordMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJSaveMnu);
          myJFileMnu.add(myJPrintMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJPrefMnu);
          myJFileMnu.addSeparator();
          myJFileMnu.add(myJExitMnuItem);
          myJFileMnu.setName("main_myJFileMnu");
          // These run last, after every field above is assigned and attached, so they act on the
          // menus built in this call.
          getFileMenuItemsDefaultTooltipText();
          setDisableMenuItemsInFileMenu();
        return myJFileMnu;
    }
}
