package com.nokia.ebts.eem.common.embrowser;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

/**
 * <p>Title:&nbsp;TestBrowser_jFindTextField_key_actionAdapter.java</p>
 * <p>Description:&nbsp;Class needed for the event handling with the keyboard</p>
 *
 */
class TestBrowser_jFindTextField_key_actionAdapter implements KeyListener {
    /** EMBrowser field */
	EMBrowser adaptee;

	/**
	 * Creates the adapter
     * @param adaptee 
	 */
    TestBrowser_jFindTextField_key_actionAdapter(EMBrowser adaptee) {
		this.adaptee = adaptee;
	}

	/** 
	 * @param e
	 */
    public void keyTyped(KeyEvent e) {
		// keyTyped and keyReleased both forward the event, so one keystroke runs the find handler
		// twice. keyPressed does nothing.
		adaptee.jFindTextField_keyActionPerformed(e);
	}

	/**
	 * @param e
	 */
    public void keyPressed(KeyEvent e) {
	}

	/**
	 * @param e
	 */
    public void keyReleased(KeyEvent e) {
		adaptee.jFindTextField_keyActionPerformed(e);
	}
}
