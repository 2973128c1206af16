/*
 * Lays out a sub view as three stacked rows: an input panel, an action button and an information
 * panel. The information panel shows nothing, progress tasks with a cancel button and time label,
 * or one error message. The constructor sizes the buttons from handleFontSize, registers with the
 * progress handler, wires the cancel key bindings and only then calls init to build the rows.
 * Every add goes through the one shared myGbc, so setConstraints must be called right before each
 * add. myInformationPanelCurrentlyShows records what the panel holds; clearInformationPanel and
 * the "update_ui" event both depend on it.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.mvc.Controller;
import com.nokia.em.poseidon.frameworks.mvc.GuiEvent;
import com.nokia.em.poseidon.frameworks.mvc.View;
import com.jalsalor.laf.NetLookAndFeel;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PPanel;
import com.jalsalor.widgets.buttons.PButton;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

public abstract class CLSubView
    extends CLPanelView
    implements CLProgressTimeListener
{
    /**
     * Top inset in pixels above the action button when the two-argument constructor is used.
     */
    protected final static int DEFAULT_ACTION_BUTTON_MARGIN = 0;

    protected final static Insets EMPTY_INSETS = new Insets(0,0,0,0);

    /** Insets for the main tasks */
    private final static Insets TASK_INSETS = new Insets(4,0,4,0);

    /** Insets for the subtasks */
    private final static Insets SUB_TASK_INSETS = new Insets(4,32,4,0);

    /** Insets for the arrow icon */
    private final static Insets ARROW_INSETS = new Insets(4,34,4,0);

    /** Insets for the bottom panel that contains time and cancel button */
    private final static Insets TIMER_INSETS = new Insets(6,0,0,12);

    /**
     * Values for myInformationPanelCurrentlyShows: updateError sets 3, updateProgressTasks sets 2,
     * and clearInformationPanel resets it to 1.
     */
    protected final static int SHOWS_NOTHING = 1;
    protected final static int SHOWS_PROGRESS_TASKS = 2;
    protected final static int SHOWS_ERROR_DETAILS = 3;

    protected CLMainController myMainController;

    protected GridBagConstraints myGbc;

    protected ResourceBundle myResourceBundle;

    protected PButton myActionButton;
    protected JButton myCancelButton;

    /** Panel that is used to show progress information or error details */
    protected PPanel myInformationPanel;
    protected PPanel myInputPanel;

    /**
     * The cancel listener sets this to true; nothing in this class sets it back to false.
     */
    protected boolean myIsCancelled = false;

    protected int myInformationPanelCurrentlyShows = SHOWS_NOTHING;

    /** Defines the size of the Buttons, which differs with the font size increment */
    private Dimension myButtonDimension; 

    /** Label that is used to show time information */
    private final PLabel myTimeLabel;

    /**
     * Optional second line shown under the time label; when it is null, updateProgressTasks places
     * the time label on its own.
     */
    private String myAdditionalInfo;

    /** How many steps does the current execution view have? */
    private int myNumberOfSteps = 9;

    /**
     * Constructor
     *
     */
    public CLSubView(Controller ctrl, CLMainController mainctrl) 
    {
        this(ctrl, mainctrl, DEFAULT_ACTION_BUTTON_MARGIN);
    }
    
    
    public CLSubView(Controller ctrl, CLMainController mainctrl, int actionButtonMargin)
    {
        super(ctrl);

        myMainController = mainctrl;

        // Must run before the cancel button is sized here and before init sizes the action button,
        // because both read the myButtonDimension it sets.
        handleFontSize();

        // Registers this view as a time listener with the progress handler.
        myMainController.getProgressHandler().addProgressTimeListener(this);

        // The bundle is looked up by the runtime class, which is the concrete subclass, not
        // CLSubView.
        myResourceBundle = I18n.getI18n().getBundle(this.getClass());

        setOpaque(false);

        myTimeLabel = new PLabel(myResourceBundle.getString("Time_Text"));
        myTimeLabel.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);

        myCancelButton = new JButton(myResourceBundle.getString("CancelAction"));

        myCancelButton.setMaximumSize(myButtonDimension);
        myCancelButton.setMinimumSize(myButtonDimension);
        myCancelButton.setPreferredSize(myButtonDimension);

        myCancelButton.setName("ConnectView.CancelButton");

        // One listener serves the click and both key bindings: it marks the view cancelled,
        // re-enables input and fires a "cancelled" GuiEvent.
        ActionListener listener = new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                myIsCancelled = true;

                setInputComponentsEnabled(true);

                fireGuiEvent(new GuiEvent(this, "cancelled"));
            }
        };

        myCancelButton.addActionListener(listener);
        // Escape and Alt+F4 act anywhere in the focused window, but only while the cancel button
        // is in that window, which is while progress tasks are shown.
        myCancelButton.registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), JComponent.WHEN_IN_FOCUSED_WINDOW);
        myCancelButton.registerKeyboardAction(listener, KeyStroke.getKeyStroke(KeyEvent.VK_F4, KeyEvent.ALT_DOWN_MASK), JComponent.WHEN_IN_FOCUSED_WINDOW);
        
        // Builds the three rows; it runs last because the action button it creates reads
        // myButtonDimension.
        init(actionButtonMargin);
    }


    /**
     * The empty body means adding a child View through this method has no effect.
     */
    @Override
    public void add(View view, Object constraint)
    {
    }

    
    /**
     * Types are matched by exact string and unknown types are ignored; "update_ui" clears the
     * panel only when it shows progress, so a shown error stays.
     */
    public void processCLControllerEvent(CLControllerEvent evt)
    {
        if (evt.getType().equals("update_ui"))
        {
            myCancelButton.setEnabled(true);
            setInputComponentsEnabled(true);

            if(myInformationPanelCurrentlyShows == SHOWS_PROGRESS_TASKS)
            {
                clearInformationPanel();
            }
        }
        else if (evt.getType().equals("enable_buttons"))
        {
            setInputComponentsEnabled(true);
            myCancelButton.setEnabled(true);
        }
        else if (evt.getType().equals("cancellable_true"))
        {
            myCancelButton.setEnabled(true);   
        }
        else if (evt.getType().equals("cancellable_false"))
        {
            myCancelButton.setEnabled(false);   
        }
    }

    /**
     * Does nothing while hidden; a null errorInfo clears the panel, otherwise the panel's whole
     * content becomes one formatted error component.
     */
    public void updateError(ErrorInfo errorInfo)
    { 
        if(isVisible())
            {
            if(errorInfo == null)
            {
                clearInformationPanel();
                return;
            }

            Component error = UIUtils.formatErrorMessage(errorInfo, myMainController.getModel(), this);

            myInformationPanel.removeAll();

            // Weight 1,1 and horizontal fill stretch the error across the panel, with a 15 pixel
            // right inset.
            setConstraints(0, 0,
                           0, 1,
                           1, 1,
                           GridBagConstraints.FIRST_LINE_START, GridBagConstraints.HORIZONTAL,
                           new Insets(3, 0, 3, 15));
            
            myInformationPanel.add(error, myGbc);

            myInformationPanelCurrentlyShows = SHOWS_ERROR_DETAILS;

            myInformationPanel.revalidate();
            myInformationPanel.repaint();   
        }
    }

    
    /**
     * The panel is rebuilt from scratch on every visible call rather than patched.
     */
    public void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks)
    {
        if(!isVisible())
            return;

        // An empty map clears the panel and makes the action button the root pane's default, so
        // Enter triggers it again.
        if(tasks.isEmpty())
        {
            // Update the view by clearing the information panel if the previous update of progress
            // tasks did not contain any information that could be shown.
            clearInformationPanel();

            JRootPane rootpane = getRootPane();

            if(rootpane != null)
            {
                rootpane.setDefaultButton( myActionButton );
            }

            return;
        }

        // The handler turns the map into components using myNumberOfSteps; each item's list
        // position becomes its grid row.
        List<Component> showableItems = myMainController.getProgressHandler().formatProgressTasks(tasks, myNumberOfSteps);
        Insets insets = null;

        myInformationPanel.removeAll();

        for (int i = 0; i < showableItems.size(); i++)
        {
            Component screenItem = showableItems.get(i);

            // Indentation depends on the item's kind: main tasks get no left inset, subtasks 32
            // pixels and any other component 34 pixels.
            if (screenItem instanceof CLProgressHandler.UITask)
            {
                if (((CLProgressHandler.UITask)screenItem).isSubtask())
                {
                    insets = SUB_TASK_INSETS;
                }
                else
                {
                    insets = TASK_INSETS;
                }
            }
            else
            {
                insets = ARROW_INSETS;
            }

            setConstraints(0, i,
                           0, 1,
                           1, 0,
                           GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE,
                           insets);

            // A null item still uses up its row index, so later items keep their rows.
            if (screenItem != null)
            {
                myInformationPanel.add(screenItem, myGbc);
            }
        }

        // Add the cancel button to the bottom left corner.
        setConstraints(0, (showableItems.size() + 1),
                       1, 2,
                       1, 0,
                       GridBagConstraints.FIRST_LINE_START, GridBagConstraints.NONE,
                       TIMER_INSETS);

        // The footer uses row size()+1: with three items in rows 0 to 2 the footer sits in row 4,
        // and GridBagLayout gives the empty row 3 no height.
        myInformationPanel.add(myCancelButton, myGbc);

        // Runs on every rebuild, so focus returns to the cancel button after each progress update.
        myCancelButton.requestFocusInWindow();
     
        // Add the time label next to the cancel button.
        if (myAdditionalInfo != null)
        {
            // Stacks the time label above the additional text in a vertical box; the zero-gap
            // left-aligned flow panels keep both lines flush left.
            JPanel panel = new JPanel();
            panel.setOpaque(false);
            panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
            JPanel timePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            timePanel.setOpaque(false);
            timePanel.add(myTimeLabel);
            panel.add(timePanel);
            JPanel additionalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
            additionalPanel.setOpaque(false);
            PLabel label = new PLabel(myAdditionalInfo);
            label.setLabelType(ClientProperties.LABEL_SYSTEM_TEXT);
            additionalPanel.add(label);
            panel.add(additionalPanel);

            // Column 1 anchored top right, with weight 1,1, places the time text across from the
            // cancel button and absorbs spare space.
            setConstraints(1, (showableItems.size() + 1),
                           0, 1,
                           1, 1,
                           GridBagConstraints.FIRST_LINE_END, GridBagConstraints.NONE,
                           new Insets(0, 0, 0, 12));

            myInformationPanel.add(panel, myGbc);
        }
        else
        {
            // A lone time label gets a 9 pixel top inset, where the two-line panel gets none.
            setConstraints(1, (showableItems.size() + 1),
                           0, 1,
                           1, 1,
                           GridBagConstraints.FIRST_LINE_END, GridBagConstraints.NONE,
                           new Insets(9, 0, 0, 12));

            myInformationPanel.add(myTimeLabel, myGbc);
        }

        // Lets clearInformationPanel and "update_ui" know that progress content is showing.
        myInformationPanelCurrentlyShows = SHOWS_PROGRESS_TASKS;

        myInformationPanel.revalidate();
        myInformationPanel.repaint();
    }

    /**
     * @param actionName
     * @param actionMnemonic
     */
    protected void setActionProperties(String actionName, Character actionMnemonic)
    {
        // A null argument leaves the button's current text or mnemonic unchanged.
        if (actionName != null)
            myActionButton.setText(actionName);

        if (actionMnemonic != null)
            myActionButton.setMnemonic(actionMnemonic.charValue());
    }

    /**
     * @param amount
     */
    protected void setNumberOfStepsInView(int amount)
    {
        // Takes effect on the next updateProgressTasks call, where it is passed to
        // formatProgressTasks; the default is 9.
        myNumberOfSteps = amount;
    }

    /**
     * @param info
     */
    protected void setAdditionalInfo(String info)
    {
        // Read only when progress tasks are next rebuilt; null drops the second line.
        myAdditionalInfo = info;
    }
    
    
    /**
     * Updated the time label in the sub view.
     *
     * @param time
     */
    public void updateTime(String time)
    {
       // The prefix is re-read from the bundle each call, so "00:12" is shown after the Time_Text
       // string and one space.
       myTimeLabel.setText( myResourceBundle.getString("Time_Text")+ " " + time);
    }

    protected void clearInformationPanel()
    {
        // Skips removeAll, revalidate and repaint when the panel is already empty.
        if(myInformationPanelCurrentlyShows != SHOWS_NOTHING)
        {
            myInformationPanel.removeAll();
            myInformationPanelCurrentlyShows = SHOWS_NOTHING;

            myInformationPanel.revalidate();
            myInformationPanel.repaint();
        }
    }

    protected void handleFontSize()
    {
        // Buttons are 110 pixels wide, 24 high at the base font size and 25 with any font size
        // increment.
        if(NetLookAndFeel.getFontSizeIncrement() == 0)
        {
            myButtonDimension = new Dimension(110,24);
        }
        else
        {
            myButtonDimension = new Dimension(110,25);
        }

    }

    /**
     * Method for updating gridbagconstraints values
     */
    protected void setConstraints(int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty,
                                  int anchor, int fill, Insets insets)
    {
        // Writes the single shared myGbc; GridBagLayout copies the constraints when a component is
        // added, so later changes don't move components added earlier.
        myGbc.gridx = gridx;
        myGbc.gridy = gridy;
        myGbc.gridwidth = gridwidth;
        myGbc.gridheight = gridheight;
        myGbc.weightx = weightx;
        myGbc.weighty = weighty;
        myGbc.anchor = anchor;
        myGbc.fill = fill;
        // Null insets keep whatever insets the previous call set.
        if (insets != null)
            myGbc.insets = insets;
    }
    
    /**
     * 
     * @param enable
     */
    protected void setInputComponentsEnabled(boolean enable)
    {
        // Only the action button is toggled here; subclasses can override this to include their
        // own inputs.
        myActionButton.setEnabled(enable);
    }

    private void init(int actionButtonMargin)
    {
        // Row 0 holds the input panel stretched horizontally, row 1 the action button, and row 2
        // the information panel, which takes the spare height through weighty 1.
        setLayout(new GridBagLayout());

        myGbc = new GridBagConstraints();

        setOpaque(false);
        setBackground(Definitions.BACKGROUND_COLOR);

        myInputPanel = new PPanel();
        myInputPanel.setOpaque(false);
        myInputPanel.setLayout(new GridBagLayout());

        setConstraints(0, 0,
                       1, 1,
                       1, 0,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                       EMPTY_INSETS);

        add(myInputPanel, myGbc);

        myActionButton = new PButton();
        // Only the preferred and minimum sizes are fixed for this button.
        myActionButton.setPreferredSize(myButtonDimension);
        myActionButton.setMinimumSize(myButtonDimension);

        // actionButtonMargin becomes the top inset, setting the gap between the input panel and
        // the button.
        setConstraints(0, 1,
                       1, 1,
                       0, 0,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
                       new Insets(actionButtonMargin, 0, 0, 0));

        add(myActionButton, myGbc);

        myInformationPanel = new PPanel();
        myInformationPanel.setOpaque(false);
        myInformationPanel.setLayout(new GridBagLayout());

        setConstraints(0, 2,
                       1, 1,
                       1, 1,
                       GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                       new Insets(0, 0, 0, 0));

        add(myInformationPanel, myGbc);
    }

}
