/*
 * Builds a modal or modeless Swing print dialog that gathers printer, page selection, copies,
 * paper, orientation and margin choices and hands them to a PrintModel, which does the printing.
 * The constructors create the model and call buildUi, which lays out a General tab and a Page tab,
 * sets default values and only then installs listeners. Choosing a printer starts three background
 * workers that fill in its status texts, paper sources and paper sizes. Pressing print copies
 * every control value into the model, asks for an output file when print-to-file is checked,
 * checks any typed page range, calls the model's print with the selected service and closes the
 * dialog only when printing does not throw.
 */
package com.jalsalor.widgets.print;

import com.jalsalor.widgets.PButtonPane;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.PTabbedPane;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.buttons.PHelpButton;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PMatrixLayout;
import com.jalsalor.widgets.layout.PVerticalLayout;
import com.jalsalor.widgets.spinner.PSpinner;
import com.jalsalor.widgets.text.PTextField;
import com.jalsalor.widgets.util.SwingWorker;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.print.Printable;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.attribute.standard.Media;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.PageRanges;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class provides the print dialog window.
 */
public class PrintDialog extends JDialog
{
   /**
    * Starting value of the copies spinner; because it is 1, the collate check box starts disabled.
    */
   private static final int DEFAULT_COPY_COUNT = 1;

   /**
    * Starting value of all four margin spinners, in millimeters, since millimeters is the unit
    * selected by default. It is a double, so the spinner models hold Double values, which the
    * casts to Double in startPrinting and updateMargins rely on.
    */
   private static final double MARGIN_DEFAULT_VALUE = 25;

   /**
    * Factor that updateMargins divides by when switching to inches and multiplies by when
    * switching back; for example, a 25 margin becomes 1.0 and then 25.0 again.
    */
   private static final double INCH_TO_MILLIMETERS = 25;

   private PTabbedPane myTabbedPane;

   /**
    * Holds every user choice until print is called; all printer queries go through it, using the
    * combo box index as the service index.
    */
   private PrintModel myPrintModel;

   private PLabel myPrinterStatusLabel;

   private PLabel myPrinterTypeLabel;

   private PLabel myPrinterLocationLabel;

   private PLabel myPrinterCommentLabel;

   /**
    * Items are the service names in the order getPrintServiceNames returns them, so the selected
    * index also selects the PrintService in the model.
    */
   private PComboBox myPrinterComboBox;

   private PComboBox myPaperSizeComboBox;

   private PComboBox myPaperSourceComboBox;

   private JCheckBox myPrintToFileCheckBox;

   private JCheckBox myCollateCheckBox;

   private JRadioButton myPageSelectionAllButton;

   private JRadioButton myPageSelectionCurrentButton;

   private JRadioButton myPageSelectionPagesButton;

   private JRadioButton myPortraitButton;

   private JRadioButton myLandscapeButton;

   private JRadioButton myMillimeterButton;

   private JRadioButton myInchesButton;

   private PTextField myPageSelectionPagesField;

   private PButton myPrintButton;

   private JButton myCancelButton;

   private PHelpButton myHelpButton;

   private PSpinner myNumberOfCopiesSpinner;

   private PSpinner myLeftMarginSpinner;

   private PSpinner myTopMarginSpinner;

   private PSpinner myBottomMarginSpinner;

   private PSpinner myRightMarginSpinner;

   /**
    * Page printed when the current-page button is chosen; stays 0 with the first two constructors,
    * and startPrinting sets no page range for 0.
    */
   private int myCurrentPage;

   /**
    * Constructor to create the dialog.
    * @param parent The parent frame.
    * @param printable The printable that can be printed.
    */
   public PrintDialog(Frame parent, Printable printable)
   {
      // The model must exist before buildUi, because filling the printer combo box and the default
      // printer values both read from it.
      super(parent);

      myPrintModel = new PrintModel(printable);
      buildUi();
   }

   /**
    * Constructor to create the dialog.
    * @param parent The parent frame.
    * @param modal <code>true</code> if the dialog is shown modal.
    * @param printable The printable that can be printed.
    */
   public PrintDialog(Frame parent, boolean modal, Printable printable)
   {
      // Same setup as the two-argument constructor, but also sets whether the dialog blocks input
      // to its parent while shown.
      super(parent, modal);

      myPrintModel = new PrintModel(printable);
      buildUi();
   }

   /**
    * Constructor to create the dialog.
    * @param parent The parent frame.
    * @param modal <code>true</code> if the dialog is shown modal.
    * @param printable The printable that can be printed.
    * @param currentPage Page number that is currently here.
    */
   public PrintDialog(Frame parent, boolean modal, Printable printable,
         int currentPage)
   {
      // Same as the three-argument constructor, but also stores a current page so that the
      // current-page option can print exactly that page.
      super(parent, modal);

      myPrintModel = new PrintModel(printable);
      // Assigned before buildUi so the value is already in place when the dialog is built.
      myCurrentPage = currentPage;
      buildUi();
   }

