/*
 * Shows a small modal dialog that asks whether to print graphically or as text, and records the
 * choice as an int code. Construction builds the panels, sizes and centers the dialog on the
 * parent frame, then shows it. Because the dialog is modal, the constructor returns only after the
 * inner listener has stored a code through setReturnValue and disposed the dialog. Components are
 * created lazily by getter methods that cache them in fields. The listener also uses those getters
 * to recognise the OK button and to reach the radio button group.
 */
package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonGroup;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.JFrame;

import net.miginfocom.swing.MigLayout;

/**
 * This class is a dialog to select Print option i.e. Graphical or Text.
 */
public class PrintSelectionDialog extends EMDialogEDT {

	private static final long serialVersionUID = -2705792577660074841L;

	/**
	 * Codes reported by getReturnValue: 1 means OK was pressed with the graphical option selected,
	 * 2 means OK with the text option, and 0 means Cancel. 0 is also the starting value, so a
	 * dialog closed without either button reports cancel.
	 */
	public static final int GRAPHICAL_SELECTION = 1;
	public static final int TEXT_SELECTION = 2;
	public static final int CANCEL_SELECTION = 0;

	private EMPanel myPlatyRootPnl = null;
	private EMPanel myPlatyBottomPnl = null;
	private EMPanel myPlatyTopPnl = null;

	private EMRadioButton myRadioGraphicalBtn = null;
	private EMRadioButton myRadioTxtBtn = null;

	private EMButton myPlatyOKBtn = null;
	private EMButton myPlatyCancelBtn = null;

	private EMButtonGroup myButtonGroup = null;

	private int myReturnString = CANCEL_SELECTION;

	private PrintSelectionActionListener myActionListener = null;
	private EMLabel myPlatyOptionLbl = null;
	private Builder myBuilder = null;
	private JFrame myJFrmParent = null;


	/**
	 * Every label lookup goes through this helper. The listener reuses it to compare the selected
	 * button's text with the graphical label.
	 */
	private class Builder{
		protected String getMessage(ResourceBundleType key){
			String value = "";
			value = EMResourceBundle.getMessage(key);
			return value;
		}
	}

	/**
	 * Callers read getReturnValue after construction, since initialize blocks in show until the
	 * dialog is disposed.
	 */
	public PrintSelectionDialog(JFrame frm) {
		super(frm);
		myJFrmParent = frm;
		// This is only a provisional placement; centerComponent in initialize moves the dialog
		// once its size is known.
		this.setLocationRelativeTo(null);
		this.myBuilder = new Builder();
		initialize();
	}

	private void initialize() {
        // The listener must exist before the content pane is built, because the OK and Cancel
        // getters register it when they first create their buttons.
        myActionListener = new PrintSelectionActionListener(this);
		this.setContentPane(getPlatypusPanel());
		// The size has to be set before centerComponent runs, since centering uses the dialog's
		// current size.
		this.setSize(288, 184);
		this.setModal(true);
		this.setTitle(this.myBuilder.getMessage(ResourceBundleType.PRINT_OPTIONS_DIALOG_TITLE));

		this.centerComponent(myJFrmParent, this);
		this.setResizable(false);
		// The dialog is modal, so this call returns only when actionPerformed disposes the dialog.
		show();
	}



	/**
	 * Centers comp over parent's bounds. For example, a parent at (100,50) sized 1024x768 and a
	 * 288x184 dialog give x = 100 + (1024-288)/2 = 468 and y = 50 + (768-184)/2 = 342. A null
	 * parent throws inside the try, and the dialog falls back to (100,100).
	 */
	public void centerComponent(Component parent, Component comp) {
		try {
			final Rectangle bounds = parent.getBounds();
			final Dimension size = comp.getSize();
			comp.setLocation(
					bounds.x + (bounds.width - size.width) / 2,
					bounds.y + (bounds.height - size.height) / 2);
		} catch (Exception ex) {
			comp.setLocation(100, 100);
			EMLogger.logError(ex.getStackTrace().toString(), ex);
		}
	}

	private EMPanel getPlatypusPanel() {
		if (myPlatyRootPnl == null) {
            myPlatyRootPnl = EMPanel.getInstance();
			myPlatyRootPnl.setLayout(new BorderLayout());
			myPlatyRootPnl.add(getBottomPnl(), BorderLayout.SOUTH);
			myPlatyRootPnl.add(getTopPnl(), BorderLayout.CENTER);
		}
		return myPlatyRootPnl;
	}

