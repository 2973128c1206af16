/*
 * Provides a glass pane that, while blocked, shows a wait cursor and swallows mouse clicks and key
 * events aimed at its parent's components. Calls to block nest: each block(true) is matched by a
 * block(false), and the pane turns on at the first and off at the last.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.KeyEventDispatcher;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.FocusManager;
import javax.swing.SwingUtilities;

/**
 * @class BlockingGlassPane
 *
 * Glass pane for blocking UI
 */

public class BlockingGlassPane extends EMPanel {
    /**
     * Nesting depth; any value above zero means blocked.
     */
    private int blockCount = 0;
    private BlockMouse blockMouse = new BlockMouse();
    private BlockKeys blockKeys = new BlockKeys();
    /**
     * When true, each swallowed key event also sounds a system beep.
     */
    protected boolean beep;

    public BlockingGlassPane(boolean beep) {
        this.beep = beep;
        setVisible(false);
        setOpaque(false);
        // Because it has a mouse listener, the visible pane takes mouse events instead of the
        // components beneath it, and BlockMouse also consumes clicks.
        addMouseListener(blockMouse);
    }

    /**
     * Synchronized so concurrent callers see a consistent count. Trace: block(true), block(true),
     * block(false) leaves the count at 1 and the pane stays up; one more block(false) hides it.
     * Extra block(false) calls at zero keep the count at zero and repeat the unblock steps.
     */
    public synchronized void block(boolean block) {
        if (block){
            if (blockCount == 0){
                setVisible(true);
                setBackground(Color.RED);
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                // The dispatcher is installed only on the 0 to 1 transition, so nesting never
                // registers it twice.
                FocusManager.getCurrentManager().addKeyEventDispatcher(blockKeys);
            }
            blockCount++;
        } else {
            if (blockCount > 0) blockCount--;
            if (blockCount == 0){
                FocusManager.getCurrentManager().removeKeyEventDispatcher(blockKeys);
                setCursor(Cursor.getDefaultCursor());
                setVisible(false);
            }
        }
    }

    public boolean isBlocked() {
        return (blockCount > 0);
    }


    private class BlockKeys implements KeyEventDispatcher {
        public boolean dispatchKeyEvent(KeyEvent ev) {
            Component source = ev.getComponent();

            // Only events from components inside this pane's parent are consumed; returning true
            // stops further dispatch, while returning false lets events from other windows
            // through.
            if (source != null && SwingUtilities.isDescendingFrom(source, getParent())){
                if (beep) Toolkit.getDefaultToolkit().beep();
                ev.consume();
                return true;
            } else {
                return false;
            }
        }
    }

    private class BlockMouse extends MouseAdapter {
        public void mouseClicked(MouseEvent ev) {
            ev.consume();
        }
    }
}
