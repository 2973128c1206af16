/*
 * Builds the SCF preview dialog and its components, each created once on first request and cached
 * in a field. The dialog's content pane holds a main panel whose top row shows a title label and
 * the save, print and help buttons. When launched from the wizard, the centre shows two tabs: a
 * summary tree in a scroll pane and the browser. Otherwise the centre shows the browser alone. The
 * browser is created on the event dispatch thread and is refreshed whenever the dialog or the tab
 * pane is resized.
 */
package com.nokia.ebts.eem.commissioning.scfupload;

import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.embrowser.EMBrowser;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTabbedPane;
import com.nokia.ebts.eem.common.emcomponents.EMTree;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeSelectionModel;

/**
 * SCF Preview Implementation 
 *
 */

public class SCFPreviewUI implements Runnable {
	
	/**
	  * myPlatyBtnPnl will be having myPlatyBtnPnl btns print & help
	  */
	private EMPanel myPlatyBtnPnl = null;
	/**
	  * myjSCFPreviewDlg is used for creation Dialog Box
	  */
	private EMDialogEDT myjSCFPreviewDlg = null;
	/**
	  * SCFPrevTabbedPane is used as tabbed pane having summary and details 
	  */
	private EMTabbedPane myjSCFPrevTabbedPane = null;
	/**
	  * myjSCFSummaryTree is used as tree component to have summary tree of upload scf 
	  */
	private EMTree myjSCFSummaryTree = null;
	/**
	  * myjSCFSummScrollPane is the Scroll pane for myjSCFSummaryTree
	  */
	private EMScrollPane myjSCFSummScrollPane = null;
	
	/**
	  * PlatyHelpBtn is used as help btn
	  */
	private EMHelpButton myPlatyHelpBtn = null;
	
	/**
	  * PlatyPrintBtn is used as Print btn
	  */
	private EMButton myPlatyPrintBtn = null;
	
	/**
	  * PlatySaveBtn is used as Save btn in different image
	  */
	private EMButton myPlatySaveBtn = null;
	
	/**
	 * Read-only HTML text pane, created on first call to its getter and reused afterwards.
	 */
	private JTextPane mySCFDetailEditorPane = null;
	
	/**
	 * Main preview panel, built once by its getter; its centre content depends on
	 * isLaunchedFromWizard at the moment it is first built.
	 */
	private EMPanel myPlatySCFPrevPnl = null;
	
	/**
	 * isLaunchedFromWizard
	 */
	private boolean isLaunchedFromWizard = true;
	
	/**
	 * myBrowser
	 */
	private EMBrowser myBrowser = null;
	
	/** myControllerRefer
	 * 
	 */
	private SCFPreviewUIController myControllerRefer = null;

	/**
	 * Builds no components; every field stays null until a getter is called, and
	 * isLaunchedFromWizard keeps its default of true.
	 */
	public SCFPreviewUI()
	{
               
	}

	/**
	 * @param parentFrame
	 * @param myContRef
	 */
	public SCFPreviewUI(JFrame parentFrame, boolean isLaunchedFromWizard, SCFPreviewUIController myContRef) {
		// The controller and the wizard flag must be set before the dialog is built, because
		// building it reads both: the flag picks the centre component and the controller picks the
		// browser constructor.
		this.myControllerRefer  = myContRef;
		this.isLaunchedFromWizard = isLaunchedFromWizard;
		// Builds the whole component tree now; parentFrame must be non-null here because the
		// dialog is centred on its bounds.
		getMyjSCFPreviewDlg(parentFrame);
		// Assigns the same reference again; the value is unchanged.
		this.myControllerRefer = myContRef;
	}

	/**
	 * Makes the instance runnable, so showing the dialog can be handed to another thread or queue
	 * as a task.
	 */
	@Override
	public void run()
	{
		// Relies on the dialog already being cached by the three-argument constructor; with a null
		// frame, a first-time build would reach parentFrame.getBounds().
		getMyjSCFPreviewDlg(null).setVisible(true);
	}

	public EMDialogEDT getSCFDialog()
	{
		// Returns null until the dialog has been built.
		return myjSCFPreviewDlg;
	}
	/**
	 * This method initializes the preview dialog, centered on the parent frame
     * 
	 */

