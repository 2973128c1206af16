package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.text.JTextComponent;

public class JTextComponentLocalizer
    implements IObjectLocalizer
{
	/**
	* Updates the objects state with the values from the given ResourceBundle.
	*/
	public void localize(Object obj, Localizer localizer) {
		ResourceBundle bundle = localizer.getResourceBundle();
		JTextComponent textComponent = (JTextComponent)obj;
		
		String textComponentName = textComponent.getName();
		//Resource bundle entry should be of the form textComponentName_Text
		String id = textComponentName + SwingLocalizer.BUNDLESUFFIX_TEXT;
		String text = bundle.getString(id);	
		// A text equal to its key means no entry, so the current text is kept.
		if(!text.equals(id))
			textComponent.setText(text);
		
		//Resource bundle entry should be of the form textComponentName_FocusAccelerator
		id = textComponentName + SwingLocalizer.BUNDLESUFFIX_FOCUSACCELERATOR;
		String accelerator = bundle.getString(id);
		if(!accelerator.equals(id) && accelerator.length() > 0)
			textComponent.setFocusAccelerator(accelerator.charAt(0));
	}
}
