package com.jalsalor.laf.tabbedpane;

import com.jalsalor.widgets.util.ClientPropertyUtil;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Popup listing the tabs of a tabbed pane that do not fit; the list holds tab indexes. A click
 * on an enabled row selects that tab.
 */
public class TabbedPaneOverflowPopup extends JPopupMenu implements ChangeListener {

    private static final long serialVersionUID = 1L;
    private static final int DEFAULT_ROWS = 10;
    private final JTabbedPane myTabbedPane;
    private final JList myList;
    private final JScrollPane myScrollPane;

    /**
     * @param tabbedPane the tabbed pane
     * @param model the tab indexes listed
     */
    public TabbedPaneOverflowPopup(JTabbedPane tabbedPane, ListModel model) {
        myTabbedPane = tabbedPane;
        myList = new JList(model);
        myList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        myList.setCellRenderer(new TabbedPaneOverflowRenderer(tabbedPane));
        myList.setFocusable(false);
        myList.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                int row = myList.locationToIndex(e.getPoint());
                if (row >= 0) {
                    int tab = ((Integer) myList.getModel().getElementAt(row)).intValue();
                    if (myTabbedPane.isEnabledAt(tab)) {
                        myTabbedPane.setSelectedIndex(tab);
                        setVisible(false);
                    }
                }
            }
        });
        myScrollPane = new JScrollPane(myList);
        myScrollPane.setBorder(null);
        setFocusable(false);
        add(myScrollPane);
    }

    /** Follows the tabbed pane's selection while installed. */
    public void installTabbedPaneListeners() {
        myTabbedPane.addChangeListener(this);
    }

    /** Stops following the tabbed pane. */
    public void uninstallTabbedPaneListeners() {
        myTabbedPane.removeChangeListener(this);
    }

    /** {@inheritDoc} */
    public void stateChanged(ChangeEvent e) {
        myList.repaint();
    }

    /** Sizes the popup to show up to the tabbed pane's maximum row count. */
    public void setPopupSize() {
        int rows = ClientPropertyUtil.intValue(myTabbedPane, "OrangeTouch.popupMaximumRowCount");
        myList.setVisibleRowCount(Math.min(rows > 0 ? rows : DEFAULT_ROWS, Math.max(1, getListSize())));
        Dimension size = myScrollPane.getPreferredSize();
        setPopupSize(size.width + 4, size.height + 4);
    }

    @Override
    public void show(java.awt.Component invoker, int x, int y) {
        setPopupSize();
        super.show(invoker, x, y);
    }

    /** @return the number of tabs listed */
    public int getListSize() {
        return myList.getModel().getSize();
    }

    /** @return the tab index at the row */
    public Object getElementAt(int row) {
        return myList.getModel().getElementAt(row);
    }

    /** @return the selected row, or -1 */
    public int getSelectedIndex() {
        return myList.getSelectedIndex();
    }

    /** @return the selected tab index, or null */
    public Object getSelectedValue() {
        return myList.getSelectedValue();
    }

    /** @param row the row to select */
    public void setSelectedItem(int row) {
        myList.setSelectedIndex(row);
        myList.ensureIndexIsVisible(row);
    }
}
