package com.jalsalor.widgets.progress.views;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.layout.PButtonRowLayout;
import com.jalsalor.widgets.progress.ProgressDialogController;
import com.jalsalor.widgets.progress.models.ProgressDialogModel;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * A base class for various progress dialogs.
 */
public abstract class AbstractProgressDialog extends JDialog implements Observer, ActionListener {
  // The model used with this dialog.
  protected ProgressDialogModel myModel;

  // Controller used with this dialog.
  protected ProgressDialogController myController;
  // Parent frame of the dialog.
  private Frame myParentFrame;
  // List of client listeners.
  protected Set<GuiListener> myGuiListeners;
  // Button used for invoking current action.
  protected JButton myActionButton;
  // Heading text.
  protected JLabel myHeading;
  // Application-wide key listener registered by initUI.
  private AWTEventListener myKeyEventListener;

  /**
   * Class constructor.
   *
   * @param parent     Dialog's parent.
   * @param controller Controller used with this dialog.
   */
  public AbstractProgressDialog(Frame parent, ProgressDialogController controller) {
    super(parent);
    myParentFrame = parent;
    myController = controller;
    // A LinkedHashSet notifies listeners in the order they were added and ignores duplicates.
    myGuiListeners = new LinkedHashSet<GuiListener>();
  }

  /**
   * Set progress dialog model.
   *
   * @param model Model that is set.
   */
  public void setModel(ProgressDialogModel model) {
    // A different model is ignored without notice. Setting the same model again rebuilds the UI.
    if (myModel != null) {
      // Same model again?
      if (!myModel.equals(model)) {
        // If set multiple times, they must have same model.
        return;
      }
      else {
        // We have the same model so remove listener first.
        myModel.deleteObserver(this);
      }
    }

    // initUI reads this model, so it is assigned first. The observer is added last so updateUI
    // never runs before myHeading exists.
    myModel = model;

    // Create dialog components and layout.
    initUI();

    // Now it is ready to add to UI.
    setDefaultLocation();

    //Add Observer after UI init.
    myModel.addObserver(this);
  }

  /**
   * Set window listener for the dialog.
   *
   * @param listener WindowListener implementation for the dialog.
   */
  public void setProgressWindowListener(WindowListener listener) {
    for (int i = 0; i < getWindowListeners().length; i++) {
      removeWindowListener(getWindowListeners()[i]);
    }
    // initUI passes a ProgressWindowListener here, which turns window closing into a close-action
    // event.
    addWindowListener(listener);
  }

  /**
   * Destroy this dialog.
   */
  public void destroy() {
    // The GUI listeners and the key listener are dropped. Later button presses and closes still
    // fire, but reach no one.
    myGuiListeners.clear();
    if (myKeyEventListener != null) {
      getToolkit().removeAWTEventListener(myKeyEventListener);
      myKeyEventListener = null;
    }
  }

  /**
   * Calculate location where this dialog should be shown.
   */
  public void setDefaultLocation() {
    /* get bounds of the owner component */
    Rectangle bounds;
    // An invisible parent is ignored, and the dialog is centred on the whole screen instead.
    if ((myParentFrame != null) && (myParentFrame.isVisible())) {
      bounds = myParentFrame.getBounds();
    }
    else {
      final Toolkit toolkit = this.getToolkit();
      final Dimension screenSize = toolkit.getScreenSize();
      bounds = new Rectangle(0, 0, screenSize.width, screenSize.height);
    }
    /* bounds of the dialog */
    final int w = this.getWidth();
    final int h = this.getHeight();
    /* determine centered x,y coordinates */
    int x = (bounds.width / 2) - (w / 2);
    int y = (bounds.height / 2) - (h / 2);
    // if x,y negative values then set to 0,0
    if (x < 0) {
      // A dialog larger than its bounds is aligned to the left or top edge instead of moving off
      // it.
      x = 0;
    }
    if (y < 0) {
      y = 0;
    }
    this.setLocation((bounds.x + x), (bounds.y + y));
  }

