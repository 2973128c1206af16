package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EMVersionConstants;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMMenu;
import com.nokia.ebts.eem.common.emcomponents.EMMenuItem;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.sm.authorization.EMVersion;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.beans.PropertyChangeListener;

/**
 * Main bar panel. Builds the Commissioning and Supervision menus and their
 * items, and toggles item state and visibility depending on the current
 * state and on feature support.
 */
public class EMNokiaBarPanel extends EMPanel implements PropertyChangeListener{
   
   /**
    * Class Data Members
    */
   private EMUIController myEMUIControllerRef = null;
   
   private EMMenuItem myJDisconnectMnuItem = null;
   
   private EMMenu myJCommissioningMnu = null;
   private EMMenuItem myJWizardMnuItem = null;
   private EMMenu myJReportMnu = null;
   private EMMenuItem myJFetchFromBTSMnuItem = null;
   private EMMenuItem myJOpenFromDiskMnuItem = null;
   private EMMenuItem myJFetchScfFromBTSMnuItem = null;
   private EMMenuItem myJBatchUploadMnuItem = null;
   
   private EMMenu myJSupervisionMnu = null;
   private EMMenuItem myJQ1DeviceMnuItem = null;
   private EMMenuItem myJRawAlarmsMnuItem = null;
   private EMMenuItem myJBtsPerformanceMnuItem = null;
   private EMMenuItem myJDiagReportMnuItem = null;
   private EMMenuItem myJTimerMnuItem = null;
   private EMMenuItem myJExtConMnuItem = null;
   private EMMenuItem myJRndMnuItem = null;
   private EMMenuItem mySIRMnuItem = null;
   private EMMenuItem mySnapshotsMnuItem = null;
   private EMMenuItem myJRSSICompValueItem = null;
   private EMMenuItem myJEventMnuItem = null;
   private EMMenuItem myVSWRMnuItem = null;
   
   private EMNokiaBarPanelBuilder myEMNokiaBarBuilder = null;
   private EMState myCurrState = null;
   
   /**
    * Disables snapshot-incompatible items. It expects myCurrState to be set and the menus to be
    * built already.
    */
   private void setDisableMenuItemsInFileMenu() {
      // Only the SNAPSHOT state changes anything. Other states leave the items as they are, and
      // nothing here re-enables them.
      if (myCurrState  == EMState.SNAPSHOT) {
         myJDisconnectMnuItem.setEnabled(false);
         mySnapshotsMnuItem.setEnabled(false);
         myJTimerMnuItem.setEnabled(false);
         myJExtConMnuItem.setEnabled(false);
         // The RND item is only touched at the RND version level, matching the level check used
         // when the Supervision menu adds its separator.
         if (EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION) {
             myJRndMnuItem.setEnabled(false);
         }
      }
   }
   
