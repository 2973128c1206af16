/*
 * Builds the content of a progress dialog as a grid with an optional top-left icon in column 0,
 * and the heading, detail message and the progress controller's view stacked in column 1. The rows
 * in column 1 depend on which texts the model holds. initUI calls the base setup first, then adds
 * the panel and packs the dialog. updateUI refreshes the detail text on later updates.
 */
package com.jalsalor.widgets.progress.views;

import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.progress.ProgressDialogController;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Progress dialog with a progress bar. It displays the icons, progress texts and actions that are specified to the ProgressDialogModel and ProgressBarModel.
 */
public class ProgressBarDialog extends AbstractProgressDialog implements ActionListener {

    /**
     * Label that contains additional information.
     */
    protected JLabel myDetailedMessage;

    /**
     * Constructor for dialog
     * @param aParent The parent window
     * @param aProgressDialogController The progress dialog controller.
     */
    public ProgressBarDialog(Frame aParent, ProgressDialogController aProgressDialogController) {
        super(aParent, aProgressDialogController);
    }

    /**
     * Initializes the panel UI
     */
    protected void initUI() {
        super.initUI();
        JPanel lPanel = new JPanel();
        lPanel.setLayout(new GridBagLayout());

        GridBagConstraints lConstraints = new GridBagConstraints();
        lConstraints.fill = GridBagConstraints.NONE;
        lConstraints.anchor = GridBagConstraints.NORTHWEST;
        lConstraints.gridy = 0;
        lConstraints.gridx = 0;
        lConstraints.ipady = 10;
        lConstraints.weighty = 100;
        lConstraints.weightx = 0;

        // When present, the icon fills column 0 with a left inset of 6, and the later cells get
        // insets of 6 left and 12 right. Without it, column 0 stays empty and the cells use 12 on
        // both sides.
        Image icon = myModel.getTopLeftIcon();
        if (icon != null) {
            lConstraints.insets = new Insets(12, 6, 0, 0);
            lPanel.add(new JLabel(new ImageIcon(icon)), lConstraints);
            lConstraints.insets = new Insets(12, 6, 0, 12);
        } else {
            lConstraints.insets = new Insets(12, 12, 0, 12);
        }

        // Set after the icon cell, so only column 1 takes extra width.
        lConstraints.weightx = 100;

        lConstraints.gridx = 1;
        lConstraints.gridy = 0;
        lConstraints.fill = GridBagConstraints.BOTH;

        // gridy advances only when a row is added, so there are no empty rows. For example, with
        // no heading and a detail message, the detail goes to row 0 and the view to row 1.
        if (myModel.getHeadingText().length() > 0) {
            lPanel.add(myHeading, lConstraints);
            lConstraints.gridy++;
        }

        // Created on every rebuild, even when it is not added, so updateUI always has a label to
        // set.
        myDetailedMessage = PLabel.createValueText();

        final String additionalInfo = myModel.getDetailMessage();
        if (additionalInfo.length() > 0) {
            myDetailedMessage.setText(additionalInfo);
            lPanel.add(myDetailedMessage, lConstraints);
            lConstraints.gridy++;
        }

        // Only the progress view gets a bottom inset of 12.
        if (icon != null) {
            lConstraints.insets = new Insets(12, 6, 12,
                12);
        } else {
            lConstraints.insets = new Insets(12, 12, 12,
                12);
        }

        lPanel.add(myController.getProgressController().getView(), lConstraints);

        getContentPane().add(lPanel, BorderLayout.CENTER);

        // Resizes the dialog to fit the rebuilt layout.
        pack();
    }

    /**
     * Update the UI from model.
     */
    protected void updateUI() {
        super.updateUI();
        myDetailedMessage.setText(myModel.getDetailMessage());
    }



}
