package com.jalsalor.laf.tabbedpane;

import com.jalsalor.widgets.TabCloseEvent;
import com.jalsalor.widgets.TabCloseListener;

import java.util.Set;

import javax.swing.JTabbedPane;

/**
 * Support class for {@link TabCloseListener}.
 * 
 */
public class TabCloseListenerSupport {

	/**
	 * Its client property holds the listener set.
	 */
	private JTabbedPane myTabbedPane;

	/**
	 * @param tabbedPane the tabbed pane whose tabs are closed.
	 */
	public TabCloseListenerSupport(JTabbedPane tabbedPane) {
		super();
		myTabbedPane = tabbedPane;
	}

	/**
	 * Close the tab at the given index and fire a
	 * {@link TabCloseEvent} if the tab was closed.
	 *
	 * @param index the index of the tab.
	 */
	public void closeTab( int index ){
		// The tab is removed before tabClosed is fired, so listeners see the pane without it; the
		// event index is the removed tab's former position.
		if (canCloseTab(index)) {
			myTabbedPane.remove( index );
			this.fireTabClosed(index);
		}
	}

	/**
	 * Ask all registered {@link TabCloseListener}s if the tab
	 * at the given index can be closed.
	 * 
	 * @param index the index of the tab to close.
	 * @return whether the tab with the given index can be closed.
	 */
	private boolean canCloseTab(int index) {
		// With no listener set, closing is always allowed.
		Set<TabCloseListener> listeners = this.getCloseListeners();
        if ( listeners == null ) {
        	return true;
        }
        TabCloseEvent event = new TabCloseEvent(myTabbedPane, index);
        // The first veto ends the loop, and later listeners are not asked. The order is the set's
        // iteration order.
        for(TabCloseListener listener : listeners) {
			if (!listener.tabClosing(event)) {
				return false;
			}
        }
		return true;
	}
	
	/**
	 * Inform all registered {@link TabCloseListener}s
	 * that the tab at the given index has been closed.
	 *
	 * @param index the index of the closed tab.
	 */
	private void fireTabClosed(int index) {
		Set<TabCloseListener> listeners = this.getCloseListeners();
        if (listeners == null) {
        	return;
        }
        TabCloseEvent event = new TabCloseEvent(myTabbedPane, index);
        for(TabCloseListener listener : listeners) {
			listener.tabClosed(event);
        }
	}

	/**
	 * Return the set of registered {@link TabCloseListener}s.
	 *
	 * @return the set of listeners or null if there are none.
	 */
	private Set<TabCloseListener> getCloseListeners() {
		// Null when the property is unset; a value that is not a Set fails this cast.
		return (Set<TabCloseListener>) myTabbedPane.getClientProperty("OrangeTouch.tabCloseListeners");
	}

}
