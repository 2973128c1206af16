package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.JPopupMenu;

public class JPopupMenuLocalizer
    implements IObjectLocalizer
{
	/**
	* Updates the objects state with the values from the given ResourceBundle.
	*/
	public void localize(Object obj, Localizer localizer) {
		// A missing popup name still builds a key by string concatenation, giving "null_Label".
		ResourceBundle bundle = localizer.getResourceBundle();
		JPopupMenu popupMenu = (JPopupMenu)obj;
		
		//The ResourceBundle should have an entry popupMenuName_Label
		String id = popupMenu.getName() + "_Label";
		String label = bundle.getString(id);
		// A result equal to the key is treated as no entry, so the popup's current label is kept.
		if(!label.equals(id))
			popupMenu.setLabel(label);

	}
}
