package com.jalsalor.widgets.progress.views;

import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.layout.PMatrixLayout;
import com.jalsalor.widgets.progress.ProgressController;
import com.jalsalor.widgets.progress.models.ProgressBarModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.EmptyBorder;

/**
 * Non-modal progress bar UI. 
 * It displays the progress texts and actions that are specified to the ProgressDialogModel 
 * and ProgressBarModel.
 */
public class ProgressBarUI extends AbstractProgressUI implements ActionListener {

    /** Progress bar. */
    protected JProgressBar myProgressBar;

    /** Label for displaying indeterminated progress texts. */
    protected JLabel myIndeterminatedText;

    /** Progress bar model. */
    protected ProgressBarModel myModel;

    private JLabel myLeftImageLabel = new JLabel();
    private JLabel myRightImageLabel = new JLabel();

    /** 
     * Constructor
     * @param aProgressController The progress controller.
     */
    public ProgressBarUI(ProgressController aProgressController) {
        super(aProgressController);
        // These keys switch between the animation and bar layouts or change which icon labels
        // exist, so they need a full rebuild.
        myFullRebuildRequiredKeys.add("animation");
        myFullRebuildRequiredKeys.add("lefticon");
        myFullRebuildRequiredKeys.add("righticon");
        myFullRebuildRequiredKeys.add("disabledlefticon");
        myFullRebuildRequiredKeys.add("disabledrighticon");
    }


    /**
     * Initializes the object.
     */
    protected void initUI() {
        // The painted-on-track setting is read before the rebuild replaces the progress bar and is
        // restored afterwards. On the first build it defaults to TRUE. It is restored only in the
        // determinate layout.
        Object object = Boolean.TRUE;
        if (myProgressBar != null) {
            object = myProgressBar.getClientProperty("OrangeTouch.stringPaintedOnTrack");
        }

        // This class declares its own myModel, hiding the base field. The base methods read the
        // field set by setModel, and the cast below fills this one from the controller, which must
        // hold a ProgressBarModel.
        super.initUI();
        // Store model type so that it's possible type cast to the Progress bar model without additional member
        // variable
        myModel = (ProgressBarModel) myController.getModel();

        this.setLayout(new BorderLayout());

        if (myModel.isIndeterminatedAnimationUsed()) {
            // The animations must be loaded before building, because loading replaces the
            // animation label that is added to the layout.
            loadAnimationFiles();
            createIndeterminatedAnimationUI();
        } else {
            createDeterminatedUI();

            if (myProgressBar != null) {
                myProgressBar.putClientProperty("OrangeTouch.stringPaintedOnTrack", object);
            }
        }

        updateTime();
        // updateData only queues work, so the values appear after this method returns. revalidate
        // lays out the new children now.
        updateData();
        revalidate();
    }

    /**
     * Sets the current instance to draw progress text on track
     * @param isStringPaintedOnTrack Whether the progress text is painted on the track.
     */
    public void setStringPaintedOnTrack(boolean isStringPaintedOnTrack) {
        // Requires the determinate layout to have been built. Until then there is no progress bar.
        myProgressBar.putClientProperty("OrangeTouch.stringPaintedOnTrack", isStringPaintedOnTrack);
    }

    /**
     * Sets the enabled state of the UI. If state is disabled also everything else in UI is disabled.
     * @param aState If true the UI is enabled; otherwise the UI is disabled.
     */
    public void setEnabled(boolean aState) {
        // Returning early on an unchanged state keeps repeated calls from updateData from
        // resetting icons on every tick.
        if (super.isEnabled() == aState) {
            // UI is already in same state, so we don't have to do anything
            return;
        }

        super.setEnabled(aState);

        if (myProgressBar != null) {
            myProgressBar.setEnabled(aState);
        }
        if (myElapsedTimeLabel != null) {
            myElapsedTimeLabel.setEnabled(aState);
        }
        if (myElapsedTimeValueLabel != null) {
            myElapsedTimeValueLabel.setEnabled(aState);
        }
        if (myDurationLabel != null) {
            myDurationLabel.setEnabled(aState);
        }
        if (myDurationValueLabel != null) {
            myDurationValueLabel.setEnabled(aState);
        }


        if (myModel.isIndeterminatedAnimationUsed()) {
            if (!aState) {
                myAnimationLabel.setIcon(myDisabledAnimation);
            } else {
                // Enabling shows the stopped animation. The next updateAnimationLabel picks the
                // running icon if the state calls for it.
                myAnimationLabel.setIcon(myStoppedAnimation);
            }
        } else {
            Image leftIcon;
            Image rightIcon;

            if (!aState) {
                leftIcon = myModel.getLeftDisabledIcon();
                rightIcon = myModel.getRightDisabledIcon();
            } else {
                leftIcon = myModel.getLeftIcon();
                rightIcon = myModel.getRightIcon();
            }
            // Update the appropriate icons
            if (leftIcon != null) {
                myLeftImageLabel.setIcon(new ImageIcon(leftIcon));
            }
            if (rightIcon != null) {
                myRightImageLabel.setIcon(new ImageIcon(rightIcon));
            }
        }
    }


