/*
 * Builds and caches the component tree for a built-in self test screen. A root panel holds an
 * introduction panel on top, a parameter panel in the middle and a button panel at the bottom. The
 * parameter panel holds a TRX module label, a module combo box, a note and an alert label, and the
 * button panel holds a start button. Each component lives in a field and is created by its getter
 * only while that field is null, so later calls return the same instance that was placed in the
 * panel. getPlatyBISTPnl pulls in the three sub-panels and these pull in their children, so one
 * call assembles the whole tree, while init clears every field first so that call builds fresh
 * components.
 */
package com.nokia.ebts.eem.tests.bist;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.tests.testscommon.TRXListRenderer;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * Provides built-in self test UI components.
 */
public class BISTUI {

    /**
     * Has no getter of its own; it is created only inside getPlatyBISTParameterPnl, so it stays
     * null until that panel is built.
     */
    private EMLabel myPlatyTRXModuleLbl;
    private EMComboBoxEDT myJTRXModuleCbBox;
    /**
     * Created only inside getPlatyBISTInfoPnl, so it stays null until the info panel is built.
     */
    private EMMultiLineLabel myMultiIntroductionLbl;
    private EMMultiLineLabel myMultiNoteLbl;
    private EMLabel myPlatyAlertLbl;
    private EMButton myPlatyStartBtn;
    private EMHelpButton myPlatyHelpBtn;
    private EMPanel myPlatyBISTInfoPnl;
    private EMPanel myPlatyBISTParameterPnl = null;
    private EMPanel myPlatyBISTButtonPnl;
    /**
     * Root of the tree, returned unchanged by getPlatyBISTPnl until init clears it.
     */
    private EMPanel myPlatyBISTPnl;

    /**
     * Resets all components and builds the BIST UI anew.
     *
     * @return EMPanel that holds the UI.
     */
    public EMPanel init() {

        // Every cached field is cleared before rebuilding. Without this, getPlatyBISTPnl would
        // find the old root non-null and return it as is, and the sub-getters would hand back
        // components already placed in the old tree.
        myPlatyBISTPnl = null;
        myPlatyBISTInfoPnl = null;
        myPlatyBISTParameterPnl = null;        
        myPlatyBISTButtonPnl = null;
        myMultiNoteLbl = null;
        myPlatyTRXModuleLbl = null;
        myJTRXModuleCbBox = null;
        myPlatyAlertLbl = null;
        myPlatyStartBtn = null;
        myPlatyHelpBtn = null;
        myMultiIntroductionLbl = null;
        return getPlatyBISTPnl();
    }

    /**
     * Creates new panel for BIST tests
     *
     * @return EMPanel that represents root panel that holds all user interface
     * for BIST Test
     *
     */
    public EMPanel getPlatyBISTPnl() {

        if (null == myPlatyBISTPnl) {

            myPlatyBISTPnl = EMPanel.getInstance();
            myPlatyBISTPnl.setName("BIST_PlatyBISTPnl");
            // Preferred heights of the three regions are 150, 190 and 41, which sum to 381 of the
            // 400 requested here; BorderLayout gives the centre region, the parameter panel,
            // whatever height north and south leave over.
            myPlatyBISTPnl.setPreferredSize(new Dimension(581, 400));
            myPlatyBISTPnl.setLayout(new BorderLayout());
            // Calling the sub-panel getters here is what makes one call build the whole tree; each
            // creates its panel only if its field is still null.
            myPlatyBISTPnl.add(getPlatyBISTInfoPnl(), BorderLayout.NORTH);
            myPlatyBISTPnl.add(getPlatyBISTParameterPnl(), BorderLayout.CENTER);
            myPlatyBISTPnl.add(getPlatyBISTButtonPnl(), BorderLayout.SOUTH);

        }
        return myPlatyBISTPnl;
    }

