/*
 * Builds a sliding button bar holding an approve and a cancel button, both wired to the one
 * listener given to the constructor, which must tell the buttons apart by event source. Each
 * constructor stores the listener before calling buildUI, since buildUI registers it on both
 * buttons. showBar enables the buttons, slides the panel in and makes the chosen default button
 * answer Enter in the enclosing root pane; hideBar disables them before sliding out.
 */
package com.jalsalor.widgets.approvalbar;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.layout.RowAlignLayout;
import com.jalsalor.widgets.slidingpanel.SlidingPanel;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

public class ApprovalBar extends SlidingPanel {

  protected PButton myApproveButton;
  protected PButton myCancelButton;
  protected ActionListener myActionListener;
  /**
   * Button made the root pane's default on each showBar; starts as the approve button and can be
   * replaced through setDefaultButton.
   */
  protected PButton myDefaultButton;


  public ApprovalBar(ActionListener actionListener) {
    setLayout(new BorderLayout());
    myActionListener = actionListener;
    buildUI(WidgetResources.getString("ApproveAction"), WidgetResources.getMnemonic("ApproveAction_Mnemonic"),
            WidgetResources.getString("CancelAction"), WidgetResources.getMnemonic("CancelAction_Mnemonic"));
  }

  public ApprovalBar(ActionListener actionListener, String approveText, int approveMnemonic,
                     String cancelText) {
    setLayout(new BorderLayout());
    myActionListener = actionListener;
    // Passing VK_ESCAPE as the cancel mnemonic makes buildUI bind the Escape key to the cancel
    // button instead of setting an Alt mnemonic.
    buildUI(approveText, approveMnemonic, cancelText, KeyEvent.VK_ESCAPE);
  }

  public ApprovalBar(ActionListener actionListener, String approveText, int approveMnemonic,
                     String cancelText, int cancelMnemonic) {
    setLayout(new BorderLayout());
    myActionListener = actionListener;
    buildUI(approveText, approveMnemonic, cancelText, cancelMnemonic);
  }

  protected void buildUI(String approveText, int approveMnemonic, String cancelText,
                         int cancelMnemonic) {

    RowAlignLayout rowAlignLayout = new RowAlignLayout();
    rowAlignLayout.setHMargin(12);
    rowAlignLayout.setVMargin(12);

    // Replaces the BorderLayout set by the constructors.
    setLayout(rowAlignLayout);
    setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
    setVisibleUpperEdge(true);
    setOpaque(true);

    //Add aprove button
    myApproveButton = new PButton();
    myDefaultButton = myApproveButton;
    myApproveButton.setText(approveText);
    myApproveButton.setMnemonic(approveMnemonic);
    myApproveButton.addActionListener(myActionListener);
    add(myApproveButton, "Center");


    //Add cancel button
    myCancelButton = new PButton();
    myCancelButton.setText(cancelText);
    // Any other key code becomes a normal Alt mnemonic; Escape instead gets a binding active
    // anywhere in the focused window, so Escape alone cancels.
    if (cancelMnemonic != KeyEvent.VK_ESCAPE) {
      myCancelButton.setMnemonic(cancelMnemonic);
    }
    else {
      //Special treatment for ESC Action
      myCancelButton.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).
          put(KeyStroke.getKeyStroke(cancelMnemonic, 0), "escaped");
      AbstractAction escapeAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
          // doClick runs a full click, so the shared listener gets the same event as from the
          // mouse; while the bar is hidden the button is disabled and nothing fires.
          myCancelButton.doClick();
        }
      };
      myCancelButton.getActionMap().put("escaped", escapeAction);
    }
    myCancelButton.addActionListener(myActionListener);
    add(myCancelButton, "Center");
  }

  /**
   * Returns the approve button.
   */
  public PButton getApplyButton() {
    return myApproveButton;
  }

  public PButton getCancelButton() {
    return myCancelButton;
  }


  /**
   * Takes effect on the next showBar call, not immediately.
   */
  public void setDefaultButton(PButton button) {
    myDefaultButton = button;
  }


  public void showBar() {

    //Enable buttons
    myApproveButton.setEnabled(true);
    myCancelButton.setEnabled(true);

    super.showPanel();
    //Setup return key handling
    JRootPane rootPane = getRootPane();
    // The root pane is null until the bar is inside a window; then no Enter handling is set up
    // here.
    if (rootPane != null) {
      rootPane.setDefaultButton(myDefaultButton);
    }
  }

  public void hideBar() {

    //Disable buttons when hiding
    myApproveButton.setEnabled(false);
    myCancelButton.setEnabled(false);

    super.hidePanel();
  }

  /**
   * Disables both buttons once when the inherited state is 2 and they are still enabled, then lets
   * SlidingPanel carry on its own handling.
   */
  @Override
  public void actionPerformed(ActionEvent event) {
    //Disable buttons while the panel is in state 2
    if ((myState == 2) && myApproveButton.isEnabled()) {
      myApproveButton.setEnabled(false);
      myCancelButton.setEnabled(false);
    }

    //Call super method implementation
    super.actionPerformed(event);
  }

  public boolean isBarVisible() {
    return super.isPanelVisible();
  }
}
