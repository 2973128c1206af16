package com.jalsalor.widgets.progress.views;

import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.progress.ProgressController;
import com.jalsalor.widgets.progress.models.ModelBase;
import com.jalsalor.widgets.progress.models.ProgressModel;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/**
 * <b>Abstract</b> progress UI.
 * 
 * In order to allow different visual appearances of 
 * the progress UIs, they were separated into different classes that are derived from this class.
 * 
 */
public abstract class AbstractProgressUI extends JComponent implements Observer, ActionListener {

    /**
     * GUI event id for forcing rebuild of the UI.
     */
    public static final String EVENT_FULL_UI_REBUILD = "fulluirebuild";

    /** The file containing a progress animation. */
    protected static final String INDETERMINATED_ANIMATION_FILE_FORWARD = "/com/jalsalor/widgets/res/Progress_Animation_32x161.gif";

    /** The file containing a progress animation. */
    protected static final String INDETERMINATED_ANIMATION_FILE_REVERSE = "/com/jalsalor/widgets/res/Progress_Animation_rev_32x161.gif";

    /** The file containing a progress animation. */
    protected static final String INDETERMINATED_ANIMATION_FILE_STOPPED = "/com/jalsalor/widgets/res/Progress_Anim_Normal_32x161.gif";

    /** The file containing a progress animation. */
    protected static final String INDETERMINATED_ANIMATION_FILE_DISABLED = "/com/jalsalor/widgets/res/Progress_Anim_Disabled_32x161.gif";

    /** The large gap between two component. */
    protected static final int LARGE_COMPONENT_GAP = 12;

    /** The small gap between two component. */
    protected static final int SMALL_COMPONENT_GAP = 6;

    /** List of model update keys that require a full UI rebuild. */
    protected List myFullRebuildRequiredKeys;

    /** Progress controller. */
    protected ProgressController myController;

    /** Progress model. */
    protected ProgressModel myModel;

    /** Label for elapsed time field. */
    protected JLabel myElapsedTimeLabel;

    /** Value of elapsed time field. */
    protected JLabel myElapsedTimeValueLabel;

    /** Estimated duration value. */
    protected JLabel myDurationValueLabel;

    /** Label for estimated duration field. */
    protected JLabel myDurationLabel;

    /** Cancel/start button. */
    protected PButton myActionButton;

    /** Gui listeners for this dialog */
    protected Set<GuiListener> myGuiListeners;

    /** Type of current action. */
    protected String myCurrentAction;

    /** Indeterminated animation for forward direction. */
    protected ImageIcon myForwardAnimation;

    /** Indeterminated animation for reverse direction. */
    protected ImageIcon myReverseAnimation;

    /** Indeterminated animation for stopped state. */
    protected ImageIcon myStoppedAnimation;

    /** Indeterminated animation for disabled state. */
    protected ImageIcon myDisabledAnimation;

    /** Flag for full UI rebuild. */
    protected transient boolean myUIRebuildRequired = false;

    /** Indeterminated progress animation label. */
    protected JLabel myAnimationLabel = new JLabel();

    /**
     * Constructor
     * @param aProgressController The progress controller.
     */
    public AbstractProgressUI(ProgressController aProgressController) {
        // Double buffering avoids flicker while the elapsed time and animation labels are updated
        // every tick.
        setDoubleBuffered(true);
        myController = aProgressController;
        // A linked set notifies listeners in the order they were added and ignores a listener
        // added twice.
        myGuiListeners = new LinkedHashSet<GuiListener>();

        // Events that require full UI rebuild.
        myFullRebuildRequiredKeys = new ArrayList();
        // Changing any of these keys changes which components are laid out, so a text refresh is
        // not enough. Subclasses append their own keys after this constructor returns.
        myFullRebuildRequiredKeys.add("timefieldvisible");
        myFullRebuildRequiredKeys.add("showaction");
        myFullRebuildRequiredKeys.add("showduration");
        // This runs from the constructor before subclass field initialisers, so an override must
        // not depend on subclass fields.
        initComponents();
    }

    /** 
     * Initializes the UI components
     */
    protected void initComponents() {
        myDurationLabel = PLabel.createSystemText(WidgetResources.getString("ProgressDialog.EstimatedDuration"));
        myDurationValueLabel = PLabel.createValueText("     ");
        myElapsedTimeLabel = PLabel.createSystemText(WidgetResources.getString("ProgressDialog.ElapsedTime"));
        myElapsedTimeValueLabel = PLabel.createValueText("");
        myActionButton = new PButton("Action");
        myActionButton.setDefaultButton(true);
        // The button reports to actionPerformed, which forwards the action the button currently
        // shows.
        myActionButton.addActionListener(this);
    }

