package com.jalsalor.widgets.progress.views;

import com.jalsalor.widgets.infotip.InfoButton;
import com.jalsalor.widgets.progress.ProgressDialogController;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Progress dialog with a progress bar that informs about the length of the operation and waiting animation that indicates that a long operation is running. It displays also the info that is specified to the ProgressDialogModel and StepProgressModel.
 */
public class StepProgressDialog extends AbstractProgressDialog {

    /**
     * Constructor for dialog
     * @param aParent The parent window
     * @param aProgressDialogController The progress dialog controller.
     */
    public StepProgressDialog(Frame aParent, ProgressDialogController aProgressDialogController) {
        super(aParent, aProgressDialogController);
    }

    /**
     * Initializes the panel UI
     */
    protected void initUI() {
        super.initUI();
        JPanel lPanel = new JPanel(new GridBagLayout());

        GridBagConstraints lConstraints = new GridBagConstraints();
        lConstraints.anchor = GridBagConstraints.NORTHWEST;
        lConstraints.gridy = 0;
        lConstraints.gridx = 0;
        lConstraints.weightx = 1;

        lConstraints.insets = new Insets(12, 12, 0, 12);
        lConstraints.fill = GridBagConstraints.BOTH;

        JPanel headingPanel = new JPanel();
        headingPanel.setLayout(new BoxLayout(headingPanel, BoxLayout.X_AXIS));
        // The heading is always added here, even when its text is empty.
        headingPanel.add (myHeading);
        // Create information button if additional information is set
        if (myModel.getAdditionalInfo() != null && myModel.getAdditionalInfo().length() > 0) {
            headingPanel.add(new InfoButton(myModel.getAdditionalInfo()));
        }
        if (myModel.isAnimationVisible()) {
            // The 32-pixel strut and the glue push the animation to the right edge, and the
            // 12-pixel strut after it keeps a right margin.
            headingPanel.add(Box.createHorizontalStrut(32));
            headingPanel.add(Box.createHorizontalGlue());
            // Loading replaces the view's animation label, so it must run before
            // getAnimationLabel. The other order would add a label that is never updated.
            myController.getProgressController().getView().loadAnimationFiles();
            headingPanel.add(myController.getProgressController().getView().getAnimationLabel());
            headingPanel.add(Box.createHorizontalStrut(12));
        }
        lPanel.add(headingPanel, lConstraints);
        lConstraints.gridy++;

        // The progress view goes in the row below the heading, using the same insets and fill.
        lPanel.add(myController.getProgressController().getView(), lConstraints);

        getContentPane().add(lPanel, BorderLayout.CENTER);
        pack();
    }

}
