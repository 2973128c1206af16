/*
 * Builds the title and button bar of the base station view, made of five sub-panels: the view
 * title, zoom controls, file actions, cabling toggle buttons and a help button. The constructor
 * creates the sub-panels. createButtonPanel fills the cabling sub-panel with one toggle button per
 * name. getViewInfoPnl lays out this panel and adds the sub-panels in a fixed left-to-right order.
 * The cabling buttons are kept in an array that getCablingBtn returns and setCablingBtnNull
 * clears.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.viewframework.util.FileActionUI;
import com.nokia.ebts.eem.common.viewframework.util.ZoomUI;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;
import com.jalsalor.widgets.layout.PHorizontalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;

/**
 * <P>Description: This is the main Panel which has all the buttons of the base station view:
 * the view title, zoom buttons, cabling toggle buttons and the help button.
 * 
 */
public class BaseStationViewButtonPanel extends EMPanel {
		
		/**
		 * Null until createButtonPanel runs, and again after setCablingBtnNull; once filled, it
		 * holds buttons in the order of the name list passed to createButtonPanel.
		 */
		EMToggleButton cablingToggleButtonList[];
		/**
		 * Replaced with a new label on each getCablingLabel call.
		 */
		EMLabel buttonPaneldscrLbl;		
		private EMPanel titleLabelPanel;
		private ZoomUI zoomPanel;
		private EMPanel cablingBtnPanel;
		private EMPanel helpBtnPanel;
		private EMButton helpBtn;
		private FileActionUI fileActionPanel;
	

		 /**
		  * Because the zoom and file action panels are created here, getZoomPanel and
		  * getFileActionPanel return these same instances instead of building new ones.
		  */
		 public BaseStationViewButtonPanel()
		 {
		        EMLogger.logMethodEntry();

		        zoomPanel =  new ZoomUI();
		        fileActionPanel = new FileActionUI();
		        titleLabelPanel = EMPanel.getInstance();
		        cablingBtnPanel = EMPanel.getInstance();
		        helpBtnPanel = EMPanel.getInstance();
		        EMLogger.logMethodExit();

		 }
		
		 /************************************************************************************************
		  * This method creates the cabling toggle buttons in the panel
		 ***********************************************************************************************/	
		public void  createButtonPanel(ArrayList btnNameList,HashMap cablingInfo) {
			EMLogger.logMethodEntry();
			int  btnCounter = 0;
			// The array length comes from the number of keys in cablingInfo, not from the size of
			// btnNameList. Each name takes one slot, so btnNameList must not have more entries
			// than cablingInfo has keys: with 3 keys and 4 names, the fourth write goes to index 3
			// and throws ArrayIndexOutOfBoundsException.
			int btnCount = cablingInfo.keySet().size();
			PHorizontalLayout h2 = new PHorizontalLayout();
			h2.setHGap(5);
			cablingBtnPanel.setLayout(h2);
			cablingToggleButtonList = new EMToggleButton[btnCount];
			// Added before the buttons, so the "show cabling" label sits to the left of them, with
			// the 5-pixel gap set above.
			cablingBtnPanel.add(getCablingLabel(),null);
			Iterator btnIterartor = btnNameList.iterator();
			while(btnIterartor.hasNext())
			{
				String btnText = btnIterartor.next().toString();
				// The icon is looked up with the button text as the map key, so a name that is not
				// a key gives a null icon. A map value that is not an EMImageIcon makes the cast
				// throw ClassCastException.
				cablingToggleButtonList[btnCounter] = createCablingButton(btnText, (EMImageIcon)cablingInfo.get(btnText)  );
				cablingBtnPanel.add(cablingToggleButtonList[btnCounter]);
				btnCounter++;
			}
			EMLogger.logMethodExit();
		}
		