    /**
     * Represents visual container for BIST test introduction text
     *
     * @return EMPanel initialized first panel
     *
     */
    public EMPanel getPlatyBISTInfoPnl() {

        if (null == myPlatyBISTInfoPnl) {

            myPlatyBISTInfoPnl = EMPanel.getInstance();
            myPlatyBISTInfoPnl.setName("BIST_PlatyBISTInfoPnl");
            myPlatyBISTInfoPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyBISTInfoPnl.setPreferredSize(new Dimension(581, 150));
            myPlatyBISTInfoPnl.setBorder(EpsilonTheme.getEmptyBorder());
            // The gaps are set after setLayout on the same FlowLayout object, so they still apply.
            // A vertical gap of 25 plus the label's 120 height fills 145 of the panel's 150, and
            // the 12 horizontal gap plus the 557 label width fits in 581.
            FlowLayout flowLayout = new FlowLayout();
            myPlatyBISTInfoPnl.setLayout(flowLayout);
            flowLayout.setHgap(12);
            flowLayout.setVgap(25);

            myMultiIntroductionLbl = EMMultiLineLabel.getInstance();
            myMultiIntroductionLbl.setName("BIST_MultiLineIntroductionLbl");
            myMultiIntroductionLbl.setForeground(EpsilonTheme.getSystemText());
            myMultiIntroductionLbl.setBackground(EpsilonTheme.getNewUserBackground());
            myMultiIntroductionLbl.setFont(EpsilonTheme.getFontA());
            myMultiIntroductionLbl.setPreferredSize(new Dimension(557, 120));
            myMultiIntroductionLbl.setText(TestsConstants.BIST_INTRO_LABEL);
            myPlatyBISTInfoPnl.add(myMultiIntroductionLbl, null);
        }

        return myPlatyBISTInfoPnl;
    }

    /**
     * Represents visual container for BIST tests; it consists of one button
     * placed at an absolute position
     *
     * @return EMPanel initialized second panel
     *
     */
    public EMPanel getPlatyBISTButtonPnl() {

        // Built lazily like the other panels; its only child is the start button.
        if (null == myPlatyBISTButtonPnl) {

            myPlatyBISTButtonPnl = EMPanel.getInstance();

            myPlatyBISTButtonPnl.setName("BIST_PlatyButtonPnl");
            myPlatyBISTButtonPnl.setPreferredSize(new Dimension(581, 41));
            myPlatyBISTButtonPnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyBISTButtonPnl.setBorder(EpsilonTheme.getOceanBlueButtonBorder());
            // With no layout manager nothing positions the children, so the start button appears
            // only where its own setLocation and setSize put it: x 220, y 8, 70 by 25, ending at y
            // 33 inside the 41 high panel.
            myPlatyBISTButtonPnl.setLayout(null);
            myPlatyBISTButtonPnl.add(getPlatyStartBtn(), null);
        }
        return myPlatyBISTButtonPnl;

    }

