/*
 * Builds and drives a modal Swing dialog for the software update feature, holding a master file
 * selector with a path field, a version label pair, a read-only two-column package table in a
 * scroll pane, a forced download checkbox, an instruction panel and a button bar. Almost every
 * component is created lazily by a getter that caches it in a field, so initialize assembles the
 * layout once and later calls reuse the same instances. During an operation, addProgressBars adds
 * a download row and a flashing row of image labels, one per file, sized from the scroll pane
 * width, and the update methods swap each label's icon to show completed, ongoing or not-started.
 * The dispose methods clear the cached panels and label arrays so the next addProgressBars builds
 * fresh ones. The update button's enabled state is filtered through an inner handler that checks
 * the user's access level for its mapped feature.
 */
package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMPanelMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMDialog;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EDTUtil;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.sm.security.EMSecurityController;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.FeatureUnderUALC;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UIComponentCode;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants.UserAccessLevels;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;
import com.nokia.em.poseidon.services.alarmsview.PAlarmTableSorterModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;

/**
 * This implements the UI for the Software Update feature
 */
public class SWDownloadUI implements Runnable
{
    /**
     * Modal dialog built on first call to getMyJUpdateSWDlg and reused afterwards; setVisible and
     * the initiating dialog both depend on it being created first.
     */
    private JDialog myJUpdateSWDlg = null;

    /**
     * Root panel built by initialize with a GridBagLayout; it becomes the dialog's content pane.
     */
    private EMPanel myPlatypusMainPnl = null;

    private EMLabel myPlatyMFLbl = null;

    private EMLabel myPlatyAFLbl = null;

    /**
     * Holds the instruction text and firewall info first, and later receives the download and
     * flashing progress rows from addProgressBars.
     */
    private EMPanel myPlatyUsrInstructionPnl = null;

    private EMMultiLineLabel myPlatyFireWallInfoLbl = null;

    /**
     * Container for the info icon and the firewall text label, created once by getFireWallInfoLbl.
     */
    private EMPanel myPlatyFireWallInfoPnl = null;

    private EMButton myPlatyMFSelectionBtn = null;

    /**
     * Panel with one image label per file for download progress; disposeProgressBarPanels sets it
     * back to null so the next getter call creates a new one.
     */
    private EMPanel myPlatyDownloadProgressPanel;

    /**
     * Same role as the download panel, for flashing progress; also reset by
     * disposeProgressBarPanels.
     */
    private EMPanel myPlatyFlashingProgressPanel;

    /**
     * Element i is the download segment for file i; the array length is the file count given on
     * creation and is kept until disposeProgressBarLabels clears it.
     */
    private EMLabel[] myPlatyDownloadProgressLabels = null;

    /**
     * Element i is the flashing segment for file i, with the same lifetime rules as the download
     * labels.
     */
    private EMLabel[] myPlatyFlashingProgressLabels = null;

    private EMLabel myPlatyPkgDownloadProgressLbl = null;

    private EMLabel myPlatyPkgFlashingProgressLbl = null;

    private EMPanelMultiLineLabel myMultiLineLabel = null;

    private EMPanel myPlatyButtonContainerPnl = null;

    private EMButton myPlatyUpdateBtn = null;

    private EMButton myPlatyStopBtn = null;

    private EMButton myPlatyCloseBtn = null;

    private EMHelpButton myPlatyHelpBtn = null;

    private EMScrollPane myJScrollPane = null;

    private EMTextField myPlatySelectedMFPathTxtFld = null;

    private EMCheckBox myJDownloadOptionCbBox = null;

    private EMLabel myPlatyDownloadStatusLbl = null;

    private EMLabel myPlatyFlashingStatusLbl = null;

    /**
     * Table shown in the scroll pane; it reads the package model through a sorter model rather
     * than directly.
     */
    private EMTable mySWPkgDetailsTable = null;

    /**
     * Model holding the package rows; setmySWPkgDetailsTableModel writes into this same instance
     * so the table picks up the change.
     */
    private DefaultTableModel mySWPkgDetailsTableModel = null;

    /**
     * Small borderless dialog shown while a download is being prepared;
     * closePreparingSWDownloadDialog nulls it so each showing builds a new one.
     */
    private EMDialogEDT myJSWDwldInitiatingDlg = null;

    private EMLabel myPlatySWVersionTextLabel = null;

    private EMLabel myPlatySWVersionValueLabel = null;

    /**
     * Per-file flags, one per download segment; the array is created with every entry false.
     */
    private boolean[] ongoingIconatDownloadedIndex = null;

    /**
     * Per-file flags for flashing segments, created with every entry false.
     */
    private boolean[] ongoingIconatFlashingIndex = null;

    /**
     * Width taken off the scroll pane width once before it is shared among progress segments.
     */
    private int mymargin = 16;

    /**
     * Gap per segment, subtracted once per file; it matches the right inset of 2 pixels each
     * segment label gets in its panel.
     */
    private int mymarginBWLabels = 2;

    /**
     * Filters the update button's enabled state through the user's access level; built in the
     * constructor because getUpdateSWBtn uses it.
     */
    private SWDownloadUIComponentToUALCFeatureMapHandler myUALCHandler = null;

    /**
     * Constructor for the UI class of Software Update Feature
     */
    public SWDownloadUI()
    {
        EMLogger.logMethodEntry();
        // Must exist before initialize runs, since building the button bar calls getUpdateSWBtn,
        // which queries this handler.
        myUALCHandler = new SWDownloadUIComponentToUALCFeatureMapHandler();
        EMLogger.logMethodExit();
    }

