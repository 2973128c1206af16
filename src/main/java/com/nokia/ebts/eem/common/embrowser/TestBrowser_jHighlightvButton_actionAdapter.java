/*
 * Forwards action events from whatever component it is added to on to
 * EMBrowser.jHighlightvButton_actionPerformed, which flips the highlight toggle's selected state.
 */
package com.nokia.ebts.eem.common.embrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestBrowser_jHighlightvButton_actionAdapter implements ActionListener {
  EMBrowser adaptee;

  TestBrowser_jHighlightvButton_actionAdapter(EMBrowser adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jHighlightvButton_actionPerformed(e);
  }
}