    /**
     * Represents visual container for BIST tests that holds the TRX module
     * label, the drop-down list combo box, the note label and the alert label
     * with its graphic on a grid bag layout.
     *
     * @return EMPanel initialized third panel
     *
     */
    public EMPanel getPlatyBISTParameterPnl() {


        if (null == myPlatyBISTParameterPnl) {

            GridBagConstraints alertConstraints = new GridBagConstraints();
            GridBagConstraints noteConstraints = new GridBagConstraints();
            GridBagConstraints moduleBoxConstraints = new GridBagConstraints();
            GridBagConstraints trxLabelConstraints = new GridBagConstraints();

            GridBagConstraints spareAlertConstraints = new GridBagConstraints();
            GridBagConstraints spareNoteConstraints = new GridBagConstraints();
            GridBagConstraints spareBoxConstraints = new GridBagConstraints();
            GridBagConstraints spareLabelConstraints = new GridBagConstraints();
            
            myPlatyBISTParameterPnl = EMPanel.getInstance();
            myPlatyBISTParameterPnl.setName("BIST_PlatyBISTParameterPnl");
            myPlatyBISTParameterPnl.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyBISTParameterPnl.setBorder(EpsilonTheme.getEmptyBorder());
            myPlatyBISTParameterPnl.setPreferredSize(new Dimension(581, 190));

            // The label is built here rather than through a getter, so rebuilding this panel is
            // the only way a new one is made.
            myPlatyTRXModuleLbl = EMLabel.getInstance();
            myPlatyTRXModuleLbl.setText(TestsConstants.TRX_MODULE_LABEL);
            myPlatyTRXModuleLbl.setName("BIST_PlatyTRXModuleLbl");
            myPlatyTRXModuleLbl.setFont(EpsilonTheme.getFontA());
            myPlatyTRXModuleLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyTRXModuleLbl.setPreferredSize(new Dimension(66, 22));
            // The layout is installed before the add calls at the end, because the
            // GridBagConstraints passed there are taken up only by a layout manager already
            // present when each component is added.
            myPlatyBISTParameterPnl.setLayout(new GridBagLayout());

            final GridBagConstraints layoutLabelConstraints = new GridBagConstraints();
            final GridBagConstraints layoutBoxConstraints = new GridBagConstraints();
            final GridBagConstraints layoutNoteConstraints = new GridBagConstraints();
            final GridBagConstraints layoutAlertConstraints = new GridBagConstraints();
            layoutLabelConstraints.gridx = 0;
            layoutLabelConstraints.gridy = 0;
            layoutLabelConstraints.insets = new Insets(0, 30, 18, 10);
            layoutLabelConstraints.fill = GridBagConstraints.BOTH;
            layoutLabelConstraints.anchor = GridBagConstraints.WEST;
            layoutBoxConstraints.gridx = 1;
            layoutBoxConstraints.gridy = 0;
            layoutBoxConstraints.weightx = 1.0D;
            layoutBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
            layoutBoxConstraints.insets = new Insets(0, 6, 18, 325);
            layoutNoteConstraints.gridx = 0;
            layoutNoteConstraints.gridy = 1;
            layoutNoteConstraints.gridwidth = 4;
            layoutNoteConstraints.fill = GridBagConstraints.BOTH;
            layoutNoteConstraints.insets = new Insets(25, 12, 10, 10);
            layoutNoteConstraints.anchor = GridBagConstraints.WEST;
            layoutAlertConstraints.gridx = 0;
            layoutAlertConstraints.gridy = 2;
            layoutAlertConstraints.gridwidth = 3;
            layoutAlertConstraints.fill = GridBagConstraints.WEST;
            layoutAlertConstraints.insets = new Insets(25, 12, 12, 10);
            layoutAlertConstraints.anchor = GridBagConstraints.WEST;



            spareLabelConstraints.gridx = 0;
            spareLabelConstraints.gridy = 0;
            spareLabelConstraints.insets = new Insets(5, 12, 18, 17);
            spareLabelConstraints.weightx = 0.5D;
            spareLabelConstraints.weighty = 0.5D;            
            spareLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            spareLabelConstraints.anchor = GridBagConstraints.LINE_START;
            spareBoxConstraints.gridx = 1;
            spareBoxConstraints.gridy = 0;
            spareBoxConstraints.weightx = 1.0D;
            spareBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
            spareBoxConstraints.insets = new Insets(5, 17, 18, 380);
            spareBoxConstraints.anchor = GridBagConstraints.LINE_START;
            spareNoteConstraints.gridx = 0;
            spareNoteConstraints.gridy = 1;
            spareNoteConstraints.gridwidth = 2;
            spareNoteConstraints.insets = new Insets(20, 12, 7, 20);
            spareNoteConstraints.anchor = GridBagConstraints.LINE_START;
            spareNoteConstraints.fill = GridBagConstraints.HORIZONTAL;
            spareNoteConstraints.weightx = 0.5D;
            spareNoteConstraints.weighty = 0.5D;
            spareAlertConstraints.gridx = 0;
            spareAlertConstraints.gridy = 2;
            spareAlertConstraints.gridwidth = 2;
            spareAlertConstraints.insets = new Insets(0, 12, 17, 150);
            spareAlertConstraints.anchor = GridBagConstraints.LINE_START;
            spareAlertConstraints.fill = GridBagConstraints.HORIZONTAL;
            spareAlertConstraints.weightx = 0.5D;
            spareAlertConstraints.weighty = 0.5D;

            // Grid for the four children added at the end: row 0 holds the label in column 0 and
            // the combo box in column 1, row 1 the note and row 2 the alert, both spanning two
            // columns.
            trxLabelConstraints.gridx = 0;
            trxLabelConstraints.gridy = 0;
            trxLabelConstraints.ipadx = 0;
            trxLabelConstraints.ipady = 0;            
            trxLabelConstraints.insets = new Insets(19, 12, 31, 17);
            // Only column 0 gets horizontal weight (0.5) while the combo box keeps the default 0,
            // so any extra width goes to the label column; each row carries weighty 0.5, so extra
            // height is shared evenly among the three rows.
            trxLabelConstraints.weightx = 0.5D;
            trxLabelConstraints.weighty = 0.5D;
            trxLabelConstraints.anchor = GridBagConstraints.WEST;
            trxLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            moduleBoxConstraints.gridx = 1;
            moduleBoxConstraints.gridy = 0;
            moduleBoxConstraints.fill = GridBagConstraints.HORIZONTAL;
            moduleBoxConstraints.ipadx = 0;
            moduleBoxConstraints.ipady = 0;            
            // The right inset of 330 keeps the combo box cell narrow even though it fills
            // horizontally, which matters because horizontal fill can widen the box past its fixed
            // 110 width.
            moduleBoxConstraints.insets = new Insets(14, 17, 27, 330);
            moduleBoxConstraints.weighty = 0.5D;            
            noteConstraints.gridx = 0;
            noteConstraints.gridy = 1;
            noteConstraints.gridwidth = 2;            
            noteConstraints.ipadx = 0;
            noteConstraints.ipady = 0;            
            // The note spans both columns; its 549 preferred width plus insets of 12 and 19 needs
            // 580 pixels, just inside the 581 preferred panel width.
            noteConstraints.insets = new Insets(24, 12, 12, 19);
            noteConstraints.fill = GridBagConstraints.HORIZONTAL;
            noteConstraints.weighty = 0.5D;            
            alertConstraints.gridx = 0;
            alertConstraints.gridy = 2;
            alertConstraints.gridwidth = 2;
            // ipadx adds 120 pixels to the alert label's width, so with its 360 preferred width it
            // asks for 480, and with insets of 12 and 70 the row needs 562 of the 581 available.
            alertConstraints.ipadx = 120;            
            alertConstraints.insets = new Insets(12, 12, 27, 70);
            alertConstraints.weighty = 0.5D;
            alertConstraints.anchor = GridBagConstraints.WEST;
            alertConstraints.fill = GridBagConstraints.HORIZONTAL;
            // Children are added in row order; the getters called here create the combo box, note
            // and alert if they do not exist yet, so callers of those getters later receive these
            // same instances.
            myPlatyBISTParameterPnl.add(myPlatyTRXModuleLbl, trxLabelConstraints);
            myPlatyBISTParameterPnl.add(getJTRXModuleCbBox(), moduleBoxConstraints);
            myPlatyBISTParameterPnl.add(getMultiNoteLbl(), noteConstraints);
            myPlatyBISTParameterPnl.add(getPlatyAlertLbl(), alertConstraints);
        }
        return myPlatyBISTParameterPnl;
    }