	EMDialogEDT getMyjSCFPreviewDlg(JFrame parentFrame) {

		// Only the first call builds the dialog; later calls return the cached one and ignore the
		// frame argument.
		if (myjSCFPreviewDlg == null) {
			myjSCFPreviewDlg = new EMDialog(parentFrame, CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_DIALOG_TITLE), true);
			myjSCFPreviewDlg.setContentPane(getMyjContentPane());
			myjSCFPreviewDlg.setResizable(false);
			myjSCFPreviewDlg.setSize(700, 650);
			// Centres the dialog on the parent. For example, parent bounds x=100, y=50, 1300x850
			// and a 700x650 dialog give x=100+(1300-700)/2=400 and y=50+(850-650)/2=150. A parent
			// smaller than the dialog gives a negative offset, so the dialog extends past its left
			// or top edge.
			Rectangle bounds = parentFrame.getBounds();
			Dimension size = myjSCFPreviewDlg.getSize();
			myjSCFPreviewDlg. setLocation (bounds.x + (bounds.width - size.width) / 2,
					bounds.y + (bounds.height - size.height) / 2);
			// On every resize event the browser is refreshed; getMyEMBrowser creates the browser
			// first if it does not yet exist.
			myjSCFPreviewDlg.addComponentListener(new ComponentAdapter() {
				public void componentResized(ComponentEvent e) {
					getMyEMBrowser().refreshBrowser();
				}
			});
		}
		return myjSCFPreviewDlg;
	}

	/**
	 * This method initializes the content pane
	 * 
	 */
	private EMPanel myjContentPane = null;
	private EMPanel getMyjContentPane() {
		// Matches the dialog's fixed 700x650 size and fills it with the main preview panel through
		// BorderLayout.CENTER.
		if (myjContentPane == null) {
			myjContentPane = EMPanel.getInstance();
			myjContentPane.setLayout(new BorderLayout());
			myjContentPane.setBackground(new Color(230, 230, 230));
			myjContentPane.setLocation(0, 0);
			myjContentPane.setSize(700, 650);
			myjContentPane.setPreferredSize(new Dimension(700, 650));
			myjContentPane.add(getmyPlatySCFPrevPnl(),BorderLayout.CENTER);

		}
		return myjContentPane;
	}
	
	/**
	 * This returns the main preview panel which consists of another three panels.
	 * 
	 * @return the myPlatySCFPrevPnl
	 */
	public EMPanel getmyPlatySCFPrevPnl() {
		// Layout is a top row in NORTH, with the label panel on the west and the button panel on
		// the east, plus one content component in CENTER.
		if (myPlatySCFPrevPnl == null) {
			myPlatySCFPrevPnl = EMPanel.getInstance();
			myPlatySCFPrevPnl.setLayout(new BorderLayout());
			myPlatySCFPrevPnl.setPreferredSize(new Dimension(615, 475));
			final EMLabel myPlatySCFPrevLbl = EMLabel.getInstance();
			myPlatySCFPrevLbl.setText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_LABEL));
			myPlatySCFPrevLbl.setName("COMM_SCF_PRV_LABEL");
			myPlatySCFPrevLbl.setFont(EpsilonTheme.getFontC());
			myPlatySCFPrevLbl.setForeground(new Color(0, 0, 102));
			myPlatySCFPrevLbl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatySCFPrevLbl.setPreferredSize(new Dimension(188, 25));
			myPlatySCFPrevPnl.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatySCFPrevPnl.setVisible(true);
			final EMPanel mySCFPrevLblPnl = EMPanel.getInstance();
			final EMPanel mySCFPrevBtnPnl = EMPanel.getInstance();
			final EMPanel mySCFPrevTopPnl = EMPanel.getInstance();
			// Buttons are added in this order, so they appear left to right as save, print, help.
			mySCFPrevBtnPnl.add(getMyPlatySaveBtn());
			mySCFPrevBtnPnl.add(getMyPlatyPrintBtn());
			mySCFPrevBtnPnl.add(getMyPlatyHelpBtn());
			mySCFPrevBtnPnl.setBackground(EpsilonTheme.getNewUserBackground());
			mySCFPrevLblPnl.setBackground(EpsilonTheme.getNewUserBackground());
			mySCFPrevTopPnl.setBackground(EpsilonTheme.getNewUserBackground());
			mySCFPrevTopPnl.setLayout(new BorderLayout());
			mySCFPrevTopPnl.add(mySCFPrevLblPnl, BorderLayout.WEST);
			mySCFPrevTopPnl.add(mySCFPrevBtnPnl, BorderLayout.EAST);
			mySCFPrevLblPnl.add(myPlatySCFPrevLbl);
			myPlatySCFPrevPnl.add(mySCFPrevTopPnl,BorderLayout.NORTH);
			// A wizard launch shows both the summary and the detail tabs; any other launch shows
			// only the browser content, with no summary tree.
			if(isLaunchedFromWizard){
				myPlatySCFPrevPnl.add(getMyjSCFPrevTabbedPane(),BorderLayout.CENTER);
			}else {
				myPlatySCFPrevPnl.add(getMyEMBrowser(),BorderLayout.CENTER);
			}
		}
		return myPlatySCFPrevPnl;
	}

	/**
	 * Creates the browser lazily, always on the event dispatch thread.
	 */
	private EMBrowser getMyEMBrowser() {
		// Creates the browser only once. Creation must run on the event dispatch thread: if this
		// call is already on it, the browser is built directly, because invokeAndWait cannot be
		// called from that thread.
		if (myBrowser == null){
			if(SwingUtilities.isEventDispatchThread()){
				getEMBrowserEDT();
			}else {
				Runnable runnable = new Runnable() {
					
					@Override
					public void run() {
						getEMBrowserEDT();
					}
				};
				
				try {
					// Blocks the caller until the browser is built on the event dispatch thread.
					// If the wait is interrupted or creation throws, the error is logged and
					// myBrowser may still be null when it is returned.
					SwingUtilities.invokeAndWait(runnable);
				} catch (InterruptedException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				} catch (InvocationTargetException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			}
			
		}
		return myBrowser;
	}
	/**
	 * Creates the browser, bound to the controller when one is set.
	 */
	private void getEMBrowserEDT() {
		// With a controller, the browser is built bound to it with false as the second argument;
		// without one, the no-argument constructor is used.
		if(null != myControllerRefer){
			myBrowser = new EMBrowser(myControllerRefer, false);
		}else {
			myBrowser = new EMBrowser();
		}
	}
	
	public EMBrowser getEMBrowser() {
		// Public access point that still goes through lazy, thread-aware creation.
		return getMyEMBrowser();
	}
	/**
	 * This method initializes SCFPrevTabbedPane
	 * 
	 */
	EMTabbedPane getMyjSCFPrevTabbedPane() {

		// Tab order is fixed: index 0 is the summary scroll pane and index 1 is the browser.
		if (myjSCFPrevTabbedPane == null) {
			myjSCFPrevTabbedPane = EMTabbedPane.getInstance();
			myjSCFPrevTabbedPane.setFont(EpsilonTheme.getFontA());
			myjSCFPrevTabbedPane.setPreferredSize(new Dimension(734, 355));
			myjSCFPrevTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_SUMMARY_TAB_LABEL),
					null, getMyjSCFSummScrollPane(), null);
			myjSCFPrevTabbedPane.addTab(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_DETAIL_TAB_LABEL),
					null, getMyEMBrowser(), null);
		}
		// Refreshes the browser whenever the tab pane is resized. This registration sits outside
		// the creation block, so it runs on every call to this getter.
		myjSCFPrevTabbedPane.addComponentListener(new ComponentAdapter() {
			public void componentResized(ComponentEvent e) {
				getMyEMBrowser().refreshBrowser();
			}
		});
		return myjSCFPrevTabbedPane;
	}
	/**
	 * This method initializes myjSCFSummaryTree
	 * 
	 */
	public EMTree getMyjSCFSummaryTree() {

		// The root node is hidden, so only its children appear as top-level rows. Selection is
		// limited to one node, and a single click expands or collapses a node.
		if (myjSCFSummaryTree == null) {
			DefaultMutableTreeNode top = new DefaultMutableTreeNode(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_TREE_TOP_NODE));
			myjSCFSummaryTree = EMTree.getInstance(top);
			myjSCFSummaryTree.setRootVisible(false);
			myjSCFSummaryTree.getSelectionModel().setSelectionMode(
					TreeSelectionModel.SINGLE_TREE_SELECTION);
			myjSCFSummaryTree.setToggleClickCount(1);

			// The collapse image is shown on expanded nodes and the expand image on collapsed
			// ones; leaves get no icon.
			EMImageIcon openIcon = EDTUtil.getEMImageIcon(ImagesPath.COLLAPSE_IMG);
			EMImageIcon closedIcon = EDTUtil.getEMImageIcon(ImagesPath.EXPAND_IMG);
			DefaultTreeCellRenderer renderer = new DefaultTreeCellRenderer();
			renderer.setOpenIcon(openIcon);
			renderer.setClosedIcon(closedIcon);
			renderer.setLeafIcon(null);
			myjSCFSummaryTree.setBackground(java.awt.Color.white);
			myjSCFSummaryTree.setForeground(new Color(0, 0, 255));
			myjSCFSummaryTree.setFont(EpsilonTheme.getFontA());
			myjSCFSummaryTree.setOpaque(true);
			myjSCFSummaryTree.setCellRenderer(renderer);
			myjSCFSummaryTree.setEnabled(true);
		}
		return myjSCFSummaryTree;
	}
	/**
	 * This method initializes jSCFSummScrollPane
	 * 
	 */
	private EMScrollPane getMyjSCFSummScrollPane() {
		if (myjSCFSummScrollPane == null) {
			myjSCFSummScrollPane = EMScrollPane.getInstance();
			// The tree is the scroll pane's viewport, so it scrolls when it grows past 734x355.
			myjSCFSummScrollPane.setViewportView(getMyjSCFSummaryTree());
			myjSCFSummScrollPane.setFont(EpsilonTheme.getFontA());
			myjSCFSummScrollPane.setForeground(new Color(0, 0, 102));
			myjSCFSummScrollPane.setBackground(new Color(230, 230, 230));
			myjSCFSummScrollPane.setPreferredSize(new Dimension(734, 355));
		}
		return myjSCFSummScrollPane;
	}

	/**
	 * This method initializes PlatyHelpBtn
	 * 
	 * @return the EMHelpButton
	 */
	EMHelpButton getMyPlatyHelpBtn() {
		// Square 24x24 button; its tooltip comes from the resource bundle.
		if (myPlatyHelpBtn == null) {
			myPlatyHelpBtn = EMHelpButton.getInstance();
			myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
			myPlatyHelpBtn.setToolTipText(CommissioningUtil.getFromResourceBundle(ResourceBundleType.COMM_SCF_PRV_HELP_LBL));
		}
		return myPlatyHelpBtn;
	}
	
	/**
	 * @return the PlatyPrintBtn
	 */
	EMButton getMyPlatyPrintBtn() {
		// Borderless, non-opaque 24x24 icon button with separate pressed and rollover images; the
		// tooltip describes printing the summary.
		if (myPlatyPrintBtn == null) {
			myPlatyPrintBtn = EMButton.getInstance();
			myPlatyPrintBtn.setPreferredSize(new Dimension(24, 24));
			myPlatyPrintBtn.setName("SCFpreview_PlatyPrintButton");
			myPlatyPrintBtn.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			myPlatyPrintBtn.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
			myPlatyPrintBtn.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
			myPlatyPrintBtn.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
			myPlatyPrintBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatyPrintBtn.setToolTipText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_PRINT_SUMMARY_TOOLTIP));
			myPlatyPrintBtn.setOpaque(false);
		}
		return myPlatyPrintBtn;

	}

	/**
	 * @return the SaveBtn
	 */
	EMButton getMyPlatySaveBtn() {
		// Built like the print button but uses the theme's empty border and the save images.
		if (myPlatySaveBtn == null) {
			myPlatySaveBtn = EMButton.getInstance();
			myPlatySaveBtn.setBackground(EpsilonTheme.getNewUserBackground());
			myPlatySaveBtn.setName("SCFpreview_PlatySaveButton");
			myPlatySaveBtn.setBorder(EpsilonTheme.getEmptyBorder());
			myPlatySaveBtn.setIcon(new EMImageIcon(ImagesPath.SAVE_ENABLED20_IMG));
			myPlatySaveBtn.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
			myPlatySaveBtn.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
			myPlatySaveBtn.setToolTipText(CommissioningUtil
					.getFromResourceBundle(ResourceBundleType.COMM_SCF_PREV_SAVE_TOOLTIP));
			myPlatySaveBtn.setPreferredSize(new Dimension(24, 24));
			myPlatySaveBtn.setOpaque(false);
		}
		return myPlatySaveBtn;
	}
	
	public JTextPane getMySCFDetailEditorPane() {
		// Sets the HTML content type and then an explicit HTMLEditorKit. The pane is not editable,
		// so it only displays content set in code; its preferred size is 714x315.
		if(mySCFDetailEditorPane == null) {
			mySCFDetailEditorPane = new JTextPane();
			mySCFDetailEditorPane.setContentType("text/html"); 
			HTMLEditorKit ed = new HTMLEditorKit(); 
			mySCFDetailEditorPane.setEditorKit(ed); 
			mySCFDetailEditorPane.setEditable(false);
			mySCFDetailEditorPane.setBackground(Color.WHITE);
			mySCFDetailEditorPane.setPreferredSize(new Dimension(714,315));
		}
		return mySCFDetailEditorPane;
	}
}