   /**
    * Method to return Commissioning Menu
    * @return EMMenu
    */
   private EMMenu getCommissioningMnu() {
       String label = null;
       myJCommissioningMnu = EMMenu.getInstance();

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_COMMISSIONING);
       myJCommissioningMnu.setText(label);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_COMMISSIONING_MNEMONIC);
       // Each mnemonic message must be non-empty. charAt(0) throws StringIndexOutOfBoundsException
       // on an empty string, and that would abort building the whole menu.
       myJCommissioningMnu.setMnemonic(label.charAt(0));
       myJCommissioningMnu.setBackground(Color.white);
       myJCommissioningMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       myJCommissioningMnu.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_WIZARD);
       myJWizardMnuItem = EMMenuItem.getInstance(label);
       myJWizardMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_WIZARD_MNEMONIC);
       myJWizardMnuItem.setMnemonic(label.charAt(0));
       // The component name is the shared prefix plus the item id, which gives each item a fixed
       // name independent of the localized label.
       myJWizardMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_WIZARD.getMenuItemString());
       myJWizardMnuItem.setFont(EpsilonTheme.getFontA());
       // Every item reports its actions to the same controller, so the controller must be set
       // before these menus are built.
       myJWizardMnuItem.addActionListener(myEMUIControllerRef);
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_REPORT);
       myJReportMnu = EMMenu.getInstance();
       myJReportMnu.setFont(EpsilonTheme.getFontA());
       myJReportMnu.setBackground(Color.WHITE);
       myJReportMnu.setText(label);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_REPORT_MNEMONIC);
       myJReportMnu.setMnemonic(label.charAt(0));
       myJReportMnu.setName("main_myJReportMnu");

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_FROM_BTS);
       myJFetchFromBTSMnuItem =  EMMenuItem.getInstance(label);
       myJFetchFromBTSMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_FROM_BTS_MNEMONIC);
       myJFetchFromBTSMnuItem.setMnemonic(label.charAt(0));
       myJFetchFromBTSMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_FETCH_FROM_BTS.getMenuItemString());
       myJFetchFromBTSMnuItem.setFont(EpsilonTheme.getFontA());
       myJFetchFromBTSMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_OPEN_FROM_DISK);
       myJOpenFromDiskMnuItem =  EMMenuItem.getInstance(label);
       myJOpenFromDiskMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_OPEN_FROM_DISK_MNEMONIC);
       myJOpenFromDiskMnuItem.setMnemonic(label.charAt(0));
       myJOpenFromDiskMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_OPEN_FROM_DISK.getMenuItemString());
       myJOpenFromDiskMnuItem.setFont(EpsilonTheme.getFontA());
       myJOpenFromDiskMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD);
       myJBatchUploadMnuItem =  EMMenuItem.getInstance(label);
       myJBatchUploadMnuItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BATCH_UPLOAD_MNEMONIC);
       myJBatchUploadMnuItem.setMnemonic(label.charAt(0));
       myJBatchUploadMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BATCH_UPLOAD_VIEW.getMenuItemString());
       myJBatchUploadMnuItem.setFont(EpsilonTheme.getFontA());
       myJBatchUploadMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_SCF_FROM_BTS);
       myJFetchScfFromBTSMnuItem =  EMMenuItem.getInstance(label);
       myJFetchScfFromBTSMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_FETCH_SCF_FROM_BTS_MNEMONIC);
       myJFetchScfFromBTSMnuItem.setMnemonic(label.charAt(0));
       myJFetchScfFromBTSMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS.getMenuItemString());
       myJFetchScfFromBTSMnuItem.setFont(EpsilonTheme.getFontA());
       myJFetchScfFromBTSMnuItem.addActionListener(myEMUIControllerRef);
       
       // The Report submenu is filled before it is attached, so it is complete when added to
       // Commissioning. The SCF fetch item is built after batch upload but sits below the second
       // separator, outside the submenu.
       myJReportMnu.add(myJFetchFromBTSMnuItem);
       myJReportMnu.add(myJOpenFromDiskMnuItem);
       myJReportMnu.add(myJBatchUploadMnuItem);
       
       myJCommissioningMnu.add(myJWizardMnuItem);
       myJCommissioningMnu.addSeparator();
       
       myJCommissioningMnu.add(myJReportMnu);
       myJCommissioningMnu.addSeparator();
       myJCommissioningMnu.add(myJFetchScfFromBTSMnuItem);
       myJCommissioningMnu.setName("main_myJCommissioningMnu");
       // Tooltips are applied only after all items exist, because the method works on the fields
       // assigned above.
       getCommissioningMenuItemsDefaultTooltipText();
       return myJCommissioningMnu;
   }

   /**
    * Method to return Supervision Menu
    * @return EMMenu
    */
   private EMMenu getSupervisionMnu() {
       String label = null;
       myJSupervisionMnu = EMMenu.getInstance();
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SPERVISION);
       myJSupervisionMnu.setText(label);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SPERVISION_MNEMONIC);
       myJSupervisionMnu.setMnemonic(label.charAt(0));
       myJSupervisionMnu.setBackground(Color.white);
       myJSupervisionMnu.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
       myJSupervisionMnu.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RAW_ALARMS);
       myJRawAlarmsMnuItem = EMMenuItem.getInstance(label);
       myJRawAlarmsMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RAW_ALARMS_MNEMONIC);
       myJRawAlarmsMnuItem.setMnemonic(label.charAt(0));
       myJRawAlarmsMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.RAW_ALARMS.getMenuItemString());
       myJRawAlarmsMnuItem.setFont(EpsilonTheme.getFontA());
       myJRawAlarmsMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DIAG_REPORT);
       myJDiagReportMnuItem = EMMenuItem.getInstance(label);
       myJDiagReportMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_DIAG_REPORT_MNEMONIC);
       myJDiagReportMnuItem.setMnemonic(label.charAt(0));
       myJDiagReportMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.DIAG_REPORT.getMenuItemString());
       myJDiagReportMnuItem.setFont(EpsilonTheme.getFontA());
       myJDiagReportMnuItem.addActionListener(myEMUIControllerRef);

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_Q1_DEVICE);
       myJQ1DeviceMnuItem = EMMenuItem.getInstance(label);
       myJQ1DeviceMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_Q1_DEVICE_MNEMONIC);
       myJQ1DeviceMnuItem.setMnemonic(label.charAt(0));
       myJQ1DeviceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.Q1_DEVICE.getMenuItemString());
       myJQ1DeviceMnuItem.setFont(EpsilonTheme.getFontA());
       myJQ1DeviceMnuItem.addActionListener(myEMUIControllerRef);
       myJSupervisionMnu.add(myJQ1DeviceMnuItem);
       // The separator after the Q1 device item exists only at the RND version level.
       if(EMVersion.getMyLevel() == EMVersionConstants.RND_VERSION)
           myJSupervisionMnu.addSeparator();

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SIR_MENU);
       mySIRMnuItem = EMMenuItem.getInstance(label);
       mySIRMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_SIR_MENU_MNEMONIC);
       mySIRMnuItem.setMnemonic(label.charAt(0));
       mySIRMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.SITE_INFO_REPORT.getMenuItemString());
       mySIRMnuItem.setFont(EpsilonTheme.getFontA());
       mySIRMnuItem.addActionListener(myEMUIControllerRef);
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RSSI_COMP_VALUE_MENU);
       myJRSSICompValueItem = EMMenuItem.getInstance(label);
       myJRSSICompValueItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_RSSI_MENU_MNEMONIC);
       myJRSSICompValueItem.setMnemonic(label.charAt(0));
       myJRSSICompValueItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.RSSI_COMPARISION_VALUES.getMenuItemString());
       myJRSSICompValueItem.setFont(EpsilonTheme.getFontA());
       myJRSSICompValueItem.addActionListener(myEMUIControllerRef);
       

       myJRSSICompValueItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.VSWR_VALUE);
       myVSWRMnuItem = EMMenuItem.getInstance(label);
       
       myVSWRMnuItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_VSWR_VALUES_MNEMONIC);
       myVSWRMnuItem.setMnemonic(label.charAt(0));
       myVSWRMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.VSWR_VALUES.getMenuItemString());
       myVSWRMnuItem.setFont(EpsilonTheme.getFontA());
       myVSWRMnuItem.addActionListener(myEMUIControllerRef);
       
       myVSWRMnuItem.setFont(EpsilonTheme.getFontA());
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EVENT_UI);
       myJEventMnuItem = EMMenuItem.getInstance(label);
       myJEventMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_EVENTS);
       // The label comes from EVENT_UI but the mnemonic from EMUI_EVENTS. That message must have
       // at least two characters, otherwise charAt(1) throws.
       myJEventMnuItem.setMnemonic(label.charAt(1));// second character of the label is the mnemonic
       myJEventMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.EVENT_UI.getMenuItemString());
       myJEventMnuItem.setFont(EpsilonTheme.getFontA());
       myJEventMnuItem.addActionListener(myEMUIControllerRef);
       
       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE);
       myJBtsPerformanceMnuItem = EMMenuItem.getInstance(label);
       myJBtsPerformanceMnuItem.setFont(EpsilonTheme.getFontA());

       label = myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE_MNEMONIC);
       myJBtsPerformanceMnuItem.setMnemonic(label.charAt(0));
       myJBtsPerformanceMnuItem.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr() + MenuItemIdTSC.BTS_PERFORMANCE.getMenuItemString());
       myJBtsPerformanceMnuItem.setFont(EpsilonTheme.getFontA());
       myJBtsPerformanceMnuItem.addActionListener(myEMUIControllerRef);
       
       myJSupervisionMnu.add(myJRawAlarmsMnuItem);
       myJSupervisionMnu.add(myJDiagReportMnuItem);
       myJSupervisionMnu.add(mySIRMnuItem);
      
       myJSupervisionMnu.add(myJRSSICompValueItem);
       
       // Optional items are added only when their feature is supported at build time. Later
       // changes go through setVSWRMenuItem and setBtsPerformanceMenuItem.
       if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
       	myJSupervisionMnu.add(myVSWRMnuItem);
       }
       myJSupervisionMnu.add(myJEventMnuItem);
       if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)) {
       	myJSupervisionMnu.add(myJBtsPerformanceMnuItem);
       }

       myJSupervisionMnu.setName("main_myJSupervisionMnu");
       // Called after the feature-dependent adds, so it also runs on items that were built but not
       // added.
       getSupervisionMenuItemsDefaultTooltipText();
       return myJSupervisionMnu;
   }
   
   /**
    * Method to set Bts performance Menu Item
    */
   private void setBtsPerformanceMenuItem() {
   	// A supported feature re-adds the item. Swing moves a component that already has a parent, so
   	// the item ends up at the bottom of the Supervision menu instead of staying in its built
   	// position. Unsupported features only hide the item, so a later supported call can show it
   	// again.
   	if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.BTS_PERFORMANCE)) {
   		myJSupervisionMnu.add(myJBtsPerformanceMnuItem);
   		myJBtsPerformanceMnuItem.setVisible(true);
   	}
	else {
		// Hiding works by matching each item's displayed text against the BTS performance message,
		// so it only finds the item if that message still returns the same string used when the
		// item was built. Separators and other non-EMMenuItem components are skipped. If nothing
		// matches, for example because the item was never added, the loop ends and nothing is
		// hidden.
		Component[] menuComponents = myJSupervisionMnu.getMenuComponents();
		for (Component component : menuComponents) {
			if (component instanceof EMMenuItem) {
				EMMenuItem emMenuItem = (EMMenuItem) component;
				String text = emMenuItem.getText();

				// Returns after hiding the first match, so only one item with this text is hidden.
				if (myEMNokiaBarBuilder.getMessage(ResourceBundleType.EMUI_BTS_PERFORMANCE).equals(text)) {
					emMenuItem.setVisible(false);
					myJSupervisionMnu.repaint();
					myJSupervisionMnu.revalidate();
					return;
				}
				// This runs for every non-matching item before the match is found. getParent()
				// must be non-null here, so the menu has to be attached to a container before this
				// method runs with the feature unsupported.
				myJSupervisionMnu.repaint();
				myJSupervisionMnu.getParent().repaint();
				myJSupervisionMnu.revalidate();
			}
		}
	}
}
   
   /**
    * Method to set VSWR Menu Item
    */
   private void setVSWRMenuItem() {
   	// Same scheme as the BTS performance item. Re-adding moves VSWR below Events and BTS
   	// performance, so the menu order after a toggle differs from the order built in
   	// getSupervisionMnu.
   	if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.VSWR_VALUES)) {
   		myJSupervisionMnu.add(myVSWRMnuItem);
   		myVSWRMnuItem.setVisible(true);
   	}
   	else {
   		Component[] menuComponents = myJSupervisionMnu.getMenuComponents();
   		for (Component component : menuComponents) {
   			if (component instanceof EMMenuItem) {
   				EMMenuItem emMenuItem = (EMMenuItem) component;
   				String text = emMenuItem.getText();

   				// Matched by the VSWR_VALUE message text. The same text is used as the label in
   				// getSupervisionMnu, so both must come from one bundle lookup result.
   				if (myEMNokiaBarBuilder.getMessage(ResourceBundleType.VSWR_VALUE).equals(text)) {
   					emMenuItem.setVisible(false);
   					myJSupervisionMnu.repaint();
   					myJSupervisionMnu.revalidate();
   					return;
   				}
   				// Requires the menu to have a parent, as in setBtsPerformanceMenuItem.
   				myJSupervisionMnu.repaint();
   				myJSupervisionMnu.getParent().repaint();
   				myJSupervisionMnu.revalidate();
   			}
   		}
   	}
   }
   
}
