package com.nokia.em.poseidon.frameworks.i18n.localizer.swing;

import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;

import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;

/**
 * JInternalFrameLocalizer is the implementation of Localizer 
 * specific to JAVA Swing JInternalFrame class.
 *
 */
public class JInternalFrameLocalizer implements IObjectLocalizer {

	/**
	 * Localizes the java JInternalFrame. Using the name
	 * of the internal frame the bundle values for the properties
	 * are lookuped and finally set to the internal frame.
	 *
	 * @see com.nokia.em.poseidon.frameworks.i18n.localizer.IObjectLocalizer#localize(java.lang.Object, com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer)
	 */	 
    public void localize(Object obj, Localizer localizer) {
        ResourceBundle bundle = localizer.getResourceBundle();
        JInternalFrame frame = (JInternalFrame) obj;
        String frameName = frame.getName();

        // icon     
        ImageIcon icon = bundle.getImageIcon(frameName + "_FrameIcon");   
        // The key suffix is "_FrameIcon", unlike "_Icon" used for JFrame.
        ImageIcon notFoundImage = (ImageIcon) localizer.getResourceBundle().getResourceCacheManager().getNotFoundObject(ImageIcon.class); 
        if (!icon.equals(notFoundImage)) {
        	// setFrameIcon takes the Icon directly, with no Image extraction.
        	frame.setFrameIcon(icon);
        }

        // title
        String id = frameName + "_Title";
        String title = bundle.getString(id);
        if (!title.equals(id)) {
            frame.setTitle(title);
        }

    }
}
