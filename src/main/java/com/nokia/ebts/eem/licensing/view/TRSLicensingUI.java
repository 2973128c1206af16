/*
 * Builds and shows a non-modal dialog that lists licence information as rows of name and value
 * labels in three stacked sections: known, unknown and discarded. initializeUI creates the label
 * lists up front, starting with at least 24 known pairs. The panels are assembled lazily:
 * getLicDialog builds the content pane, and the content pane's scroll pane schedules
 * getDetailsPanelformain on the event dispatch thread through the builder. Callers fill the labels
 * through the index getters, grow or trim the lists with the add and resize methods, and then call
 * changePanelsHeight to rebuild the three section panels and recompute their heights. Message
 * lookup, dialog creation and deferred execution go through a LicenceGUIBuilder, which the
 * constructors accept so it can be replaced.
 */
package com.nokia.ebts.eem.licensing.view;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMRowAlignLayout;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.util.LicensingConstants.LicenceInfoType;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;

/**
 * The class TRSLicensingUI shows the known, unknown and discarded licence information as name/value label pairs.
 */
public class TRSLicensingUI extends EMDialogEDT {

  /**
   * serialVersionUID attribute.
   */
  private static final long serialVersionUID = 1L;

  /**
   * myLicDlg.
   */
  private EMDialogEDT myLicDlg;

  /**
   * myPlatyLicContentPane.
   */
  private EMPanel myPlatyLicContentPane;

  /**
   * myPlatyBottomPanel.
   */
  private EMPanel myPlatyBottomPanel;

  /**
   * myPlatyTopPanel.
   */
  private EMPanel myPlatyTopPanel;

  /**
   * myPlatyRefreshButton.
   */
  private EMButton myPlatyRefreshButton;

  /**
   * myPlatyCloseButton.
   */
  private EMButton myPlatyCloseButton;

  /**
   * myPlatyLicencesLabel.
   */
  public EMLabel myPlatyLicencesLabel;

  /**
   * myPlatyPrintButton.
   */
  private EMButton myPlatyPrintButton;

  /**
   * myPlatySaveButton.
   */
  private EMButton myPlatySaveButton;

  /**
   * myPlatyHelpButton.
   */
  private EMHelpButton myPlatyHelpButton;

  /**
   * EMScrollPane_2.
   */
  private EMScrollPane EMScrollPane_2;

  /**
   * myPlatyKnownLicencePanel.
   */
  private EMPanel myPlatyKnownLicencePanel;

  /**
   * myPlatyDefaultLicLabel.
   */
  public EMLabel myPlatyDefaultLicLabel;

  /**
   * myPlatyUnknownLicencePanel.
   */
  private EMPanel myPlatyUnknownLicencePanel;

  /**
   * myPlatyMainPanel.
   */
  private EMPanel myPlatyMainPanel;

  /**
   * myPlatyDiscardedLicPanel.
   */
  private EMPanel myPlatyDiscardedLicPanel;

  /*
   * Reference to the instance on Builder class which responsible for building the UI components of class.
   */
  private LicenceGUIBuilder myBuilder;

  /**
   * myName.
   */
  private ArrayList<EMLabel> myName;

  /**
   * myValue.
   */
  private ArrayList<EMLabel> myValue;

  /**
   * Minimum number of message elements.
   */
  private static final int MINIMUM_KNOWN_LABELS = 24;

  /**
   * Minimum number of message elements.
   */
  private static final int MINIMUM_UNKNOWN_LABELS = 0;

  /**
   * Minimum number of message elements.
   */
  private static final int MINIMUM_DISCARDED_LABELS = 0;

  /**
   * myValueUnknown.
   */
  private ArrayList<EMLabel> myValueUnknown;

  /**
   * myValuediscarded.
   */
  private ArrayList<EMLabel> myValuediscarded;

  /**
   * myNameUnknown.
   */
  private ArrayList<EMLabel> myNameUnknown;

  /**
   * myNameDiscarded.
   */
  private ArrayList<EMLabel> myNameDiscarded;

  /**
   * Heading label of the unknown licences panel.
   */
  public EMLabel myUnknownlbl;

  /**
   * Heading label of the discarded licences panel.
   */
  public EMLabel myDislbl;

  /**
   * Label shown when no licence information has been received.
   */
  public EMLabel myPlatyNoLicRecInd;

  /**
   * Row Height.
   */
  private static final int ROW_HEIGHT = 21;

  /**
   * Instantiates a new Licensing Information UI.
   */
  public TRSLicensingUI() {
    // The default builder is the inner class itself, so messages come from the resource bundle and
    // deferred work goes to SwingUtilities.
    myBuilder = new LicenceGUIBuilder();
    // Passing the minimums gives 24 known name/value pairs and empty unknown and discarded lists,
    // because initializeUI never creates fewer pairs than the minimum for each type.
    initializeUI(MINIMUM_KNOWN_LABELS, MINIMUM_UNKNOWN_LABELS, MINIMUM_DISCARDED_LABELS);
    // Shows the dialog at once, which builds it on first use; the other constructors leave this
    // step to the caller.
    initialize();
  }

