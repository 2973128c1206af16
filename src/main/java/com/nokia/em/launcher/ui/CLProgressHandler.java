/*
 * Tracks elapsed time for a running launch and turns the model's progress tasks into a bounded
 * list of labels. A repeating one-second Swing timer advances minutes and seconds, formats them as
 * MM:SS and pushes that text to every registered CLProgressTimeListener. startElapsedTimeTimer can
 * reset the count before starting; an empty task map stops the timer and zeroes the count through
 * stopElapsedTimeTimer, while a non-confirmation error only pauses it. formatProgressTasks builds
 * UITask labels for the main tasks and a window of subtasks around the model's last updated task,
 * with arrow labels marking entries hidden above or below.
 */
package com.nokia.em.launcher.ui;

import com.nokia.em.launcher.model.CLErrorListener;
import com.nokia.em.launcher.model.CLModel;
import com.nokia.em.launcher.model.CLProgressListener;
import com.nokia.em.launcher.model.ConfirmationInfo;
import com.nokia.em.launcher.model.ErrorInfo;
import com.nokia.em.launcher.model.ProgressTask;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.icons.CommonIcons;
import com.jalsalor.widgets.labels.PLabel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.Icon;
import javax.swing.Timer;

public class CLProgressHandler implements CLProgressListener, CLErrorListener
{
    private PLabel myArrowUp;

    private PLabel myArrowDown;

    /**
     * Last formatted time as MM:SS, the text sent to listeners.
     */
    private String myProgressTimeText = "00:00";

    private ResourceBundle myResourceBundle;

    private CLModel myCLModel;

    private int myMinutes = 0;

    private int mySeconds = 0;

    private Timer myElapsedTimeTimer;

    /**
     * Raw list of CLProgressTimeListener instances; notifyProgressTimeListeners casts each element
     * to that type.
     */
    private List myTimeListeners = new ArrayList();

    private static final int ELAPSED_TIME_INTERVAL = 1000;

    public CLProgressHandler(CLMainController mainController)
    {
        myResourceBundle = I18n.getI18n().getBundle(getClass());
        myCLModel = mainController.getModel();
        // A Swing Timer fires on the event dispatch thread, so the tick's field updates and
        // listener notifications run there.
        myElapsedTimeTimer = new Timer(ELAPSED_TIME_INTERVAL, new ElapsedTimerListener());
        myElapsedTimeTimer.setRepeats(true);
        myArrowUp = new PLabel("               ");
        myArrowUp.setIcon(myResourceBundle.getImageIcon("ProgressArrow.up"));

        myArrowDown = new PLabel("               ");
        myArrowDown.setIcon(myResourceBundle.getImageIcon("ProgressArrow.down"));
    }

    public void addProgressTimeListener(final CLProgressTimeListener listenerCL) {
        myTimeListeners.add(listenerCL);
    }

    public void removeProgressTimeListener(final CLProgressTimeListener listenerCL){
        myTimeListeners.remove(listenerCL);
    }

    private void notifyProgressTimeListeners() {
        Iterator listerIter = myTimeListeners.iterator();
        while(listerIter.hasNext()) {
            ((CLProgressTimeListener) listerIter.next()).updateTime(myProgressTimeText);
        }
    }

    public void updateProgressTasks(LinkedHashMap<String, ProgressTask> tasks)
    {
        // An empty map means no tasks remain, which ends timing and zeroes the count.
        if (tasks.isEmpty()){
            stopElapsedTimeTimer();
        }
    }

    public void startElapsedTimeTimer(final boolean resetTime){
        if (resetTime){
            mySeconds = 0;
            myMinutes = 0;
            myProgressTimeText = "00:00";
        }
        // Listeners get the current text right away rather than waiting for the first tick one
        // second later.
        notifyProgressTimeListeners();
        myElapsedTimeTimer.start();
    }

    public void stopElapsedTimeTimer(){
        myElapsedTimeTimer.stop();
        mySeconds = 0;
        myMinutes = 0;
        myProgressTimeText = "00:00";
    }

    public void updateError(ErrorInfo error)
    {
        // A ConfirmationInfo leaves the timer running; null or any other error stops it but keeps
        // the count, so a later startElapsedTimeTimer(false) resumes from there.
        if(error == null || !(error instanceof ConfirmationInfo)){
            myElapsedTimeTimer.stop();
        }
    }