    /**
     * Creates a UI for the progress bar that has a determinated progress bar. 
     * This UI has a common button string etc. at top of the progress bar.
     * The progress bar can show the percentage in the text field.
     */
    protected void createDeterminatedUI() {

        // Fresh labels are needed because removeAll in initUI dropped the old ones from the
        // layout.
        myRightImageLabel = new JLabel();
        myLeftImageLabel = new JLabel();

        // Create horizontal box for the icons and progress bar
        Box lProgressBox = Box.createHorizontalBox();
        if (myModel.getLeftIcon() != null) {
            // Initializes the label for the left icon
            myLeftImageLabel.setIcon(new ImageIcon(myModel.getLeftIcon()));
            lProgressBox.add(myLeftImageLabel);
            lProgressBox.add(Box.createHorizontalStrut(SMALL_COMPONENT_GAP));
        }
        // Initialize the progress bar and add it to UI
        myProgressBar = new JProgressBar();
        lProgressBox.add(myProgressBar);
        if (myModel.getRightIcon() != null) {
            // Initialize the icon appearing in the right side of progress bar
            myRightImageLabel.setIcon(new ImageIcon(myModel.getRightIcon()));
            lProgressBox.add(Box.createHorizontalStrut(SMALL_COMPONENT_GAP));
            lProgressBox.add(myRightImageLabel);
        }

        if (myModel.isActionButtonVisible()) {
            lProgressBox.add(Box.createHorizontalStrut(LARGE_COMPONENT_GAP));
            lProgressBox.add(myActionButton);
            // The action button is re-added on every rebuild because removeAll detached it.
            updateActionButton();
        }
        // Create vertical box for labels (estimated duration and elapsed time)
        Box lLabelsBox = Box.createVerticalBox();
        Box lValuesBox = Box.createVerticalBox();
        Box lHorizontalBox = Box.createHorizontalBox();
        // Add estimated time row
        if (myModel.isEstimatedDurationVisible()) {
            lLabelsBox.add(myDurationLabel);
            lValuesBox.add(myDurationValueLabel);
        }
        // Add elapsed time row
        if (myModel.isTimeFieldVisible()) {
            if (myModel.isEstimatedDurationVisible()) {
                // The 6-pixel spacer appears only when both rows are shown, keeping the two
                // columns aligned.
                lLabelsBox.add(Box.createRigidArea(new Dimension(0, 6)));
                lValuesBox.add(Box.createRigidArea(new Dimension(0, 6)));
            }
            lLabelsBox.add(myElapsedTimeLabel);
            lValuesBox.add(myElapsedTimeValueLabel);
        }

        lLabelsBox.add(Box.createVerticalGlue());
        lValuesBox.add(Box.createVerticalGlue());
        lHorizontalBox.add(lLabelsBox);
        lHorizontalBox.add(Box.createHorizontalStrut(SMALL_COMPONENT_GAP));
        lHorizontalBox.add(lValuesBox);
        lHorizontalBox.add(Box.createHorizontalGlue());

        Box lContent = Box.createVerticalBox();
        lContent.add(lProgressBox);
        lContent.add(Box.createVerticalStrut(SMALL_COMPONENT_GAP));
        lContent.add(lHorizontalBox);
        this.add(lContent, BorderLayout.CENTER);
        // State 2 builds the UI disabled, the same rule updateData applies later.
        setEnabled(myModel.getProgressState() != 2);
    }


