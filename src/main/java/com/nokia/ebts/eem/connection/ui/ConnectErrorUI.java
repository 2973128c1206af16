/*
 * Builds and shows a modal dialog that reports a failed connection, with a Close button and a
 * toggle that shows or hides a scrollable, read-only text area holding the error text. The static
 * showExceptionDialog entry creates the dialog; its constructor runs initialize, which puts the
 * error panel and button panel into a GridBagLayout main panel centred on the Popup owner frame.
 * setExceptionText then fills the labels and text area, and the dialog goes to
 * ConfigUtil.setDialogVisibility. The lazy getters build each part once and return it after that,
 * so actionPerformed adds and removes the same scroll pane that initialize built.
 */
package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTextArea;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

/**
 * Modal dialog reporting a failed connection, with an expandable details area.
 */
public class ConnectErrorUI extends EMDialogEDT implements ActionListener
{
	/**
	 * Title label at the top of the error panel; both branches of setExceptionText set it to the
	 * connect-error message.
	 */
	private EMLabel myPlatyAlertTitleLbl = null;

	private EMLabel myPlatyErrorIconLbl = null;

	private EMPanel myPlatyBtnPnl = null;

	private EMButton myPlatyCloseBtn = null;

	private EMButton myPlatyDetailsBtn = null;

	private EMScrollPane myJExceptionScrollPane = null;

	private EMTextArea myJExceptionTxtArea = null;

	private EMLabel myPlatyDescLbl = null;

	/**
	 * Middle description line. It shows either the check-parameters message or, for empty
	 * exception text, the not-installed message.
	 */
	private EMMultiLineLabel myPlatyDescLbl1 = null;

	private EMLabel myPlatyDescLbl2 = null;

	/**
	 * True while the scroll pane is attached to the main panel. Only actionPerformed changes it,
	 * and it decides whether a Details click adds or removes the pane.
	 */
	private boolean myIsDetailsVisible = false;

	private EMPanel myPlatyErrorMsgPnl = null;

	private EMPanel myPlatyMainPnl = null;

	@SuppressWarnings("unused")
	private static int myTaskId = -1;

	/**
	 * This is the default constructor
	 */
	public ConnectErrorUI()
	{
		// The owner frame from Popup.getOwner() is fetched again in initialize to centre the
		// dialog on it.
		super(Popup.getOwner());
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		EMLogger.logMethodEntry();

		if (myPlatyMainPnl == null)
		{
			myPlatyMainPnl = EMPanel.getInstance();
		}

		myPlatyErrorIconLbl = EMLabel.getInstance();
		// Icon-only label; the error image carries the meaning and the text stays empty.
		myPlatyErrorIconLbl.setText("");
		myPlatyErrorIconLbl.setIcon(EDTUtil.getEMImageIcon(ImagesPath.ERROR_POPUP_IMG));

		myPlatyAlertTitleLbl = EMLabel.getInstance();
		myPlatyAlertTitleLbl.setFont(EpsilonTheme.getFontC());

		myPlatyDescLbl = EMLabel.getInstance();
		myPlatyDescLbl.setFont(EpsilonTheme.getFontA());

		myPlatyDescLbl2 = EMLabel.getInstance();
		myPlatyDescLbl2.setFont(EpsilonTheme.getFontA());

		myPlatyDescLbl1 = EMMultiLineLabel.getInstance();
		myPlatyDescLbl1.setLineWrap(false);
		myPlatyDescLbl1.setFont(EpsilonTheme.getFontA());

		myPlatyMainPnl.setLayout(new GridBagLayout());
		myPlatyMainPnl.setBackground(EpsilonTheme.getNewUserBackground());

		final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

		// Row 0 takes the error panel, filled both ways with weighty 0.5. Row 1 takes the button
		// panel, stretched horizontally. Row 2 stays free for the details pane that
		// actionPerformed inserts.
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.gridy = 0;
		gridBagConstraints2.weighty = 0.5D;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.weightx = 1D;
		gridBagConstraints1.ipady = 1;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;

		// Only created here; it is added to the panel when details are shown
		getExceptionScrollPane();
		myPlatyMainPnl.add(getErrorPanel(), gridBagConstraints2);
		myPlatyMainPnl.add(getBtnPanel(), gridBagConstraints1);

		setContentPane(myPlatyMainPnl);

		// Centring example: an owner at (100,100) sized 800x600 and a dialog sized 380x150 give a
		// location of (100+210, 100+225) = (310,325).
		final JFrame iFrame = Popup.getOwner();
		final Rectangle bounds = iFrame.getBounds();
		
		// This nominal size is only used to work out the centred location. pack then resizes the
		// dialog to its children's preferred sizes and keeps the top-left corner, so the final
		// size can differ from 380x150.
		setSize(380, 150);
		setResizable(false);

		final Dimension iSize = this.getSize();
		setLocation(bounds.x + ((bounds.width - iSize.width) / 2), bounds.y + ((bounds.height - iSize.height) / 2));
		// As a modal dialog it blocks input to its owner until it is disposed.
		setModal(true);
		pack();
		EMLogger.logMethodExit();
	}

