package com.jalsalor.widgets.util;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.table.PSortableTableModel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.Point;
import java.util.EventListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.table.JTableHeader;

public class ComponentUtils {
    private static String ERROR_MESSAGE_LABEL_TYPE = "Given value is not allowed. Valid values are defined in ClienProperties "+
    "(LABEL_SYSTEM_TEXT, LABEL_TOOLTIP, LABEL_DEFAULT, LABEL_VALUE_TEXT, LABEL_RANGE and LABEL_TITLE";

    public static void setLabelType(Integer labelType, JComponent cmp) {
        // A null labelType throws NullPointerException here; an unlisted value throws
        // IllegalArgumentException and the property is left unchanged.
        checkLabelType(labelType.intValue(), ERROR_MESSAGE_LABEL_TYPE);

        cmp.putClientProperty("labelType", labelType);

    }

    /**
     * Does the given icon reference the given image?
     * 
     * @param icon the icon
     * @param image the image
     * @return true if the icon references the image
     */
    public static boolean doesIconReferenceImage(Icon icon, Image image) {
        // A null icon or a non-ImageIcon gives null, so the method returns true exactly when the
        // image is also null.
        Image iconImage = (icon != null && icon instanceof ImageIcon) ? ((ImageIcon) icon).getImage() : null;
        return iconImage == image;

    }

        public static boolean isReadOnly(JComponent cmp) {
        // Only an explicit Boolean.TRUE counts; a missing property or any other value reads as not
        // read-only.
        return Boolean.TRUE.equals(cmp.getClientProperty("OrangeTouch.readOnly"));
    }

    /**
     * Is the given listener registered with this component as a listener of the specified type?
     * 
     * @param cmp the component
     * @param listenerType the listener type
     * @param listener the listener to check for
     * @return true if the listener is among the registered listeners of the specified type
     */
    public static boolean containsListener(JComponent cmp, Class listenerType, Object listener) {
        EventListener[] listeners = cmp.getListeners(listenerType);

        for (int i = 0; i < listeners.length; ++i) {
            // Compared by identity, so an equal but distinct listener instance is not found.
            if (listeners[i] == listener) {
                return true;
            }
        }

        return false;
    }

    public static Integer getLabelType(JComponent cmp) {
        return ClientPropertyUtil.integerValue(cmp, "labelType");

    }

    protected static int checkLabelType(int labelType, String message) {
        // Only the six ClientProperties constants pass, and the value is returned unchanged so the
        // call can be used inline.
        if (labelType == ClientProperties.LABEL_SYSTEM_TEXT.intValue() || 
            labelType == ClientProperties.LABEL_TOOLTIP.intValue() || 
            labelType == ClientProperties.LABEL_RANGE.intValue() || 
            labelType == ClientProperties.LABEL_DEFAULT.intValue() || 
            labelType == ClientProperties.LABEL_VALUE_TEXT.intValue() ||
            labelType == ClientProperties.LABEL_TITLE.intValue()) {

            return labelType;
        }

        throw new IllegalArgumentException(message);
    }

    public static boolean isLeftToRight(Component cmp) {
        return cmp.getComponentOrientation().isLeftToRight();
    }

    /**
     * Converts relative text position values (e.g. SwingConstants.LEADING) to absolute ones taking the component's
     * orientation into consideration (e.g. SwingConstants.LEFT if orientation is left to right). Absolute values (e.g.
     * SwingConstants.LEFT) are left as is. Any invalid value is converted to 0.
     * 
     * @param cmp A subclass of Component from where the orientation value is taken.
     * @param textPosition The position value taken from SwingConstants (absolute or relative).
     */
    public static int parseAbsoluteTextPosition(Component cmp, int textPosition) {
        boolean lToR = isLeftToRight(cmp);

        // Relative values resolve against orientation. For example, LEADING in a right-to-left
        // component becomes RIGHT, TRAILING in a left-to-right one becomes RIGHT, and CENTER or
        // TOP falls through to 0.
        if (textPosition == SwingConstants.LEFT || (textPosition == SwingConstants.LEADING && lToR)
                || (textPosition == SwingConstants.TRAILING && !lToR)) {
            textPosition = SwingConstants.LEFT;
        } else if (textPosition == SwingConstants.RIGHT || (textPosition == SwingConstants.LEADING && !lToR)
                || (textPosition == SwingConstants.TRAILING && lToR)) {
            textPosition = SwingConstants.RIGHT;
        } else {
            textPosition = 0;
        }

        return textPosition;
    }