  /**
   * Creates the name and value labels for each licence list.
   */
  private void initializeUI(int numKnown, int numUnknown, int numDis) {
    // Each list type keeps a name list and a value list of equal length, so index i of both lists
    // forms one row; every later add or resize acts on both lists of a type.
    myName = new ArrayList<EMLabel>();
    myValue = new ArrayList<EMLabel>();

    // Name - Value Pair for Known Licensing.
    int count;
    int loopCount;
    // Takes the larger of the request and the minimum: numKnown 10 gives 24 pairs and numKnown 30
    // gives 30. A negative count also falls back to the minimum.
    if (MINIMUM_KNOWN_LABELS >= numKnown) {
      count = MINIMUM_KNOWN_LABELS;
    } else {
      count = numKnown;
    }

    for (loopCount = 0; loopCount < count; loopCount++) {
      myName.add(getPlatyPusLbl());
      myValue.add(getPlatyPusLbl());
    }

    myNameUnknown = new ArrayList<EMLabel>();
    myValueUnknown = new ArrayList<EMLabel>();

    // Name - Value Pair for Unknown Licensing.
    if (MINIMUM_UNKNOWN_LABELS >= numUnknown) {
      count = MINIMUM_UNKNOWN_LABELS;
    } else {
      count = numUnknown;
    }

    for (loopCount = 0; loopCount < count; loopCount++) {
      myNameUnknown.add(getPlatyPusLbl());
      myValueUnknown.add(getPlatyPusLbl());
    }

    myNameDiscarded = new ArrayList<EMLabel>();
    myValuediscarded = new ArrayList<EMLabel>();

    // Name - Value Pair for Discarded Licensing.
    if (MINIMUM_DISCARDED_LABELS >= numDis) {
      count = MINIMUM_DISCARDED_LABELS;
    } else {
      count = numDis;
    }

    for (loopCount = 0; loopCount < count; loopCount++) {
      myNameDiscarded.add(getPlatyPusLbl());
      myValuediscarded.add(getPlatyPusLbl());
    }
  }

  /**
   * Instantiates a new TRS Licensing Information View.
   */
  public TRSLicensingUI(int numKnown, int numUnknown, int numDis, LicenceGUIBuilder inBuilder) {
    // Creates the labels but does not show the dialog; the caller must call initialize or
    // getLicDialog to build and display it.
    myBuilder = inBuilder;
    initializeUI(numKnown, numUnknown, numDis);
  }

  /**
   * TRS Licensing Information view initialization method.
   * 
   * @param builderInstance Instance that should be used for building the TRS Licensing Information view
   */
  public TRSLicensingUI(LicenceGUIBuilder builderInstance) {
    EMLogger.logMethodEntry();
    // Only the builder is stored: initializeUI is not called, so the label lists stay null and the
    // list getters, panel builders and resize methods cannot be used on an object made this way.
    myBuilder = builderInstance;
    EMLogger.logMethodExit();
  }

  /**
   * Method to initialize.
   */
  public void initialize() {
    // getLicDialog builds the dialog on the first call and returns the same one afterwards, so
    // repeated calls only show it again.
    this.getLicDialog().setVisible(true);
  }

  /**
   * Method to initialize Licensing Information dialog.
   */
  public EMDialogEDT getLicDialog() {

    // The dialog is built once; later calls return the cached instance with whatever state its
    // panels have reached.
    if (myLicDlg == null) {
      JFrame frm = null;
      // If the main controller cannot be looked up, the error is logged and frm stays null, so the
      // dialog is created with no parent frame rather than failing.
      try {
        // get the reference of parent
        GUIServicesInterface appIf =
            (GUIServicesInterface) ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        frm = appIf.getEMUIReference();
      } catch (EMException elog) {
        EMLogger.logError("Unable to get EMMainController Reference: " + elog.getMessage(), elog);
      }

      myLicDlg = EMDialogEDT.getInstance();
      // The false argument makes the dialog non-modal, so the main window stays usable while it is
      // open.
      myLicDlg = myBuilder.getEMDialog(frm, myBuilder.getMessage(ResourceBundleType.TRS_LICENSING), false);
      // The width is pinned at 602 for the minimum, maximum and preferred sizes, while the height
      // may range from 273 to 600 and starts at 600.
      myLicDlg.setMinimumSize(new Dimension(602, 273));
      myLicDlg.setMaximumSize(new Dimension(602, 600));
      myLicDlg.setPreferredSize(new Dimension(602, 600));
      myLicDlg.setSize(new Dimension(602, 600));
      myLicDlg.setTitle(myBuilder.getMessage(ResourceBundleType.TRS_LICENSING));
      // Window locations are in screen coordinates, so the dialog opens at 100, 80 from the
      // screen's top-left corner whatever the parent's position.
      myLicDlg.setLocation(100, 80);
      // Building the content pane also schedules the details panel on the event queue, so the
      // licence rows are attached slightly after the dialog is set up.
      myLicDlg.setContentPane(getLicContentPane());
    }

    return myLicDlg;
  }

  /**
   * This method returns the LicContentPane
   */
  private EMPanel getLicContentPane() {
    // Built once; the south, north and centre regions hold the button bar, the heading row and the
    // scrolling list of licence rows.
    if (myPlatyLicContentPane == null) {
      myPlatyLicContentPane = EMPanel.getInstance();
      myPlatyLicContentPane.setLayout(new BorderLayout());
      myPlatyLicContentPane.setMinimumSize(new Dimension(602, 273));
      myPlatyLicContentPane.setPreferredSize(new Dimension(602, 273));
      myPlatyLicContentPane.add(this.getBottomPanel(), BorderLayout.SOUTH);
      myPlatyLicContentPane.add(this.getTopPanel(), BorderLayout.NORTH);
      myPlatyLicContentPane.add(this.getEMScrollPane(), BorderLayout.CENTER);
    }
    return myPlatyLicContentPane;
  }