	/**
	 * This method initializes the button panel
	 * 
	 * @return EMPanel
	 */
	private EMPanel getBtnPanel()
	{
		// Close goes in column 0 and Details in column 1. Insets of 37 on the outer left and 36 on
		// the outer right, with 2 and 3 pixels between the buttons, centre them in the fixed
		// 320x41 panel.
		if (myPlatyBtnPnl == null)
		{
			myPlatyBtnPnl = EMPanel.getInstance();
			myPlatyBtnPnl.setLayout(new GridBagLayout());
			myPlatyBtnPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
			myPlatyBtnPnl.setPreferredSize(new Dimension(320, 41));
			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.insets = new Insets(7, 37, 8, 2);
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.insets = new Insets(7, 3, 8, 36);
			myPlatyBtnPnl.add(getCloseBtn(), gridBagConstraints2);
			myPlatyBtnPnl.add(getDetailsBtn(), gridBagConstraints1);
		}
		return myPlatyBtnPnl;
	}

	/**
	 * This method initializes the close button
	 * 
	 * @return EMButton
	 */
	private EMButton getCloseBtn()
	{
		if (myPlatyCloseBtn == null)
		{
			myPlatyCloseBtn = EMButton.getInstance();
			myPlatyCloseBtn.setText("Close");
			// actionPerformed dispatches on the action command, not the label. That lets the
			// Details label switch between Show and Hide without changing how clicks are routed.
			myPlatyCloseBtn.addActionListener(this);
			myPlatyCloseBtn.setActionCommand("Close");
			myPlatyCloseBtn.setPreferredSize(new Dimension(120, 25));
		}
		return myPlatyCloseBtn;
	}

	/**
	 * This method initializes the details button
	 * 
	 * @return EMButton
	 */
	private EMButton getDetailsBtn()
	{
		if (myPlatyDetailsBtn == null)
		{
			myPlatyDetailsBtn = EMButton.getInstance();
			myPlatyDetailsBtn.setText("Show Details...");
			myPlatyDetailsBtn.addActionListener(this);
			myPlatyDetailsBtn.setActionCommand("Details");
			myPlatyDetailsBtn.setPreferredSize(new Dimension(120, 25));
		}
		return myPlatyDetailsBtn;
	}

	/**
	 * This method initializes the exception scroll pane
	 * 
	 * @return EMScrollPane
	 */
	private EMScrollPane getExceptionScrollPane()
	{
		if (myJExceptionScrollPane == null)
		{
			myJExceptionScrollPane = EMScrollPane.getInstance();
			// This 320x120 preferred size holds only until details are first shown;
			// actionPerformed overwrites it each time the pane is added.
			myJExceptionScrollPane.setPreferredSize(new Dimension(320, 120));
			myJExceptionScrollPane.setViewportView(getExceptionTxtArea());
		}
		return myJExceptionScrollPane;
	}

	/**
	 * This method initializes the exception text area
	 * 
	 * @return EMTextArea
	 */
	private EMTextArea getExceptionTxtArea()
	{
		if (myJExceptionTxtArea == null)
		{
			myJExceptionTxtArea = EMTextArea.getInstance();
			// Read-only; only setExceptionText puts content here.
			myJExceptionTxtArea.setEditable(false);
			myJExceptionTxtArea.setBackground(EpsilonTheme.getWhite());
		}
		return myJExceptionTxtArea;
	}

	private EMPanel getErrorPanel()
	{
		if (myPlatyErrorMsgPnl == null)
		{
			// The icon sits in column 0 across rows 0 and 1. The title is in column 1, row 0, and
			// the three description labels are in column 1, rows 1 to 3, all anchored west, with a
			// bottom inset of 16 under the last one.
			myPlatyErrorMsgPnl = EMPanel.getInstance();
			myPlatyErrorMsgPnl.setLayout(new GridBagLayout());
			myPlatyErrorMsgPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyErrorMsgPnl.setPreferredSize(new Dimension(380, 92));

			final GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			final GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			final GridBagConstraints gridBagConstraints7 = new GridBagConstraints();

			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.insets = new Insets(0, 0, 0, 30);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;

			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.gridy = 2;
			gridBagConstraints6.insets = new Insets(0, 0, 0, 30);
			gridBagConstraints6.anchor = GridBagConstraints.WEST;

			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.insets = new Insets(0, 0, 16, 30);
			gridBagConstraints7.anchor = GridBagConstraints.WEST;

			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.insets = new Insets(6, 30, 0, 15);

			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.insets = new Insets(15, 0, 6, 95);
			gridBagConstraints4.anchor = GridBagConstraints.WEST;

			// These default texts are overwritten when setExceptionText runs, as it does in
			// showExceptionDialog.
			myPlatyDescLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.CANT_OPEN_CONNECTION));
			myPlatyDescLbl1.setText(EMResourceBundle.getMessage(ResourceBundleType.CHECK_CONN_PARAMS));