		/************************************************************************************************
		 * This method creates a toggle button which is present in the panel
		************************************************************************************************/
		private EMToggleButton createCablingButton(String text, EMImageIcon img){

			EMLogger.logMethodEntry();
			EMToggleButton toggleBtn = EMToggleButton.getInstance();
			toggleBtn.setIcon(img);
			toggleBtn.setText(text);
			// Each cabling button gets a fixed preferred size of 82 by 20 pixels, whatever its
			// text length.
			toggleBtn.setPreferredSize(new Dimension(82, 20));
			toggleBtn.setFont(EpsilonTheme.getFontA());
			toggleBtn.setMargin(new Insets(2, 8, 2, 8));
			toggleBtn.setBackground(EpsilonTheme.getNewSecondary3());

			EMLogger.logMethodExit();
			return toggleBtn;
		}
		
		
		/**************************************************************************************************
		 *This method is used for showing text and tool buttons of the view in the panel
		 *@return EMPanel   contains the elements of the view
		 ******************************************************************************************************/	
		
		
		public EMPanel getViewInfoPnl()
		{
			EMLogger.logMethodEntry();
			FlowLayout  myFlowLayout = new FlowLayout();
			myFlowLayout.setAlignment(FlowLayout.CENTER);
			myFlowLayout.setHgap(2);
			// The method lays out this panel itself and returns it, not a new panel: a centered
			// flow layout with 2-pixel gaps and a preferred size of 1000 by 20.
			this.setLayout(myFlowLayout);
			this.setPreferredSize(new Dimension(1000, 20));
			this.setBackground(EpsilonTheme.getNewUserBackground());
			// A border of thickness 0 draws nothing.
			this.setBorder(BorderFactory.createLineBorder(Color.black, 0));

			titleLabelPanel.setLayout(new BorderLayout());
			titleLabelPanel.setPreferredSize(new Dimension(110, 20));
			cablingBtnPanel.setPreferredSize(new Dimension(470, 20));

			helpBtnPanel.setLayout(new PHorizontalLayout()); 
			helpBtnPanel.setPreferredSize(new Dimension(70, 20));
			helpBtnPanel.add(getViewhelpBtn(),null);

			titleLabelPanel.setBackground(EpsilonTheme.getNewUserBackground());
			cablingBtnPanel.setBackground(EpsilonTheme.getNewUserBackground());
			helpBtnPanel.setBackground(EpsilonTheme.getNewUserBackground());

			// Under the flow layout, the order of these add calls sets the left-to-right order:
			// title, zoom, file actions, cabling, help.
			this.add(getLabelPanel());
		    this.add(getZoomPanel());
		    this.add(getFileActionPanel());
			this.add(cablingBtnPanel);
			this.add(helpBtnPanel);

			EMLogger.logMethodExit();
			return this;
		}

		
	    /**
	     * Creates the help button
	     * @return EMButton
	     */
		 public EMButton getViewhelpBtn() 
		 {
		        EMLogger.logMethodEntry();
		        // The button is built once, so every later call returns the same instance with the
		        // same settings.
		        if(helpBtn == null)
		        {    		     					 
		        	helpBtn = EMButton.getInstance();
		        	// The component name joins the default name prefix with the view's help menu
		        	// item string.
		        	helpBtn.setName(EMDefaultConstants.NAME_PREFIX.getEMDefaultConstantsValStr()+MenuItemIdTSC.BS_VIEW_HELP_BTN.getMenuItemString());
		        	helpBtn.setIcon(new EMImageIcon(ImagesPath.HELPENABLED20_IMG));
		        	helpBtn.setRolloverEnabled(true);
		        	helpBtn.setRolloverIcon( new EMImageIcon(ImagesPath.HELP_ROLLOVER));
		        	helpBtn.setBackground(EpsilonTheme.getNewUserBackground());
		        	helpBtn.setBorder( EpsilonTheme.getEmptyBorder() );
		        	helpBtn.setPreferredSize( new Dimension ( 20,
		                    								  20));
		        	helpBtn.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.EMUI_HELP_MENU_TIP));
		        }
		        EMLogger.logMethodExit();
		        return helpBtn;
		 }  
		 
		 /**
		  * This method returns labelPanel which shows the name of the view and, when online, the last login time.
		  * @return EMPanel Label Panel.
		  */      
		 private EMPanel getLabelPanel() {
			 EMLogger.logMethodEntry();
			 String s = EMResourceBundle.getMessage(ResourceBundleType.EMUI_FLEXI_EDGE_BTS);
			 String label = s;
			 EMLabel myPlatyViewNameLbl = EMLabel.getInstance();
			 myPlatyViewNameLbl.setPreferredSize(new Dimension(150, 20));
			 // The title always uses the inactive BTS image, whatever the connection state.
			 myPlatyViewNameLbl.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.WCDMA_BTS_INACTIVE)));
			 myPlatyViewNameLbl.setText(label);
			 myPlatyViewNameLbl.setFont(EpsilonTheme.getFontC());
			 myPlatyViewNameLbl.setForeground(EpsilonTheme.getSystemText());
			 myPlatyViewNameLbl.setIconTextGap(8);
             titleLabelPanel.add(myPlatyViewNameLbl,BorderLayout.WEST);
             
        // The last login time appears on the east side only in the locally online or remotely
        // online state; in any other state the title shows just the view name.
        if((EMStateUtil.getInstance().getCurrentEMState() == EMState.LOCALLY_ONLINE)
                || (EMStateUtil.getInstance().getCurrentEMState() == EMState.REMOTELY_ONLINE))
        {
			 EMLabel lastLoginTimeLbl = MEManagedObjectUtil.getLoginTimeLabel();
			 titleLabelPanel.add(lastLoginTimeLbl,BorderLayout.EAST);
        }
			 
             EMLogger.logMethodExit();
                     return titleLabelPanel;
        }
		 
		 private EMLabel getCablingLabel()
		 {
		        EMLogger.logMethodEntry();
		        String retStr = getResourceBundleString(ResourceBundleType.EMUI_SHOW_CABLING);
		        buttonPaneldscrLbl = EMLabel.getInstance();
		        buttonPaneldscrLbl.setText(retStr);
		        buttonPaneldscrLbl.setFont(EpsilonTheme.getFontC());
		        buttonPaneldscrLbl.setForeground(EpsilonTheme.getSystemText());
		        EMLogger.logMethodExit();
		      return buttonPaneldscrLbl;
		 }
		 
		 
		 
		    private String getResourceBundleString(ResourceBundleType type)
		    {
		        EMLogger.logMethodEntry();
		        // The empty start value is always overwritten by the resource bundle lookup on the
		        // next line.
		        String retStr = new String("");		       
		        retStr = EMResourceBundle.getMessage(type);		       
		        EMLogger.logMethodExit();
		        return retStr;

		    }
		    
			public EMToggleButton[] getCablingBtn() 
			{	
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				// Returns the array itself, not a copy, so changes a caller makes to it change
				// this panel's array. Returns null if createButtonPanel has not run or
				// setCablingBtnNull was called after it.
				return cablingToggleButtonList;
			}		
			
			public void setCablingBtnNull() 
			{
				EMLogger.logMethodEntry();
				// Only the array reference is dropped; the buttons stay added to the cabling
				// panel.
				cablingToggleButtonList  = null;
				EMLogger.logMethodExit();
			}


            public ZoomUI getZoomPanel() {
                // Creates a zoom panel only when the field is null, so repeated calls return the
                // same instance.
                if(zoomPanel ==null)
                    zoomPanel = new ZoomUI();
                return zoomPanel;
            }


            /**
             * Creates the FileAction panel if needed and returns it.
             * 
             * @return - {@link FileActionUI} file action panel.
             */
            public FileActionUI getFileActionPanel()
            {
                if(fileActionPanel == null)
                    fileActionPanel = new FileActionUI();
                return fileActionPanel;
            }

}