  /**
   * This method initializes the bottomPanel containing buttons
   *
   */
  private EMPanel getBottomPanel() {
    EMLogger.logMethodEntry();
    if (myPlatyBottomPanel == null) {
      myPlatyBottomPanel = EMPanel.getInstance();
      // The buttons are arranged by EMRowAlignLayout with a horizontal margin of 18.
      EMRowAlignLayout myRowAlignLayout = new EMRowAlignLayout();
      myRowAlignLayout.setHMargin(18);
      myPlatyBottomPanel.setLayout(myRowAlignLayout);
      myPlatyBottomPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
      myPlatyBottomPanel.add(getCloseButton(), BorderLayout.EAST);
      myPlatyBottomPanel.add(getHelpButton(), BorderLayout.WEST);
    }
    EMLogger.logMethodExit();
    return myPlatyBottomPanel;
  }

  /**
   * This method initializes top Panel containing print and save buttons
   */
  private EMPanel getTopPanel() {
    if (myPlatyTopPanel == null) {
      GridBagConstraints printConstraints = new GridBagConstraints();

      // The top panel is one GridBag row: the heading in column 0 takes the spare width through
      // its weightx of 5, then save sits in column 1 and print in column 2, each with 5 pixels of
      // right inset.
      printConstraints.gridx = 2;

      printConstraints.insets = new Insets(0, 0, 0, 5);
      printConstraints.gridy = 0;

      GridBagConstraints saveConstraints = new GridBagConstraints();

      saveConstraints.gridx = 1;

      saveConstraints.insets = new Insets(0, 0, 0, 5);
      saveConstraints.gridy = 0;

      GridBagConstraints labelConstraints = new GridBagConstraints();
      labelConstraints.anchor = GridBagConstraints.WEST;
      labelConstraints.fill = GridBagConstraints.WEST;
      labelConstraints.ipadx = 0;
      labelConstraints.ipady = 0;
      labelConstraints.gridx = 0;
      labelConstraints.gridy = 0;
      labelConstraints.weightx = 5;

      labelConstraints.insets = new Insets(0, 5, 0, 0);
      labelConstraints.weighty = 5;
      // Style 1 in java.awt.Font is BOLD, so the heading is bold 12-point Dialog text.
      myPlatyLicencesLabel = EMLabel.getInstance();
      myPlatyLicencesLabel.setText(myBuilder.getMessage(ResourceBundleType.TRS_LICENSES));
      myPlatyLicencesLabel.setForeground(new java.awt.Color(51, 51, 119));
      myPlatyLicencesLabel.setFont(new java.awt.Font("Dialog", 1, 12));

      // Shares cell (0,0) and its constraints with the heading, so the two are drawn in the same
      // place; this indicator starts hidden.
      myPlatyNoLicRecInd = EMLabel.getInstance();
      myPlatyNoLicRecInd.setText(myBuilder.getMessage(ResourceBundleType.NO_LIC_INFO_RCVD));
      myPlatyNoLicRecInd.setForeground(new java.awt.Color(51, 51, 119));
      myPlatyNoLicRecInd.setFont(new java.awt.Font("Dialog", 1, 12));
      myPlatyNoLicRecInd.setVisible(false);

      GridBagConstraints defaultLicConstraints = new GridBagConstraints();
      defaultLicConstraints.anchor = GridBagConstraints.WEST;
      defaultLicConstraints.fill = GridBagConstraints.WEST;
      defaultLicConstraints.ipadx = 0;
      defaultLicConstraints.ipady = 0;
      defaultLicConstraints.gridx = 0;
      defaultLicConstraints.gridy = 0;
      defaultLicConstraints.weightx = 5;

      // Also placed in cell (0,0), but the top inset of 33 pixels pushes this notice down from the
      // top of the shared cell.
      defaultLicConstraints.insets = new Insets(33, 5, 0, 0);
      defaultLicConstraints.weighty = 5;
      myPlatyDefaultLicLabel = EMLabel.getInstance();
      myPlatyDefaultLicLabel.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
      myPlatyDefaultLicLabel.setFont(EpsilonTheme.getFontA());
      myPlatyDefaultLicLabel.setForeground(EpsilonTheme.getSystemText());
      myPlatyDefaultLicLabel.setText(myBuilder.getMessage(ResourceBundleType.DEFAULT_LICENSES));
      myPlatyDefaultLicLabel.setEnabled(true);
      myPlatyDefaultLicLabel.setVisible(false);
      // Style 0 is Font.PLAIN; this call replaces the theme font A set earlier on the same label.
      myPlatyDefaultLicLabel.setFont(new java.awt.Font("Dialog", 0, 12));

      myPlatyTopPanel = EMPanel.getInstance();
      // The height is fixed at 50 while the width can shrink to 362.
      myPlatyTopPanel.setMinimumSize(new Dimension(362, 50));
      myPlatyTopPanel.setMaximumSize(new Dimension(602, 50));
      myPlatyTopPanel.setPreferredSize(new Dimension(602, 50));
      myPlatyTopPanel.setLayout(new GridBagLayout());
      myPlatyTopPanel.setVisible(true);
      myPlatyTopPanel.setFont(new java.awt.Font("Dialog", 0, 12));
      // GridBagLayout copies the constraints on add, so reusing one object for both labels puts
      // them in the same cell without linking them.
      myPlatyTopPanel.add(myPlatyLicencesLabel, labelConstraints);
      myPlatyTopPanel.add(myPlatyNoLicRecInd, labelConstraints);
      myPlatyTopPanel.add(this.getSaveButton(), saveConstraints);
      myPlatyTopPanel.add(this.getPrintButton(), printConstraints);
      myPlatyTopPanel.add(myPlatyDefaultLicLabel, defaultLicConstraints);
    }
    return myPlatyTopPanel;
  }

