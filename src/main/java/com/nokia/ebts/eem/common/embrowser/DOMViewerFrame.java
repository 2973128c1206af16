package com.nokia.ebts.eem.common.embrowser;

import javax.swing.JFrame;

/**
 * Window of the embedded browser that shows the document tree of the page.
 */
public class DOMViewerFrame extends JFrame {

    private static final long serialVersionUID = 1L;
}
