/*
 * Builds and shows a modal dialog that frames a report browser panel supplied by the caller, with
 * a top strip holding a label and save, print and help buttons. The constructor only stores the
 * owner and the panel. initialize() must run before run(): it builds the content pane lazily
 * through the getters, fixes the size at 700 by 650 and centres the dialog. run() only makes the
 * dialog visible, so it can be handed to a thread or an event queue as a Runnable. Once
 * setHtmlFilePath() has supplied a path, every resize reloads that path in the browser panel.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import javax.swing.JFrame;

public class CommissioningReportUI extends EMDialog implements Runnable {
	
	private static final long serialVersionUID = 1L;
	/**
	 * Each component field stays null until its getter first builds it, and the getter returns
	 * that same instance afterwards, so each part is built and laid out only once.
	 */
	private EMPanel jContentPane = null;
	private EMPanel myPlatyTopPnl = null;
	private EMLabel myPlatyReportLbl = null;
	private EMHelpButton myPlatyHelpBtn = null;
	private EMPanel myPlatySavePrintPnl = null;

	private EMButton myPlatySaveBtn = null;
	private EMButton myPlatyPrintBtn = null;
	private JFrame myJFrmParent = null;
	private EMPanel myBrowserPanel = null;
	/**
	 * Path of the generated report. It stays null until setHtmlFilePath() is called, and while it
	 * is null a resize reloads nothing.
	 */
	private String htmlFilePath = null;

	/**
	 * The final true makes the dialog modal, and the title is read from the resource bundle.
	 */
	public CommissioningReportUI(JFrame theOwner, EMPanel browserPanel) {
		super(theOwner, CommissioningUtil
				.getFromResourceBundle(ResourceBundleType.COMM_REPORT_DIALOG_TITLE),
				true);
		EMLogger.logMethodEntry();
		myJFrmParent = theOwner;

		myBrowserPanel = browserPanel;
		EMLogger.logMethodExit();

	}

	public void initialize() {
		EMLogger.logMethodEntry();
		this.setSize(700, 650);
		this.setContentPane(getJContentPane());
		this.setResizable(false);

		// Centres on the frame returned by Popup.getOwner(), not on the owner passed to the
		// constructor. For example, bounds (100, 50, 1300, 850) give a location of 100 + 600/2 =
		// 400 and 50 + 200/2 = 150. A frame smaller than the dialog gives negative offsets, so the
		// dialog extends past the frame's left and top edges.
		JFrame parentFrame = Popup.getOwner();
		Rectangle bounds = parentFrame.getBounds();
		Dimension size = getSize();

		setLocation(bounds.x + (bounds.width - size.width) / 2, bounds.y
				+ (bounds.height - size.height) / 2);
		addComponentAdapter();
		EMLogger.logMethodExit();
	}