    /**
     * Is the given cell the one the mouse is currently hovering over?
     * 
     * @param table the table
     * @param row the row
     * @param column the column
     * @return true if the cell is the one hovered over
     */
    public static boolean isRolloveredCell(JTable table, int row, int column) {
        Point rolloveredCell = (Point) table.getClientProperty("BlueTouch.rolloveredCell");

        if (rolloveredCell != null) {
            // Here the stored point is tested against the cell's bounds, so it is treated as a
            // pixel position within the table.
            return table.getCellRect(row, column, false).contains(rolloveredCell);
        }
        return false;
    }

    /**
     * Is the given column the one that is hovered over?
     * 
     * @param tableHeader The table header
     * @param column The column number
     * @return true if the column is the one hovered over
     */
    public static boolean isRolloveredColumn(JTableHeader tableHeader, int column) {
        boolean isRolloveredColumn = false;
        if (tableHeader != null) {
            Point rolloveredCell = (Point) tableHeader.getClientProperty("BlueTouch.rolloveredCell");

            if (rolloveredCell != null) {
                // On the header the same key is read differently: only the point's x is used, and
                // it is compared with the column index.
                isRolloveredColumn = SystemUtils.isEqual(column, rolloveredCell.getX());
            }
        }

        return isRolloveredColumn;
    }

    /**
     * Is the given row the one that is hovered over?
     * 
     * @param tree the tree
     * @param row the row
     * @return true if the row is the one hovered over
     */
    public static boolean isRolloveredRow(JTree tree, int row) {
        Point rolloveredCell = (Point) tree.getClientProperty("BlueTouch.rolloveredCell");

        if (rolloveredCell != null) {
            // For trees the x is truncated to int and compared with the row index. The y is
            // ignored.
            return row == (int) rolloveredCell.getX();
        }
        return false;
    }

    /**
     * Returns the deepest component that is ancestor of the supplied one, at the specific coordinates. For example, if
     * a JPanel is in the foreground and is located at the specific coordinates, it is returned. If not, and a JDialog
     * that is the ancestor of the supplied component is located at the specific coordinates, it is returned. If even
     * that is not located at the coordinates, null is returned.
     * 
     * @param searchBegin The component that is the start of the search.
     * @param x The x coordinate.
     * @param y The y coordinate.
     * @return The first ancestor at the specified coordinates, or null if none is found.
     */
    public static Component getDeepestAncestorAt(Component searchBegin, int x, int y) {
        // x and y are in searchBegin's coordinates and are converted for each ancestor. The search
        // only moves upward, so the first enclosing ancestor wins, and null is returned when none
        // contains the point.
        if (searchBegin.contains(x, y)) {
            return searchBegin;
        } else {
            Container parent = searchBegin.getParent();

            while (parent != null) {
                //Coordinates counted from the parent. Here we utilize 
                //SwingUtilities to convert
                Point parentCoords = SwingUtilities.convertPoint(searchBegin, x, y, parent);
                // The check uses the converted point; using the raw x and y here would test the
                // wrong position for any offset parent.
                if (parent.contains(parentCoords)) {
                    return parent;
                }

                parent = parent.getParent();
            }

            return null;
        }
    }

    /**
     * Returns true if the given column is the primary, secondary or tertiary sorted column of the given sortable
     * table model.
     * 
     * @param m The sortable table model.
     * @param columnIndex The column index to check.
     * @return The returned value.
     */
    public static boolean isSortedColumn(PSortableTableModel m, int columnIndex) {
        return ((columnIndex == m.getSortedColumnIndex()) || columnIndex == m.getSecondarySortedColumnIndex() || columnIndex == m
                .getTertiarySortedColumnIndex());
    }

}