  /**
   * Initialize this dialog by creating and placing necessary components.
   */
  protected void initUI() {
    // Get the content pane and set its layout.
    getContentPane().setLayout(new BorderLayout());

    // Init UI components.
    myHeading = new JLabel();
    myHeading.setFont(UIManager.getFont("Label.titleFont"));
    myHeading.setForeground(UIManager.getColor("Label.systemForeground"));
    myHeading.setText(myModel.getHeadingText());

    // Without a visible button, myActionButton stays null. updateUI and the Escape handler rely on
    // this visibility check and the null check.
    if (myModel.isActionButtonVisible()) {
      PPanel bottomPanel = new PPanel(new PButtonRowLayout());
      bottomPanel.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
      bottomPanel.setVisibleUpperEdge(true);

      myActionButton = new JButton();
      updateActionButtonText();
      myActionButton.addActionListener(this);
      bottomPanel.add(myActionButton);

      getContentPane().add(bottomPanel, BorderLayout.SOUTH);
    }

    // A modal dialog blocks input to its owner while shown.
    this.setModal(true);
    // Closing the window is reported to the listeners as a close action
    // instead of closing the dialog directly.
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

    // Take first title from model.
    this.setTitle(myModel.getTitle());

    // Add listeners.
    setProgressWindowListener(new ProgressWindowListener());
    // A Toolkit listener sees key events for the whole application, so it has to check focus
    // itself.
    if (myKeyEventListener == null) {
      myKeyEventListener = new KeyEventListener();
      getToolkit().addAWTEventListener(myKeyEventListener, AWTEvent.KEY_EVENT_MASK);
    }
  }

  /**
   * Update action button text dependending on current action.
   */
  protected void updateActionButtonText() {
    String text = "";
    // The close action keeps VK_UNDEFINED, so its button has no mnemonic.
    int mnemonic = KeyEvent.VK_UNDEFINED;

    if ("dialogcloseaction".equals(myModel.getCurrentAction())) {
      text = WidgetResources.getString("CloseAction_Text");
    }
    // Assume cancel action.
    else {
      text = WidgetResources.getString("CancelAction_Text");
      mnemonic = WidgetResources.getMnemonic("CancelAction_Mnemonic");
    }

    myActionButton.setText(text);
    myActionButton.setMnemonic(mnemonic);
  }

  /**
   * Add new UI listener.
   *
   * @param listener Listener that should be added.
   */
  public void addGuiListener(GuiListener listener) {
    myGuiListeners.add(listener);
  }

  /**
   * Remove existing UI listener.
   *
   * @param listener Listener that should be removed.
   */
  public void removeGuiListener(GuiListener listener) {
    myGuiListeners.remove(listener);
  }

  /**
   * Used for receiving model update events.
   *
   * @param observable Model.
   * @param arg        Update info.
   */
  public void update(Observable observable, Object arg) {
    // The model may be changed from a non-EDT thread, so the UI
    // update is passed to the EDT.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        updateUI();
      }
    });
  }

  /**
   * This method is called when an action event (cancel or okay) occurs.
   *
   * @param actionEvent Action.
   */
  public void actionPerformed(ActionEvent actionEvent) {
    if (actionEvent.getSource() == myActionButton) {
      // The event carries the model's current action, so the same button can send either close or
      // cancel.
      fireGuiEvent(new ProgressGuiEvent(myModel.getCurrentAction()));
    }
  }

  /**
   * Update clients.
   *
   * @param event Event.
   */
  protected void fireGuiEvent(ProgressGuiEvent event) {
    // Listeners must not add or remove GUI listeners from inside guiUpdated. The set's iterator
    // would then throw a ConcurrentModificationException.
    Iterator<GuiListener> it = myGuiListeners.iterator();
    while (it.hasNext()) {
      GuiListener clientListener = (GuiListener) it.next();
      clientListener.guiUpdated(event);
    }
  }

  /**
   * Update dialog UI according to model's new state.
   */
  protected void updateUI() {
    // Take first title from model.
    this.setTitle(myModel.getTitle());

    myHeading.setText(myModel.getHeadingText());

    if (myModel.isActionButtonVisible()) {
      updateActionButtonText();
    }

    // Check action button state.
    if (myModel.isActionButtonVisible()) {
      myActionButton.setEnabled(myModel.isActionButtonEnabled());

      // Is currently active?
      if (myModel.isActionButtonEnabled()) {
        // Focus is requested on every update while the button is enabled.
        myActionButton.requestFocus();
      }
    }
  }

  // ------------------------ listener implementations ----------------------

  protected class KeyEventListener implements AWTEventListener {
    public void eventDispatched(AWTEvent event) {
      KeyEvent ke = (KeyEvent) event;

      // do not do anything if the focus is not in the dialog!
      if (!AbstractProgressDialog.this.isFocused()) {
        return;
      }

      // Only presses are handled, so one Escape stroke fires at most one event.
      if (ke.getID() == KeyEvent.KEY_PRESSED) {
        switch (ke.getKeyCode()) {
          case KeyEvent.VK_ESCAPE:
            if (myActionButton != null && myActionButton.isEnabled()) {
              // Escape always sends the close action, whatever the current action is. It is
              // ignored while the button is absent or disabled.
              fireGuiEvent(new ProgressGuiEvent("dialogcloseaction"));
            }
            break;

          default:
            break;
        }
      }
    }
  }

  public class ProgressWindowListener extends WindowAdapter {
    @Override
    public void windowClosing(WindowEvent e) {
      fireGuiEvent(new ProgressGuiEvent("dialogcloseaction"));
    }
  }
}
