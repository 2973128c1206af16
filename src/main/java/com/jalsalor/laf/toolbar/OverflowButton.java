package com.jalsalor.laf.toolbar;

import com.jalsalor.widgets.icons.PArrowIcon;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * The button at the end of a tool bar too narrow for all its buttons: it lists the buttons that
 * do not fit in a popup; choosing one clicks that button.
 */
public class OverflowButton extends JToggleButton implements ActionListener, PopupMenuListener {

    private static final long serialVersionUID = 1L;
    private final JToolBar myToolBar;
    private final JPopupMenu myPopup = new JPopupMenu();

    /** @param toolBar the tool bar served */
    public OverflowButton(JToolBar toolBar) {
        super(new PArrowIcon(7, 4, Color.BLACK));
        myToolBar = toolBar;
        setFocusable(false);
        setMargin(new Insets(0, 2, 0, 2));
        putClientProperty("toolButton", Boolean.TRUE);
        addActionListener(this);
        myPopup.addPopupMenuListener(this);
    }

    /** Shows the buttons that do not fit. */
    public void actionPerformed(ActionEvent e) {
        if (!isSelected()) {
            hidePopup();
            return;
        }
        myPopup.removeAll();
        int maxX = myToolBar.getWidth() - myToolBar.getInsets().right;
        for (Component c : myToolBar.getComponents()) {
            if (c.isVisible() && c instanceof AbstractButton && (c.getWidth() == 0 || c.getX() + c.getWidth() > maxX)) {
                final AbstractButton original = (AbstractButton) c;
                JMenuItem item = new JMenuItem(original.getText(), original.getIcon());
                item.setToolTipText(original.getToolTipText());
                item.setEnabled(original.isEnabled());
                item.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent ev) {
                        original.doClick();
                    }
                });
                myPopup.add(item);
            }
        }
        if (myPopup.getComponentCount() == 0) {
            setSelected(false);
            return;
        }
        myPopup.show(this, 0, getHeight());
    }

    /** Hides the popup. */
    public void hidePopup() {
        myPopup.setVisible(false);
        setSelected(false);
    }

    /**
     * Makes the container's components take their places again before a new layout decides what
     * overflows.
     *
     * @param container the tool bar
     */
    public void resetOverflow(Container container) {
        hidePopup();
        for (Component c : container.getComponents()) {
            if (c.getX() < 0 && c.getWidth() == 0) {
                c.setSize(c.getPreferredSize());
            }
        }
    }

    /** {@inheritDoc} */
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }

    /** {@inheritDoc} */
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        setSelected(false);
    }

    /** {@inheritDoc} */
    public void popupMenuCanceled(PopupMenuEvent e) {
        setSelected(false);
    }
}