    /**
     * Initialize the entire panel with required components
     */
    public void initialize()
    {
        EMLogger.logMethodEntry();

        GridBagConstraints gridBagConstraintsUsrInstructionPnl = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsCheckBox = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsScrollPane = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsAFLbl = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsMFSelectionBtn = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsMFPathTxtField = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsBtnContainerPnl = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsMFLabel = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsMultiLineLbl = new GridBagConstraints();

        GridBagConstraints gridBagConstraintsSWVersionTxtLbl = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsSWVersionValLbl = new GridBagConstraints();
        GridBagConstraints gridBagConstraintsFireWallInfoLbl = new GridBagConstraints();

        // Main panel grid: row 0 master file label; row 1 select button, path field, version text
        // and version value in columns 0 to 3; row 2 application file label; row 3 table; row 4
        // checkbox; row 5 instruction panel; row 6 button bar.
        myPlatypusMainPnl = EMPanel.getInstance();
        myPlatypusMainPnl.setLayout(new GridBagLayout());

        myPlatyMFLbl = EMLabel.getInstance();
        myPlatyMFLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyMFLbl.setFont(EpsilonTheme.getFontC());
        myPlatyMFLbl.setText(SWUtil.getMessage(ResourceBundleType.MASTER_FILE_TXT));

        myPlatyAFLbl = new EMLabel();
        myPlatyAFLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyAFLbl.setFont(EpsilonTheme.getFontC());
        myPlatyAFLbl.setText(SWUtil.getMessage(ResourceBundleType.APP_FILE_TXT));

        // These constraints place the instruction text at row 0 of the instruction panel, not of
        // the main panel; addProgressBars later adds its rows to that same inner panel at rows 0
        // to 5.
        gridBagConstraintsMultiLineLbl.gridx = 0;
        gridBagConstraintsMultiLineLbl.gridy = 0;
        gridBagConstraintsMultiLineLbl.ipadx = 0;
        gridBagConstraintsMultiLineLbl.ipady = 0;
        gridBagConstraintsMultiLineLbl.insets = new Insets(20, 12, 10, 30);
        gridBagConstraintsMultiLineLbl.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsMultiLineLbl.anchor = GridBagConstraints.WEST;

        gridBagConstraintsMFLabel.gridx = 0;
        gridBagConstraintsMFLabel.gridy = 0;
        gridBagConstraintsMFLabel.ipadx = 15;
        // The wide right inset keeps the master file label clear of the column to its right.
        gridBagConstraintsMFLabel.insets = new Insets(12, 12, 6, 48);
        gridBagConstraintsMFLabel.anchor = GridBagConstraints.WEST;

        gridBagConstraintsBtnContainerPnl.gridx = 0;
        gridBagConstraintsBtnContainerPnl.gridy = 6;
        gridBagConstraintsBtnContainerPnl.gridwidth = 4;
        gridBagConstraintsBtnContainerPnl.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsBtnContainerPnl.insets = new Insets(0, 0, 0, 0);
        gridBagConstraintsBtnContainerPnl.anchor = GridBagConstraints.NORTHWEST;

        gridBagConstraintsMFPathTxtField.gridx = 1;
        gridBagConstraintsMFPathTxtField.gridy = 1;
        // The path field takes all spare width in row 1, so the select button and both version
        // labels keep their own sizes.
        gridBagConstraintsMFPathTxtField.weightx = 1.0;
        gridBagConstraintsMFPathTxtField.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsMFPathTxtField.ipadx = 0;
        gridBagConstraintsMFPathTxtField.ipady = 5;
        gridBagConstraintsMFPathTxtField.insets = new Insets(6, 4, 5, 20);

        gridBagConstraintsMFSelectionBtn.gridx = 0;
        gridBagConstraintsMFSelectionBtn.gridy = 1;
        gridBagConstraintsMFSelectionBtn.ipadx = 0;
        gridBagConstraintsMFSelectionBtn.insets = new Insets(6, 0, 6, 0);
        gridBagConstraintsMFSelectionBtn.weightx = 0.0;

        gridBagConstraintsAFLbl.gridx = 0;
        gridBagConstraintsAFLbl.gridy = 2;
        gridBagConstraintsAFLbl.ipadx = 23;
        gridBagConstraintsAFLbl.insets = new Insets(6, 12, 6, 3);
        gridBagConstraintsAFLbl.anchor = GridBagConstraints.WEST;

        gridBagConstraintsScrollPane.gridx = 0;
        gridBagConstraintsScrollPane.gridy = 3;
        // Spans four columns so the table runs under the whole of row 1; its width is later read
        // to size the progress segments.
        gridBagConstraintsScrollPane.gridwidth = 4;
        gridBagConstraintsScrollPane.weightx = 1.0;
        gridBagConstraintsScrollPane.weighty = 0.0;
        gridBagConstraintsScrollPane.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraintsScrollPane.ipadx = 6;
        gridBagConstraintsScrollPane.ipady = 6;
        gridBagConstraintsScrollPane.insets = new Insets(6, 12, 6, 12);
        gridBagConstraintsScrollPane.anchor = GridBagConstraints.NORTH;

        gridBagConstraintsCheckBox.gridx = 0;
        gridBagConstraintsCheckBox.gridy = 4;
        gridBagConstraintsCheckBox.gridwidth = 3;
        gridBagConstraintsCheckBox.ipadx = 0;
        gridBagConstraintsCheckBox.ipady = 0;
        gridBagConstraintsCheckBox.insets = new Insets(6, 12, 3, 0);
        gridBagConstraintsCheckBox.anchor = GridBagConstraints.NORTHWEST;

        gridBagConstraintsUsrInstructionPnl.gridx = 0;
        gridBagConstraintsUsrInstructionPnl.gridy = 5;
        gridBagConstraintsUsrInstructionPnl.gridwidth = 5;
        gridBagConstraintsUsrInstructionPnl.insets = new Insets(3, 12, 0, 0);
        gridBagConstraintsUsrInstructionPnl.fill = GridBagConstraints.NONE;
        gridBagConstraintsUsrInstructionPnl.ipadx = 0;
        gridBagConstraintsUsrInstructionPnl.anchor = GridBagConstraints.NORTHWEST;
        // The only nonzero vertical weight in the main panel, so any extra dialog height goes to
        // the instruction panel and the button bar stays at the bottom.
        gridBagConstraintsUsrInstructionPnl.weighty = 8.0;

        gridBagConstraintsSWVersionValLbl.gridx = 3;
        gridBagConstraintsSWVersionValLbl.gridy = 1;
        gridBagConstraintsSWVersionValLbl.ipadx = 0;
        gridBagConstraintsSWVersionValLbl.insets = new Insets(6, 0, 6, 20);
        gridBagConstraintsSWVersionValLbl.weightx = 0.0;

        gridBagConstraintsSWVersionTxtLbl.gridx = 2;
        gridBagConstraintsSWVersionTxtLbl.gridy = 1;
        gridBagConstraintsSWVersionTxtLbl.ipadx = 0;
        gridBagConstraintsSWVersionTxtLbl.insets = new Insets(6, 20, 6, 50);
        gridBagConstraintsSWVersionTxtLbl.weightx = 0.0;

        // Puts the firewall info at row 2 of the instruction panel, below the instruction text.
        gridBagConstraintsFireWallInfoLbl.gridx = 0;
        gridBagConstraintsFireWallInfoLbl.gridy = 2;
        gridBagConstraintsFireWallInfoLbl.ipadx = 0;
        gridBagConstraintsFireWallInfoLbl.ipady = 0;
        gridBagConstraintsFireWallInfoLbl.insets = new Insets(0, 10, 0, 53);

        // Each getter builds its component on first call, so the two later getUsrInstructionPnl
        // calls return this same panel rather than new ones.
        myPlatypusMainPnl.add(getUsrInstructionPnl(), gridBagConstraintsUsrInstructionPnl);
        myPlatypusMainPnl.add(myPlatyMFLbl, gridBagConstraintsMFLabel);
        myPlatypusMainPnl.add(myPlatyAFLbl, gridBagConstraintsAFLbl);
        myPlatypusMainPnl.add(getBtnContainerPnl(), gridBagConstraintsBtnContainerPnl);
        getUsrInstructionPnl().add(getMultiLineLbl(), gridBagConstraintsMultiLineLbl);
        getUsrInstructionPnl().add(getFireWallInfoLbl(), gridBagConstraintsFireWallInfoLbl);
        myPlatypusMainPnl.add(getSelectedMFPathTxtFld(), gridBagConstraintsMFPathTxtField);
        myPlatypusMainPnl.add(getMFSelectionBtn(), gridBagConstraintsMFSelectionBtn);
        myPlatypusMainPnl.add(getJScrollPane(), gridBagConstraintsScrollPane);
        myPlatypusMainPnl.add(getJCheckBox(), gridBagConstraintsCheckBox);

        myPlatypusMainPnl.add(getPlatySWVersionTextLabel(), gridBagConstraintsSWVersionTxtLbl);
        myPlatypusMainPnl.add(getPlatySWVersionValueLabel(), gridBagConstraintsSWVersionValLbl);

        // getMyJUpdateSWDlg sets the content pane only when it first creates the dialog; setting
        // it here also covers a dialog created before initialize, when the main panel was still
        // null.
        getMyJUpdateSWDlg().setContentPane(myPlatypusMainPnl);

        EMLogger.logMethodExit();
    }