   /**
    * Set all GUI elements of the dialog.
    */
   private void buildUi()
   {
      setTitle(WidgetResources.getString("PrintDialog.DialogTitle"));

      JPanel dialogPanel = (JPanel)getContentPane();
      // The tabs go at the top and the buttons at the bottom of the content pane's BorderLayout.
      dialogPanel.add(createTabbedPane(), BorderLayout.NORTH);
      dialogPanel.add(createButtonPanel(), BorderLayout.SOUTH);

      // Defaults are set before listeners are added. Selecting the millimeter button here
      // therefore does not run updateMargins, so the default margins are not converted.
      // updatePrinterValues is called directly because the printer combo listener does not exist
      // yet.
      setDefaultUiValues();
      setListeners();
      // pack sizes the dialog to its preferred size, and the size then stays fixed because
      // resizing is turned off.
      pack();
      setResizable(false);
   }

   /**
    * Set up the tabbed pane containing general printer settings and the page
    * settings.
    * @return The created tabbed pane.
    */
   private JTabbedPane createTabbedPane()
   {
      // Kept in a field, although this method is its only user here.
      myTabbedPane = new PTabbedPane();
      myTabbedPane.add(WidgetResources.getString("PrintDialog.GeneralTabTitle"),
            createGeneralPanel());
      myTabbedPane.add(WidgetResources.getString("PrintDialog.PageTabTitle"),
            createPagePanel());

      // Adds an empty border of 8 pixels above the tabs and 3 on the other sides.
      myTabbedPane.setBorder(BorderFactory.createEmptyBorder(8, 3, 3, 3));

      return myTabbedPane;
   }

