package com.jalsalor.widgets.about;

import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.layout.RowAlignLayout;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

/**
 * An abstract framework for dialog boxes showing especially text based
 * informational objects like licenses.<p>
 */
abstract class TextViewerDialog extends JDialog {

  /**
   * The default bounds of the dialog.
   */
  private final int[] DEFAULT_BOUNDS = {600, 450};


  /**
   * The dialog title.
   */
  private String myDialogTitle;

  /**
   * The close button.
   */
  private JButton myCloseButton;


  /**
   * Parametrized constructor.
   *
   * @param parent The parent dialog
   * @param title  The dialog title.
   */
  public TextViewerDialog(JDialog parent, String title) {
	super(parent);
	myDialogTitle = title;
  }


  /**
   * Build the UI.
   */
  protected void buildUI() {
	setTitle(myDialogTitle);
	Container c = getContentPane();
	c.setLayout(new BorderLayout());

	//Init contents of subclass
	JScrollPane scrollPane = new JScrollPane(initContents());
	// The viewport, not the whole pane, gets the 600x450 preferred size, so scrollbars and borders
	// are added on top of it.
	scrollPane.getViewport().setPreferredSize(new Dimension(DEFAULT_BOUNDS[0], DEFAULT_BOUNDS[1]));
	scrollPane.getViewport().setBackground(Color.white);
	c.add(scrollPane, BorderLayout.CENTER);

	//Add button panel
	PPanel buttonPanel = new PPanel(new RowAlignLayout());
	buttonPanel.setPanelType(ClientProperties.PANEL_BUTTONAREA_BACKGROUND);
	c.add(buttonPanel, BorderLayout.SOUTH);
	buttonPanel.add(createCloseButton());

	// Only valid after createCloseButton has run above; before that myCloseButton is still null.
	myCloseButton.requestFocus();
	// Must precede setVisible: on a modal dialog setVisible(true) blocks, so buildUI returns only
	// after the dialog is closed.
	setModal(true);
	pack();
	setLocationRelativeTo(getParent());
	// Taken after pack, so the dialog can never be resized smaller than its packed size.
	setMinimumSize(getPreferredSize());
	setVisible(true);
  }


  /**
   * To be implemented by subclass.
   *
   * @return The ui component to display.
   */
  protected abstract Component initContents();


  private JButton createCloseButton() {
	myCloseButton = new JButton();
	myCloseButton.addActionListener(new ActionListener() {
	  public void actionPerformed(ActionEvent event) {
		dispose();
	  }
	});
	myCloseButton.setText(WidgetResources.getString("CloseAction_Text"));

	//Register default button
	getRootPane().setDefaultButton(myCloseButton);

	return myCloseButton;
  }
}