    /**
     * Creates BIST test note label
     *
     * @return EMMultiLineLabel note text about the BIST test procedure
     *
     */
    public EMMultiLineLabel getMultiNoteLbl() {

        if (null == myMultiNoteLbl) {

            myMultiNoteLbl = EMMultiLineLabel.getInstance();
            myMultiNoteLbl.setName("BIST_MultiNoteLbl");
            myMultiNoteLbl.setForeground(EpsilonTheme.getSystemText());
            myMultiNoteLbl.setBackground(EpsilonTheme.getNewUserBackground());
            myMultiNoteLbl.setFont(EpsilonTheme.getFontA());
            // Width 549 is matched to the note cell's insets in the parameter panel; changing it
            // changes how much of the 581 wide panel the row needs.
            myMultiNoteLbl.setPreferredSize(new Dimension(549, 70));
            myMultiNoteLbl.setText(TestsConstants.BIST_INFO_LABEL);
        }

        return myMultiNoteLbl;
    }

    /**
     * Create a Drop down combo <code>EMComboBoxEDT</code> for the list of
     * TRXs for activation of the BIST Test.
     *
     * @return EMComboBoxEDT
     */
    public EMComboBoxEDT getJTRXModuleCbBox() {

        if (null == myJTRXModuleCbBox) {

            myJTRXModuleCbBox = EMComboBoxEDT.getInstance();
            myJTRXModuleCbBox.setName("TRXTest_JTRXCbBox");
            // Preferred, minimum and maximum are all fixed at 110 by 22, though GridBagLayout with
            // horizontal fill can still widen the box to its cell. This getter adds no items; each
            // row is drawn by TRXListRenderer.
            myJTRXModuleCbBox.setPreferredSize(new Dimension(110, 22));
            myJTRXModuleCbBox.setMinimumSize(new Dimension(110, 22));
            myJTRXModuleCbBox.setMaximumSize(new Dimension(110, 22));
            myJTRXModuleCbBox.setFont(EpsilonTheme.getFontA());
            myJTRXModuleCbBox.setRenderer(new TRXListRenderer());
        }
        return myJTRXModuleCbBox;
    }