    /**
     * Initializes the progress UI. Removes all child components and updates the duration text and animation label.
     */
    protected void initUI() {
        // Every child is dropped here, so subclasses must re-add all components, the action button
        // included, after calling this.
        removeAll();
        updateDurationText();
        updateAnimationLabel();
    }

    /**
     * Assigns new model for this UI.
     * This calls the {@link #initUI()} and updates the panel state so if model is given as 
     * <code>null</code> this does nothing. Also if new model is given and it is same as current model
     * this does nothing.
     * @param aModel The new model.
     */
    public void setModel(ProgressModel aModel) {
        if (aModel != null) {
            if (myModel != aModel) {
                if (myModel != null) {
                    // Detach from the old model so it no longer drives this view.
                    myModel.deleteObserver(this);
                }
                myModel = aModel;
                // The model is assigned before initUI because the update methods read it. The
                // observer is registered only after the rebuild, so notifications reach a built
                // view.
                initUI();
                myModel.addObserver(this);
            }
        }
    }

    /**
     * Starts the time counter for the elapsed time field.
     */
    public void startElapsedTimeTimer() {
        // These timer methods require setModel to have been called first.
        myModel.startElapsedTimeTimer();
    }

    /**
     * Stop the time counter for the elapsed time field.
     */
    public void stopElapsedTimeTimer() {
        myModel.stopElapsedTimeTimer();
    }

    /**
     * Checks if the timer for the elapsed time field is started.
     * @return <code>true</code> if elapsed time timer is started; <code>false</code> otherwise.
     */
    public boolean isTimerStarted() {
        return myModel.isTimerStarted();
    }

    /**
     * Adds a listener for GUI interaction events. The listener is notified if 
     * the action button is invoked or the UI is fully rebuilt.
     * @param aListener The gui listener.
     */
    public void addGuiListener(GuiListener aListener) {
        myGuiListeners.add(aListener);
    }

    /**
     * Removes a listener that listens for GUI interaction events.
     * @param aListener The gui listener.
     */
    public void removeGuiListener(GuiListener aListener) {
        myGuiListeners.remove(aListener);
    }

    /**
     * Removes references to this object in the model.
     */
    public void destroy() {
        // Requires a model to have been set.
        myModel.deleteObserver(this);
    }

    /** 
     * Retrieves the elapsed time label.
     * @return The label that contains elapsed time.
     */
    public JLabel getTimeLabel() {
        return myElapsedTimeValueLabel;
    }

    /** 
     * Retrieves the animation label.
     * @return The animation label.
     */
    public JLabel getAnimationLabel() {
        return myAnimationLabel;
    }


    /**
     * Updates elapsed time label.
     */
    protected void updateTime() {
        // Seconds split into minutes and seconds, each padded to two digits: 125 gives "02:05".
        // Minutes do not roll into hours, so 6000 gives "100:00".
        int iElapsedTotalSeconds = myModel.getElapsedTime();
        int iMinutes = iElapsedTotalSeconds / 60;
        int iSeconds = iElapsedTotalSeconds % 60;

        String strValueMinute = iMinutes < 10 ? "0" + iMinutes : String.valueOf(iMinutes);
        String strValueSeconds = iSeconds < 10 ? "0" + iSeconds : String.valueOf(iSeconds);
        String strPresentableValue = strValueMinute + ":" + strValueSeconds;
        // Zero elapsed time is shown as a dash instead of "00:00".
        if (strPresentableValue.equals("00:00")) {
            strPresentableValue = "-";
        }

        myElapsedTimeValueLabel.setText(strPresentableValue);
    }

    /**
     * Updates the action button.
     */
    protected void updateActionButton() {
        // Cached so actionPerformed reports the same action the button was last labelled with. Any
        // other value leaves the button text unchanged.
        myCurrentAction = myModel.getCurrentAction();
        if ("cancelaction".equals(myCurrentAction)) {
            myActionButton.setText(WidgetResources.getString("CancelAction_Text"));
        } else if ("startaction".equals(myCurrentAction)) {
            myActionButton.setText(WidgetResources.getString("StartAction_Text"));
            myActionButton.setMnemonic(WidgetResources.getMnemonic("StartAction_Mnemonic"));
        } else if ("stopaction".equals(myCurrentAction)) {
            myActionButton.setText(WidgetResources.getString("StopAction_Text"));
            myActionButton.setMnemonic(WidgetResources.getMnemonic("StopAction_Mnemonic"));
        }

        // The preferred size is pinned to the minimum for the new text, so the button is resized
        // when its label changes.
        myActionButton.setPreferredSize(myActionButton.getMinimumSize());

        myActionButton.setEnabled(myModel.isActionButtonEnabled());
    }