			myPlatyDescLbl2.setText(EMResourceBundle.getMessage(ResourceBundleType.CHECK_LINK));
			myPlatyAlertTitleLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR));

			myPlatyErrorMsgPnl.add(myPlatyDescLbl, gridBagConstraints5);
			myPlatyErrorMsgPnl.add(myPlatyDescLbl1, gridBagConstraints6);
			myPlatyErrorMsgPnl.add(myPlatyDescLbl2, gridBagConstraints7);
			myPlatyErrorMsgPnl.add(myPlatyErrorIconLbl, gridBagConstraints1);
			myPlatyErrorMsgPnl.add(myPlatyAlertTitleLbl, gridBagConstraints4);
		}
		return myPlatyErrorMsgPnl;
	}

	/**
	 * This method shows exception dialog
	 * 
	 * @param anExceptionText
	 */
	public static void showExceptionDialog(String anExceptionText)
	{
		// The constructor has already built every component, so setExceptionText can write to the
		// labels and text area straight away.
		final ConnectErrorUI iDialog = new ConnectErrorUI();
		iDialog.setExceptionText(anExceptionText);
		
		// The same title and the raw exception text also go to ConfigUtil.setDialogVisibility.
		iDialog.setTitle(EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_ERROR));
		ConfigUtil.setDialogVisibility(iDialog,
		        EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_ERROR), anExceptionText);
	}

	/**
	 * This is the exception text setter interface
	 * 
	 * @param anExcText
	 */
	private void setExceptionText(String anExcText)
	{
		// The text area gets the given text first; the empty-string branch below replaces it.
		myJExceptionTxtArea.setText(anExcText);
		// Null takes the else branch, as any non-empty text does, so both show the standard three
		// lines. Only the empty string "" takes this branch: the first and third lines are
		// blanked, and the middle line and the text area both show the not-installed message.
		if (null != anExcText && anExcText.equals(""))
		{
			myPlatyDescLbl.setText("");
			myPlatyDescLbl1.setText(EMResourceBundle.getMessage(ResourceBundleType.GCS_NOT_INSTALLED_CORRECTLY));
			myPlatyAlertTitleLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR));
			myJExceptionTxtArea.setText(EMResourceBundle.getMessage(ResourceBundleType.GCS_NOT_INSTALLED_CORRECTLY));
			
			myPlatyDescLbl2.setText("");
		}
		else
		{
			myPlatyDescLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.CANT_OPEN_CONNECTION));
	        myPlatyDescLbl1.setText(EMResourceBundle.getMessage(ResourceBundleType.CHECK_CONN_PARAMS));
	        myPlatyDescLbl2.setText(EMResourceBundle.getMessage(ResourceBundleType.CHECK_LINK));
	        myPlatyAlertTitleLbl.setText(EMResourceBundle.getMessage(ResourceBundleType.LOCALCONN_CONNECT_ERROR));
		}
	}

	/**
	 * This method handles the actions performed events
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent anEvent)
	{
		EMLogger.logMethodEntry();
		// Any command other than "Close" is treated as the Details toggle.
		final String iAction = anEvent.getActionCommand();
		if (iAction.equals("Close"))
		{
			EMLogger.logInfo("Exception Dialog closed");
			dispose();
		}
		else
		{
			if (myIsDetailsVisible)
			{
				// The pane's height is read while it is still attached and is subtracted from the
				// dialog height; for example 300 - 120 gives 180. The width is kept, and pack then
				// settles the final size from the preferred sizes.
				int dialogHeight = getHeight() - myJExceptionScrollPane.getHeight();
				int dialogWidth = getWidth();

				myPlatyMainPnl.remove(myJExceptionScrollPane);
				myIsDetailsVisible = false;
				this.setSize(new Dimension(dialogWidth, dialogHeight));
				pack();
				myPlatyDetailsBtn.setText("Show Details...");
			}

			else
			{
				myIsDetailsVisible = true;
				final GridBagConstraints gridBagConstraints3 = new GridBagConstraints();

				myPlatyDetailsBtn.setText("Hide Details...");
				gridBagConstraints3.gridx = 0;
				gridBagConstraints3.gridy = 2;
				gridBagConstraints3.weightx = 1.0D;
				gridBagConstraints3.weighty = 1D;
				gridBagConstraints3.fill = GridBagConstraints.BOTH;
				// Fixing the error panel's minimum size at its current size keeps the added pane,
				// which has weighty 1, from squeezing the messages when the layout is redone.
				myPlatyErrorMsgPnl.setMinimumSize(new Dimension(myPlatyErrorMsgPnl.getWidth(), myPlatyErrorMsgPnl
				        .getHeight()));
				myPlatyMainPnl.add(getExceptionScrollPane(), gridBagConstraints3);
				// The pane's preferred width matches the button panel, and its preferred height is
				// the whole current dialog height. With a dialog 150 pixels tall, pack grows it by
				// about 150 pixels for the details area.
				myJExceptionScrollPane.setPreferredSize(new Dimension(myPlatyBtnPnl.getWidth(), getHeight()));
				pack();
			}
		}
	}
}
