package com.nokia.ebts.eem.common.embrowser;

import javax.swing.JLabel;

/**
 * Status line of the embedded browser window.
 */
public class MyStatusBar extends JLabel {

    private static final long serialVersionUID = 1L;
}
