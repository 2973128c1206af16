package com.jalsalor.widgets;

import java.util.EventListener;

/**
 * Informed when the user closes a tab of a tabbed pane with closable tabs.
 */
public interface TabCloseListener extends EventListener {

    /**
     * A tab is about to close.
     *
     * @return false to keep the tab open
     */
    boolean tabClosing(TabCloseEvent event);

    /** A tab was closed. */
    void tabClosed(TabCloseEvent event);
}
