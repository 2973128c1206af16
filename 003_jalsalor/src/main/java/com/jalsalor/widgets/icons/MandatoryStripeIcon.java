package com.jalsalor.widgets.icons;

/**
 * TODO
 */
public class MandatoryStripeIcon implements javax.swing.Icon {
}