	private EMPanel getBottomPnl() {
		if (myPlatyBottomPnl == null) {
            myPlatyBottomPnl = EMPanel.getInstance();
			myPlatyBottomPnl.setLayout(new MigLayout("insets 5 10 0 0"));
			myPlatyBottomPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());

			// The 100-pixel left gap pushes OK to the right, and Cancel follows it on the same
			// row.
			myPlatyBottomPnl.add(getOKBtn(), "gapleft 100");
			myPlatyBottomPnl.add(getCancelBtn());

		}
		return myPlatyBottomPnl;
	}

	private EMPanel getTopPnl() {
		if (myPlatyTopPnl == null) {
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			myPlatyOptionLbl = EMLabel.getInstance();
            myPlatyTopPnl = EMPanel.getInstance();
			myPlatyTopPnl.setLayout(new GridBagLayout());
            myButtonGroup = EMButtonGroup.getInstance();
			// Adding both radio buttons to one group makes them mutually exclusive. The listener's
			// getSelection walks this same group.
			myButtonGroup.add(getTextRadioBtn());
			myButtonGroup.add(getGraphicalRadioBtn());
			myPlatyTopPnl.setPreferredSize(new Dimension(226, 80));

			myPlatyOptionLbl.setText(this.myBuilder.getMessage(ResourceBundleType.PRINT_OPTION_LABEL));

			myPlatyOptionLbl.setFont(EpsilonTheme.getFontA());
			myPlatyOptionLbl.setForeground(EpsilonTheme.getSystemText());
			myPlatyOptionLbl.setPreferredSize(new Dimension(131, 26));

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.insets = new Insets(28, 16, 33, 61);

			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 1;

			gridBagConstraints2.insets = new Insets(9, 16, 12, 51);

			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 0;

			gridBagConstraints3.insets = new Insets(5, 13, 9, 85);

			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridheight = 2;
			gridBagConstraints4.insets = new Insets(28, 16, 33, 71);

			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.insets = new Insets(9, 16, 12, 71);

			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.insets = new Insets(5, 13, 9, 135);

			// The option label and the text radio button both sit in cell (0,0); their insets keep
			// them apart vertically.
			myPlatyTopPnl.add(getTextRadioBtn(), gridBagConstraints4);
			myPlatyTopPnl.add(getGraphicalRadioBtn(), gridBagConstraints5);
			myPlatyTopPnl.add(myPlatyOptionLbl, gridBagConstraints6);
			// Text printing is preselected, so pressing OK without changing anything returns
			// TEXT_SELECTION.
			myButtonGroup.setSelected(getTextRadioBtn().getModel(), true);

		}
		return myPlatyTopPnl;
	}

	private EMRadioButton getGraphicalRadioBtn() {
		if (myRadioGraphicalBtn == null) {
			myRadioGraphicalBtn = EMRadioButton.getInstance();
			myRadioGraphicalBtn.setText(this.myBuilder.getMessage(ResourceBundleType.GRAPHICAL_PRINT_OPTION));
			myRadioGraphicalBtn.setFont(EpsilonTheme.getFontA());
			myRadioGraphicalBtn.setPreferredSize(new Dimension(162, 24));
			myRadioGraphicalBtn.setFocusPainted(false);
		}
		return myRadioGraphicalBtn;
	}

	private EMRadioButton getTextRadioBtn() {
		if (myRadioTxtBtn == null) {
            myRadioTxtBtn = EMRadioButton.getInstance();
			myRadioTxtBtn.setText(this.myBuilder.getMessage(ResourceBundleType.TEXT_PRINT_OPTION));
			myRadioTxtBtn.setFont(EpsilonTheme.getFontA());
			myRadioTxtBtn.setPreferredSize(new Dimension(162, 24));
			myRadioTxtBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			myRadioTxtBtn.setFocusPainted(false);

		}
		return myRadioTxtBtn;
	}

	private EMButton getOKBtn() {
		if (myPlatyOKBtn == null) {
            myPlatyOKBtn = EMButton.getInstance();
			myPlatyOKBtn.setText(this.myBuilder.getMessage(ResourceBundleType.PRINT_OPTIONS_OK_LABEL));
			myPlatyOKBtn.setPreferredSize(new Dimension(72, 26));
			myPlatyOKBtn.setFont(EpsilonTheme.getFontA());
			myPlatyOKBtn.addActionListener(this.myActionListener);

		}
		return myPlatyOKBtn;
	}

	private EMButton getCancelBtn() {
		if (myPlatyCancelBtn == null) {
            myPlatyCancelBtn = EMButton.getInstance();
			myPlatyCancelBtn.setText(this.myBuilder.getMessage(ResourceBundleType.PRINT_OPTIONS_CANCEL_LABEL));
			myPlatyCancelBtn.setPreferredSize(new Dimension(72, 26));
			myPlatyCancelBtn.setFont(EpsilonTheme.getFontA());
			myPlatyCancelBtn.addActionListener(this.myActionListener);

		}
		return myPlatyCancelBtn;
	}

	public int getReturnValue() {
		return myReturnString;
	}

	protected void setReturnValue(int returnString) {
		this.myReturnString = returnString;
	}

	class PrintSelectionActionListener implements ActionListener {
		private PrintSelectionDialog myDialog = null;

		public PrintSelectionActionListener(PrintSelectionDialog dialog) {
			this.myDialog = dialog;
		}

		/**
		 * Only the OK button leads to a print choice; any other source, such as Cancel, records
		 * CANCEL_SELECTION. Every path disposes the dialog, which ends the modal show in
		 * initialize.
		 */
		public void actionPerformed(ActionEvent e) {

			if (e.getSource() == myDialog.getOKBtn()) {
				// The choice is decided by the selected button's text. It must match the graphical
				// label from the same bundle key; any other text, including the text option,
				// yields TEXT_SELECTION.
				if (getSelection(myDialog.myButtonGroup).getText().equals(PrintSelectionDialog.this.myBuilder
						.getMessage(ResourceBundleType.GRAPHICAL_PRINT_OPTION))) {
					myDialog.setReturnValue(GRAPHICAL_SELECTION);
				} else {
					myDialog.setReturnValue(TEXT_SELECTION);
				}
			} else {
				myDialog.setReturnValue(CANCEL_SELECTION);
			}

			myDialog.dispose();

		}

		// return the button that is selected in the group.
		private EMRadioButton getSelection(EMButtonGroup group) {
			// Buttons are matched on model identity because the group reports the selected
			// ButtonModel, not the button itself. The cast expects every member of the group to be
			// an EMRadioButton.
			for (Enumeration e = group.getElements(); e.hasMoreElements();) {
				EMRadioButton b = (EMRadioButton) e.nextElement();
				if (b.getModel() == group.getSelection()) {
					return b;
				}
			}
			// Reached only when no button in the group is selected.
			return null;
		}

	}
}
