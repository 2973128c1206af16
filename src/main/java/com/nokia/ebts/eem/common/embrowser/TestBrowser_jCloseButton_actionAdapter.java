/*
 * Forwards the Close button's action events to EMBrowser.jCloseButton_actionPerformed, which asks
 * the owning controller to dispose the browser UI.
 */
package com.nokia.ebts.eem.common.embrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestBrowser_jCloseButton_actionAdapter implements ActionListener {
  EMBrowser adaptee;

  TestBrowser_jCloseButton_actionAdapter(EMBrowser adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jCloseButton_actionPerformed(e);
  }
}
