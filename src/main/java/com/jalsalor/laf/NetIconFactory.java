package com.jalsalor.laf;

import java.io.Serializable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * Icons of the look and feel; the images lie in the icons folder beside this class.
 */
public class NetIconFactory implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * @param name file name in the icons folder
     * @return the icon
     */
    public static Icon getIcon(String name) {
        return new ImageIcon(NetIconFactory.class.getResource("icons/" + name));
    }
}
