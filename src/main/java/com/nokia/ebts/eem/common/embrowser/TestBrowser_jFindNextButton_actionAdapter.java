/*
 * Forwards action events from the Next button to EMBrowser.jFindNextButton_actionPerformed, which
 * searches the current webclient page forward for the find text.
 */
package com.nokia.ebts.eem.common.embrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestBrowser_jFindNextButton_actionAdapter implements ActionListener {
  EMBrowser adaptee;

  TestBrowser_jFindNextButton_actionAdapter(EMBrowser adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jFindNextButton_actionPerformed(e);
  }
}
