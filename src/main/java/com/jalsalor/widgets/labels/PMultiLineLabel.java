package com.jalsalor.widgets.labels;

import javax.swing.JTextArea;

/**
 * A label that wraps its text over several lines at word boundaries. It is a read only text
 * area the look and feel paints as a label.
 */
public class PMultiLineLabel extends JTextArea {

    private static final long serialVersionUID = 1L;

    /** An empty label. */
    public PMultiLineLabel() {
        this(null);
    }

    /** @param text the text */
    public PMultiLineLabel(String text) {
        super(text);
        setLineWrap(true);
        setWrapStyleWord(true);
        setEditable(false);
        setFocusable(false);
        setOpaque(false);
    }

    /** @param type the label type (ClientProperties.LABEL_*) that selects font and colors */
    public void setLabelType(Integer type) {
        putClientProperty("labelType", type);
    }

    /** Lets the parent's background show through. */
    public void setBackgroundColorTransparent() {
        setOpaque(false);
        setBackground(new java.awt.Color(0, 0, 0, 0));
    }
}