private void addComponentAdapter() {
		addComponentListener(new ComponentAdapter(){
			
			// Reload the report so the browser lays it out again
			@Override
			public void componentResized(ComponentEvent e) {
				// The cast requires the constructor's panel to be an EMBrowser. When the
				// constructor got null, getEMReportPanel() substitutes a plain EMPanel, so no path
				// may be set in that case.
				if(htmlFilePath != null)
				{
					((EMBrowser)myBrowserPanel).loadURL(htmlFilePath);
				}	
			}	
		});

}

	private EMPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = EMPanel.getInstance();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.setPreferredSize(new Dimension(700, 650));

			// The top strip goes NORTH and the browser panel takes the CENTER, filling whatever
			// height of the 700 by 650 pane the strip leaves.
			jContentPane.add(getMyPlatyTopPnl(), BorderLayout.NORTH);
			jContentPane.add(getEMReportPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private EMPanel getMyPlatyTopPnl() {
		if (myPlatyTopPnl == null) {
			myPlatyTopPnl = EMPanel.getInstance();
			myPlatyTopPnl.setLayout(new BorderLayout());
			myPlatyTopPnl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyReportLbl = EMLabel.getInstance();
			myPlatyReportLbl.setFont(EpsilonTheme.getFontA());
			myPlatyReportLbl.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyReportLbl.setForeground(new Color(0, 0, 102));
			myPlatyReportLbl.setPreferredSize(new Dimension(192, 20));
			myPlatyReportLbl.setMinimumSize(new Dimension(192, 20));
			myPlatyReportLbl.setMaximumSize(new Dimension(192, 20));
			EMPanel myReportLblPnl=EMPanel.getInstance();
			myReportLblPnl.setBackground(EpsilonTheme.getNewSecondary3());
			myReportLblPnl.add(myPlatyReportLbl);

			// The label sits on the left of the strip, inside its own panel so that it shares the
			// strip's background, and the button bar sits on the right.
			myPlatyTopPnl.add(myReportLblPnl, BorderLayout.WEST);
			myPlatyTopPnl.add(getMyPlatySavePrintPnl(), BorderLayout.EAST);
		}
		return myPlatyTopPnl;
	}

	private EMPanel getEMReportPanel() {
		// This branch runs only when the constructor received null. The fallback is an empty 615
		// by 475 panel with no browser behind it.
		if (myBrowserPanel == null) {
			myBrowserPanel = EMPanel.getInstance();
			myBrowserPanel.setPreferredSize(new Dimension(615, 475));
		}
		return myBrowserPanel;
	}

	public EMHelpButton getMyPlatyHelpBtn() {
		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setToolTipText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_REPORT_HELP_TIP));
			myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
		}
		return myPlatyHelpBtn;
	}

	private EMPanel getMyPlatySavePrintPnl() {
		if (myPlatySavePrintPnl == null) {
			myPlatySavePrintPnl = EMPanel.getInstance();
			myPlatySavePrintPnl.setLayout(new GridBagLayout());
			myPlatySavePrintPnl.setBackground(EpsilonTheme.getNewSecondary3());

			// All three buttons share row 0, in columns 0, 1 and 2. Only the help button has an
			// inset, 4 pixels on its right, which keeps it off the dialog edge.
			GridBagConstraints saveBtnConstraints = new GridBagConstraints();
			saveBtnConstraints.gridx = 0;
			saveBtnConstraints.gridy = 0;
			saveBtnConstraints.insets = new Insets(0, 0, 0, 0);
			saveBtnConstraints.anchor = GridBagConstraints.CENTER;

			GridBagConstraints printBtnConstraints = new GridBagConstraints();
			printBtnConstraints.gridx = 1;
			printBtnConstraints.gridy = 0;
			printBtnConstraints.insets = new Insets(0, 0, 0, 0);
			printBtnConstraints.anchor = GridBagConstraints.WEST;

			GridBagConstraints helpBtnConstraints = new GridBagConstraints();
			helpBtnConstraints.gridx = 2;
			helpBtnConstraints.gridy = 0;
			helpBtnConstraints.insets = new Insets(0, 0, 0, 4);
			helpBtnConstraints.anchor = GridBagConstraints.EAST;

			myPlatySavePrintPnl.add(getMyPlatySaveBtn(), saveBtnConstraints);
			myPlatySavePrintPnl.add(getMyPlatyPrintBtn(), printBtnConstraints);
			myPlatySavePrintPnl.add(getMyPlatyHelpBtn(), helpBtnConstraints);
		}
		return myPlatySavePrintPnl;
	}

	public EMButton getMyPlatySaveBtn() {
		// Built once with themed background, icons for the normal, pressed and rollover states,
		// and a 24 by 24 size. No border, focus ring or opaque background is painted, so only the
		// icon shows.
		if (myPlatySaveBtn == null) {
			myPlatySaveBtn = EMButton.getInstance();
			myPlatySaveBtn.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatySaveBtn.setIcon(new EMImageIcon(
					ImagesPath.SAVE_ENABLED20_IMG));
			myPlatySaveBtn.setPressedIcon(new EMImageIcon(
					ImagesPath.SAVE_PRESSED));
			myPlatySaveBtn.setRolloverIcon(new EMImageIcon(
					ImagesPath.SAVE_ROLLOVER));
			myPlatySaveBtn.setName("CommissioningReport_myPlatySaveBtn");
			myPlatySaveBtn.setToolTipText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_REPORT_SAVE_TIP));
			myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
			myPlatySaveBtn.setBorderPainted(false);
			myPlatySaveBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			myPlatySaveBtn.setFocusPainted(false);
			myPlatySaveBtn.setOpaque(false);

		}
		return myPlatySaveBtn;
	}

	public EMButton getMyPlatyPrintBtn() {
		// Built like the save button, but at 20 by 20, with no component name and with the focus
		// ring left as it is.
		if (myPlatyPrintBtn == null) {
			myPlatyPrintBtn = EMButton.getInstance();
			myPlatyPrintBtn.setBackground(EpsilonTheme.getNewSecondary3());
			myPlatyPrintBtn.setIcon(new EMImageIcon(
					ImagesPath.PRINT_ENABLED));
			myPlatyPrintBtn.setPressedIcon(new EMImageIcon(
					ImagesPath.PRINT_PRESSED));
			myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(
					ImagesPath.PRINT_ROLLOVER));
			myPlatyPrintBtn
					.setToolTipText(CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.COMM_REPORT_PRINT_TIP));
			myPlatyPrintBtn.setPreferredSize(new Dimension(20, 20));
			myPlatyPrintBtn.setBorderPainted(false);
			myPlatyPrintBtn.setBorderPainted(false);
			myPlatyPrintBtn.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			myPlatyPrintBtn.setOpaque(false);

		}
		return myPlatyPrintBtn;
	}

	@Override
	public void run() {
		// The dialog is modal, so setVisible(true) does not return until the dialog is closed, and
		// the exit log is written only then.
		EMLogger.logMethodEntry();
		setVisible(true);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Only stores the path for the resize listener. Nothing is loaded here.
	 */
	public void setHtmlFilePath(String htmlPath) {
		htmlFilePath = htmlPath;
	}

}
