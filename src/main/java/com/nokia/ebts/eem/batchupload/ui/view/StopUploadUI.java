/*
 * Shows a modal, fixed-size notice that the batch upload has stopped, with a stop message, a
 * connection message, an endless progress bar and a close button. The constructor stores the three
 * strings before calling initialize, which builds the content through lazy getters: the root panel
 * puts the button panel at the bottom and the message panel in the centre. Each getter creates its
 * component once and then returns the same instance. No action is attached to the close button
 * here; callers reach it through getCloseButton.
 */
package com.nokia.ebts.eem.batchupload.ui.view;

import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMProgressBar;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.jalsalor.widgets.layout.PVerticalLayout;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class StopUploadUI extends JDialog {

    private EMPanel myPlatyPnl = null;
    private EMPanel myPlatyButtonPnl = null;
    private EMPanel myPlatyProgressPnl = null;
    private EMLabel myPlatyImageIconLabel = null;
    private EMMultiLineLabel myPlatyTimeoutLabel = null;
    private EMLabel myPlatyConnectLabel = null;
    private EMProgressBar myPlatyProgressBar = null;
    private EMButton myPlatyCloseBtn = null;
    private String myBatchUploadStopMsg = null;
    private String myConnMessage = null;
    private String myButtonName = null;

    /**
     * Creates the dialog with the stop message, connection message and close button text
     */
    public StopUploadUI(JFrame frm, String stopMessage, String stopConnMessage, String closeButtonName) {
        super(frm);
        myButtonName = closeButtonName;
        myBatchUploadStopMsg = stopMessage;
        myConnMessage = stopConnMessage;
        // The fields must be set first: the getters called from initialize copy these strings into
        // the labels and button at that moment, so later changes to the fields would not reach
        // them.
        initialize();

    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        this.setContentPane(getJPanel1());
        this.setSize(439, 222);
        // Being modal, a call to setVisible(true) on this dialog does not return until the dialog
        // is hidden or disposed.
        this.setModal(true);
        this.setResizable(false);
        // Closing through the window frame disposes the dialog, releasing its resources rather
        // than just hiding it.
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    }

    /**
     * This method initializes jPanel1
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getJPanel1() {
        if (myPlatyPnl == null) {
            myPlatyPnl = EMPanel.getInstance();
            myPlatyPnl.setLayout(new BorderLayout());
            myPlatyPnl.add(getJPanel2(), BorderLayout.SOUTH);
            myPlatyPnl.add(getJPanel3(), BorderLayout.CENTER);
        }
        return myPlatyPnl;
    }

    /**
     * This method initializes jPanel2
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getJPanel2() {
        if (myPlatyButtonPnl == null) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            myPlatyButtonPnl = EMPanel.getInstance();
            myPlatyButtonPnl.setLayout(new GridBagLayout());
            // In the SOUTH slot only the 50-pixel height counts; BorderLayout stretches the width
            // to fill the dialog.
            myPlatyButtonPnl.setPreferredSize(new Dimension(10, 50));
            myPlatyButtonPnl.setBackground(new Color(210, 210, 210));
            myPlatyButtonPnl.setBorder(EpsilonTheme.getEpsilonPanelBorder());
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.ipadx = 11;
            gridBagConstraints1.ipady = 0;
            // The button asks for 90 plus 11 padding, 101 pixels, and 127 on each side makes 355,
            // which fits within the 439-pixel dialog width.
            gridBagConstraints1.insets = new Insets(15, 127, 14, 127);
            gridBagConstraints1.fill = GridBagConstraints.NONE;
            myPlatyButtonPnl.add(getCloseButton(), gridBagConstraints1);
        }
        return myPlatyButtonPnl;
    }

    /**
     * This method initializes jPanel3
     *
     * @return javax.swing.EMPanel
     */
    private EMPanel getJPanel3() {
        if (myPlatyProgressPnl == null) {
            myPlatyConnectLabel = EMLabel.getInstance();
            myPlatyTimeoutLabel = EMMultiLineLabel.getInstance();
            myPlatyImageIconLabel = EMLabel.getInstance();
            myPlatyProgressPnl = EMPanel.getInstance();
            EMPanel myIconPnl = EMPanel.getInstance(new PVerticalLayout());
            myIconPnl.setBounds(new Rectangle(11, 5, 197, 50));
            // With a null layout, the icon panel, the labels and the progress bar each rely on the
            // explicit rectangles set here.
            myPlatyProgressPnl.setLayout(null);
            myPlatyImageIconLabel.setText("Batch Upload Stopped");
            myPlatyImageIconLabel.setFont(EpsilonTheme.getFontA());
            myPlatyImageIconLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyImageIconLabel.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.EAC_INFORM)));
            myPlatyTimeoutLabel.setText(myBatchUploadStopMsg);
            myPlatyTimeoutLabel.setBounds(new Rectangle(69, 58,  277, 41));
            myPlatyTimeoutLabel.setFont(EpsilonTheme.getFontA());
            myPlatyConnectLabel.setText(myConnMessage);
            // A zero rectangle under this null layout gives the connection message no visible
            // area, even though its text is set.
            myPlatyConnectLabel.setBounds(new Rectangle(0, 0,  0, 0));
            myPlatyConnectLabel.setFont(EpsilonTheme.getFontA());
            myIconPnl.add(myPlatyImageIconLabel);
            myPlatyProgressPnl.setBackground(new Color(230, 230, 230));
            myPlatyProgressPnl.add(myIconPnl, null);
            myPlatyProgressPnl.add(myPlatyTimeoutLabel, null);
            myPlatyProgressPnl.add(myPlatyConnectLabel, null);
            myPlatyProgressPnl.add(getJProgressBar(), null);

        }
        return myPlatyProgressPnl;
    }

    /**
     * This method initializes jProgressBar1
     *
     * @return javax.swing.JProgressBar
     */
    private EMProgressBar getJProgressBar() {
        if (myPlatyProgressBar == null) {
            myPlatyProgressBar = EMProgressBar.getInstance();
            // Indeterminate mode animates without a value, since no progress figure is tracked.
            myPlatyProgressBar.setIndeterminate(true);
            myPlatyProgressBar.setBounds(new Rectangle(65, 116, 320, 17));
        }
        return myPlatyProgressBar;
    }

    /**
     * This method initializes jButton
     *
     * @return javax.swing.JButton
     */
    public EMButton getCloseButton() {
        // Public so callers can attach the closing action; the text comes from the constructor
        // argument stored before initialize ran.
        if (myPlatyCloseBtn == null) {
            myPlatyCloseBtn = EMButton.getInstance();
            myPlatyCloseBtn.setPreferredSize(new Dimension(90, 25));
            myPlatyCloseBtn.setText(myButtonName);
            myPlatyCloseBtn.setEnabled(true);
            myPlatyCloseBtn.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyCloseBtn;
    }
}
