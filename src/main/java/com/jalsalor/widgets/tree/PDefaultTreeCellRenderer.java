package com.jalsalor.widgets.tree;

import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.lang.reflect.Field;

import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * 
 * The default implementation for {@link javax.swing.tree.TreeCellRenderer}. This implementation shows with a different color the row under the mouse pointer and shows the text as tooltip when it is not
 * fully visible in the visible part of the tree and your mouse is over the text.
 */
public class PDefaultTreeCellRenderer extends DefaultTreeCellRenderer {
    protected boolean myRollovered = false;
    private static Rectangle theIconRect = new Rectangle();
    private static Rectangle theViewRect = new Rectangle();
    private Rectangle myTextRect = new Rectangle();
    private boolean myHasFocus = false;
    private JTree myTree;

    /**
     * The selection background is fully transparent, with alpha 0. It is wrapped in
     * ColorUIResource so that the UIResource check below keeps taking the background from
     * UIManager.
     */
    public PDefaultTreeCellRenderer() {
        setOpaque(true);
        setBackgroundSelectionColor(new ColorUIResource(new Color(195, 215, 243, 0)));
        try {
            // Any failure to reach or set the superclass field is swallowed, so construction never
            // fails because of it.
            Field fillBackground = getClass().getSuperclass().getDeclaredField("fillBackground");
            fillBackground.setAccessible(true);
            fillBackground.set(this, Boolean.FALSE);
        } catch (Exception e) {
            // ignore it if it's not possible to get the field
        }
    }

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        this.setBorderSelectionColor(Color.WHITE); // border selection
                                                   // color is always white

        myTree = tree;
        myHasFocus = hasFocus;

        // init background
        if (getBackgroundSelectionColor() instanceof javax.swing.plaf.UIResource) {

            Color background = null;

            if (selected) {
                if (hasFocus) {
                    background = UIManager.getColor("Tree.selectionBackground");
                } else {
                    background = UIManager.getColor("Tree.selectedNonFocusBackground");
                }
            } else {
                background = UIManager.getColor("Tree.textBackground");
            }

            setBackground(background);
        }

        // init rollover
        myRollovered = ComponentUtils.isRolloveredRow(tree, row) && tree.isEnabled();

        if (myRollovered) {
            setForeground(UIManager.getColor("Tree.rolloverForeground"));
        }

        return this;
    }

    @Override
    public void setToolTipText(String text) {
        // When the row is not rolled over, or automatic tooltips are turned off by the client
        // property, every call is dropped, including clearing with null.
        if (!myRollovered || Boolean.FALSE.equals(getClientProperty("OrangeTouch.automaticTooltipEnabled"))) {
            return;
        }

        super.setToolTipText(text);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        // The tooltip is decided at paint time, once the cell has its final bounds for this row.
        if (myRollovered) {
            setAutomaticTooltip();
        }

        if (myHasFocus) {
            // The focus dash is inset by one pixel on every side of the cell.
            NetUtils.drawDash(g, 1, 1, getWidth() - 2, getHeight() - 2);
        }
    }

    private void setAutomaticTooltip() {
        // A null tree means the renderer has not yet been used by getTreeCellRendererComponent.
        if (myTree != null && !Boolean.FALSE.equals(getClientProperty("OrangeTouch.automaticTooltipEnabled"))) {

            // we convert in the parent coordinate system
            Rectangle textRect = SwingUtilities.convertRectangle(this, myTextRect, myTree);

            // if the tree is not large enough to show the entire text
            // of the cell than shows the tooltip
            boolean showFullPath = myTree.getVisibleRect().contains(textRect);
            // The text is fully visible when the tree's visible rectangle contains it. In that
            // case the tooltip is cleared. Otherwise the full text is shown as the tooltip.
            if (!showFullPath) {
                setToolTipText(getText());
            } else {
                setToolTipText(null);
            }
        }
    }

    /**
     * A {@link PDefaultTreeCellRenderer} that is a {@link javax.swing.plaf.UIResource}
     */
    public static class UIResource extends PDefaultTreeCellRenderer implements javax.swing.plaf.UIResource {
    }

}