    /**
     * Creates a UI for the progress bar that has an indeterminated progress bar.
     * This UI has a waiting animation at top of the progress bar.
     * The progress text is show on this case above the animation.
     */
    protected void createIndeterminatedAnimationUI() {
        Box lContent = Box.createVerticalBox();
        // Create horizontal box for the animation and action button
        Box lAnimationBox = Box.createHorizontalBox();

        // Initialize the animation label and add it to UI
        updateAnimationLabel();
        lAnimationBox.add(myAnimationLabel);

        if (myModel.isActionButtonVisible()) {
            lAnimationBox.add(Box.createHorizontalStrut(LARGE_COMPONENT_GAP));
            lAnimationBox.add(myActionButton);
            updateActionButton();
        }
        lAnimationBox.add(Box.createHorizontalGlue());
        lContent.add(lAnimationBox);

        // Create two-column panel for labels (estimated duration and elapsed time)
        JPanel lLabelsPanel = new JPanel(new PMatrixLayout(2, 6, 6, 0, 0));
        lLabelsPanel.setOpaque(false);

        // Add estimated time row
        if (myModel.isEstimatedDurationVisible() && myModel.isEstimatedDurationSetByClient()) {
            // Unlike the determinate layout, the duration row here also requires the duration to
            // have been set by the client.
            lLabelsPanel.add(myDurationLabel);
            lLabelsPanel.add(myDurationValueLabel);
        }
        // Add elapsed time row
        if (myModel.isTimeFieldVisible()) {
            lLabelsPanel.add(myElapsedTimeLabel);
            lLabelsPanel.add(myElapsedTimeValueLabel);
        }

        if (myModel.isEstimatedDurationVisible() || myModel.isTimeFieldVisible()) {
            lContent.add(lLabelsPanel);
        }
        this.add(lContent, BorderLayout.CENTER);

        // Create label for progress text
        myIndeterminatedText = PLabel.createValueText(myModel.getProgressText());
        // The bottom border keeps a large gap between the progress text and the animation row.
        myIndeterminatedText.setBorder(new EmptyBorder(0, 0, LARGE_COMPONENT_GAP, 0));
        add(myIndeterminatedText, BorderLayout.NORTH);
    }


    /**
     * Update visual components according to model data.
     */
    protected void updateData() {
        // The base runnable is queued first, so any pending rebuild finishes before this one reads
        // the components.
        super.updateData();
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                // Check which type of progress bar is used
                if (myModel.isIndeterminatedAnimationUsed()) {
                    // Progress bar uses animation
                    updateAnimationLabel();
                    // Check if we need to update progress text
                    if (myIndeterminatedText != null && myModel != null) {
                        // myModel is checked here, but the branch condition above has already
                        // dereferenced it.
                        myIndeterminatedText.setText(myModel.getProgressText());
                    }
                } else if (myModel.isIndeterminated()) {
                    // Progress bar is indeterminated
                    myProgressBar.setIndeterminate(myModel.getProgressState() == 0);
                    // Update progress text
                    myProgressBar.setStringPainted(myModel.isProgressTextVisible());
                    myProgressBar.setString(myModel.getProgressText());

                    // In states 2 and 3 the bar sits at its minimum, otherwise at its maximum. It
                    // animates only in state 0.
                    if (myModel.getProgressState() == 2
                        || myModel.getProgressState() == 3) {
                        // If the progress bar is not enabled then set it to its minimum value
                        myProgressBar.setValue(myProgressBar.getMinimum());
                    } else {
                        // If the progress bar is enabled then set it to its maximum value
                        myProgressBar.setValue(myProgressBar.getMaximum());
                    }
                } else {
                    // In this case this is a determinated progress bar
                    int minValue = myModel.getMinimumValue();
                    int maxValue = myModel.getMaximumValue();
                    int value = myModel.getCurrentValue();
                    // Update progress bar values
                    myProgressBar.setMinimum(minValue);
                    myProgressBar.setMaximum(maxValue);
                    myProgressBar.setValue(value);

                    // Update progress text if it is enabled
                    myProgressBar.setStringPainted(myModel.isProgressTextVisible());
                    if (myModel.isProgressTextVisible()) {
                        // Check is progress text is set. If progress text is not set then set the value to the
                        // progress bar.
                        String progressText = myModel.getProgressText();
                        if (progressText == null || progressText.length() == 0) {
                            // The percentage is the value's share of the range from minimum to
                            // maximum, truncated: 45 of 0..60 gives "75%", and 2 of 0..3 gives "66%".
                            progressText = String.valueOf((int) ((float) (value - minValue) / (maxValue - minValue) * 100)) + "%";
                        }
                        myProgressBar.setString(progressText);
                    }
                }
                // Update the ui state according to model
                if (myModel != null) {
                    // The enabled state is applied after the values so icons and labels match the
                    // final state.
                    setEnabled(myModel.getProgressState() != 2);
                }
                repaint();
            }
        });
    }
}
