package com.jalsalor.widgets.icons;

/**
 * TODO
 */
public class PEmptyIcon implements javax.swing.Icon {
}