    /**
     * Load the indeterminated progress animations from resources.
     */
    protected void loadAnimationFiles() {
        // The paths start with a slash, so they resolve from the classpath root and not from this
        // class's package.
        myForwardAnimation = new ImageIcon(getClass().getResource(INDETERMINATED_ANIMATION_FILE_FORWARD));
        myReverseAnimation = new ImageIcon(getClass().getResource(INDETERMINATED_ANIMATION_FILE_REVERSE));
        myStoppedAnimation = new ImageIcon(getClass().getResource(INDETERMINATED_ANIMATION_FILE_STOPPED));
        myDisabledAnimation = new ImageIcon(getClass().getResource(INDETERMINATED_ANIMATION_FILE_DISABLED));

        // A new label replaces the field, so a label fetched earlier through getAnimationLabel is
        // no longer updated. Call this before getAnimationLabel.
        myAnimationLabel = new JLabel();
        myAnimationLabel.setSize(new Dimension(myForwardAnimation.getIconWidth(), myForwardAnimation.getIconHeight()));
        myAnimationLabel.setPreferredSize(myAnimationLabel.getSize());
        myAnimationLabel.setMinimumSize(myAnimationLabel.getSize());
    }

    /**
     * Update visual components according to model data.
     */
    protected void updateData() {
        // Model updates may arrive off the event thread, so all Swing work is queued onto it.
        // Queued runnables run in order.
        java.awt.EventQueue.invokeLater(new java.lang.Runnable() {
            public void run() {
                updateTime();
                if (myUIRebuildRequired) {
                    // The flag is cleared before rebuilding, so one request causes one rebuild
                    // even if several updates were queued.
                    myUIRebuildRequired = false;

                    initUI();
                    // Invalidating the window lets the next layout pick up the rebuilt content
                    // size.
                    if (SwingUtilities.getWindowAncestor(AbstractProgressUI.this) != null) {
                        SwingUtilities.getWindowAncestor(AbstractProgressUI.this).invalidate();
                    }

                    // Listeners hear about the rebuild only after the new components exist.
                    fireGuiEvent(new ProgressGuiEvent(EVENT_FULL_UI_REBUILD));
                }
                if (myModel.isActionButtonVisible()) {
                    updateActionButton();
                }

                updateDurationText();
                updateAnimationLabel();
            }
        });
    }

    /**
     * Update duration text label.
     */
    protected void updateDurationText() {
        myDurationValueLabel.setText(myModel.getEstimatedDuration());
    }

    /**
     * Update animation label.
     */
    protected void updateAnimationLabel() {
        if (myAnimationLabel == null) {
            return;
        }

        // The elapsed time field is re-enabled first. Only states other than 0, 1 and 3 disable it
        // again.
        myElapsedTimeValueLabel.setEnabled(true);
        if (myModel.getProgressState() == 0) {
            int iAniDirection = myModel.getIndeterminatedAnimationDirection();
            // Directions other than 0 and 1 keep the current icon.
            if (iAniDirection == 0) {
                myAnimationLabel.setIcon(myForwardAnimation);
            } else if (iAniDirection == 1) {
                myAnimationLabel.setIcon(myReverseAnimation);
            }
        } else if (myModel.getProgressState() == 1
            || myModel.getProgressState() == 3) {
            myAnimationLabel.setIcon(myStoppedAnimation);
        } else {
            myAnimationLabel.setIcon(myDisabledAnimation);
            myElapsedTimeValueLabel.setEnabled(false);
        }
    }


    /**
     * Fires gui event to all gui listeners.
     * @param aEvent The gui event for listeners.
     */
    protected void fireGuiEvent(ProgressGuiEvent aEvent) {
        // The set is iterated directly, so a listener must not add or remove listeners from inside
        // guiUpdated.
        for (GuiListener guiListener : myGuiListeners) {
            guiListener.guiUpdated(aEvent);
        }
    }

    /**
     * Update the UI from model.
     */
    public void update(Observable aObservable, Object aUpdatedInfo) {
        Window dialog = SwingUtilities.getWindowAncestor(AbstractProgressUI.this);
        // The observable must be a ModelBase or the cast fails. A rebuild is also forced while the
        // hosting progress dialog is still hidden.
        if (myFullRebuildRequiredKeys.contains(((ModelBase) aObservable).getLastUpdatedKey())
            || (dialog instanceof AbstractProgressDialog && !dialog.isVisible())) {
            myUIRebuildRequired = true;
        }
        // The flag set here is cleared only by the queued runnable in updateData.
        updateData();
    }

    /**
     * Called when action button is pressed
     */
    public void actionPerformed(ActionEvent aActionEvent) {
        // Only this view's own button triggers a GUI event.
        if (aActionEvent.getSource() == myActionButton) {
            fireGuiEvent(new ProgressGuiEvent(myCurrentAction));
        }
    }
}
