/*
 * Forwards the Match case checkbox's action events to
 * EMBrowser.jMatchCaseCheckBox_actionPerformed, which stores the box's state for later find calls.
 */
package com.nokia.ebts.eem.common.embrowser;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestBrowser_jMatchCaseCheckBox_actionAdapter implements ActionListener {
  EMBrowser adaptee;

  TestBrowser_jMatchCaseCheckBox_actionAdapter(EMBrowser adaptee) {
    this.adaptee = adaptee;
  }
  public void actionPerformed(ActionEvent e) {
    adaptee.jMatchCaseCheckBox_actionPerformed(e);
  }
}
