/*
 * Builds and shows the RSSI comparison dialog. It has a title row with icon buttons for saving and
 * printing, a sample-count row with its Set button, three titled tables over the measurement
 * models passed in, and a bottom row of Help, Refresh and Close. Each control is created lazily by
 * its public getter and then kept, so a caller always gets the same instance, whether before or
 * after initialize places it. initialize must run before run, which only makes the dialog visible.
 * The dialog itself is created over the main frame on first use.
 */
package com.nokia.ebts.eem.application.rssi;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMButtonRowLayout;
import com.nokia.ebts.eem.common.emcomponents.EMDialogEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;

/**
 * The RSSI comparison values dialog: the RSSI sample count with its Set button, the newest,
 * reliable and raw measurement tables, save and print buttons at the top and Refresh, Help and
 * Close at the bottom. RSSIUIController builds it with initialize and shows it by running it on
 * the event dispatch thread.
 */
public class RSSIUI implements Runnable {

    /**
     * The dialog starts at 700 by 600 pixels. Because the same values set its minimum size, it can
     * be enlarged but never shrunk below that.
     */
    private static final int DIALOG_WIDTH = 700;
    private static final int DIALOG_HEIGHT = 600;
    /**
     * Width and height in pixels of the save and print icon buttons.
     */
    private static final int ICON_BTN_SIZE = 24;

    /**
     * Every control field starts null and is created by its getter on the first call. Read these
     * fields through their getters, because a direct field read can see null.
     */
    private EMDialogEDT myRSSIDialog = null;
    private EMPanel myPlatyBottomBtnPanel = null;
    private EMLabel myPlatyRCSValueLbl = null;
    private EMButton mySetBtn = null;
    private EMButton mySaveAsButton = null;
    private EMButton myPrintButton = null;
    private EMButton myRefreshBtn = null;
    private EMButton myCloseBtn = null;
    private EMHelpButton myHelpButton = null;

    /**
     * Builds the dialog around the three measurement table models.
     *
     * @param theNewestTableModel newest measurements
     * @param theReliableTableModel reliable measurements
     * @param theRawTableModel raw measurements
     */
    public void initialize(RSSITableModel theNewestTableModel, RSSITableModel theReliableTableModel,
            RSSITableModel theRawTableModel) {
        EMLogger.logMethodEntry();
        // This call creates the dialog if run or an earlier call has not already done so.
        EMDialogEDT dialog = getRSSIDialog();
        dialog.getContentPane().setLayout(new GridBagLayout());

        // The content panel stacks seven rows in one column: the sample-count row, then a title
        // and a table for each model. The post-increment hands out rows 0 through 6 in the order
        // of the adds.
        EMPanel contentPanel = EMPanel.getInstance(new GridBagLayout());
        int row = 0;
        contentPanel.add(getSampleCountPanel(), getConstraints(row++, 0.0));
        contentPanel.add(getTitleLabel(ResourceBundleType.RSSI_UI_NEWEST_LBL_TXT), getConstraints(row++, 0.0));
        // Tables get vertical weight 1.0 and titles 0.0, so extra height is shared equally by the
        // three tables while the titles and the sample row keep their preferred height.
        contentPanel.add(getTablePane(theNewestTableModel), getConstraints(row++, 1.0));
        contentPanel.add(getTitleLabel(ResourceBundleType.RSSI_UI_RELIABLE_LBL_TXT), getConstraints(row++, 0.0));
        contentPanel.add(getTablePane(theReliableTableModel), getConstraints(row++, 1.0));
        contentPanel.add(getTitleLabel(ResourceBundleType.RSSI_UI_RAW_LBL_TXT), getConstraints(row++, 0.0));
        contentPanel.add(getTablePane(theRawTableModel), getConstraints(row++, 1.0));

        // These are rows 0 to 2 of the content pane. Only the middle panel has vertical weight, so
        // resizing grows the tables and leaves the top and bottom rows at their height. Each call
        // of initialize adds another set of panels, so it is meant to run once per dialog.
        dialog.getContentPane().add(getTopPanel(), getConstraints(0, 0.0));
        dialog.getContentPane().add(contentPanel, getConstraints(1, 1.0));
        dialog.getContentPane().add(getMyPlatyBottomBtnPanel(), getConstraints(2, 0.0));
        EMLogger.logMethodExit();
    }

    /**
     * Shows the dialog; RSSIUIController runs this on the event dispatch thread.
     */
    @Override
    public void run() {
        // Shows whatever initialize laid out; if initialize has not run, the dialog appears with
        // an empty content pane.
        getRSSIDialog().setVisible(true);
    }

