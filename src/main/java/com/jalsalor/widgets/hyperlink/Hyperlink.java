package com.jalsalor.widgets.hyperlink;

import java.awt.Cursor;
import java.util.Map;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * A button that looks like a link: underlined text in the link color, no border and no
 * background, and a hand cursor.
 */
public class Hyperlink extends JButton {

    private static final long serialVersionUID = 1L;

    /** A link with no text. */
    public Hyperlink() {
        this((String) null);
    }

    /** @param text the link text */
    public Hyperlink(String text) {
        super(text);
        init();
    }

    /** @param action the action the link runs; gives the text */
    public Hyperlink(Action action) {
        super(action);
        init();
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void init() {
        setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        setContentAreaFilled(false);
        setBorderPainted(false);
        setFocusPainted(false);
        setOpaque(false);
        setHorizontalAlignment(LEFT);
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        java.awt.Color link = UIManager.getColor("Hyperlink.foreground");
        setForeground(link != null ? link : new java.awt.Color(0, 0, 204));
        java.awt.Font font = getFont();
        if (font != null) {
            Map attributes = font.getAttributes();
            attributes.put(java.awt.font.TextAttribute.UNDERLINE, java.awt.font.TextAttribute.UNDERLINE_ON);
            setFont(font.deriveFont(attributes));
        }
    }
}
