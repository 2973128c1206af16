package com.jalsalor.widgets.icons;

/**
 * TODO
 */
public class CompoundIcon implements javax.swing.Icon {
}
