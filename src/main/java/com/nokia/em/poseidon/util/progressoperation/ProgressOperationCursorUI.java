/*
 * Puts a wait cursor on the active window while an operation runs and restores that window's saved
 * cursor afterwards. Both methods queue their work on the Swing event thread, in call order, and
 * share the two fields under the instance lock.
 */
package com.nokia.em.poseidon.util.progressoperation;

import java.awt.Cursor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;

import javax.swing.SwingUtilities;

/**
 * Shows the progress of a slow operation as the wait cursor on the active window, and puts the
 * window's own cursor back when the operation ends.
 */
public class ProgressOperationCursorUI implements ProgressOperationUI {

    private Window myWindow;
    private Cursor myOriginalCursor;

    @Override
    public void showProgress() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                synchronized (ProgressOperationCursorUI.this) {
                    Window window = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
                    // A second show before a hide is ignored, keeping the first saved cursor; with
                    // no active window nothing changes.
                    if (myWindow == null && window != null) {
                        myWindow = window;
                        myOriginalCursor = window.getCursor();
                        window.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    }
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                synchronized (ProgressOperationCursorUI.this) {
                    if (myWindow != null) {
                        myWindow.setCursor(myOriginalCursor);
                        // Cleared so the next show saves a fresh cursor, maybe on another window.
                        myWindow = null;
                        myOriginalCursor = null;
                    }
                }
            }
        });
    }
}
