package com.jalsalor.widgets.icons;

/**
 * TODO
 */
public class PArrowIcon implements javax.swing.Icon {
}