    /**
     * Initialize the Modal dialog and do the GUI related initializations
     * 
     * @return JDialog
     */
    public JDialog getMyJUpdateSWDlg()
    {
        EMLogger.logMethodEntry();
        GUIServicesInterface appIf = null;
        // Only the first successful call builds the dialog; later calls return the cached one.
        if (myJUpdateSWDlg == null)
        {

            try
            {
                // The dialog's owner frame comes from the application main controller held in the
                // repository.
                appIf =
                    (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }
            catch (EMException e)
            {

                EMLogger.logError(
                    "Unable to get reference of EM Parent Frame."
                        + "Application main controller [APPLICATION_MAIN_CONTROLLER_ID] not found in controller repository",
                    e);
                // On lookup failure the field stays null, so a later call tries the lookup again.
                return null;
            }
            JFrame parent = appIf.getEMUIReference();
            myJUpdateSWDlg =
                new EMDialog(parent, SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_SCREEN_TITLE), true);
            myJUpdateSWDlg.setResizable(false);
            // Fixed at 450 by 530 and not resizable, so the grid layout above is designed for this
            // size.
            myJUpdateSWDlg.setSize(450, 530);
            Rectangle bounds = parent.getBounds();
            // Centres horizontally on the owner using the 450 width, while the vertical offset
            // uses 600; with owner bounds 0,0,1024,768 this gives x = (1024 - 450) / 2 = 287 and y
            // = (768 - 600) / 2 = 84.
            myJUpdateSWDlg.setLocation(bounds.x + (bounds.width - 450) / 2, bounds.y + (bounds.height - 600) / 2);
            myJUpdateSWDlg.setContentPane(myPlatypusMainPnl);
            // The window close box does nothing, so hiding the dialog is left to code that calls
            // setVisible(false).
            myJUpdateSWDlg.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        }
        EMLogger.logMethodExit();
        return myJUpdateSWDlg;
    }

