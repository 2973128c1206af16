/*
 * Applies per-tab icons, disabled icons, titles, tool tips and mnemonics from the localizer's
 * bundle to a JTabbedPane. Keys are built from the pane's name, an underscore and the tab index,
 * so for a pane named "main", tab 2 reads "main_2_Title" and "main_2_Icon".
 */
package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.ImageIcon;
import javax.swing.JTabbedPane;

public class JTabbedPaneLocalizer
    implements IObjectLocalizer
{
    private static String TAB_SEPARATOR_CHAR = "_";
    
	/**
	* Updates the objects state with the values from the given ResourceBundle.
	*/
	public void localize(Object obj, Localizer localizer) {
		ResourceBundle bundle = localizer.getResourceBundle();
		JTabbedPane tabbedPane = (JTabbedPane) obj;
		
		// Image lookups that find nothing are recognized by equality with this not-found icon, so
		// only real entries replace a tab's icons.
		ImageIcon notFoundImage = (ImageIcon)localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class);

		String tabbedPaneName = tabbedPane.getName() + TAB_SEPARATOR_CHAR;
		
		//JtabbedPane will have separate specifications for each tab,
		//so we have to loop through them and check for the appropriate
		//resources for each tab.
		
		for(int i = 0; i < tabbedPane.getTabCount(); i++)
		{
	        ImageIcon icon = bundle.getImageIcon(tabbedPaneName + i + SwingLocalizer.BUNDLESUFFIX_ICON);
	        ImageIcon disabledIcon = bundle.getImageIcon(tabbedPaneName + i + SwingLocalizer.BUNDLESUFFIX_DISABLEDICON);
			// Unlike the other keys, the mnemonic key uses the name of the component shown in the
			// tab, not the pane name and index; a result of -1 means no mnemonic is set.
			int mnemonic = bundle.getMnemonic(tabbedPane.getComponentAt(i).getName() + SwingLocalizer.BUNDLESUFFIX_DISPLAYEDMNEMONIC);
			
			if(!icon.equals(notFoundImage))
				tabbedPane.setIconAt(i, icon);
			
			if(!disabledIcon.equals(notFoundImage))
				tabbedPane.setDisabledIconAt(i, disabledIcon);
			
			String id = tabbedPaneName + i + SwingLocalizer.BUNDLESUFFIX_TITLE;
			// A string lookup that returns its own key is treated as missing and leaves the
			// current title unchanged.
			String titleAt = bundle.getString(id);
			if(!titleAt.equals(id))
				tabbedPane.setTitleAt(i, titleAt);
		
			id = tabbedPaneName + i + SwingLocalizer.BUNDLESUFFIX_TOOLTIPTEXT;
			String toolTipText = bundle.getString(id);
			if(!toolTipText.equals(id))
				tabbedPane.setToolTipTextAt(i, toolTipText);
			
			if(mnemonic != -1)
				tabbedPane.setMnemonicAt(i, mnemonic);
		}
	}	
}
