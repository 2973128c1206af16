package com.jalsalor.laf.text;

import com.jalsalor.laf.NetLookAndFeel;

import java.awt.Graphics;
import java.awt.Shape;

import javax.swing.text.Element;
import javax.swing.text.FieldView;
import javax.swing.text.View;

/**
 * Field view of the look and feel: antialiased text, and optionally some extra pixels of
 * preferred width so the last character is never clipped.
 */
public class NetFieldView extends FieldView {

    private final int myExtraWidth;

    /** @param elem the element shown */
    public NetFieldView(Element elem) {
        this(elem, 0);
    }

    /**
     * @param elem the element shown
     * @param extraWidth pixels added to the preferred width
     */
    public NetFieldView(Element elem, int extraWidth) {
        super(elem);
        myExtraWidth = extraWidth;
    }

    @Override
    public float getPreferredSpan(int axis) {
        float span = super.getPreferredSpan(axis);
        return axis == View.X_AXIS ? span + myExtraWidth : span;
    }

    @Override
    public void paint(Graphics g, Shape a) {
        NetLookAndFeel.toggleTextAntialiasing(g);
        super.paint(g, a);
    }
}