    /**
     * Adds the Progress bars for Software Download and flashing.The scaling is
     * done based on the available width of the panel
     * 
     * @param fileCount The total number of Softwares to be downloaded
     */
    public void addProgressBars(int fileCount)
    {

        // Precondition: fileCount must be at least 1, since it divides the segment width, and the
        // scroll pane should already be laid out so its width is known.
        EMLogger.logMethodEntry();
        GridBagConstraints gBCforDwnloadProgressLbl = new GridBagConstraints();
        GridBagConstraints gBCforDownloadProgressStatusLbl = new GridBagConstraints();
        GridBagConstraints gBCforFlashingProgressStatusLbl = new GridBagConstraints();
        GridBagConstraints gBCforFlashingProgressLbl = new GridBagConstraints();
        GridBagConstraints gBCforDownloadPanel = new GridBagConstraints();
        GridBagConstraints gBCforFlashingPanel = new GridBagConstraints();

        // Places the instruction panel at 450 by 150 at y 280 before the progress rows are added.
        getUsrInstructionPnl().setBounds(0, 280, 450, 150);

        myPlatyPkgDownloadProgressLbl = EMLabel.getInstance();
        myPlatyPkgDownloadProgressLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyPkgDownloadProgressLbl.setFont(EpsilonTheme.getFontC());
        myPlatyPkgDownloadProgressLbl.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_DOWNLOAD_PROG_BAR_LBL));

        myPlatyPkgFlashingProgressLbl = EMLabel.getInstance();
        myPlatyPkgFlashingProgressLbl.setForeground(EpsilonTheme.getSystemText());
        myPlatyPkgFlashingProgressLbl.setFont(EpsilonTheme.getFontC());
        myPlatyPkgFlashingProgressLbl.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_FLASHING_PROG_BAR_LBL));

        // for download progress bar
        gBCforDwnloadProgressLbl.gridx = 0;
        gBCforDwnloadProgressLbl.gridy = 0;
        gBCforDwnloadProgressLbl.insets = new Insets(0, 12, 3, 0);
        gBCforDwnloadProgressLbl.anchor = GridBagConstraints.NORTHWEST;

        gBCforDownloadPanel.gridx = 0;
        gBCforDownloadPanel.gridy = 1;
        gBCforDownloadPanel.insets = new Insets(0, 12, 3, 0);
        gBCforDownloadPanel.anchor = GridBagConstraints.NORTHWEST;
        gBCforDownloadPanel.fill = GridBagConstraints.HORIZONTAL;
        gBCforDownloadPanel.gridwidth = 4;
        gBCforDownloadPanel.weightx = 4;

        // For flashing progress bar
        gBCforFlashingProgressLbl.gridx = 0;
        gBCforFlashingProgressLbl.gridy = 3;
        // The larger top inset separates the flashing block from the download status above it.
        gBCforFlashingProgressLbl.insets = new Insets(12, 12, 3, 0);
        gBCforFlashingProgressLbl.anchor = GridBagConstraints.NORTHWEST;

        gBCforFlashingPanel.gridx = 0;
        gBCforFlashingPanel.gridy = 4;
        gBCforFlashingPanel.insets = new Insets(0, 12, 3, 0);
        gBCforFlashingPanel.anchor = GridBagConstraints.NORTHWEST;
        gBCforFlashingPanel.fill = GridBagConstraints.HORIZONTAL;
        gBCforFlashingPanel.gridwidth = 4;
        gBCforFlashingPanel.weightx = 1;

        // for Progress bar status
        gBCforDownloadProgressStatusLbl.gridx = 0;
        gBCforDownloadProgressStatusLbl.gridy = 2;
        gBCforDownloadProgressStatusLbl.insets = new Insets(0, 12, 0, 0);
        gBCforDownloadProgressStatusLbl.anchor = GridBagConstraints.NORTHWEST;

        gBCforFlashingProgressStatusLbl.gridx = 0;
        gBCforFlashingProgressStatusLbl.gridy = 5;
        gBCforFlashingProgressStatusLbl.insets = new Insets(0, 12, 0, 0);
        gBCforFlashingProgressStatusLbl.anchor = GridBagConstraints.NORTHWEST;

        getUsrInstructionPnl().add(myPlatyPkgDownloadProgressLbl, gBCforDwnloadProgressLbl);
        getUsrInstructionPnl().add(getDownloadProgressPanel(), gBCforDownloadPanel);

        // getWidth is the laid-out width, which is 0 until the dialog has been laid out.
        int panelWidth = getJScrollPane().getWidth();
        // Shares the width among the files: with a width of 400 and 4 files, (400 - 16 - 2 * 4) /
        // 4 = 376 / 4 = 94 pixels per segment; a fileCount of 0 throws ArithmeticException.
        int size = (panelWidth - this.mymargin - this.mymarginBWLabels * fileCount) / fileCount;
        EMImageIcon notStartedImage =
            EDTUtil.getEMImageIcon(ImagesPath.PROGRESS_NOT_STARTED_IMG);
        // Both icons are scaled to the segment size by 22 pixels high, so the same two instances
        // serve every segment in both rows.
        EMImageIcon progressNotStarted =
            new EMImageIcon(notStartedImage.getImage().getScaledInstance(size, 22, 0));

        EMImageIcon ongoingImage = EDTUtil.getEMImageIcon(ImagesPath.PROGRESS_ONGOING_IMG);
        EMImageIcon progressOngoing =
            new EMImageIcon(ongoingImage.getImage().getScaledInstance(size, 22, 0));

        // Called for its side effect of filling the label field; if the field was already set by
        // an earlier call, the old labels are kept.
        getDownloadProgressBarLabels(fileCount, progressNotStarted, progressOngoing);

        // Creates the flashing flag array sized to fileCount if it does not yet exist.
        getDownloadednFlashingIndex(fileCount);

        // Segment i goes to column i of row 0; equal weightx spreads any extra width evenly, and
        // the 2-pixel right inset is the gap counted in the size formula.
        for (int i = 0; i < myPlatyDownloadProgressLabels.length; i++)
        {
            GridBagConstraints gBCforDwnldprogressImgLbls = new GridBagConstraints();
            gBCforDwnldprogressImgLbls.gridx = i;
            gBCforDwnldprogressImgLbls.gridy = 0;
            gBCforDwnldprogressImgLbls.insets = new Insets(0, 0, 0, 2);
            gBCforDwnldprogressImgLbls.anchor = GridBagConstraints.NORTHWEST;
            gBCforDwnldprogressImgLbls.fill = -1;
            gBCforDwnldprogressImgLbls.weightx = 1;
            getDownloadProgressPanel().add(myPlatyDownloadProgressLabels[i], gBCforDwnldprogressImgLbls);
        }

        getUsrInstructionPnl().add(getDownloadProgressStatusLbl(), gBCforDownloadProgressStatusLbl);

        getUsrInstructionPnl().add(myPlatyPkgFlashingProgressLbl, gBCforFlashingProgressLbl);

        // The flashing labels must exist before the loop below reads their array length.
        getFlashingProgressBarLabels(fileCount, progressNotStarted, progressOngoing);

        getUsrInstructionPnl().add(getFlashingProgressPanel(), gBCforFlashingPanel);

        for (int j = 0; j < myPlatyFlashingProgressLabels.length; j++)
        {

            GridBagConstraints gBCforFlashingProgressImgLbls = new GridBagConstraints();
            gBCforFlashingProgressImgLbls.gridx = j;
            gBCforFlashingProgressImgLbls.gridy = 0;
            gBCforFlashingProgressImgLbls.insets = new Insets(0, 0, 0, 2);
            gBCforFlashingProgressImgLbls.anchor = GridBagConstraints.NORTHWEST;
            gBCforFlashingProgressImgLbls.fill = -1;
            gBCforFlashingProgressImgLbls.weightx = 1;
            getFlashingProgressPanel().add(myPlatyFlashingProgressLabels[j], gBCforFlashingProgressImgLbls);

        }
        // The status labels are cached, so repeated calls add the same instances rather than new
        // ones.
        getUsrInstructionPnl().add(getFlashingProgressStatusLbl(), gBCforFlashingProgressStatusLbl);
        EMLogger.logMethodExit();

    }

    /**
     * This returns the status label for the Software Download progress
     * 
     * @return EMLabel
     */
    public EMLabel getDownloadProgressStatusLbl()
    {

        EMLogger.logMethodEntry();
        // Built once; the text is the downloading message followed by an ellipsis.
        if (myPlatyDownloadStatusLbl == null)
        {

            myPlatyDownloadStatusLbl = EMLabel.getInstance();
            myPlatyDownloadStatusLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDownloadStatusLbl.setFont(EpsilonTheme.getFontA());
            myPlatyDownloadStatusLbl.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_DOWNLOADING_STATUS_LBL)
                + " ...");
        }
        EMLogger.logMethodExit();
        return myPlatyDownloadStatusLbl;

    }

    /**
     * This returns the status label for the Software Flashing progress
     * 
     * @return EMLabel
     */
    public EMLabel getFlashingProgressStatusLbl()
    {

        EMLogger.logMethodEntry();
        // Built once; the text is the flashing message followed by an ellipsis.
        if (myPlatyFlashingStatusLbl == null)
        {

            myPlatyFlashingStatusLbl = EMLabel.getInstance();
            myPlatyFlashingStatusLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyFlashingStatusLbl.setFont(EpsilonTheme.getFontA());
            myPlatyFlashingStatusLbl.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_FLASHING_STATUS_LBL)
                + " ...");
        }
        EMLogger.logMethodExit();
        return myPlatyFlashingStatusLbl;

    }

    /**
     * Instruction Panel to add progress bars and required labels
     * 
     * @return EMPanel
     */
    public EMPanel getUsrInstructionPnl()
    {

        EMLogger.logMethodEntry();
        // Created once with a GridBagLayout, which both initialize and addProgressBars rely on
        // when adding with constraints.
        if (myPlatyUsrInstructionPnl == null)
        {

            myPlatyUsrInstructionPnl = EMPanel.getInstance();
            myPlatyUsrInstructionPnl.setLayout(new GridBagLayout());

        }
        EMLogger.logMethodExit();
        return myPlatyUsrInstructionPnl;

    }

    /**
     * Multiline Label with the user instructions shown before the update
     * 
     * @return Multiline label to be added
     */
    public EMPanelMultiLineLabel getMultiLineLbl()
    {

        EMLogger.logMethodEntry();
        // Created once and shows the instruction message for before the update starts.
        if (myMultiLineLabel == null)
        {

            myMultiLineLabel = new EMPanelMultiLineLabel();
            myMultiLineLabel.setFont(EpsilonTheme.getFontC());
            myMultiLineLabel.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_BEFORE_UPDATE_LABEL));
        }
        EMLogger.logMethodExit();
        return myMultiLineLabel;

    }

    /**
     * Create a Firewall Info Label with Info image
     * 
     * @return EMPanel holding the info icon and the firewall info text
     */
    public EMPanel getFireWallInfoLbl()
    {
        // Built once; the icon label is added before the text label, and the panel is returned
        // cached on later calls.
        if(myPlatyFireWallInfoPnl==null)
        {
 
			myPlatyFireWallInfoPnl = EMPanel.getInstance();
			
			EMLabel infoIcon = EMLabel.getInstance();
			infoIcon.setIcon(EDTUtil.getEMImageIcon(ImagesPath.INFO_IMG));
			// The icon is 20 by 14 pixels at the panel's top left.
			infoIcon.setSize(20,14);
			infoIcon.setBounds(0, 0, 20, 14);
			
	        myPlatyFireWallInfoLbl = new EMMultiLineLabel();
			myPlatyFireWallInfoLbl.setForeground(EpsilonTheme.getSystemText());
			
			// The text label is 350 by 50 and sits 20 pixels down, below the icon.
			myPlatyFireWallInfoLbl.setBounds(0, 20, 350, 50);
	        myPlatyFireWallInfoLbl.setForeground(EpsilonTheme.getSystemText());
	        myPlatyFireWallInfoLbl.setText(SWUtil
	                .getMessage(ResourceBundleType.UPDATE_SW_UI_USER_INSTR_FIREWALL_INFO));
			
			myPlatyFireWallInfoPnl.add(infoIcon);
			myPlatyFireWallInfoPnl.add(myPlatyFireWallInfoLbl);
            
        }
		return myPlatyFireWallInfoPnl;
    }
    /**
     * This button returns button to select Master File for Software Download
     * 
     * @return EMButton
     */
    public EMButton getMFSelectionBtn()
    {

        EMLogger.logMethodEntry();
        // Built once with a fixed 110 by 25 size; its name lets it be found by component name.
        if (myPlatyMFSelectionBtn == null)
        {

            myPlatyMFSelectionBtn = EMButton.getInstance();
            myPlatyMFSelectionBtn.setFont(EpsilonTheme.getFontA());
            myPlatyMFSelectionBtn.setText(SWUtil.getMessage(ResourceBundleType.MASTER_FILE_TXT) + "...");
            // The name joins the feature prefix and the field name with an underscore.
            myPlatyMFSelectionBtn.setName("SWUpdate" + "_" + "myPlatyMFSelectionBtn");
            myPlatyMFSelectionBtn.setPreferredSize(new Dimension(110, 25));
            myPlatyMFSelectionBtn.setMaximumSize(new Dimension(110, 25));
            myPlatyMFSelectionBtn.setMinimumSize(new Dimension(110, 25));
        }
        EMLogger.logMethodExit();
        return myPlatyMFSelectionBtn;

    }

    /**
     * This returns the Panel where the user can add download progress indicator
     * 
     * @return EMPanel
     */
    public EMPanel getDownloadProgressPanel()
    {

        EMLogger.logMethodEntry();
        // The scroll pane width is read on every call but used only when the panel is first
        // created.
        int panelWidth = getJScrollPane().getWidth();
        if (null == myPlatyDownloadProgressPanel)
        {

            myPlatyDownloadProgressPanel = EMPanel.getInstance();
            myPlatyDownloadProgressPanel.setLayout(new GridBagLayout());

            // The panel is as wide as the table's scroll pane, 22 pixels high like the segment
            // icons.
            myPlatyDownloadProgressPanel.setBounds(0, 17, panelWidth, 22);

        }
        EMLogger.logMethodExit();
        return myPlatyDownloadProgressPanel;

    }

    /**
     * This returns the Panel where the user can add flashing progress indicator
     * 
     * @return EMPanel
     */
    public EMPanel getFlashingProgressPanel()
    {

        EMLogger.logMethodEntry();
        // Created once with a GridBagLayout so segments can be placed by column.
        if (null == myPlatyFlashingProgressPanel)
        {

            myPlatyFlashingProgressPanel = EMPanel.getInstance();
            myPlatyFlashingProgressPanel.setLayout(new GridBagLayout());
            // Fixed 426-pixel width and 22-pixel height, placed 81 pixels down.
            myPlatyFlashingProgressPanel.setBounds(0, 81, 426, 22);
        }
        EMLogger.logMethodExit();
        return myPlatyFlashingProgressPanel;

    }

    /**
     * Returns the the boolean array which maintains the index of which icon to
     * be shown at download time
     * 
     * @param fileCount Number of files to be downloaded
     * @return boolean[] Downloaded Index
     */
    public boolean[] getDownloadedIndex(int fileCount)
    {

        EMLogger.logMethodEntry();
        // Only the first call's fileCount sets the length; later calls return the same array
        // whatever count is passed.
        if (null == ongoingIconatDownloadedIndex)
        {

            // A new boolean array starts with every entry false.
            ongoingIconatDownloadedIndex = new boolean[fileCount];
            for (int i = 1; i < fileCount; i++)
            {
                ongoingIconatDownloadedIndex[i] = false;
            }
        }
        EMLogger.logMethodExit();

        return ongoingIconatDownloadedIndex;
    }

    /**
     * Returns the the boolean array which maintains the index of which icon to
     * be shown at flashing time
     * 
     * @param fileCount Number of files to be downloaded
     * @return boolean[] Flashing Index
     */
    public boolean[] getDownloadednFlashingIndex(int fileCount)
    {

        // As with the download flags, the first call fixes the array length and later calls return
        // it unchanged.
        if (null == ongoingIconatFlashingIndex)
        {

            ongoingIconatFlashingIndex = new boolean[fileCount];
            for (int i = 1; i < fileCount; i++)
            {
                ongoingIconatFlashingIndex[i] = false;
            }
        }
        EMLogger.logMethodExit();

        return ongoingIconatFlashingIndex;
    }

    /**
     * Download progress bar number of labels which will represent each file
     * download
     * 
     * @param fileCount Number of downloadable software
     * @param progressNotStarted Image into an icon for identifying download not
     *            started
     * @param progressOngoing Image into an icon for identifying download under
     *            Progress
     * @return the download progress labels
     */
    public EMLabel[] getDownloadProgressBarLabels(int fileCount, EMImageIcon progressNotStarted, EMImageIcon progressOngoing)
    {

        EMLogger.logMethodEntry();
        int panelWidth = getJScrollPane().getWidth();
        // Same width formula as in addProgressBars, so segments match the scaled icons; it is
        // recomputed on every call but used only when the array is created.
        int size = (panelWidth - this.mymargin - this.mymarginBWLabels * fileCount) / fileCount;

        // If the array already exists, the fileCount and icons passed in are ignored and the
        // existing labels are returned.
        if (null == myPlatyDownloadProgressLabels)
        {

            myPlatyDownloadProgressLabels = new EMLabel[fileCount];

            // The first file's segment starts with the ongoing icon, as the first file is the one
            // in progress when the bars appear.
            myPlatyDownloadProgressLabels[0] = EMLabel.getInstance();
            myPlatyDownloadProgressLabels[0].setPreferredSize(new Dimension(size, 22));
            myPlatyDownloadProgressLabels[0].setMaximumSize(new Dimension(size, 22));
            myPlatyDownloadProgressLabels[0].setMinimumSize(new Dimension(size, 22));

            myPlatyDownloadProgressLabels[0].setIcon(progressOngoing);

            // Every later segment starts with the not-started icon, each fixed at the computed
            // width by 22 pixels.
            for (int i = 1; i < fileCount; i++)
            {

                myPlatyDownloadProgressLabels[i] = EMLabel.getInstance();
                myPlatyDownloadProgressLabels[i].setPreferredSize(new Dimension(size, 22));
                myPlatyDownloadProgressLabels[i].setMaximumSize(new Dimension(size, 22));
                myPlatyDownloadProgressLabels[i].setMinimumSize(new Dimension(size, 22));

                myPlatyDownloadProgressLabels[i].setIcon(progressNotStarted);

            }

        }
        EMLogger.logMethodExit();

        return myPlatyDownloadProgressLabels;

    }

    /**
     * Flashing progress bar number of labels which will represent each file
     * download
     * 
     * @param fileCount Number of downloadable software
     * @param progressNotStarted Image into an icon for identifying flashing not
     *            started
     * @param progressOngoing Image into an icon for identifying flashing under
     *            Progress
     * @return the flashing progress labels
     */
    public EMLabel[] getFlashingProgressBarLabels(int fileCount, EMImageIcon progressNotStarted,
        EMImageIcon progressOngoing)
    {

        EMLogger.logMethodEntry();
        int panelWidth = getJScrollPane().getWidth();
        // Same width formula as the download row, so both rows line up.
        int size = (panelWidth - this.mymargin - this.mymarginBWLabels * fileCount) / fileCount;
        // An existing array is returned unchanged; only after disposeProgressBarLabels does a call
        // build new labels.
        if (null == myPlatyFlashingProgressLabels)
        {

            myPlatyFlashingProgressLabels = new EMLabel[fileCount];

            // The first flashing segment starts as ongoing, the rest as not started.
            myPlatyFlashingProgressLabels[0] = EMLabel.getInstance();
            myPlatyFlashingProgressLabels[0].setPreferredSize(new Dimension(size, 22));
            myPlatyFlashingProgressLabels[0].setMaximumSize(new Dimension(size, 22));
            myPlatyFlashingProgressLabels[0].setMinimumSize(new Dimension(size, 22));

            myPlatyFlashingProgressLabels[0].setIcon(progressOngoing);

            for (int i = 1; i < fileCount; i++)
            {

                myPlatyFlashingProgressLabels[i] = EMLabel.getInstance();
                myPlatyFlashingProgressLabels[i].setPreferredSize(new Dimension(size, 22));
                myPlatyFlashingProgressLabels[i].setIcon(progressNotStarted);

            }

        }
        EMLogger.logMethodExit();

        return myPlatyFlashingProgressLabels;

    }

    /**
     * Update the Panel with required download completion status
     * 
     * @param DownloadedFileCount Number of file already downloaded
     * @param progressOngoing Image into an icon for identifying download under
     *            Progress
     * @param downLoadCompleted Image into an icon for identifying completed
     *            download
     * @param progressNotStarted Image into an icon for identifying not started
     *            download
     */
    public void updateProgressBarPanelsforDownload(int DownloadedFileCount, EMImageIcon progressOngoing,
        EMImageIcon downLoadCompleted, EMImageIcon progressNotStarted)
    {

        // Precondition: the download labels must exist, built by addProgressBars and not yet
        // cleared by disposeProgressBarLabels.
        EMLogger.logMethodEntry();
        int iconCounterforSWDwnload = 0;
        // Segments before DownloadedFileCount get the completed icon; Math.min stops at the last
        // label when the count exceeds the number of files.
        for (; iconCounterforSWDwnload < Math.min(DownloadedFileCount, myPlatyDownloadProgressLabels.length); iconCounterforSWDwnload++)
        {
            myPlatyDownloadProgressLabels[iconCounterforSWDwnload].setIcon(downLoadCompleted);
        }
        // Of the remaining segments, the one at index DownloadedFileCount is ongoing and the rest
        // are not started; with 5 files and a count of 2, segments 0 and 1 are completed, 2 is
        // ongoing, 3 and 4 are not started. A count of 5 or more marks all five completed.
        for (; iconCounterforSWDwnload < myPlatyDownloadProgressLabels.length; iconCounterforSWDwnload++)
        {
            if (DownloadedFileCount == iconCounterforSWDwnload)
            {
                myPlatyDownloadProgressLabels[iconCounterforSWDwnload].setIcon(progressOngoing);
            }
            else
            {
                myPlatyDownloadProgressLabels[iconCounterforSWDwnload].setIcon(progressNotStarted);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Update the Panel with required flashing completion status
     * 
     * @param FlashingCount number of file flashed
     * @param progressOngoing Image into an icon for identifying flashing under
     *            Progress
     * @param downLoadCompleted Image into an icon for identifying completed
     *            flashing
     * @param progressNotStarted Image into an icon for identifying not started
     *            flashing
     */
    public void updateProgressBarPanelsforFlashing(int FlashingCount, EMImageIcon progressOngoing,
        EMImageIcon downLoadCompleted, EMImageIcon progressNotStarted)
    {

        EMLogger.logMethodEntry();
        if (FlashingCount == 0)
        {

            myPlatyFlashingProgressLabels[FlashingCount].setIcon(downLoadCompleted);
        }
        // FlashingCount is read here as the 1-based number of the file now flashing, for values
        // from 1 to the number of labels.
        int iconCounterforFlashingProgress = 0;
        // Segments before FlashingCount - 1 are completed; with 5 labels and FlashingCount 3,
        // segments 0 and 1 get the completed icon.
        for (; iconCounterforFlashingProgress < FlashingCount - 1; iconCounterforFlashingProgress++)
        {
            myPlatyFlashingProgressLabels[iconCounterforFlashingProgress].setIcon(downLoadCompleted);
        }
        // The segment at FlashingCount - 1 is ongoing and later ones are not started; continuing
        // the example, segment 2 is ongoing and 3 and 4 are not started.
        for (; iconCounterforFlashingProgress < myPlatyFlashingProgressLabels.length; iconCounterforFlashingProgress++)
        {
            if (FlashingCount - 1 == iconCounterforFlashingProgress)
            {
                myPlatyFlashingProgressLabels[iconCounterforFlashingProgress].setIcon(progressOngoing);
            }
            else
            {
                myPlatyFlashingProgressLabels[iconCounterforFlashingProgress].setIcon(progressNotStarted);
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * Reset the progress bar panel while exiting the operation
     * 
     * @param progressNotStarted Image into an icon for identifying Not started
     */
    public void updateProgressBarPanelsWhileExiting(EMImageIcon progressNotStarted)
    {

        // Resets every segment in both rows to not started; the labels stay in their panels and
        // both arrays must still exist.
        EMLogger.logMethodEntry();
        int counterForSWDownload = 0;
        for (; counterForSWDownload < myPlatyDownloadProgressLabels.length; counterForSWDownload++)
        {
            myPlatyDownloadProgressLabels[counterForSWDownload].setIcon(progressNotStarted);
        }
        int counterForFlashing = 0;
        for (; counterForFlashing < myPlatyFlashingProgressLabels.length; counterForFlashing++)
        {
            myPlatyFlashingProgressLabels[counterForFlashing].setIcon(progressNotStarted);
        }
        EMLogger.logMethodExit();

    }

    /**
     * This returns the button panel containing the update, stop, help and
     * close buttons
     * 
     * @return EMPanel
     */
    private EMPanel getBtnContainerPnl()
    {

        EMLogger.logMethodEntry();
        // Built once; the bar sits at the bottom of the main panel spanning four columns.
        if (myPlatyButtonContainerPnl == null)
        {

            GridBagConstraints gridBagConstraintsCloseBtn = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsHelpBtn = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsStopBtn = new GridBagConstraints();
            GridBagConstraints gridBagConstraintsUpdateBtn = new GridBagConstraints();

            myPlatyButtonContainerPnl = EMPanel.getInstance();
            myPlatyButtonContainerPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            myPlatyButtonContainerPnl.setLayout(new GridBagLayout());

            gridBagConstraintsUpdateBtn.gridx = 0;
            gridBagConstraintsUpdateBtn.gridy = 0;
            gridBagConstraintsUpdateBtn.ipadx = 0;
            gridBagConstraintsUpdateBtn.ipady = 0;
            gridBagConstraintsUpdateBtn.insets = new Insets(12, 0, 8, 2);
            // Column 0 takes all spare width, and the east anchor pushes the update button to its
            // right edge, so update, stop and close line up on the right.
            gridBagConstraintsUpdateBtn.weightx = 1;
            gridBagConstraintsUpdateBtn.weighty = 0;
            gridBagConstraintsUpdateBtn.anchor = GridBagConstraints.EAST;

            gridBagConstraintsStopBtn.gridx = 1;
            gridBagConstraintsStopBtn.gridy = 0;
            gridBagConstraintsStopBtn.ipadx = 0;
            gridBagConstraintsStopBtn.ipady = 0;
            gridBagConstraintsStopBtn.insets = new Insets(12, 12, 8, 2);
            gridBagConstraintsStopBtn.weightx = 0;

            gridBagConstraintsHelpBtn.gridx = 0;
            gridBagConstraintsHelpBtn.gridy = 0;
            gridBagConstraintsHelpBtn.ipadx = 0;
            gridBagConstraintsHelpBtn.ipady = 0;
            gridBagConstraintsHelpBtn.insets = new Insets(12, 18, 12, 23);
            gridBagConstraintsHelpBtn.anchor = GridBagConstraints.WEST;
            gridBagConstraintsHelpBtn.weightx = 0;
            gridBagConstraintsHelpBtn.weighty = 0;

            gridBagConstraintsCloseBtn.gridx = 2;
            gridBagConstraintsCloseBtn.gridy = 0;
            gridBagConstraintsCloseBtn.ipadx = 0;
            gridBagConstraintsCloseBtn.ipady = 0;
            // The larger right inset keeps the close button off the dialog's right border.
            gridBagConstraintsCloseBtn.insets = new Insets(12, 12, 8, 20);
            gridBagConstraintsCloseBtn.weightx = 0;

            myPlatyButtonContainerPnl.add(getUpdateSWBtn(), gridBagConstraintsUpdateBtn);
            myPlatyButtonContainerPnl.add(getStopBtn(), gridBagConstraintsStopBtn);
            myPlatyButtonContainerPnl.add(getHelpButton(), gridBagConstraintsHelpBtn);
            myPlatyButtonContainerPnl.add(getCloseBtn(), gridBagConstraintsCloseBtn);

        }
        EMLogger.logMethodExit();
        return myPlatyButtonContainerPnl;

    }

    /**
     * This returns the update button to start the software download operation
     * 
     * @return EMButton
     */
    public EMButton getUpdateSWBtn()
    {

        EMLogger.logMethodEntry();
        // Built once with a fixed 95 by 25 size.
        if (myPlatyUpdateBtn == null)
        {

            myPlatyUpdateBtn = EMButton.getInstance();
            myPlatyUpdateBtn.setFont(EpsilonTheme.getFontA());
            myPlatyUpdateBtn.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_SCREEN_TITLE));
            // Passing false makes the handler return false without any access check, so the button
            // always starts disabled until setUpdateSWBtnState enables it.
            myPlatyUpdateBtn.setEnabled(myUALCHandler.getComponentState(
                UIComponentCode.SW_DOWNLOAD_UI_UPDATE_BTN, false));
            myPlatyUpdateBtn.setPreferredSize(new Dimension(95, 25));
            myPlatyUpdateBtn.setMinimumSize(new Dimension(95, 25));
            myPlatyUpdateBtn.setMaximumSize(new Dimension(95, 25));
        }
        EMLogger.logMethodExit();
        return myPlatyUpdateBtn;

    }

    /**
     * Sets the state of UpdateSW Button based on the inState
     * 
     * @param inState desired enabled state, subject to the user's access level
     */
    public void setUpdateSWBtnState(boolean inState)
    {
        // Precondition: the button must already exist; a request to enable is granted only when
        // the user has read-write access to the mapped feature, while a request to disable always
        // goes through.
        myPlatyUpdateBtn.setEnabled(myUALCHandler.getComponentState(
            UIComponentCode.SW_DOWNLOAD_UI_UPDATE_BTN, inState));
    }

    /**
     * Button to stop the software download operation
     * 
     * @return EMButton
     */
    public EMButton getStopBtn()
    {

        EMLogger.logMethodEntry();
        // Starts disabled; it is enabled elsewhere once there is an operation to stop.
        if (myPlatyStopBtn == null)
        {

            myPlatyStopBtn = EMButton.getInstance();
            myPlatyStopBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStopBtn.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_STOP_BUTTON_TXT));
            myPlatyStopBtn.setEnabled(false);
            myPlatyStopBtn.setPreferredSize(new Dimension(95, 25));
            myPlatyStopBtn.setMaximumSize(new Dimension(95, 25));
            myPlatyStopBtn.setMinimumSize(new Dimension(95, 25));
        }
        EMLogger.logMethodExit();
        return myPlatyStopBtn;

    }

    /**
     * Returns the the help button to open and display the help document
     * 
     * @return EMHelpButton
     */
    public EMHelpButton getHelpButton()
    {

        EMLogger.logMethodEntry();
        // Built once with a fixed 24 by 24 size and a help tooltip.
        if (myPlatyHelpBtn == null)
        {

            myPlatyHelpBtn = new EMHelpButton();
            myPlatyHelpBtn.setToolTipText(SWUtil.getMessage(ResourceBundleType.SW_DWN_HELP));
            myPlatyHelpBtn.setPreferredSize(new Dimension(24, 24));
            myPlatyHelpBtn.setMinimumSize(new Dimension(24, 24));
            myPlatyHelpBtn.setMaximumSize(new Dimension(24, 24));
        }
        EMLogger.logMethodExit();
        return myPlatyHelpBtn;

    }

    /**
     * Returns the ScrollPane to add the SW Pkg list table
     * 
     * @return EMScrollPane
     */
    public EMScrollPane getJScrollPane()
    {

        EMLogger.logMethodEntry();
        // Built once; the fixed 400 by 130 size also sets the width that progress segment sizes
        // are derived from.
        if (myJScrollPane == null)
        {

            myJScrollPane = new EMScrollPane();
            // Creating the scroll pane also creates the table and its model, so the model exists
            // once initialize has run.
            myJScrollPane.setViewportView(getSWPkgDetailsTable());
            myJScrollPane.setPreferredSize(new Dimension(400, 130));
            myJScrollPane.setMinimumSize(new Dimension(400, 130));
            myJScrollPane.setMaximumSize(new Dimension(400, 130));
        }
        EMLogger.logMethodExit();
        return myJScrollPane;

    }

    /**
     * Returns table added to a ScrollPane with the list of SW pkgs to be
     * downloaded
     * 
     * @return EMTable
     */
    private EMTable getSWPkgDetailsTable()
    {

        EMLogger.logMethodEntry();
        // Built once; the table reads the model through a sorter model wrapped around it.
        if (mySWPkgDetailsTable == null)
        {

            PAlarmTableSorterModel myTableSorterModel = new PAlarmTableSorterModel(getmySWPkgDetailsTableModel());
            mySWPkgDetailsTable = new EMTable(myTableSorterModel);
            mySWPkgDetailsTable.setGridColor(EpsilonTheme.getWhite());
            // Columns cannot be dragged into another order.
            mySWPkgDetailsTable.getTableHeader().setReorderingAllowed(false);
        }
        EMLogger.logMethodExit();
        return mySWPkgDetailsTable;

    }

    /**
     * Returns the Table Model for the Software package list table
     * 
     * @return DefaultTableModel
     */
    private DefaultTableModel getmySWPkgDetailsTableModel()
    {

        EMLogger.logMethodEntry();
        // Built once with no rows and two columns, file name and version, taken from the message
        // bundle.
        if (mySWPkgDetailsTableModel == null)
        {

            mySWPkgDetailsTableModel =
                new DefaultTableModel(

                    null,
                    new Object[] { SWUtil.getMessage(ResourceBundleType.SW_PKG_FILENAME_COL_HEADING),
                        SWUtil.getMessage(ResourceBundleType.SW_PKG_VERSION_COL_HEADING) })
                {

                    @Override
                    public boolean isCellEditable(int row, int column)
                    {

                        // No cell of any row is editable, so the table only displays data.
                        return false;
                    }
                };

        }
        EMLogger.logMethodExit();
        return mySWPkgDetailsTableModel;

    }

    /**
     * Sets data to the software package table model
     * 
     * @param tableData Software details based on the header added to the
     *            heading
     * @param tableHeader list of headers
     */
    public void setmySWPkgDetailsTableModel(Object[][] tableData, Object[] tableHeader)
    {

        // Precondition: the model must already exist, created through getJScrollPane;
        // setDataVector replaces both the rows and the column headers, so the headers passed in
        // replace the two set at creation.
        EMLogger.logMethodEntry();
        mySWPkgDetailsTableModel.setDataVector(tableData, tableHeader);
        EMLogger.logMethodExit();

    }

    /**
     * Returns the textfield to display the path selected for Master File
     * Selection
     * 
     * @return EMTextField
     */
    public EMTextField getSelectedMFPathTxtFld()
    {

        EMLogger.logMethodEntry();
        // Built once and disabled, so the user cannot type a path; its text changes only through
        // setText calls, starting with the before-selection message.
        if (myPlatySelectedMFPathTxtFld == null)
        {

            myPlatySelectedMFPathTxtFld = new EMTextField();
            myPlatySelectedMFPathTxtFld.setEnabled(false);
            myPlatySelectedMFPathTxtFld.setText(SWUtil.getMessage(ResourceBundleType.MF_TXT_LBL_BEFORE_SELECTION));
        }
        EMLogger.logMethodExit();
        return myPlatySelectedMFPathTxtFld;

    }

    /**
     * Checkbox for forced download check option
     * 
     * @return EMCheckBox
     */
    public EMCheckBox getJCheckBox()
    {

        EMLogger.logMethodEntry();
        // Built once; its selected state is the forced download option.
        if (myJDownloadOptionCbBox == null)
        {

            myJDownloadOptionCbBox = new EMCheckBox();
            myJDownloadOptionCbBox.setForeground(EpsilonTheme.getSystemText());
            myJDownloadOptionCbBox.setFont(EpsilonTheme.getFontC());
            myJDownloadOptionCbBox.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_FORCED_DL_CHKBOX_TXT));
        }
        EMLogger.logMethodExit();
        return myJDownloadOptionCbBox;

    }

    /**
     * Button to close the SW Download related UI
     * 
     * @return EMButton
     */
    public EMButton getCloseBtn()
    {

        EMLogger.logMethodEntry();
        // Built once and enabled from the start, unlike the stop button.
        if (myPlatyCloseBtn == null)
        {

            myPlatyCloseBtn = new EMButton();
            myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
            myPlatyCloseBtn.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_CLOSE_BUTTON_TXT));
            myPlatyCloseBtn.setEnabled(true);
            myPlatyCloseBtn.setPreferredSize(new Dimension(95, 25));
            myPlatyCloseBtn.setMaximumSize(new Dimension(95, 25));
            myPlatyCloseBtn.setMinimumSize(new Dimension(95, 25));
        }
        EMLogger.logMethodExit();
        return myPlatyCloseBtn;

    }

    /**
     * Label to display firmware Information
     * 
     * @return EMLabel
     */
    public EMLabel getPlatySWVersionTextLabel()
    {

        EMLogger.logMethodEntry();
        // Built once; the text is the version message followed by a colon.
        if (myPlatySWVersionTextLabel == null)
        {

            myPlatySWVersionTextLabel = new EMLabel();
            myPlatySWVersionTextLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatySWVersionTextLabel.setFont(EpsilonTheme.getFontA());
            myPlatySWVersionTextLabel.setText(SWUtil.getMessage(ResourceBundleType.UPDATE_SW_UI_VERSION_TXT) + ":");
        }
        EMLogger.logMethodExit();
        return myPlatySWVersionTextLabel;

    }

    /**
     * Label to display ESB's firmware Information
     * 
     * @return EMLabel
     */
    public EMLabel getPlatySWVersionValueLabel()
    {

        EMLogger.logMethodEntry();
        // Built once with no text; the version value is set on it later by whoever holds the
        // label.
        if (myPlatySWVersionValueLabel == null)
        {

            myPlatySWVersionValueLabel = new EMLabel();
            myPlatySWVersionValueLabel.setForeground(EpsilonTheme.getBlack());
            myPlatySWVersionValueLabel.setFont(EpsilonTheme.getFontA());
        }
        EMLogger.logMethodExit();
        return myPlatySWVersionValueLabel;

    }

    /**
     * Controls the visibility of the JDialog Displays dialog if true else hide
     * the dialog
     * 
     * @param visibility true is Dialog should be visible
     */
    public void setVisible(boolean visibility)
    {

        EMLogger.logMethodEntry();
        // Precondition: the dialog must already exist; since it is modal, showing it blocks the
        // calling thread until it is hidden.
        myJUpdateSWDlg.setVisible(visibility);
        EMLogger.logMethodExit();

    }

    /**
     * Shows the Dialog
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run()
    {

        EMLogger.logMethodEntry();
        // Lets the dialog be shown wherever a Runnable is accepted; the modal show blocks this run
        // until the dialog is hidden.
        setVisible(true);

        EMLogger.logMethodExit();
    }

    /**
     * Returns the SW Download Initiation message Dialog
     * 
     * @return EMDialogEDT
     */
    private EMDialogEDT getSWDownloadInitiatingDialog()
    {

        EMLogger.logMethodEntry();
        // Created on demand and owned by the update dialog, which is built first if needed.
        if (myJSWDwldInitiatingDlg == null)
        {

            myJSWDwldInitiatingDlg = EMDialogEDT.getInstance(getMyJUpdateSWDlg(), false);
            myJSWDwldInitiatingDlg.setResizable(false);
            myJSWDwldInitiatingDlg.setSize(100, 30);
            Rectangle bounds = getMyJUpdateSWDlg().getBounds();
            // Centred on the update dialog: with its bounds at 287,84,450,530 this gives x = 287 +
            // (450 - 100) / 2 = 462 and y = 84 + (530 - 30) / 2 = 334.
            myJSWDwldInitiatingDlg.setLocation(bounds.x + (bounds.width - 100) / 2,
                bounds.y + (bounds.height - 30) / 2);
            // Removing the decorations must happen before the dialog is first shown, since Swing
            // refuses it on a displayable dialog.
            myJSWDwldInitiatingDlg.setUndecorated(true);

            EMLabel myPlatyInitLbl =
                new EMLabel(SWUtil.getMessage(ResourceBundleType.SW_DOWNLOAD_INITIALIZING_LABEL));
            EMPanel myPlatyInitPanel = new EMPanel();
            // A line border outlines the otherwise borderless dialog around the initialising
            // message.
            myPlatyInitPanel.setBorder(BorderFactory.createLineBorder(EpsilonTheme.getBorderColor()));
            myPlatyInitLbl.setFont(EpsilonTheme.getFontB());
            myPlatyInitPanel.add(myPlatyInitLbl);
            myJSWDwldInitiatingDlg.setContentPane(myPlatyInitPanel);
        }

        EMLogger.logMethodExit();
        return myJSWDwldInitiatingDlg;

    }

    /**
     * Closes and destroys the Preaparing SW Download Dialog
     */
    public void closePreparingSWDownloadDialog()
    {

        EMLogger.logMethodEntry();
    
        // The getter creates a new dialog if none exists, so calling this without a prior show
        // still works and just hides the new one.
        getSWDownloadInitiatingDialog().removeAll();
        getSWDownloadInitiatingDialog().setVisible(false);
        // Dropping the reference makes the next preparingSWDownloadDialog build a new dialog with
        // fresh bounds.
        myJSWDwldInitiatingDlg = null;

        EMLogger.logMethodExit();

    }

    /**
     * Displays Dialog about the Software download initialization
     */
    public void preparingSWDownloadDialog()
    {

        EMLogger.logMethodEntry();
       
        // Uses the cached dialog, creating and centring it on first use.
        getSWDownloadInitiatingDialog().setVisible(true);

        EMLogger.logMethodExit();

    }

    /**
     * Disposes the download and flashing panels
     */
    public void disposeProgressBarPanels()
    {

        EMLogger.logMethodEntry();
        // Only the references are cleared; panels already added to the instruction panel remain in
        // it, and the next getter call creates new ones.
        myPlatyDownloadProgressPanel = null;
        myPlatyFlashingProgressPanel = null;
        EMLogger.logMethodExit();
    }

    /**
     * Disposes the download and flashing Labels
     */
    public void disposeProgressBarLabels()
    {

        EMLogger.logMethodEntry();
        // Clearing the arrays makes the next label getter calls build new arrays for a new file
        // count; the update methods cannot run until they are rebuilt.
        myPlatyDownloadProgressLabels = null;
        myPlatyFlashingProgressLabels = null;
        EMLogger.logMethodExit();
    }

    /**
     * Maps UI component codes to the features whose access level governs them; only the update
     * button is mapped.
     */
    private class SWDownloadUIComponentToUALCFeatureMapHandler
    {

        private HashMap<UIComponentCode, FeatureUnderUALC> myComponentToFeatureMap = null;

        public SWDownloadUIComponentToUALCFeatureMapHandler()
        {

            // 1. Initializes the 'myComponentToFeatureMap'
            myComponentToFeatureMap = new HashMap<UIComponentCode, FeatureUnderUALC>(1);

            myComponentToFeatureMap.put(UIComponentCode.SW_DOWNLOAD_UI_UPDATE_BTN,
                FeatureUnderUALC.SW_Management);
            
        }

        /**
         * Returns false whenever desiredValue is false; otherwise returns true only when the user
         * has read-write access to the component's feature, and false for read-only or any other
         * level.
         */
        public boolean getComponentState(UIComponentCode componentID, boolean desiredValue)
        {

            EMLogger.logMethodEntry();
            // 1. If the desiredValue is false then No Security check is
            // required
            if (!desiredValue)
            {
                return desiredValue;
            }
            
            // The map is consulted only on the enable path, so disabling never depends on security
            // lookups.
            FeatureUnderUALC featureName = myComponentToFeatureMap.get(componentID);
            UserAccessLevels accessLevel =  EMSecurityController.getUALCHandler().getFeatureAccessLevel(featureName);

            if (accessLevel == UserAccessLevels.Read_Write)
            {
                EMLogger.logMethodEntry();
                return desiredValue;

            }
            else if (accessLevel == UserAccessLevels.Read_Only)
            {
                EMLogger.logMethodEntry();
                return !desiredValue;
            }

            EMLogger.logMethodEntry();
            return !desiredValue;

        }
    }

}
