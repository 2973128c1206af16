package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.JToolTip;

public class JToolTipLocalizer
    implements IObjectLocalizer
{
	/**
	* Updates the objects state with the values from the given ResourceBundle.
	*/
	public void localize(Object obj, Localizer localizer) {
		ResourceBundle bundle = localizer.getResourceBundle();
		JToolTip toolTip = (JToolTip)obj;
		
		//Resource bundle entry should be of the form toolTipName_TipText
		String id = toolTip.getName() + SwingLocalizer.BUNDLESUFFIX_TIPTEXT;
		String toolTipText = bundle.getString(id);	
		// A text equal to its key means no entry, so the tooltip keeps its text.
		if(!toolTipText.equals(id))
			toolTip.setTipText(toolTipText);
	}
}