   /**
    * Set up the panel containing the general settings to print.
    * @return The created panel containing the general settings.
    */
   private JPanel createGeneralPanel()
   {
      JPanel generalPanel = new JPanel();
      PVerticalLayout layout = new PVerticalLayout(0);
      layout.setVgap(7);

      generalPanel.setLayout(layout);

      // printer panel
      JPanel printerPanel = new JPanel();
      // Printer names, the four info labels and the print-to-file box share this panel, added in
      // row order.
      printerPanel.setLayout(new PMatrixLayout(3, 12, 2, 0, 0));
      Dimension leftSpacing = new Dimension(1, 0);

      PLabel printerNameLabel = PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.NameLabel"));
      printerPanel.add(printerNameLabel);
      myPrinterComboBox = new PComboBox();
      // The prototype string sets the combo width, so long printer names do not resize the dialog.
      myPrinterComboBox.setPrototypeDisplayValue("############################");
      printerNameLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.PrinterNameMnemonic"));

      // Links the label to the combo box, so the label's mnemonic moves focus to the printer list.
      printerNameLabel.setLabelFor(myPrinterComboBox);
      printerPanel.add(myPrinterComboBox);
      printerPanel.add(Box.createRigidArea(leftSpacing));
      // Fills the combo box before any listener is installed. On an empty JComboBox, the first
      // added item becomes selected, so the first printer is the initial choice and no refresh is
      // triggered yet.
      updatePrinterNames();

      printerPanel.add(PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.StatusLabel")));
      // Starts with the not-available text; the printer worker later replaces it, or
      // setPrinterDefaultInformation writes it back.
      myPrinterStatusLabel = PLabel.createValueText(WidgetResources
            .getString("PrintDialog.StatusNotAvailable"));
      printerPanel.add(myPrinterStatusLabel);
      printerPanel.add(Box.createRigidArea(leftSpacing));

      printerPanel.add(PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.TypeLabel")));
      myPrinterTypeLabel = PLabel.createValueText(WidgetResources
            .getString("PrintDialog.TypeNotAvailable"));
      printerPanel.add(myPrinterTypeLabel);
      printerPanel.add(Box.createRigidArea(leftSpacing));

      printerPanel.add(PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.LocationLabel")));
      myPrinterLocationLabel = PLabel.createValueText(WidgetResources
            .getString("PrintDialog.LocationNotAvailable"));
      printerPanel.add(myPrinterLocationLabel);
      printerPanel.add(Box.createRigidArea(leftSpacing));

      printerPanel.add(PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.CommentsLabel")));
      myPrinterCommentLabel = PLabel.createValueText(WidgetResources
            .getString("PrintDialog.CommentNotAvailable"));
      printerPanel.add(myPrinterCommentLabel);

      // Only read in startPrinting, where it decides whether a save dialog is shown.
      myPrintToFileCheckBox = new JCheckBox();
      myPrintToFileCheckBox.setText(WidgetResources
            .getString("PrintDialog.PrintToFileLabel"));
      myPrintToFileCheckBox.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.PrintToFileMnemonic"));
      printerPanel.add(myPrintToFileCheckBox);

      // page selection panel
      JPanel pageSelectionPanel = new JPanel();
      PMatrixLayout pageSelectionLayout = new PMatrixLayout(2);
      pageSelectionLayout.setVMargin(0);
      pageSelectionLayout.setVgap(0);
      pageSelectionLayout.setHgap(10);
      pageSelectionPanel.setLayout(pageSelectionLayout);

      // Starts with all pages, selected in setDefaultUiValues.
      myPageSelectionAllButton = new JRadioButton();
      myPageSelectionAllButton.setText(WidgetResources
            .getString("PrintDialog.SelectAll"));
      myPageSelectionAllButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.SelectionAllMnemonic"));
      pageSelectionPanel.add(myPageSelectionAllButton);
      pageSelectionPanel.add(Box.createRigidArea(new Dimension(10, 0)));

      myPageSelectionCurrentButton = new JRadioButton();
      myPageSelectionCurrentButton.setText(WidgetResources
            .getString("PrintDialog.CurrentPage"));
      myPageSelectionCurrentButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.SelectionCurrentMnemonic"));
      pageSelectionPanel.add(myPageSelectionCurrentButton);
      pageSelectionPanel.add(Box.createRigidArea(new Dimension(10, 0)));

      myPageSelectionPagesButton = new JRadioButton();
      myPageSelectionPagesButton.setText(WidgetResources
            .getString("PrintDialog.Pages"));
      myPageSelectionPagesButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.SelectionPagesMnemonic"));
      pageSelectionPanel.add(myPageSelectionPagesButton);
      // The pages field is enabled only while the pages button is selected, which the item
      // listener keeps in sync.
      myPageSelectionPagesField = new PTextField();
      myPageSelectionPagesField.setColumns(10);
      pageSelectionPanel.add(myPageSelectionPagesField);

      // The group makes the three page-selection buttons mutually exclusive, so startPrinting
      // tests at most one branch per print.
      ButtonGroup pageSelectionButtonGroup = new ButtonGroup();
      pageSelectionButtonGroup.add(myPageSelectionAllButton);
      pageSelectionButtonGroup.add(myPageSelectionCurrentButton);
      pageSelectionButtonGroup.add(myPageSelectionPagesButton);

      // copies panel
      JPanel copiesPanel = new JPanel();
      GridBagLayout gridbag = new GridBagLayout();
      copiesPanel.setLayout(gridbag);
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.insets.set(1, 12, 1, 3);
      gbc.fill = GridBagConstraints.BOTH;

      PLabel copyNumberLabel = PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.NumberOfCopiesLabel"));
      gbc.gridwidth = 2;
      gridbag.setConstraints(copyNumberLabel, gbc);
      copiesPanel.add(copyNumberLabel);

      // Whole numbers from 1 to 100 in steps of 1, stored as Integer. The copies listener and
      // startPrinting cast the value to Integer.
      myNumberOfCopiesSpinner = new PSpinner(new SpinnerNumberModel(
            DEFAULT_COPY_COUNT, 1, 100, 1));
      copyNumberLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.CopiesMnemonic"));
      // A mnemonic on the label moves focus to the spinner.
      copyNumberLabel.setLabelFor(myNumberOfCopiesSpinner);
      gbc.insets.set(1, 9, 1, 3);
      // REMAINDER ends the grid row, so the collate box added next starts a new row.
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      gridbag.setConstraints(myNumberOfCopiesSpinner, gbc);
      copiesPanel.add(myNumberOfCopiesSpinner);

      myCollateCheckBox = new JCheckBox();
      myCollateCheckBox.setText(WidgetResources
            .getString("PrintDialog.CollateLabel"));
      myCollateCheckBox.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.CollateMnemonic"));
      gbc.gridwidth = GridBagConstraints.REMAINDER;
      // The larger left inset lines the collate box up under the spinner instead of under the
      // label.
      gbc.insets.set(1, 92, 1, 3);
      gridbag.setConstraints(myCollateCheckBox, gbc);
      copiesPanel.add(myCollateCheckBox);

      // instructions panel
      JPanel instructionsPanel = new JPanel();
      PVerticalLayout instructionsPanelLayout = new PVerticalLayout(0);
      instructionsPanelLayout.setVgap(0);
      instructionsPanelLayout.setVMargin(0);
      instructionsPanel.setLayout(instructionsPanelLayout);
      // Shows the explanatory text for the page-range syntax under the page-selection radio
      // buttons.
      instructionsPanel.add(PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.PageSelectionInstructions")));

      generalPanel.add(printerPanel);
      generalPanel.add(PLabel.createTitle(WidgetResources
            .getString("PrintDialog.PageSelectionTitle")));
      generalPanel.add(pageSelectionPanel);
      generalPanel.add(instructionsPanel);
      generalPanel.add(PLabel.createTitle(WidgetResources
            .getString("PrintDialog.CopiesTitle")));
      generalPanel.add(copiesPanel);

      return generalPanel;
   }

   /**
    * Set up the panel containing the settings for the pages.
    * @return The created panel containing the settings for the pages.
    */
   private JPanel createPagePanel()
   {
      JPanel pagePanel = new JPanel(new PVerticalLayout());
      PVerticalLayout pagePanelLayout = new PVerticalLayout(0);
      pagePanelLayout.setVgap(7);
      pagePanel.setLayout(pagePanelLayout);

      // paper panel
      JPanel mediaPanel = new JPanel();
      // Holds paper size and paper source, each with its label and a spacer.
      PMatrixLayout layout = new PMatrixLayout(3, 12, 6, 3, 3);
      layout.setComponentVerticalAlignment(2);
      mediaPanel.setLayout(layout);
      mediaPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      PLabel mediaSizeLabel = PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.MediaSizeLabel"));
      mediaPanel.add(mediaSizeLabel);
      // Filled and enabled or disabled by updatePaperSizes when the sizes worker finishes.
      myPaperSizeComboBox = new PComboBox();
      myPaperSizeComboBox.setPrototypeDisplayValue("###########################");
      mediaSizeLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.PaperSizeMnemonic"));
      mediaSizeLabel.setLabelFor(myPaperSizeComboBox);
      mediaPanel.add(myPaperSizeComboBox);
      mediaPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      PLabel mediaSourceLabel = PLabel.createSystemText(WidgetResources
            .getString("PrintDialog.MediaSourceLabel"));
      mediaPanel.add(mediaSourceLabel);
      // Filled by updatePaperSources in the same way, and disabled when the printer reports no
      // sources.
      myPaperSourceComboBox = new PComboBox();
      myPaperSourceComboBox.setPrototypeDisplayValue("###########################");
      mediaSourceLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.PaperSourceMnemonic"));
      mediaSourceLabel.setLabelFor(myPaperSourceComboBox);
      mediaPanel.add(myPaperSourceComboBox);

      // orientation panel
      JPanel orientationPanel = new JPanel();
      PMatrixLayout orientationPanelLayout = new PMatrixLayout(2);
      orientationPanelLayout.setVMargin(0);
      orientationPanelLayout.setVgap(2);
      orientationPanel.setLayout(orientationPanelLayout);

      JLabel portraitIconLabel = new JLabel(CommonIcons.getPrintPortraitIcon());
      orientationPanel.add(portraitIconLabel);
      myPortraitButton = new JRadioButton();
      myPortraitButton.setText(WidgetResources
            .getString("PrintDialog.OrientationPortrait"));
      myPortraitButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.PortraitMnemonic"));
      orientationPanel.add(myPortraitButton);
      JLabel landscapeIconLabel = new JLabel(CommonIcons
            .getPrintLandscapeIcon());
      orientationPanel.add(landscapeIconLabel);

      myLandscapeButton = new JRadioButton();
      myLandscapeButton.setText(WidgetResources
            .getString("PrintDialog.OrientationLandscape"));
      myLandscapeButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.LandscapeMnemonic"));
      orientationPanel.add(myLandscapeButton);

      // Portrait and landscape are exclusive; startPrinting only reads the landscape button.
      ButtonGroup orientationButtonGroup = new ButtonGroup();
      orientationButtonGroup.add(myPortraitButton);
      orientationButtonGroup.add(myLandscapeButton);

      // margin panel
      JPanel marginPanel = new JPanel(new PMatrixLayout(8, 12, 6, 3, 3));

      marginPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      // Margins run from 0.0 to 5000.0 in steps of 0.1. The default is a double, so the model
      // stores Double values.
      myTopMarginSpinner = new PSpinner(new SpinnerNumberModel(
            MARGIN_DEFAULT_VALUE, 0.0, 5000.0, 0.1));
      PLabel topMarginLabel = PLabel.createLabel(WidgetResources
            .getString("PrintDialog.MarginsTop"));
      topMarginLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.TopMnemonic"));
      topMarginLabel.setLabelFor(myTopMarginSpinner);
      marginPanel.add(topMarginLabel);
      marginPanel.add(myTopMarginSpinner);

      marginPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      myBottomMarginSpinner = new PSpinner(new SpinnerNumberModel(
            MARGIN_DEFAULT_VALUE, 0.0, 5000.0, 0.1));
      PLabel bottomMarginLabel = PLabel.createLabel(WidgetResources
            .getString("PrintDialog.MarginsBottom"));
      bottomMarginLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.BottomMnemonic"));
      bottomMarginLabel.setLabelFor(myBottomMarginSpinner);
      marginPanel.add(bottomMarginLabel);
      marginPanel.add(myBottomMarginSpinner);

      marginPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      // Only this button has a listener that calls updateMargins. Switching units toggles both
      // buttons in the group, so each switch converts the margins exactly once.
      myMillimeterButton = new JRadioButton();
      myMillimeterButton.setText(WidgetResources
            .getString("PrintDialog.MarginsMillimeters"));
      myMillimeterButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.MillimeterMnemonic"));
      marginPanel.add(myMillimeterButton);

      marginPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      myLeftMarginSpinner = new PSpinner(new SpinnerNumberModel(
            MARGIN_DEFAULT_VALUE, 0.0, 5000.0, 0.1));
      PLabel leftMarginLabel = PLabel.createLabel(WidgetResources
            .getString("PrintDialog.MarginsLeft"));
      leftMarginLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.LeftMnemonic"));
      leftMarginLabel.setLabelFor(myLeftMarginSpinner);
      marginPanel.add(leftMarginLabel);
      marginPanel.add(myLeftMarginSpinner);

      marginPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      myRightMarginSpinner = new PSpinner(new SpinnerNumberModel(
            MARGIN_DEFAULT_VALUE, 0.0, 5000.0, 0.1));
      PLabel rightMarginLabel = PLabel.createLabel(WidgetResources
            .getString("PrintDialog.MarginsRight"));
      rightMarginLabel.setDisplayedMnemonic(WidgetResources
            .getMnemonic("PrintDialog.RightMnemonic"));
      rightMarginLabel.setLabelFor(myRightMarginSpinner);
      marginPanel.add(rightMarginLabel);
      marginPanel.add(myRightMarginSpinner);

      marginPanel.add(Box.createRigidArea(new Dimension(1, 0)));
      myInchesButton = new JRadioButton();
      myInchesButton.setText(WidgetResources
            .getString("PrintDialog.MarginsInches"));
      myInchesButton.setMnemonic(WidgetResources
            .getMnemonic("PrintDialog.InchesMnemonic"));
      marginPanel.add(myInchesButton);

      // Millimeters and inches are exclusive, so the millimeter button alone is enough to tell
      // startPrinting and updateMargins which unit is in use.
      ButtonGroup marginButtonGroup = new ButtonGroup();
      marginButtonGroup.add(myMillimeterButton);
      marginButtonGroup.add(myInchesButton);

      pagePanel.add(PLabel.createTitle(WidgetResources
            .getString("PrintDialog.MediaTitle")));
      pagePanel.add(mediaPanel);
      pagePanel.add(PLabel.createTitle(WidgetResources
            .getString("PrintDialog.OrientationTitle")));
      pagePanel.add(orientationPanel);
      pagePanel.add(PLabel.createTitle(WidgetResources
            .getString("PrintDialog.MarginsTitle")));
      pagePanel.add(marginPanel);

      return pagePanel;
   }

   /**
    * Set up the button panel showing the buttons providing 'print', 'cancel'
    * and help.
    * @return The created button panel.
    */
   private JPanel createButtonPanel()
   {
      // The only path into startPrinting is this button's action listener.
      myPrintButton = new PButton(WidgetResources
            .getString("PrintDialog.PrintButtonText"));
      myPrintButton.setDefaultButton(true);

      myPrintButton.addActionListener(new ActionListener()
      {
         @Override
         public void actionPerformed(ActionEvent event)
         {
            startPrinting();
         }
      });

      /* CHECKSTYLE:OFF */
      myCancelButton = new JButton(WidgetResources
            .getString("CancelAction_Text"));
      /* CHECKSTYLE:ON */
      myCancelButton.addActionListener(new ActionListener()
      {
         @Override
         public void actionPerformed(ActionEvent event)
         {
            // Closes the dialog without printing. Model values set by an earlier print attempt
            // stay in the model.
            dispose();
         }
      });

      // Print, cancel and help are added to the button pane in that order.
      myHelpButton = new PHelpButton();
      PButtonPane buttonPane = new PButtonPane();
      buttonPane.add(myPrintButton);
      buttonPane.add(myCancelButton);
      buttonPane.add(myHelpButton);

      return buttonPane;
   }

   /**
    * Install the needed listeners used by the respective user interface
    * (GUI) elements.
    */
   private void setListeners()
   {
      // Every selection change in the printer list starts all three refresh workers again for the
      // newly chosen service.
      myPrinterComboBox.addActionListener(new ActionListener()
      {
         @Override
         public void actionPerformed(ActionEvent event)
         {
            updatePrinterValues();
         }
      });

      myPageSelectionPagesButton.addItemListener(new ItemListener()
      {
         @Override
         public void itemStateChanged(ItemEvent event)
         {
            // Runs on both selection and deselection of the pages button, so the field is enabled
            // exactly while that button is selected.
            myPageSelectionPagesField.setEnabled(myPageSelectionPagesButton
                  .isSelected());
         }
      });

      myMillimeterButton.addItemListener(new ItemListener()
      {
         @Override
         public void itemStateChanged(ItemEvent event)
         {
            // Fires when the millimeter button is either selected or deselected. updateMargins
            // then reads isSelected to choose the direction.
            updateMargins();
         }
      });

      myNumberOfCopiesSpinner.addChangeListener(new ChangeListener()
      {
         @Override
         public void stateChanged(ChangeEvent event)
         {
            // Collating is only offered when more than one copy is asked for; with 1 copy the box
            // is disabled but keeps its checked state.
            myCollateCheckBox.setEnabled(((Integer)myNumberOfCopiesSpinner
                  .getValue()).intValue() > 1);
         }
      });
   }

   /**
    * Set the default values for the GUI (user interface) elements.
    */
   private void setDefaultUiValues()
   {
      // Listeners are not installed yet, so these selections cause no margin conversion and no
      // change to the pages field. The field is disabled directly below for that reason.
      myMillimeterButton.setSelected(true);
      myPageSelectionAllButton.setSelected(true);
      myPortraitButton.setSelected(true);

      myLeftMarginSpinner.setValue(MARGIN_DEFAULT_VALUE);
      myTopMarginSpinner.setValue(MARGIN_DEFAULT_VALUE);
      myBottomMarginSpinner.setValue(MARGIN_DEFAULT_VALUE);
      myRightMarginSpinner.setValue(MARGIN_DEFAULT_VALUE);

      myNumberOfCopiesSpinner.setValue(Integer.valueOf(DEFAULT_COPY_COUNT));

      myPageSelectionPagesField.setEnabled(false);

      // Checked by default so that collate is already on when the user raises the copy count above
      // 1 and the box becomes enabled.
      myCollateCheckBox.setSelected(true);
      myCollateCheckBox.setEnabled(false);

      // Loads the information for the printer picked when the names were added, since no combo
      // listener exists yet to do it.
      updatePrinterValues();
   }

   /**
    * Update the values of the selected printer in the user interface,
    * e.g. the values that describe the selected printer like status, type,
    * etc.
    */
   private void updatePrinterValues()
   {
      // The list holds status, model, location and comment in that order. updatePrinterInformation
      // reads them back by index 0 to 3, so the two orders must match.
      SwingWorker<List<String>> printerInformationWorker = new SwingWorker<List<String>>()
      {
         @Override
         protected List<String> construct()
         {
            List<String> printerStrings = new ArrayList<String>();
            // Calls getSelectedPrinter for each query, so all four texts come from whichever
            // printer is selected at the moment the worker runs.
            printerStrings.add(myPrintModel
                  .getPrinterStatus(getSelectedPrinter()));
            printerStrings
                  .add(myPrintModel.getPrinterModel(getSelectedPrinter()));
            printerStrings.add(myPrintModel
                  .getPrinterLocation(getSelectedPrinter()));
            printerStrings.add(myPrintModel
                  .getPrinterComment(getSelectedPrinter()));

            return printerStrings;
         }

         @Override
         protected void finished()
         {
            // Any exception raised while getting the result shows the four not-available texts
            // instead of leaving older values in place.
            try
            {
               updatePrinterInformation(get());
            }
            catch (Exception exception)
            {
               setPrinterDefaultInformation();
            }
         }
      };
      // The three workers start one after another and may finish in any order, because each
      // updates only its own controls.
      printerInformationWorker.start();

      SwingWorker<List<Media>> paperSourcesWorker = new SwingWorker<List<Media>>()
      {
         @Override
         protected List<Media> construct()
         {
            // Wraps the model's array in a list so the combo box can be refilled by
            // updatePaperSources.
            return Arrays.asList(myPrintModel
                  .getSupportedPaperSources(getSelectedPrinter()));
         }

         @Override
         protected void finished()
         {
            try
            {
               // On failure the source list is emptied, which also disables its combo box.
               updatePaperSources(get());
            }
            catch (Exception exception)
            {
               updatePaperSources(Collections.<Media> emptyList());
            }
         }
      };
      paperSourcesWorker.start();

      SwingWorker<List<Media>> paperSizesWorker = new SwingWorker<List<Media>>()
      {
         @Override
         protected List<Media> construct()
         {
            // Same pattern as the sources worker, but for the paper sizes this printer supports.
            return Arrays.asList(myPrintModel
                  .getSupportedPaperSizes(getSelectedPrinter()));
         }

         @Override
         protected void finished()
         {
            try
            {
               updatePaperSizes(get());
            }
            catch (Exception exception)
            {
               updatePaperSizes(Collections.<Media> emptyList());
            }
         }
      };
      paperSizesWorker.start();
   }

   /**
    * Set the supported (allowed) paper sizes for the selected printer.
    * @param sizes The paper sizes that are suppored by the currently
    *           selected printer.
    */
   private void updatePaperSizes(List<Media> sizes)
   {
      // Clearing first drops any sizes from the previously selected printer before the new ones
      // are added.
      myPaperSizeComboBox.removeAllItems();

      for (Media size : sizes)
      {
         myPaperSizeComboBox.addItem(size);
      }

      // An empty list leaves the combo box disabled, and its selected item is then null.
      myPaperSizeComboBox.setEnabled(!sizes.isEmpty());
   }

   /**
    * Set the supported (allowed) paper sources for the selected printer.
    * @param sources The paper sources that are suppored by the currently
    *           selected printer.
    */
   private void updatePaperSources(List<Media> sources)
   {
      // Same refill-and-disable pattern as updatePaperSizes, applied to paper sources.
      myPaperSourceComboBox.removeAllItems();

      for (Media source : sources)
      {
         myPaperSourceComboBox.addItem(source);
      }

      myPaperSourceComboBox.setEnabled(!sources.isEmpty());
   }

   /**
    * Set all available printer names.
    */
   private void updatePrinterNames()
   {
      // Adds names in model order and is called only once, so the combo index keeps matching the
      // model's service index.
      for (String printer : myPrintModel.getPrintServiceNames())
      {
         myPrinterComboBox.addItem(printer);
      }
   }

   /**
    * Set the information describing the available printers, e.g. printer
    * status, type, ... .
    * @param informations List containing the printer information
    */
   private void updatePrinterInformation(List<String> informations)
   {
      // Expects a list of at least four strings in the order status, type, location and comment.
      myPrinterStatusLabel.setText(informations.get(0));
      myPrinterTypeLabel.setText(informations.get(1));
      myPrinterLocationLabel.setText(informations.get(2));
      myPrinterCommentLabel.setText(informations.get(3));
   }

   /**
    * Set the 'not available' texts for all printer information.
    */
   private void setPrinterDefaultInformation()
   {
      // Uses the same resource keys as the initial label texts, so a failed lookup brings back the
      // startup state.
      updatePrinterInformation(Arrays.asList(WidgetResources
            .getString("PrintDialog.StatusNotAvailable"), WidgetResources
            .getString("PrintDialog.TypeNotAvailable"), WidgetResources
            .getString("PrintDialog.LocationNotAvailable"), WidgetResources
            .getString("PrintDialog.CommentNotAvailable")));
   }

   /**
    * Get the {@link javax.print.PrintService} for the selected printer.
    * @see javax.print.PrintService
    * @return Returns the
    *         {@link javax.print.PrintService} of the currently selected printer.
    */
   private PrintService getSelectedPrinter()
   {
      // Gives the selected combo index to the model; with no printers listed, the index is -1.
      return myPrintModel.getPrintService(myPrinterComboBox
            .getSelectedIndex());
   }

   /**
    * Start the printing process.
    */
   private void startPrinting()
   {
      // Set all values the user has chosen in the model
      myPrintModel.setCopyCount(((Integer)myNumberOfCopiesSpinner.getValue())
            .intValue());
      myPrintModel.setLandscape(myLandscapeButton.isSelected());
      myPrintModel.setMillimeters(myMillimeterButton.isSelected());

      // When the sizes list is empty, getSelectedItem returns null and null is passed on as the
      // paper size; the same holds for an empty source list.
      myPrintModel.setPaperSize((MediaSizeName)myPaperSizeComboBox
            .getSelectedItem());
      myPrintModel.setPaperSource((Media)myPaperSourceComboBox
            .getSelectedItem());
      // Arguments go in the order left, right, top, bottom. Values are in whichever unit is
      // selected, and setMillimeters above tells the model which one.
      myPrintModel.setMargins(((Double)myLeftMarginSpinner.getValue())
            .doubleValue(), ((Double)myRightMarginSpinner.getValue())
            .doubleValue(), ((Double)myTopMarginSpinner.getValue())
            .doubleValue(), ((Double)myBottomMarginSpinner.getValue())
            .doubleValue());
      // Stored even when the box is disabled, in which case it still holds its last checked state.
      myPrintModel.setCollate(myCollateCheckBox.isSelected());

      // If needed let the user specify where to save the prn file
      if (myPrintToFileCheckBox.isSelected())
      {
         // Settings are already in the model, so cancelling the save dialog leaves them set and
         // keeps this dialog open.
         JFileChooser fileChooser = new JFileChooser();
         int result = fileChooser.showSaveDialog(this);
         if (result != JFileChooser.APPROVE_OPTION)
         {
            return;
         }
         File printToFile = fileChooser.getSelectedFile();

         // Names ending in .ps or .prn are kept unchanged. Any other name gets .prn appended, for
         // example "report" becomes "report.prn" and "out.ps" stays "out.ps".
         if (!printToFile.getAbsolutePath().endsWith(".ps")
               && !printToFile.getAbsolutePath().endsWith(".prn"))
         {
            File printToFile2 = new File(printToFile.getAbsolutePath()
                  + ".prn");
            myPrintModel.setPrintToFile(printToFile2.toURI());
         }
         else
         {
            myPrintModel.setPrintToFile(printToFile.toURI());
         }
      }
      else
      {
         // Null clears any file target, so printing goes to the selected printer.
         myPrintModel.setPrintToFile(null);
      }

      // Check which pages the user has chosen to print
      if (myPageSelectionPagesButton.isSelected())
      {
         // An invalid range shows an error and returns before printing, keeping the dialog open
         // for correction.
         if (!isPageRangeValid())
         {
            JOptionPane.showMessageDialog(null, new String[] {
                  WidgetResources.getString("PrintDialog.PageRangeErrorTitle"),
                  WidgetResources
                        .getString("PrintDialog.PageRangeErrorMessage") },
                  WidgetResources.getString("PrintDialog.ErrorDialogTitle"),
                  JOptionPane.ERROR_MESSAGE);
            return;
         }
         // Safe to parse here, because isPageRangeValid has already built the same PageRanges
         // without an exception.
         myPrintModel.setPageRange(getParsedPageRange());
      }
      else if (myPageSelectionCurrentButton.isSelected() && myCurrentPage != 0)
      {
         // A single page, such as 4, becomes a PageRanges holding only page 4. With all pages
         // selected, no range is set here.
         myPrintModel.setPageRange(new PageRanges(myCurrentPage));
      }

      // let the print model do all the hard work
      try
      {
         // Printing uses the printer selected at the moment print is pressed, not one fetched
         // earlier.
         myPrintModel.print(getSelectedPrinter());
      }
      catch (PrintException printException)
      {
         // The error dialog shows a generic message line followed by the exception text. After the
         // return, the dialog stays open so the user can retry.
         JOptionPane.showMessageDialog(null, new String[] {
               WidgetResources.getString("PrintDialog.ErrorDialogMessage"),
               printException.getMessage() },
               WidgetResources.getString("PrintDialog.ErrorDialogTitle"),
               JOptionPane.ERROR_MESSAGE);
         return;
      }

      // The dialog is closed only after print returns without throwing.
      dispose();
   }

   /**
    * Update the margins entered by the user if the units are switched.
    */
   private void updateMargins()
   {
      // get values
      double left = ((Double)myLeftMarginSpinner.getValue()).doubleValue();
      // All four values are read before any spinner is changed, so each conversion uses the values
      // from before the switch.
      double right = ((Double)myRightMarginSpinner.getValue()).doubleValue();
      double top = ((Double)myTopMarginSpinner.getValue()).doubleValue();
      double bottom = ((Double)myBottomMarginSpinner.getValue()).doubleValue();

      // set new values
      if (!myMillimeterButton.isSelected())
      {
         // The millimeter button is now deselected, so inches were chosen: each value is divided,
         // for example 25 becomes 1.0.
         myLeftMarginSpinner.setValue(Double.valueOf(left
               / INCH_TO_MILLIMETERS));
         myRightMarginSpinner.setValue(Double.valueOf(right
               / INCH_TO_MILLIMETERS));
         myTopMarginSpinner
               .setValue(Double.valueOf(top / INCH_TO_MILLIMETERS));
         myBottomMarginSpinner.setValue(Double.valueOf(bottom
               / INCH_TO_MILLIMETERS));
      }
      else
      {
         // Millimeters were chosen again, so each value is multiplied, for example 1.0 becomes
         // 25.0.
         myLeftMarginSpinner.setValue(Double.valueOf(left
               * INCH_TO_MILLIMETERS));
         myRightMarginSpinner.setValue(Double.valueOf(right
               * INCH_TO_MILLIMETERS));
         myTopMarginSpinner
               .setValue(Double.valueOf(top * INCH_TO_MILLIMETERS));
         myBottomMarginSpinner.setValue(Double.valueOf(bottom
               * INCH_TO_MILLIMETERS));
      }
   }

   /**
    * Returns the {@link javax.print.attribute.standard.PageRanges} that
    * should be printed.
    * @return The page range to print.
    */
   private PageRanges getParsedPageRange()
   {
      // Parses the field text with the PageRanges string syntax. It throws
      // IllegalArgumentException for text that does not parse, so callers check isPageRangeValid
      // first.
      return new PageRanges(myPageSelectionPagesField.getText());
   }

   /**
    * Check whether the entered page range is valid for printing.
    * @return <code>true</code> if the user has entered a page range that can
    *         be printed.
    */
   private boolean isPageRangeValid()
   {
      // An empty or disabled field counts as invalid, so choosing pages with no text shows the
      // range error instead of printing everything.
      if (myPageSelectionPagesField.isEnabled()
            && myPageSelectionPagesField.getText().length() != 0)
      {
         // Trimming drops leading and trailing spaces; spaces inside the text still fail the
         // character check, for example "1-3, 5".
         String rangeString = myPageSelectionPagesField.getText().trim();
         for (int i = 0; i < rangeString.length(); i++)
         {
            char currentChar = rangeString.charAt(i);

            // Only digits, '-' and ',' may appear, so "1-3,5" passes this loop while "1-3;5"
            // returns false at the ';'.
            if (!Character.isDigit(currentChar) && (currentChar != '-')
                  && (currentChar != ','))
            {
               return false;
            }
         }
         try
         {
            // Text made only of allowed characters can still be badly formed; the parse catches
            // that through its IllegalArgumentException.
            getParsedPageRange();
         }
         catch (IllegalArgumentException exception)
         {
            return false;
         }
         return true;
      }
      // Also reached when the field is disabled, which happens whenever the pages button is not
      // selected.
      return false;
   }

}