    private class ElapsedTimerListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent aEvent) {
            mySeconds++;
            // Rolls 60 seconds into a minute, e.g. 00:59 ticks to 01:00.
            if(mySeconds > 59) {
                mySeconds = 0;
                myMinutes++;
            }
            // After 59:59 the display wraps back to 00:00 instead of counting hours.
            if(myMinutes > 59) {
                myMinutes = 0;
                mySeconds = 0;
            }
            String printSeconds = "";
            String printMinutes = "";
            // Each part is zero-padded to two digits, so 5 minutes 7 seconds becomes 05:07.
            if(mySeconds < 10) {
                printSeconds = "0" + mySeconds;
            } else {
                printSeconds = "" + mySeconds;
            }

            if(myMinutes < 10) {
                printMinutes = "0" + myMinutes;
            } else {
                printMinutes = "" + myMinutes;
            }

            myProgressTimeText = printMinutes + ":" + printSeconds;
            notifyProgressTimeListeners();
        }

    }

    public List<Component> formatProgressTasks(LinkedHashMap<String, ProgressTask> tasks, int maxNumberOfSteps) {
        List<Component> shownItems = new ArrayList<Component>();
        List<ProgressTask> progressItems = new ArrayList<ProgressTask>(tasks.values());

        // Calculating how many high level tasks there is
        int mainTaskcount = 0;
        // Counts tasks up to the first subtask, so only main tasks that come before any subtask in
        // insertion order are treated as main tasks.
        for (ProgressTask task : progressItems){
            if (task.isSubtask()) {
                break;
            }
            mainTaskcount = mainTaskcount + 1;
        }

        // Check to see if we need to use tree indexing
        if(progressItems.size() > maxNumberOfSteps) {

            // Always add the main tasks to the UI
            for(int i = 0; i < mainTaskcount; i++) {
                // Removing from the front leaves progressItems holding only the entries after the
                // main tasks, so the indexes below count from the first subtask.
                shownItems.add(new UITask(progressItems.remove(0), true));
            }

            // Find the index of the last updated sub-item
            int subItemIndex = progressItems.indexOf(tasks.get(myCLModel.getMyLastUpdatedProgressTaskKey()));

            // Getting how many sub-items that are to be shown and their position
            int subItemsTobeShown = maxNumberOfSteps - mainTaskcount;

            // The case is chosen by the position of the last updated subtask, and indexOf gives -1
            // when it is absent, which lands here. Example: maxNumberOfSteps 10 with 2 main tasks
            // leaves 8 slots; index 2 < 4 shows subtasks 0..6 plus a down arrow, filling all 8
            // slots.
            if(subItemIndex < subItemsTobeShown / 2) {
                for(int i = 0; i < (subItemsTobeShown - 1) ; i++) {
                    shownItems.add(new UITask(progressItems.get(i), true));
                }
                PLabel arrowDown = new PLabel("               ");
                arrowDown.setIcon(myResourceBundle.getImageIcon("ProgressArrow.down"));
                shownItems.add(arrowDown);

            } else if((progressItems.size() - subItemIndex) > subItemsTobeShown / 2) {
                // Middle case: an up arrow, subItemsTobeShown-2 subtasks centred on the last
                // updated one, then a down arrow. With 8 slots, 20 subtasks and index 10, min is
                // 10-3=7 and max is 13, showing subtasks 7 to 12.
                PLabel arrowUp = new PLabel("               ");
                arrowUp.setIcon(myResourceBundle.getImageIcon("ProgressArrow.up"));
                shownItems.add(arrowUp);

                int min = subItemIndex - ((subItemsTobeShown - 2) / 2);
                int max = min + subItemsTobeShown - 2;
                for(int i = min; i < max; i++) {
                    shownItems.add(new UITask(progressItems.get(i), true));
                }

                PLabel arrowDown = new PLabel("               ");
                arrowDown.setIcon(myResourceBundle.getImageIcon("ProgressArrow.down"));
                shownItems.add(arrowDown);

            } else {
                // Near the end: an up arrow then the last subItemsTobeShown-1 subtasks; with 8
                // slots and 20 subtasks that is indexes 13 to 19.
                PLabel arrowUp = new PLabel("               ");
                arrowUp.setIcon(myResourceBundle.getImageIcon("ProgressArrow.up"));
                shownItems.add(arrowUp);

                int counter = progressItems.size() - (subItemsTobeShown - 1);
                for(int i = counter; i < progressItems.size(); i++) {
                    shownItems.add(new UITask(progressItems.get(i), true));
                }
            }

        } else {
            // Everything fits, so every non-null task is shown in map order, main tasks included.
            for(int i = 0; i < progressItems.size(); i++) {
                if(progressItems.get(i) != null) {
                    shownItems.add(new UITask(progressItems.get(i), true));
                }
            }
        }
        return shownItems;
    }

    /**
     * Label that shows a ProgressTask with an icon for its state
     */
    public class UITask extends PLabel
    {
        private boolean mySubtask = false;

        private ProgressTask mySourceTask;

        /**
         * State the icon currently reflects; updateStatus compares against it to skip redundant
         * icon changes.
         */
        private ProgressTask.State myTaskState;

        public UITask(ProgressTask progressTask, boolean visible)
        {
            // The label text is taken once here; updateStatus refreshes only the icon.
            super(progressTask.getText());
            setVisible(visible);

            mySourceTask = progressTask;
            mySubtask = progressTask.isSubtask();

            // mark label as a value text label
            putClientProperty("labelType", ClientProperties.LABEL_VALUE_TEXT);

            setState(progressTask.getState());
        }

        private void setState(final ProgressTask.State taskState)
        {
            Icon taskIcon;

            // RUNNING, DONE, TIMEOUT and FAILED get their own icons; any other state shows the
            // upcoming icon.
            switch (taskState)
            {
            case RUNNING:
                taskIcon = CommonIcons.getProgressOngoingIcon();
                break;
            case DONE:
                taskIcon = CommonIcons.getProgressSuccessIcon();
                break;
            case TIMEOUT:
                taskIcon = myResourceBundle.getImageIcon("ProgressTask.timeout");
                break;
            case FAILED:
                taskIcon = CommonIcons.getProgressFailedIcon();
                break;
            default:
                taskIcon = CommonIcons.getProgressUpcomingIcon();
                break;
            }

            setIcon(taskIcon);
            myTaskState = taskState;
        }

        public boolean isSubtask()
        {
            return mySubtask;
        }

        public ProgressTask getSourceTask()
        {
            return mySourceTask;
        }

        public void updateStatus()
        {
            // Re-reads the source task's state, so an existing label can be refreshed after the
            // task changes instead of rebuilding the list.
            if (!mySourceTask.getState().equals(myTaskState))
            {
                setState(mySourceTask.getState());
            }
        }
    }
}
