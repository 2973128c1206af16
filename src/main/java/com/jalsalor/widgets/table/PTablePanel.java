/*
 * A panel that lays a toggle button beside a table's scroll pane, level with the table header. It
 * stores the toggle state and an array of info-row elements on the table as the client properties
 * "infoRowVisible" and "infoRow". The button reports its item events to the panel's
 * itemStateChanged. The inner layout puts the button at the leading edge and gives the scroll pane
 * the rest of the width.
 */
package com.jalsalor.widgets.table;

import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

@SuppressWarnings("serial")
public class PTablePanel extends PPanel implements ItemListener {

    private JTable myTable;

    private JScrollPane myScrollPane;

    private JToggleButton myInfoButton;

    /**
     * Button height used by the layout; -1 means not yet measured, and layoutContainer re-reads
     * the header height while this is 1 or less.
     */
    private int myInfoRowHeight = -1;

    public PTablePanel(JScrollPane theScrollPane, Object[] infoRowElements) {
        setLayout(new InfoRowLayout());
        // The viewport's view must be a JTable or this cast throws; it must run before setInfoRow,
        // which writes to myTable.
        myTable = (JTable) theScrollPane.getViewport().getView();
        setInfoRow(infoRowElements);
        // add returns the component it was given, so the cast keeps the same scroll pane
        // reference.
        myScrollPane = (JScrollPane) add(theScrollPane);
        myInfoButton = (JToggleButton) add(new PInfoButton());
        myInfoButton.setName("PTablePanel.InfoButton");
    }

    public Object[] getInfoRow() {
        return (Object[]) myTable.getClientProperty("infoRow");
    }

    public void setInfoRow(Object[] theElements) {
        myTable.putClientProperty("infoRow", theElements);
    }

    public void itemStateChanged(ItemEvent theEvent) {
        // Stores Boolean true when the button becomes selected and false when it is deselected.
        myTable.putClientProperty("infoRowVisible", theEvent.getStateChange() == ItemEvent.SELECTED);
    }

    /**
     * This class arranges the elements inside <code>PTablePanel</code>
     * <ul>
     * <li>Info button</li>
     * <li>Table's viewport area</li>
     * </ul>
     */
    private class InfoRowLayout implements LayoutManager {

        public InfoRowLayout() {
            // nop
        }

        public void addLayoutComponent(String theName, Component theComponent) {
            // nop
        }

        public void layoutContainer(Container theParent) {
            Insets aInsets = theParent.getInsets();
            Dimension aSize = theParent.getSize();

            // ensure that the info button has the table column header's height
            if (myInfoRowHeight <= 1) {
                // A header that is not yet realised can report height 0, which keeps the value at
                // 1 or less, so the next layout tries again.
                myInfoRowHeight = myTable.getTableHeader().getHeight();
            }
            if (getComponentOrientation().isLeftToRight()) {
                int aButtonY = myTable.getTableHeader().getY();
                myInfoButton.setLocation(aInsets.left, aButtonY);
                myInfoButton.setSize(myInfoButton.getPreferredSize().width, myInfoRowHeight);
                // The scroll pane starts where the button ends; e.g. parent width 400, left inset
                // 0, button width 20 gives x 20 and width 380.
                myScrollPane.setLocation(myInfoButton.getX() + myInfoButton.getWidth(), aInsets.top);
                myScrollPane.setSize(aSize.width - myInfoButton.getWidth(), aSize.height);
            } else {
                int aButtonY = myTable.getTableHeader().getY();
                // Right-to-left puts the button against the right inset; e.g. width 400, right
                // inset 0, preferred width 20 gives x 380.
                myInfoButton.setLocation(aSize.width - aInsets.right - myInfoButton.getPreferredSize().width, aButtonY);
                myInfoButton.setSize(myInfoButton.getPreferredSize().width, myInfoRowHeight);
                myScrollPane.setLocation(aInsets.left, aInsets.top);
                myScrollPane.setSize(aSize.width - myInfoButton.getWidth(), aSize.height);
            }
        }

        public Dimension minimumLayoutSize(Container theParent) {
            return preferredLayoutSize(theParent);
        }

        public Dimension preferredLayoutSize(Container theParent) {
            // Preferred width adds the button to the scroll pane, but the height comes from the
            // scroll pane alone.
            return new Dimension(myScrollPane.getPreferredSize().width + myInfoButton.getPreferredSize().width, myScrollPane.getPreferredSize().height);
        }

        public void removeLayoutComponent(Component theComponent) {
            // nop
        }
    }

    /**
     * Toggle button that draws an extra line along its right edge.
     */
    private class PInfoButton extends JToggleButton {

        /**
         * Creates the info button
         */
        public PInfoButton() {
            setIcon(WidgetResources.getImageIcon("InfoRow.Icon.Hidden"));
            setSelectedIcon(WidgetResources.getImageIcon("InfoRow.Icon.Normal"));
            // Toggling the button calls the enclosing panel's itemStateChanged, which updates
            // "infoRowVisible".
            addItemListener(PTablePanel.this);
            // no margin around the icon
            setMargin(new Insets(0, 0, 0, 0));
            setFocusable(false);
        }

        @Override
        protected void paintBorder(Graphics theGraphics) {
            super.paintBorder(theGraphics);
            theGraphics.setColor(UIManager.getColor("Scrollbar.NormalBorder"));
            theGraphics.drawLine(getX() + getWidth() - 1, getY(), getX() + getWidth() - 1, getY() + getHeight() - 1);
        }
    }
}