    /**
     * Creates BIST test start button
     *
     * @return EMButton start button for BIST tests
     *
     */
    public EMButton getPlatyStartBtn() {

        if (null == myPlatyStartBtn) {

            myPlatyStartBtn = EMButton.getInstance();
            myPlatyStartBtn.setName("BIST_PlatyStartBtn");
            myPlatyStartBtn.setPreferredSize(new Dimension(100, 25));
            myPlatyStartBtn.setFont(EpsilonTheme.getFontA());
            myPlatyStartBtn.setBackground(EpsilonTheme.getNewUserBackground());
            myPlatyStartBtn.setText(TestsConstants.START_LABEL);
            // The button is enabled on every creation, so a rebuild through init yields an enabled
            // start button whatever state the previous one was left in.
            myPlatyStartBtn.setEnabled(true);
            // Location and size are set explicitly because the button panel has no layout manager;
            // the actual width is 70 while the preferred width stays 100.
            myPlatyStartBtn.setLocation(220, 8);
            myPlatyStartBtn.setSize(70, 25);
        }

        return myPlatyStartBtn;
    }

    /**
     * Creates BIST test Help button with tooltip
     *
     * @return EMHelpButton help button for BIST tests
     */
    public EMHelpButton getPlatyHelpBtn() {

        if (null == myPlatyHelpBtn) {

            myPlatyHelpBtn = EMHelpButton.getInstance();
            myPlatyHelpBtn.setName("BIST_PlatyHelpBtn");
            // Absolute location and size, like the start button's, only take effect in a container
            // without a layout manager; at x 543 with width 24 it ends at 567 of a 581 wide row.
            myPlatyHelpBtn.setLocation(543, 8);
            myPlatyHelpBtn.setSize(24, 24);
            myPlatyHelpBtn.setToolTipText(TestsConstants.BIST_HELP_TOOLTIP);

        }
        return myPlatyHelpBtn;
    }

    /**
     * Creates BIST test alert label with text description and warning icon
     *
     * @return EMLabel alert to start a test text containing warning icon and
     * text instructing that test start button should be pressed
     *
     */
    public EMLabel getPlatyAlertLbl() {

        if (null == myPlatyAlertLbl) {

            myPlatyAlertLbl = EMLabel.getInstance();
            myPlatyAlertLbl.setName("BIST_PlatyAlertLbl");
            myPlatyAlertLbl.setPreferredSize(new Dimension(360, 16));
            myPlatyAlertLbl.setText(TestsConstants.BIST_ALERT_LABEL);
            myPlatyAlertLbl.setFont(EpsilonTheme.getFontA());
            // Text is drawn in the theme's critical alarm colour to mark it as a warning,
            // alongside the icon set below.
            myPlatyAlertLbl.setForeground(EpsilonTheme.getCriticalAlarmLevel());
            // A new icon is loaded from ImagesPath.ERROR_IMG each time the label is created, which
            // happens once per init cycle or on the first call to this getter.
            EMImageIcon warningIcon = new EMImageIcon(ImagesPath.ERROR_IMG);
            myPlatyAlertLbl.setIcon(warningIcon);
            myPlatyAlertLbl.setVisible(true);
        }
        return myPlatyAlertLbl;
    }
}
