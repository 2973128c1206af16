package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

/**
 * JFrameLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JFrame class.
 *
 */
public class JFrameLocalizer implements IObjectLocalizer {

 	/**
	 * Localizes the java JFrame. Using the name
	 * of the frame the bundle values for the properties
	 * are lookuped and finally set to the frame.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */ 
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JFrame frame = (JFrame) obj;
        String frameName = frame.getName();

        // icon      
        ImageIcon icon = bundle.getImageIcon(frameName + "_Icon");    
        // A result equal to this object means no icon entry was found.
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class);  
        if (!icon.equals(notFoundImage)) {
        	// setIconImage takes an Image, so it is extracted from the ImageIcon.
        	frame.setIconImage(icon.getImage());
        }

        // title
        String id = frameName + "_Title";
        String title = bundle.getString(id);
        // The title is changed only when the bundle has an entry other than the key itself.
        if (!title.equals(id)) {
            frame.setTitle(title);
        }

    }
}
