/*
 * Renders a progress model's steps as rows, each with a status icon and a description, indented by
 * nesting depth. Below the rows sits a lower panel holding the duration, elapsed-time and
 * action-button elements that the model marks visible. initUI reads the model from the controller,
 * draws the rows once and sizes the lower panel. Each updateData call then queues a full redraw on
 * the event dispatch thread, starting from the current step index when scrolling is on. Balloons
 * are kept per task ID and moved, on every redraw, to the showing icon label named with that ID;
 * closeBalloons, run by destroy, closes them all and empties the map.
 */
package com.jalsalor.widgets.progress.views;

import com.jalsalor.widgets.balloon.Balloon;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.progress.ProgressController;
import com.jalsalor.widgets.progress.models.StepProgressModel;
import com.jalsalor.widgets.progress.models.StepProgressTask;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Image;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class StepProgressUI extends AbstractProgressUI
{
	/**
	 * Event name fired from imageUpdate each time an animated icon reports a frame change.
	 */
	public static final String EVENT_STARTED_TASK_ANIMATION_UPDATE = "startedtaskanimationupdate";
	/**
	 * Size of the window of rows drawn when the model uses scrolling; having more steps than this
	 * also adds the up and down arrow rows.
	 */
	public static final int VISIBLE_STEPS_IN_SCROLLING = 20;
	/**
	 * Added once per ancestor, so a row's left offset shows its depth in the task tree.
	 */
	protected static final int STEP_TASK_INDENTATION_IN_PIXELS = 22;
	/**
	 * Lower panel height used when no preferred height above -1 has been set.
	 */
	protected static final int DOWN_PANEL_HEIGHT_IN_PIXELS = 55;
	
	/**
	 * Maps an Integer status code to its ImageIcon; a status with no entry gives null, and its
	 * label then shows no icon.
	 */
	protected Map myTaskIcons;
	
	/**
	 * Icon labels of the rows drawn by the last drawProgressTasks call, each named with its task
	 * ID so balloons can be matched to it.
	 */
	protected List myIconLabels;

	protected JPanel myTaskPanel;

	protected JPanel myLowerPanel;

	protected String myCurrentStepID;

	protected int myCurrentStepIndex;

	protected ImageIcon myDownArrow;

	protected ImageIcon myUpArrow;
	
	/**
	 * Task ID to the Balloon attached to that step; a second attach for the same ID replaces the
	 * entry.
	 */
	protected Map myAttachedBalloons;
	
	/**
	 * Set in initUI from the controller, so drawProgressTasks and updateData can only run after
	 * initUI.
	 */
	protected StepProgressModel myModel;
	
	/**
	 * Set true by attachBalloon and reset by the redraw that updateData queues.
	 */
	protected boolean myNewBalloonAttached;
	
	/* Preferred height of lower panel. */
	private int myPreferredHeight = -1;
	
	public StepProgressUI(ProgressController theController)
	{
		super(theController);
		
		myIconLabels = new ArrayList();
		myAttachedBalloons = new HashMap();
		myTaskIcons = new HashMap();

		myDownArrow = WidgetResources.getImageIcon("ProgressArrow.down");
		myUpArrow = WidgetResources.getImageIcon("ProgressArrow.up");
		
		myNewBalloonAttached = false;

		initComponents();

		loadAnimationFiles();

		// Statuses 0, 1 and 3 map to the upcoming, ongoing and success icons; getCorrectedStatus
		// supplies the key at draw time.
		myTaskIcons.put(new Integer(0), CommonIcons.getProgressUpcomingIcon());
		myTaskIcons.put(new Integer(1), CommonIcons.getProgressOngoingIcon());
		myTaskIcons.put(new Integer(3), CommonIcons.getProgressSuccessIcon());
		
		// Icon for status type step task SKIPPED_ONGOING.
		myTaskIcons.put(new Integer(2), CommonIcons.getProgressSkippedIcon());
		
		// Icon for status type step task FAILED_ONGOING.
		myTaskIcons.put(new Integer(4), CommonIcons.getProgressFailedIcon());
		
		// Icon for status type step task COMPLETED_WITH_ERRORS.
		myTaskIcons.put(new Integer(5), CommonIcons.getProgressCompletedWithErrorsIcon());
		
		// Icon for status type step task SKIPPED.
		myTaskIcons.put(new Integer(6), CommonIcons.getProgressSkippedIcon());
	}
        
	protected void initComponents()
	{
		super.initComponents();

		myTaskPanel = new JPanel();
		myTaskPanel.setOpaque(false);
		myTaskPanel.setDoubleBuffered(true);
		// Rows stack vertically; the panel is emptied and refilled on every draw.
		myTaskPanel.setLayout(new BoxLayout(myTaskPanel, BoxLayout.Y_AXIS));
	}
	
	protected void initUI()
	{
		super.initUI();
		
		// The cast requires the controller to hold a StepProgressModel.
		myModel = (StepProgressModel)myController.getModel();
		
		setLayout(new BorderLayout());
		
		add(myTaskPanel, BorderLayout.CENTER);

		// Rows are drawn before the lower panel is sized so that the task panel's preferred width
		// used below already reflects them.
		drawProgressTasks(0);
		
		myLowerPanel = new JPanel();
		myLowerPanel.setOpaque(false);
		myLowerPanel.setLayout(new BoxLayout(myLowerPanel, BoxLayout.X_AXIS));
		    
		Box mainBox = Box.createHorizontalBox();
		Box labelBox = Box.createVerticalBox();
		Box valueBox = Box.createVerticalBox();

		if (myModel.isEstimatedDurationVisible())
		{
			labelBox.add(myDurationLabel);
	        valueBox.add(myDurationValueLabel);
		}
        if (myModel.isTimeFieldVisible())
        {
        	labelBox.add(Box.createRigidArea(new Dimension(0, 6)));
        	valueBox.add(Box.createRigidArea(new Dimension(0, 6)));
        	// Copies the label's border so both columns get the same insets and the label and
        	// value rows line up.
        	myElapsedTimeValueLabel.setBorder(myElapsedTimeLabel.getBorder());
            labelBox.add(myElapsedTimeLabel);
            valueBox.add(myElapsedTimeValueLabel);
        }
        // Glue at the bottom keeps both columns packed to the top.
        labelBox.add(Box.createVerticalGlue());
        valueBox.add(Box.createVerticalGlue());

        mainBox.add(labelBox);
        mainBox.add(Box.createHorizontalStrut(6));
        mainBox.add(valueBox);
		mainBox.add(Box.createHorizontalGlue());
		
		Box actionButtonBox = Box.createVerticalBox();
		
		if (myModel.isActionButtonVisible())
		{
			actionButtonBox.add(Box.createRigidArea(new Dimension(0, 2)));
			actionButtonBox.add(myActionButton);
	        actionButtonBox.add(Box.createVerticalGlue());

	        mainBox.add(actionButtonBox);
		}

		// A fixed size is set only when at least one lower element is shown; otherwise the empty
		// panel keeps its default size.
		if (myModel.isActionButtonVisible() || myModel.isEstimatedDurationVisible() || myModel.isTimeFieldVisible())
		{
			//Calculate minimum size of panel with taken account the text width in duration text value label and in task panel.
	        int trueMinWidth = Math.max(myTaskPanel.getPreferredSize().width, 
	        							(myDurationLabel.getMinimumSize().width + myDurationValueLabel.getMinimumSize().width)) + 2 * 6;
	        
	        // Any value above -1, including 0, replaces the default height. Example: a task panel
	        // 200 px wide with duration label and value minimums of 80 and 60 gives max(200, 140)
	        // + 12 = 212 px.
	        if (myPreferredHeight <= -1)
	        {
	        	myLowerPanel.setMinimumSize(new Dimension(trueMinWidth, DOWN_PANEL_HEIGHT_IN_PIXELS));
	        }
	        else
	        {
	        	myLowerPanel.setMinimumSize(new Dimension(trueMinWidth, myPreferredHeight));
	        }
			myLowerPanel.setPreferredSize(myLowerPanel.getMinimumSize());
		}
        
        myLowerPanel.add(mainBox);

		add(myLowerPanel, BorderLayout.SOUTH);
		
		updateTime();
	}
	
	public void destroy()
	{
		super.destroy();
		
		// Attached balloons are closed after the base teardown, and the map is emptied.
		closeBalloons();
	}
	
	public void attachBalloon(String theTaskId, Balloon theBalloon)
	{
		// The balloon is shown right away; its position is corrected by the redraw that updateData
		// queues.
		myAttachedBalloons.put(theTaskId, theBalloon);
		myNewBalloonAttached = true;
		updateData();
		theBalloon.showBalloon();
	}

	public void attachBalloon(String theTaskId, String theTitle, String theMessage, int theOrientation)
	{
		// Anchors the balloon to the task panel inside this view's window ancestor.
		attachBalloon(theTaskId, new Balloon(myTaskPanel, SwingUtilities.getWindowAncestor(this), theMessage, theTitle, theOrientation));
	}

	public void attachBalloon(String theTaskId, String theTitle, String theMessage, int theOrientation, Action theAction)
	{
		Balloon balloon = new Balloon(myTaskPanel, SwingUtilities.getWindowAncestor(this), theMessage, theTitle, theOrientation);
		balloon.setAction(theAction);
		attachBalloon(theTaskId, balloon);
	}

	public void closeBalloons()
	{
		// Closes each attached balloon, then clears the map so later redraws relocate none of
		// them.
		Iterator i = myAttachedBalloons.values().iterator();
		while (i.hasNext())
		{
			((Balloon)i.next()).close();
		}
		myAttachedBalloons.clear();
	}
	
	/**
	 * @param thePreferredHeight Preferred height of panel.
	 */
	public void setPreferredHeight(int thePreferredHeight)
    {
		// Read only in initUI, so it affects the lower panel only if set before that runs.
		myPreferredHeight = thePreferredHeight;
    }
	
	protected void drawProgressTasks(int theFirstVisibleIndex)
	{
		// Clears all rows first; with no steps the panel simply stays empty.
		myTaskPanel.removeAll();

		// -1 is treated as the first step.
		if (theFirstVisibleIndex == -1)
		{
			theFirstVisibleIndex = 0;
		}
		
		myIconLabels.clear();
		
		// Same size as the up arrow and placed instead of a disabled arrow, so the rows below do
		// not shift.
		JLabel dummyIcon = new JLabel("");
		dummyIcon.setPreferredSize(new Dimension(myUpArrow.getIconWidth(),
		                                         myUpArrow.getIconHeight()));

		List tasks = myModel.getAllSteps();
		int length = tasks.size(); 
		
		if (length == 0)
		{
			return;
		}

		if (myModel.isScrollingUsed())
		{
			/* If scrolling has been used and first visible item is at the end,
			 * then calculate visible range so that last 20 items are visible. */
			if (theFirstVisibleIndex + VISIBLE_STEPS_IN_SCROLLING > tasks.size())
			{
				// Example: 25 steps and first index 10 give 10 + 20 > 25, so the first index
				// becomes 5 and rows 5 to 24 are drawn; with 12 steps it becomes 0.
				theFirstVisibleIndex = Math.max(0, tasks.size() - VISIBLE_STEPS_IN_SCROLLING);
			}

			// Exclusive end of the drawn range; without scrolling it stays at the total step
			// count.
			length = Math.min(theFirstVisibleIndex + VISIBLE_STEPS_IN_SCROLLING, tasks.size());
		}

		// In the 25-step example the up arrow is enabled at index 5, and the down arrow is
		// disabled because 5 >= 25 - 20.
		boolean isUpArrowDisabled = (theFirstVisibleIndex == 0);
		boolean isDownArrowDisabled = (theFirstVisibleIndex >= tasks.size() - VISIBLE_STEPS_IN_SCROLLING);

		myTaskPanel.add(Box.createVerticalGlue ());

		// Arrow rows appear only when scrolling is on and the steps exceed the window.
		if (myModel.isScrollingUsed() && tasks.size() > VISIBLE_STEPS_IN_SCROLLING)
		{
			Box upArrowPanel = Box.createHorizontalBox();
			upArrowPanel.add(isUpArrowDisabled ? dummyIcon : new JLabel(myUpArrow));
			upArrowPanel.add(Box.createHorizontalGlue());
			myTaskPanel.add(upArrowPanel);
		}
		
		for (int i = theFirstVisibleIndex; i < length; i++)
		{
			StepProgressTask stepTask = (StepProgressTask)tasks.get(i);

			// Hidden steps still take a slot in the index range, so a window may draw fewer than
			// 20 rows.
			if (!stepTask.isVisible())
			{
				continue;
			}
			
			Box box = Box.createHorizontalBox();

			// The corrected status, not the raw one, selects the icon.
			int stepStatus = myModel.getCorrectedStatus(stepTask);
			ImageIcon imageIcon = (ImageIcon)myTaskIcons.get(new Integer(stepStatus));
			box.add(Box.createHorizontalStrut(getStepIndentationInPixels(stepTask)));
			
			JLabel imagePanel = new JLabel(imageIcon);
			// The name carries the task ID for the balloon lookup further down.
			imagePanel.setName(stepTask.getID());
			myIconLabels.add(imagePanel);

			box.add(imagePanel);
			box.add(Box.createHorizontalStrut(6));
			
			// A collapsed step sums up its children in one row instead of listing them.
			if (stepTask.isCollapsed())
			{
				List childrenTasks = myModel.getChildrenTasks(stepTask.getID());
				int completedChildTasksCount = 0;
				StepProgressTask ongoingChildTask = stepTask;
				
				// The count is the position of the last child with status 1, 3 or 4, and that
				// child is the one named. Example: child statuses 3, 3, 1, 0 give 3 / 4 and name
				// the third child.
				for (int j = 0; j < childrenTasks.size(); j++)
				{
					StepProgressTask childTask = (StepProgressTask)childrenTasks.get(j);

					if (childTask.getStatus() == 1 ||
							childTask.getStatus() == 3 ||
							childTask.getStatus() == 4)
					{
						completedChildTasksCount = j + 1;
						ongoingChildTask = childTask;
					}
				}
				
				String label = "";
				
				// For these statuses the row shows only the count; otherwise the named child's
				// description follows it, which is the step's own description when no child
				// matched.
				if (stepTask.getStatus() == 3 ||
				    stepTask.getStatus() == 4 ||
				    stepTask.getStatus() == 5 ||
				    stepTask.getStatus() == 6)
				{
					label = stepTask.getDescription() + " - " + completedChildTasksCount + " / " + childrenTasks.size();
				}
				else
				{
					label = stepTask.getDescription() + " - " + completedChildTasksCount + " / " + childrenTasks.size() + " " + ongoingChildTask.getDescription();
				}

				box.add(PLabel.createValueText(label));
			}
			else
			{
				box.add(PLabel.createValueText(stepTask.getDescription()));
			}
			
			box.add(Box.createHorizontalGlue());
			
			myTaskPanel.add(box);
			// A 6 px gap goes under every row.
			myTaskPanel.add(Box.createVerticalStrut(6));
		}
		
		/* Relocate now all existing balloons (might have been relocated as a result of adding
		 * or modifying steps in the progress step list).
		 */
		for (int i = 0; i < myIconLabels.size(); i++)
		{
			// Only labels that are showing are used, so balloons for steps outside the window or
			// not yet on screen keep their place.
			JLabel label = (JLabel)myIconLabels.get(i);
			
			if (myAttachedBalloons.containsKey(label.getName()) && label.isShowing())
			{
				((Balloon)myAttachedBalloons.get(label.getName())).relocateBalloon(label);
			}
		}

		if (myModel.isScrollingUsed() && tasks.size() > VISIBLE_STEPS_IN_SCROLLING)
		{
			Box downArrowPanel = Box.createHorizontalBox();
			downArrowPanel.add(isDownArrowDisabled ? dummyIcon : new JLabel(myDownArrow));
			downArrowPanel.add(Box.createHorizontalGlue());
			myTaskPanel.add(downArrowPanel);
		}

		// Revalidates so the layout picks up the rebuilt rows.
		myTaskPanel.revalidate();
	}
	
	protected void updateData()
	{
		super.updateData();

		// The redraw is queued on the event dispatch thread because it rebuilds Swing components.
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				if (myModel.isScrollingUsed())
				{
					// With scrolling the window follows the current step, and drawProgressTasks
					// clamps it near the end.
					drawProgressTasks(myModel.getCurrentStepIndex());
				}
				else
				{
					drawProgressTasks(0);
				}

				myNewBalloonAttached = false;
				revalidate();
			}
		});
	}

	protected int getStepIndentationInPixels(StepProgressTask theTask)
	{
		int indentationInPixels = 0;

		StepProgressTask task = theTask;
		
		// Example: a step whose parent has its own parent is indented 2 * 22 = 44 px, while a
		// top-level step gets 0.
		while(task.getParent() != null)
		{
			indentationInPixels += STEP_TASK_INDENTATION_IN_PIXELS;
			task = task.getParent();
		}
		
		return indentationInPixels;
	}
	
	public boolean imageUpdate(Image theImg, int theInfoflags, int theParm3, int theParm4, int theParm5, int theParm6) 
	{
		// Returning the base result keeps the superclass's answer on whether more image updates
		// are wanted, while listeners hear of every frame.
		boolean value = super.imageUpdate(theImg, theInfoflags, theParm3, theParm4, theParm5, theParm6);
		
		fireGuiEvent(new ProgressGuiEvent(EVENT_STARTED_TASK_ANIMATION_UPDATE));
		
		return value;
	}
}
