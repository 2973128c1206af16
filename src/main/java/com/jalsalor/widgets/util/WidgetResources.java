package com.jalsalor.widgets.util;

import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

/**
 * Texts, mnemonics and icons of the widgets, read from the WidgetResources bundle beside this
 * class. Icon entries name an image relative to this class.
 */
public final class WidgetResources {

    private static final String BUNDLE_NAME = "com.jalsalor.widgets.util.WidgetResources";

    private WidgetResources() {
    }

    private static ResourceBundle bundle() {
        return ResourceBundle.getBundle(BUNDLE_NAME);
    }

    /**
     * @return the text of the key
     * @throws MissingResourceException when the bundle lacks the key
     */
    public static String getString(String key) {
        return bundle().getString(key);
    }

    /**
     * @return the key code of the first character of the key's text
     */
    public static int getMnemonic(String key) {
        String text = getString(key);
        return text.length() == 0 ? 0 : KeyEvent.getExtendedKeyCodeForChar(text.charAt(0));
    }

    /**
     * @return the image the key names
     * @throws MissingResourceException when the key or its image is missing
     */
    public static ImageIcon getImageIcon(String key) {
        String path = getString(key);
        URL url = WidgetResources.class.getResource(path);
        if (url == null) {
            throw new MissingResourceException("No image " + path, WidgetResources.class.getName(), key);
        }
        return new ImageIcon(url);
    }
}