    /**
     * @return the RSSI dialog, created over the EM frame on first use
     */
    public EMDialogEDT getRSSIDialog() {
        if (myRSSIDialog == null) {
            JFrame parent = null;
            try {
                // The main controller supplies the EM frame that becomes the dialog's owner,
                // looked up through the controller repository.
                parent = ((GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID)).getEMUIReference();
            } catch (EMException e) {
                // A failed lookup is only logged. The dialog is still created with a null owner
                // and keeps its default position.
                EMLogger.logError("Unable to get reference of EM Parent Frame", e);
            }
            myRSSIDialog = EMDialogEDT.getInstance(parent,
                    EMResourceBundle.getMessage(ResourceBundleType.RSSI_UI_SCREEN_TITLE), false);
            myRSSIDialog.setSize(DIALOG_WIDTH, DIALOG_HEIGHT);
            myRSSIDialog.setMinimumSize(new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT));
            // The dialog is centred over the frame only when one was found.
            if (parent != null) {
                myRSSIDialog.setLocationRelativeTo(parent);
            }
        }
        return myRSSIDialog;
    }

    /**
     * Enables or disables the Set button of the sample count.
     */
    public void setSetButtonState(boolean isEnabled) {
        // The Set button starts disabled, and this is the method that turns it on or back off.
        getSetBtn().setEnabled(isEnabled);
    }

    /**
     * @return the label showing the RSSI sample count of the BTS
     */
    public EMLabel getMyPlatyRCSValueLbl() {
        // The label is created without text, so the sample-count row shows only its caption until
        // text is set on this same instance.
        if (myPlatyRCSValueLbl == null) {
            myPlatyRCSValueLbl = EMLabel.getInstance();
            myPlatyRCSValueLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyRCSValueLbl;
    }

    /**
     * @return the bottom panel holding Refresh, Help and Close
     */
    public EMPanel getMyPlatyBottomBtnPanel() {
        if (myPlatyBottomBtnPanel == null) {
            // The buttons are added in the order Help, Refresh, Close, and the panel gets the
            // theme's button border.
            myPlatyBottomBtnPanel = EMPanel.getInstance(new EMButtonRowLayout());
            myPlatyBottomBtnPanel.add(getHelpButton());
            myPlatyBottomBtnPanel.add(getRefreshBtn());
            myPlatyBottomBtnPanel.add(getCloseBtn());
            myPlatyBottomBtnPanel.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
        }
        return myPlatyBottomBtnPanel;
    }

    /**
     * @return the Set button of the sample count; disabled until the BTS supports setting it
     */
    public EMButton getSetBtn() {
        if (mySetBtn == null) {
            mySetBtn = EMButton.getInstance(EMResourceBundle.getMessage(ResourceBundleType.OBJ_CTRL_SET_BTN_TXT));
            // Disabled at creation; setSetButtonState is the way to enable it.
            mySetBtn.setEnabled(false);
        }
        return mySetBtn;
    }

    /**
     * @return the Save As button
     */
    public EMButton getSaveAsButton() {
        if (mySaveAsButton == null) {
            // The normal, pressed and rollover images all differ, and the tooltip reuses the save
            // dialog title text.
            mySaveAsButton = getIconButton(ImagesPath.SAVEENABLED20_IMG, ImagesPath.SAVE_PRESSED, ImagesPath.SAVE_ROLLOVER);
            mySaveAsButton.setToolTipText(EMResourceBundle.getMessage(ResourceBundleType.RSSI_MSRMNT_UI_SAVE_DIALOG_TITLE));
        }
        return mySaveAsButton;
    }

    /**
     * @return the Print button
     */
    public EMButton getPrintButton() {
        if (myPrintButton == null) {
            // The enabled image serves as both the normal and the rollover icon, so hovering
            // leaves the button unchanged. Unlike Save As, it gets no tooltip.
            myPrintButton = getIconButton(ImagesPath.PRINT_ENABLED, ImagesPath.PRINT_PRESSED, ImagesPath.PRINT_ENABLED);
        }
        return myPrintButton;
    }

    /**
     * @return the Refresh button
     */
    public EMButton getRefreshBtn() {
        if (myRefreshBtn == null) {
            myRefreshBtn = EMButton.getInstance(EMResourceBundle.getMessage(ResourceBundleType.REFRESH));
        }
        return myRefreshBtn;
    }

    /**
     * @return the Close button
     */
    public EMButton getCloseBtn() {
        if (myCloseBtn == null) {
            myCloseBtn = EMButton.getInstance(EMResourceBundle.getMessage(ResourceBundleType.CLOSE));
        }
        return myCloseBtn;
    }

    /**
     * @return the Help button
     */
    public EMHelpButton getHelpButton() {
        if (myHelpButton == null) {
            myHelpButton = EMHelpButton.getInstance();
        }
        return myHelpButton;
    }

    private EMPanel getTopPanel() {
        // The title sits in the first column, takes all spare width through weightx 1.0 and
        // anchors west, which pushes Save As and Print to the right edge.
        EMPanel topPanel = EMPanel.getInstance(new GridBagLayout());
        GridBagConstraints titleConstraints = new GridBagConstraints();
        titleConstraints.weightx = 1.0;
        titleConstraints.anchor = GridBagConstraints.WEST;
        titleConstraints.insets = new Insets(12, 12, 0, 0);
        EMLabel titleLabel = getTitleLabel(ResourceBundleType.RSSI_INFORMATION);
        topPanel.add(titleLabel, titleConstraints);
        GridBagConstraints buttonConstraints = new GridBagConstraints();
        buttonConstraints.gridx = 1;
        // Save As keeps a 6-pixel gap to Print, and Print a 12-pixel margin to the right edge,
        // matching the title's 12-pixel top and left insets.
        buttonConstraints.insets = new Insets(12, 0, 0, 6);
        topPanel.add(getSaveAsButton(), buttonConstraints);
        buttonConstraints = new GridBagConstraints();
        buttonConstraints.gridx = 2;
        buttonConstraints.insets = new Insets(12, 0, 0, 12);
        topPanel.add(getPrintButton(), buttonConstraints);
        return topPanel;
    }

    private EMPanel getSampleCountPanel() {
        // A new panel is built on each call, but the value label and Set button are the shared
        // lazy instances. A second call would move them into the new panel, because a Swing
        // component has only one parent.
        EMPanel sampleCountPanel = EMPanel.getInstance();
        EMLabel sampleCountLabel = EMLabel.getInstance(EMResourceBundle.getMessage(ResourceBundleType.RSSI_SAMPLE_COUNT));
        sampleCountLabel.setFont(EpsilonTheme.getFontA());
        sampleCountPanel.add(sampleCountLabel);
        sampleCountPanel.add(getMyPlatyRCSValueLbl());
        sampleCountPanel.add(getSetBtn());
        return sampleCountPanel;
    }

    private EMLabel getTitleLabel(ResourceBundleType theKey) {
        EMLabel label = EMLabel.getInstance(EMResourceBundle.getMessage(theKey));
        // Each call makes a new label, so each of the four titles is a separate component styled
        // the same way.
        label.setFont(EpsilonTheme.getFontC());
        label.setForeground(EpsilonTheme.getSystemText());
        return label;
    }

    private EMScrollPane getTablePane(RSSITableModel theTableModel) {
        EMTable table = EMTable.getInstance(theTableModel);
        // Column dragging is disabled, so the view keeps the model's column order and view column
        // indexes match the model's.
        table.getTableHeader().setReorderingAllowed(false);
        return EMScrollPane.getInstance(table);
    }

    private EMButton getIconButton(String theIcon, String thePressedIcon, String theRolloverIcon) {
        // An empty border, no opaque background and a fixed 24 by 24 preferred size make the
        // button show only its icon.
        EMButton button = EMButton.getInstance();
        button.setIcon(new EMImageIcon(theIcon));
        button.setPressedIcon(new EMImageIcon(thePressedIcon));
        button.setRolloverIcon(new EMImageIcon(theRolloverIcon));
        button.setBorder(EpsilonTheme.getEmptyBorder());
        button.setOpaque(false);
        button.setPreferredSize(new Dimension(ICON_BTN_SIZE, ICON_BTN_SIZE));
        return button;
    }

    private GridBagConstraints getConstraints(int theRow, double theWeightY) {
        // Both grids use these constraints: one column, row theRow, fill in both directions, full
        // horizontal weight, and insets of 3 pixels vertically and 6 horizontally. Only theWeightY
        // differs: 1.0 for rows that should grow and 0.0 for rows that should not.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridx = 0;
        constraints.gridy = theRow;
        constraints.weightx = 1.0;
        constraints.weighty = theWeightY;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.insets = new Insets(3, 6, 3, 6);
        return constraints;
    }
}
