/*
 * Forwards action events from the Previous button to EMBrowser.jFindPrevButton_actionPerformed,
 * which searches the current webclient page backward for the find text.
 */
package com.nokia.ebts.eem.common.embrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestBrowser_jFindPrevButton_actionAdapter implements ActionListener {
  EMBrowser adaptee;

  TestBrowser_jFindPrevButton_actionAdapter(EMBrowser adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jFindPrevButton_actionPerformed(e);
  }
}