  /**
   * This method initializes fetch button
   */
  public EMButton getRefreshButton() {
    // Created once with a fixed size of 100 by 23, enabled but hidden at start.
    if (myPlatyRefreshButton == null) {
      myPlatyRefreshButton = EMButton.getInstance();
      myPlatyRefreshButton.setForeground(java.awt.Color.black);
      myPlatyRefreshButton.setMinimumSize(new Dimension(100, 23));
      myPlatyRefreshButton.setMaximumSize(new Dimension(100, 23));
      myPlatyRefreshButton.setIcon(new EMImageIcon(ImagesPath.FETCH_IMG));
      myPlatyRefreshButton.setText(myBuilder.getMessage(ResourceBundleType.REFRESH));
      myPlatyRefreshButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.REFRESH_LICENSING_INFO));
      myPlatyRefreshButton.setFont(new java.awt.Font("Dialog", 0, 12));
      myPlatyRefreshButton.setPreferredSize(new Dimension(100, 23));
      myPlatyRefreshButton.setEnabled(true);
      myPlatyRefreshButton.setVisible(false);
    }
    return myPlatyRefreshButton;
  }

  /**
   * This method initializes close button
   */
  public EMButton getCloseButton() {
    // Only the text and tooltip are set; no listener is attached here, and callers obtain the
    // button through this public getter.
    if (myPlatyCloseButton == null) {
      myPlatyCloseButton = EMButton.getInstance();
      myPlatyCloseButton.setText(myBuilder.getMessage(ResourceBundleType.CLOSE));
      myPlatyCloseButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.CLOSE_LICNESING_DIALOG));
    }
    return myPlatyCloseButton;
  }

  /**
   * This method initializes PrintButton
   */
  public EMButton getPrintButton() {
    // Icon-only button of 20 by 20 with no painted border and a transparent background, with
    // separate icons for the pressed and rollover states.
    if (myPlatyPrintButton == null) {
      myPlatyPrintButton = EMButton.getInstance();
      myPlatyPrintButton.setMaximumSize(new Dimension(20, 20));
      myPlatyPrintButton.setMinimumSize(new Dimension(20, 20));
      myPlatyPrintButton.setPreferredSize(new Dimension(20, 20));
      myPlatyPrintButton.setPressedIcon(new EMImageIcon(ImagesPath.PRINT_PRESSED));
      myPlatyPrintButton.setRolloverIcon(new EMImageIcon(ImagesPath.PRINT_ROLLOVER));
      myPlatyPrintButton.setIcon(new EMImageIcon(ImagesPath.PRINT_ENABLED));
      myPlatyPrintButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.PROPUI_PRINT_TIP));
      myPlatyPrintButton.setBorderPainted(false);
      myPlatyPrintButton.setOpaque(false);
    }
    return myPlatyPrintButton;
  }

  /**
   * This method initializes SaveButton
   */
  public EMButton getSaveButton() {
    if (myPlatySaveButton == null) {
      myPlatySaveButton = EMButton.getInstance();
      myPlatySaveButton.setMaximumSize(new Dimension(20, 20));
      myPlatySaveButton.setMinimumSize(new Dimension(20, 20));
      myPlatySaveButton.setPreferredSize(new Dimension(20, 20));
      // Unlike the print button, this one has a component name set, so it can be found by name in
      // the component tree.
      myPlatySaveButton.setName("Tests_PlatySaveButton");
      myPlatySaveButton.setIcon(new EMImageIcon(ImagesPath.SAVEENABLED20_IMG));
      myPlatySaveButton.setPressedIcon(new EMImageIcon(ImagesPath.SAVE_PRESSED));
      myPlatySaveButton.setRolloverIcon(new EMImageIcon(ImagesPath.SAVE_ROLLOVER));
      myPlatySaveButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.PROPUI_SAVE_TIP));
      myPlatySaveButton.setBorderPainted(false);
      myPlatySaveButton.setRolloverEnabled(true);
      myPlatySaveButton.setOpaque(false);
    }
    return myPlatySaveButton;
  }

  /**
   * This method initializes the HelpButton
   */
  public EMHelpButton getHelpButton() {
    if (myPlatyHelpButton == null) {
      myPlatyHelpButton = EMHelpButton.getInstance();
      myPlatyHelpButton.setToolTipText(myBuilder.getMessage(ResourceBundleType.PROPUI_HELP_TIP));
    }
    return myPlatyHelpButton;
  }

  /**
   * This method initializes EMScrollPane_2
   *
   */
  private EMScrollPane getEMScrollPane() {
    // Built once; changePanelsHeight validates this same instance after it rebuilds the rows.
    if (EMScrollPane_2 == null) {
      EMScrollPane_2 = EMScrollPane.getInstance();
      EMScrollPane_2.setAutoscrolls(true);
      EMScrollPane_2.setEnabled(true);
      EMScrollPane_2.setMinimumSize(new Dimension(20, 20));
      EMScrollPane_2.setMaximumSize(new Dimension(602, 350));
      EMScrollPane_2.setPreferredSize(new Dimension(20, 20));
      EMScrollPane_2.setWheelScrollingEnabled(true);

      // Rows are 602 pixels wide to match the dialog, so horizontal scrolling is switched off and
      // the vertical bar appears only when the rows are taller than the view.
      EMScrollPane_2.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
      EMScrollPane_2.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

      // The details panel is set as the viewport view later on the event dispatch thread
      Runnable r = new Runnable() {
        @Override
        public void run() {
          // Runs after the current event has been handled; until then myPlatyMainPanel is null, so
          // changePanelsHeight must not be called before this task has run.
          EMScrollPane_2.setViewportView(getDetailsPanelformain());
        }
      };
      // The builder decides how the task is run; the default builder posts it with
      // SwingUtilities.invokeLater.
      myBuilder.invokeLater(r);
    }
    return EMScrollPane_2;
  }

  /**
   * This method returns the detailsPanelformain
   */
  public EMPanel getDetailsPanelformain() {
    // Built once. The height counts every row of all three sections plus one extra row per
    // section: with the default 24, 0 and 0 pairs it is (24 + 1 + 0 + 1 + 0 + 1) * 21 = 567.
    if (myPlatyMainPanel == null) {
      myPlatyMainPanel = EMPanel.getInstance();
      myPlatyMainPanel.setPreferredSize(new Dimension(602,
          (myName.size() * ROW_HEIGHT) + ROW_HEIGHT + (myNameUnknown.size() * ROW_HEIGHT) + ROW_HEIGHT
              + (myNameDiscarded.size() * ROW_HEIGHT) + ROW_HEIGHT));

      myPlatyMainPanel.setMinimumSize(new Dimension(602,
          (myName.size() * ROW_HEIGHT) + ROW_HEIGHT + (myNameUnknown.size() * ROW_HEIGHT) + ROW_HEIGHT
              + (myNameDiscarded.size() * ROW_HEIGHT) + ROW_HEIGHT));

      // The three section panels stack in one column at rows 0, 1 and 2; changePanelsHeight
      // repeats the same placement after clearing this panel.
      myPlatyMainPanel.setLayout(new GridBagLayout());

      GridBagConstraints knownPanelConstraints = new GridBagConstraints();

      knownPanelConstraints.gridx = 0;

      knownPanelConstraints.gridy = 0;

      GridBagConstraints unKnownPanelConstraints = new GridBagConstraints();

      unKnownPanelConstraints.gridx = 0;

      unKnownPanelConstraints.gridy = 1;

      GridBagConstraints discardedPanelConstraints = new GridBagConstraints();

      discardedPanelConstraints.gridx = 0;

      discardedPanelConstraints.gridy = 2;

      myPlatyMainPanel.add(getDetailsPanel(), knownPanelConstraints);

      myPlatyMainPanel.add(getUnknownPanel(), unKnownPanelConstraints);

      myPlatyMainPanel.add(getDiscardedLicPanel(), discardedPanelConstraints);

    }
    return myPlatyMainPanel;
  }

  /**
   * This method initializes myPlatyKnownLicencePanel
   *
   */
  public EMPanel getDetailsPanel() {
    // Unlike the other panel getters, this one is not cached: each call makes a new panel and
    // moves the existing labels into it, since a Swing component has only one parent. This is what
    // lets changePanelsHeight rebuild the rows after the lists change.
    int knownListSize = myName.size();
    // One row per name plus one spare row: 24 pairs give 25 * 21 = 525 pixels.
    int knownListHeight = (knownListSize * ROW_HEIGHT) + ROW_HEIGHT;

    myPlatyKnownLicencePanel = null;
    myPlatyKnownLicencePanel = EMPanel.getInstance();

    myPlatyKnownLicencePanel.setFont(EpsilonTheme.getFontC());
    myPlatyKnownLicencePanel.setPreferredSize(new Dimension(602, knownListHeight));
    myPlatyKnownLicencePanel.setMinimumSize(new Dimension(602, knownListHeight));
    myPlatyKnownLicencePanel.setLayout(new GridBagLayout());
    myPlatyKnownLicencePanel.setVisible(true);

    int loopCount;
    int j;
    // Create a gridbag object
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.LINE_START;
    gbc.weightx = 0;
    gbc.weighty = 1;
    // Insets
    Insets nameIns = new Insets(5, 24, 2, 20);
    Insets valueIns = new Insets(5, 24, 2, 20);
    // Row i holds myName.get(i) in column 0 and myValue.get(i) in column 1, so myValue must have
    // at least as many labels as myName, or get throws IndexOutOfBoundsException.
    for (loopCount = 0; loopCount < knownListSize; loopCount++) {
      gbc.gridy = loopCount;
      for (j = 0; j < 2; j++) {
        gbc.gridx = j;
        if (j == 0) {
          gbc.insets = nameIns;
          gbc.weightx = 0;
          gbc.weighty = 0;
          // The black set before adding is replaced below with RGB 0, 0, 102, so names end up dark
          // blue and values black.
          myName.get(loopCount).setForeground(Color.BLACK);
          myPlatyKnownLicencePanel.add(myName.get(loopCount), gbc);
          EMLabel tempLbl = myName.get(loopCount);
          tempLbl.setSize(new Dimension(295, 21));
          tempLbl.setMinimumSize(new Dimension(295, 21));
          tempLbl.setForeground(new java.awt.Color(0, 0, 102));
        } else {
          gbc.insets = valueIns;
          // Only the value column gets a non-zero weight, so it takes any spare width and height,
          // leaving the names at their natural size.
          gbc.weightx = 0.1;
          gbc.weighty = 0.1;
          EMLabel tempLbl = myValue.get(loopCount);
          myPlatyKnownLicencePanel.add(tempLbl, gbc);
          tempLbl.setSize(new Dimension(295, 21));
          tempLbl.setMinimumSize(new Dimension(295, 21));
          tempLbl.setForeground(Color.BLACK);
        }
      }
    }
    return myPlatyKnownLicencePanel;
  }

  /**
   * This method initializes myPlatyUnknownLicencePanel
   *
   */
  public EMPanel getUnknownPanel() {
    int unKnownListSize = myNameUnknown.size();
    // The extra row is for the heading label; an empty list still gets two rows, 42 pixels,
    // instead of 21.
    int unKnownListHeight = unKnownListSize * ROW_HEIGHT + ROW_HEIGHT;

    if (0 == unKnownListSize) {
      unKnownListHeight = ROW_HEIGHT + ROW_HEIGHT;
    }

    myPlatyUnknownLicencePanel = null;
    myPlatyUnknownLicencePanel = EMPanel.getInstance();

    myPlatyUnknownLicencePanel.setFont(EpsilonTheme.getFontC());
    myPlatyUnknownLicencePanel.setPreferredSize(new Dimension(602, unKnownListHeight));
    myPlatyUnknownLicencePanel.setMinimumSize(new Dimension(602, unKnownListHeight));

    // Marks the pass that places the heading. The loop starts at -1 so that this pass uses row 0
    // and the pairs follow at rows 1 to n.
    boolean firstIteration = true;
    myPlatyUnknownLicencePanel.setLayout(new GridBagLayout());
    myPlatyUnknownLicencePanel.setVisible(true);

    int loopCount;
    int j;
    myUnknownlbl = EMLabel.getInstance();
    // Create a gridbag object
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.LINE_START;
    gbc.weightx = 0;
    gbc.weighty = 1;
    Insets nameIns = new Insets(5, 24, 2, 20);
    Insets valueIns = new Insets(5, 24, 2, 20);
    myUnknownlbl.setForeground(new java.awt.Color(51, 51, 119));
    myUnknownlbl.setFont(new java.awt.Font("Dialog", 1, 12));
    myUnknownlbl.setFont(EpsilonTheme.getFontC());
    myUnknownlbl.setText(myBuilder.getMessage(ResourceBundleType.UNKNOWN_LICENSES_UI));
    // The heading starts hidden even when rows exist; changePanelsHeight shows it when the unknown
    // list is not empty.
    myUnknownlbl.setVisible(false);
    // Trace for 2 pairs: loopCount -1 puts the heading at row 0, then 0 and 1 put the pairs at
    // rows 1 and 2. With an empty list only the heading pass runs.
    for (loopCount = -1; loopCount < unKnownListSize; loopCount++) {
      gbc.gridy = loopCount + 1;
      for (j = 0; j < 2; j++) {
        gbc.gridx = j;
        if (j == 0) {
          gbc.insets = nameIns;
          gbc.weightx = 0;
          gbc.weighty = 0;
          if (firstIteration) {
            myPlatyUnknownLicencePanel.add(myUnknownlbl, gbc);
            firstIteration = false;
            // Skips column 1 on the heading pass, since there is no value label at index -1 to
            // fetch.
            j++;
          } else {
            myNameUnknown.get(loopCount).setForeground(Color.BLACK);

            myPlatyUnknownLicencePanel.add(myNameUnknown.get(loopCount), gbc);

            EMLabel tempLbl = myNameUnknown.get(loopCount);
            tempLbl.setSize(new Dimension(295, 21));
            tempLbl.setMinimumSize(new Dimension(295, 21));
            tempLbl.setForeground(new java.awt.Color(0, 0, 102));
          }
        } else {
          gbc.insets = valueIns;
          gbc.weightx = 0.1;
          gbc.weighty = 0.1;
          // Needs myValueUnknown to be at least as long as myNameUnknown, which the add and resize
          // methods keep by changing both lists together.
          EMLabel tempLbl = myValueUnknown.get(loopCount);
          myPlatyUnknownLicencePanel.add(tempLbl, gbc);
          tempLbl.setSize(new Dimension(295, 21));
          tempLbl.setMinimumSize(new Dimension(295, 21));
          tempLbl.setForeground(Color.BLACK);
        }

      }
    }
    return myPlatyUnknownLicencePanel;
  }

  /**
   * This method initializes myPlatyDiscardedLicPanel
   *
   */
  public EMPanel getDiscardedLicPanel() {
    int discardedListSize = myNameDiscarded.size();
    // Uses the same one-extra-row rule as the unknown panel, but an empty list gets three rows, 63
    // pixels.
    int discardedListHeight = discardedListSize * ROW_HEIGHT + ROW_HEIGHT;

    if (0 == discardedListSize) {
      discardedListHeight = ROW_HEIGHT + ROW_HEIGHT + ROW_HEIGHT;
    }

    myPlatyDiscardedLicPanel = null;
    myPlatyDiscardedLicPanel = EMPanel.getInstance();

    myPlatyDiscardedLicPanel.setFont(EpsilonTheme.getFontC());
    myPlatyDiscardedLicPanel.setPreferredSize(new Dimension(602, discardedListHeight));
    myPlatyDiscardedLicPanel.setMinimumSize(new Dimension(602, discardedListHeight));

    myDislbl = EMLabel.getInstance();
    myDislbl.setForeground(new java.awt.Color(51, 51, 119));
    myDislbl.setFont(new java.awt.Font("Dialog", 1, 12));
    myDislbl.setFont(EpsilonTheme.getFontC());
    myDislbl.setText(myBuilder.getMessage(ResourceBundleType.DISCARDED_LICENSES));
    myDislbl.setVisible(false);
    myPlatyDiscardedLicPanel.setLayout(new GridBagLayout());
    myPlatyDiscardedLicPanel.setVisible(true);
    boolean firstIteration = true;
    int loopCount;
    int j;
    // Create a gridbag object
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.LINE_START;
    gbc.weightx = 0;
    gbc.weighty = 1;
    // Insets
    Insets nameIns = new Insets(5, 24, 2, 20);
    Insets valueIns = new Insets(5, 24, 2, 20);
    // Same layout as the unknown panel: the heading pass fills row 0, then pair i goes to row i +
    // 1, and the j increment skips the value that does not exist at index -1.
    for (loopCount = -1; loopCount < discardedListSize; loopCount++) {
      gbc.gridy = loopCount + 1;
      for (j = 0; j < 2; j++) {
        gbc.gridx = j;
        if (j == 0) {
          gbc.insets = nameIns;
          gbc.weightx = 0;
          gbc.weighty = 0;
          if (firstIteration) {
            myPlatyDiscardedLicPanel.add(myDislbl, gbc);
            firstIteration = false;
            j++;
          } else {
            myNameDiscarded.get(loopCount).setForeground(Color.BLACK);
            myPlatyDiscardedLicPanel.add(myNameDiscarded.get(loopCount), gbc);
            EMLabel tempLbl = myNameDiscarded.get(loopCount);
            // Discarded rows use a minimum label height of 18, where the other two sections use
            // 21.
            tempLbl.setSize(new Dimension(295, 18));
            tempLbl.setMinimumSize(new Dimension(295, 18));
            tempLbl.setForeground(new java.awt.Color(0, 0, 102));
          }
        } else {
          gbc.insets = valueIns;
          gbc.weightx = 0.1;
          gbc.weighty = 0.1;
          EMLabel tempLbl = myValuediscarded.get(loopCount);
          myPlatyDiscardedLicPanel.add(tempLbl, gbc);
          tempLbl.setSize(new Dimension(295, 18));
          tempLbl.setMinimumSize(new Dimension(295, 18));
          tempLbl.setForeground(Color.BLACK);
        }

      }
    }
    return myPlatyDiscardedLicPanel;
  }

  /**
   * Returns the known name label for row index, so callers can set its text directly. Throws
   * IndexOutOfBoundsException for an index outside 0 to numOfLabels() - 1.
   */
  public EMLabel getName(int index) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myName.get(index);
  }

  /**
   * This method returns the label at the index given for Unknown Licences.
   *
   */

  public EMLabel getNameUnknown(int index) {
    return myNameUnknown.get(index);
  }

  /**
   * This method returns the label at the index given for Discarded Licences.
   *
   */

  public EMLabel getNameDis(int index) {
    return myNameDiscarded.get(index);
  }

  /**
   * Value label paired with getName(index); both lists have the same length, so any index valid
   * for one is valid for the other.
   */
  public EMLabel getValue(int index) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myValue.get(index);
  }

  /**
   * This method returns the label at the index given for Unknown Licences.
   *
   */
  public EMLabel getValueUnknown(int index) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myValueUnknown.get(index);
  }

  /**
   * This method returns the label at the index given for Discarded Licences.
   *
   */
  public EMLabel getValueDis(int index) {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myValuediscarded.get(index);
  }

  /**
   * Row count of the known section; because the name and value lists grow and shrink together,
   * this is also the size of the value list.
   */
  public int numOfLabels() {
    EMLogger.logMethodEntry();
    int size = myName.size();
    EMLogger.logMethodExit();
    return size;
  }

  /**
   * This method returns the number of labels in the unknown panel
   */
  public int numOfLabelsforunknown() {
    EMLogger.logMethodEntry();
    int size = myNameUnknown.size();
    EMLogger.logMethodExit();
    return size;
  }

  /**
   * This method returns the number of labels in the discarded panel
   */
  public int numOfLabelsfordiscarded() {
    EMLogger.logMethodEntry();
    int size = myNameDiscarded.size();
    EMLogger.logMethodExit();
    return size;
  }

  /**
   * This method creates a label
   */
  private EMLabel getPlatyPusLbl() {
    EMLogger.logMethodEntry();
    // Every row label starts with theme font A and the theme's system text colour; the panel
    // builders later change the colour by column.
    EMLabel tempLbl = EMLabel.getInstance();
    tempLbl.setFont(EpsilonTheme.getFontA());
    tempLbl.setForeground(EpsilonTheme.getSystemText());
    EMLogger.logMethodExit();
    return tempLbl;
  }

  /**
   * This method adds minimum number of labels to name and value lists of appropriate type.
   *
   * @param listType type of the license
   */
  public void addMinimumLabelsToNameAndValueLists(int numOfLicenses, LicenceInfoType listType) {
    EMLogger.logMethodEntry();

    // Three labels are reserved per licence: 4 licences need 12 labels in each list, and the lists
    // are grown or trimmed to exactly that size.
    int requiredNumOfLabelsPerList = numOfLicenses * 3;
    ArrayList<EMLabel> labelNamesList = null;
    ArrayList<EMLabel> labelValueList = null;

    // listType must be one of the three types; otherwise both lists stay null and resizeList
    // throws NullPointerException on them.
    if (LicenceInfoType.KNOWN == listType) {
      labelNamesList = this.myName;
      labelValueList = this.myValue;
    } else if (LicenceInfoType.UNKNOWN == listType) {
      labelNamesList = this.myNameUnknown;
      labelValueList = this.myValueUnknown;
    } else if (LicenceInfoType.DISCARDED == listType) {
      labelNamesList = this.myNameDiscarded;
      labelValueList = this.myValuediscarded;
    }

    // Resizing the names and the values to the same target keeps the two lists equal in length.
    resizeList(labelNamesList, requiredNumOfLabelsPerList);
    resizeList(labelValueList, requiredNumOfLabelsPerList);
    EMLogger.logMethodExit();
  }

  /**
   * Grows or trims labelList to exactly numOfLabels entries, keeping the existing labels at the
   * front and creating new ones with getPlatyPusLbl.
   */
  private void resizeList(ArrayList<EMLabel> labelList, int numOfLabels) {
    EMLogger.logMethodEntry();

    int sizeOfLabelList = labelList.size();
    // Growing example: a size of 5 and a target of 8 add three new labels at the end.
    if (sizeOfLabelList < numOfLabels) {
      int numOfLabelsAdded = numOfLabels - sizeOfLabelList;
      for (int i = 0; i < numOfLabelsAdded; i++) {
        labelList.add(getPlatyPusLbl());
      }
    } else if (sizeOfLabelList > numOfLabels) {
      // Remove the surplus labels at the end of the list
      int i = numOfLabels;
      // Removes index i, the first surplus slot, until the size falls to the target: a size of 5
      // and a target of 3 remove index 3 twice, leaving indices 0 to 2. A negative target makes
      // remove throw IndexOutOfBoundsException.
      for (; i < sizeOfLabelList; sizeOfLabelList--) {
        labelList.remove(i);
      }
    }
    EMLogger.logMethodExit();
  }

  /**
   * Must run after the deferred task in getEMScrollPane has built myPlatyMainPanel, or the first
   * setPreferredSize call throws NullPointerException. Call it after changing the label lists so
   * the panels match them.
   */
  public void changePanelsHeight() {
    EMLogger.logMethodEntry();
    int knownListHeight = this.myName.size() * ROW_HEIGHT;
    int unknownListHeight = this.myNameUnknown.size() * ROW_HEIGHT;
    int discardedListHeight = this.myNameDiscarded.size() * ROW_HEIGHT;

    // Each section adds one heading row: 10 known, 2 unknown and 0 discarded pairs give (10 + 2 +
    // 0 + 3) * 21 = 315 pixels.
    int mainHeight = knownListHeight + unknownListHeight + discardedListHeight + ROW_HEIGHT + ROW_HEIGHT + ROW_HEIGHT;
    // With only known rows, the extra rows are dropped and the height is at least 24 rows: 10
    // known pairs give 24 * 21 = 504 and 30 give 630.
    if (this.myNameUnknown.isEmpty() && this.myNameDiscarded.isEmpty()) {
      if (this.myName.size() < MINIMUM_KNOWN_LABELS) {
        mainHeight = ROW_HEIGHT * MINIMUM_KNOWN_LABELS;
      } else {
        mainHeight = knownListHeight;
      }
    }
    this.myPlatyMainPanel.setPreferredSize(new Dimension(602, mainHeight));
    GridBagConstraints knownPanelConstraints = new GridBagConstraints();
    knownPanelConstraints.gridx = 0;
    knownPanelConstraints.gridy = 0;

    GridBagConstraints unKnownPanelConstraints = new GridBagConstraints();
    unKnownPanelConstraints.gridx = 0;
    unKnownPanelConstraints.gridy = 1;

    GridBagConstraints discardedPanelConstraints = new GridBagConstraints();
    discardedPanelConstraints.gridx = 0;
    discardedPanelConstraints.gridy = 2;

    // Clears the old section panels before adding new ones. Each getter creates new heading
    // labels, so the headings must be made visible after these calls, not before.
    this.myPlatyMainPanel.removeAll();

    this.myPlatyMainPanel.add(this.getDetailsPanel(), knownPanelConstraints);
    this.myPlatyMainPanel.add(this.getUnknownPanel(), unKnownPanelConstraints);
    this.myPlatyMainPanel.add(this.getDiscardedLicPanel(), discardedPanelConstraints);
    if (this.myNameUnknown.size() > 0) {
      this.myUnknownlbl.setVisible(true);
    }
    if (this.myNameDiscarded.size() > 0) {
      this.myDislbl.setVisible(true);
    }

    // Validating the main panel and then the scroll pane re-lays them out with the new preferred
    // height, so the vertical scroll bar matches the new row count.
    this.myPlatyMainPanel.validate();
    this.EMScrollPane_2.validate();

    EMLogger.logMethodExit();
  }

  /**
   * This method adds the given number of labels to name and value lists of appropriate type.
   *
   * @param listType type of the license
   */

  public void addLabelToNameAndValueLists(int numOfLabels, LicenceInfoType listType) {
    EMLogger.logMethodEntry();

    ArrayList<EMLabel> labelNamesList = null;
    ArrayList<EMLabel> labelValueList = null;

    if (LicenceInfoType.KNOWN == listType) {
      labelNamesList = this.myName;
      labelValueList = this.myValue;
    } else if (LicenceInfoType.UNKNOWN == listType) {
      labelNamesList = this.myNameUnknown;
      labelValueList = this.myValueUnknown;
    } else if (LicenceInfoType.DISCARDED == listType) {
      labelNamesList = this.myNameDiscarded;
      labelValueList = this.myValuediscarded;
    }

    // Unlike addMinimumLabelsToNameAndValueLists, this appends numOfLabels pairs to whatever is
    // already there: 5 existing plus 3 gives 8. Zero or a negative count adds nothing, and for a
    // positive count another listType leaves the lists null, so the first add throws
    // NullPointerException.
    for (int loopCount = 0; loopCount < numOfLabels; loopCount++) {
      labelNamesList.add(getPlatyPusLbl());
      labelValueList.add(getPlatyPusLbl());

    }

    EMLogger.logMethodExit();
  }

  /**
   * Builder class which will be responsible to build the UI components of Licensing.
   */

  protected class LicenceGUIBuilder {

    /**
     * Returns the localized message for the specified resource bundle type.
     *
     */
    public String getMessage(ResourceBundleType bundleType) {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
      // Adds only logging around the static bundle lookup, so a subclass can return other text.
      return EMResourceBundle.getMessage(bundleType);
    }

    /**
     * Creates the licensing dialog.
     */
    public EMDialogEDT getEMDialog(final JFrame frm, final String title, final boolean isModal) {

      // Creates a new dialog on every call; getLicDialog calls this once and caches the result.
      return new EMDialogEDT(frm, title, isModal);

    }

    /**
     * Runs the given task later on the event dispatch thread.
     */
    public void invokeLater(Runnable r) {
      EMLogger.logMethodEntry();
      // Posts the task to the event queue and returns at once, so the task runs after the current
      // event and any earlier posted tasks.
      SwingUtilities.invokeLater(r);
      EMLogger.logMethodExit();
    }

  }

}
