package com.jalsalor.widgets.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out the buttons of a wizard or dialog: the help button at the left edge, then at the
 * right edge back, next, finish and cancel in that order. Buttons are added with one of the
 * constraint names, or with none: those stand at the right edge before the named ones, in the
 * order added. All buttons are as wide as the widest.
 */
public class WizardButtonBarLayout extends LayoutManagerAdapter {

    /** Constraint of the help button, at the left edge. */
    public static final String HELP_BUTTON = "help";
    /** Constraint of the back button. */
    public static final String BACK_BUTTON = "back";
    /** Constraint of the next button. */
    public static final String NEXT_BUTTON = "next";
    /** Constraint of the finish button. */
    public static final String FINISH_BUTTON = "finish";
    /** Constraint of the cancel button, rightmost. */
    public static final String CANCEL_BUTTON = "cancel";

    private static final String[] RIGHT_ORDER = {BACK_BUTTON, NEXT_BUTTON, FINISH_BUTTON, CANCEL_BUTTON};
    private static final int GAP = 6;
    private static final int MARGIN = 6;

    private final Map<String, Component> myButtons = new HashMap<String, Component>();

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        addLayoutComponent(constraints == null ? null : String.valueOf(constraints), comp);
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
        if (name != null && !name.isEmpty()) {
            myButtons.put(name, comp);
        }
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        myButtons.values().remove(comp);
    }

    private List<Component> rightButtons(Container parent) {
        List<Component> list = new ArrayList<Component>();
        for (Component c : parent.getComponents()) {
            if (c.isVisible() && !myButtons.containsValue(c)) {
                list.add(c);
            }
        }
        for (String key : RIGHT_ORDER) {
            Component c = myButtons.get(key);
            if (c != null && c.isVisible()) {
                list.add(c);
            }
        }
        return list;
    }

    private Dimension cell(Container parent) {
        Dimension cell = new Dimension();
        for (Component c : parent.getComponents()) {
            if (c.isVisible()) {
                Dimension d = c.getPreferredSize();
                cell.width = Math.max(cell.width, d.width);
                cell.height = Math.max(cell.height, d.height);
            }
        }
        return cell;
    }

    /** {@inheritDoc} */
    public Dimension preferredLayoutSize(Container parent) {
        synchronized (parent.getTreeLock()) {
            Dimension cell = cell(parent);
            int n = rightButtons(parent).size();
            Component help = myButtons.get(HELP_BUTTON);
            if (help != null && help.isVisible()) {
                n++;
            }
            Insets in = parent.getInsets();
            return new Dimension(n * cell.width + Math.max(0, n - 1) * GAP + 2 * MARGIN + in.left + in.right,
                    cell.height + 2 * MARGIN + in.top + in.bottom);
        }
    }

    /** {@inheritDoc} */
    public void layoutContainer(Container parent) {
        synchronized (parent.getTreeLock()) {
            Dimension cell = cell(parent);
            Insets in = parent.getInsets();
            int y = in.top + (parent.getHeight() - in.top - in.bottom - cell.height) / 2;
            Component help = myButtons.get(HELP_BUTTON);
            if (help != null && help.isVisible()) {
                Dimension d = help.getPreferredSize();
                help.setBounds(in.left + MARGIN, in.top + (parent.getHeight() - in.top - in.bottom - d.height) / 2,
                        d.width, d.height);
            }
            List<Component> right = rightButtons(parent);
            int x = parent.getWidth() - in.right - MARGIN - right.size() * cell.width
                    - Math.max(0, right.size() - 1) * GAP;
            for (Component c : right) {
                c.setBounds(x, y, cell.width, cell.height);
                x += cell.width + GAP;
            }
        }
    }
}
