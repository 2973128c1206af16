package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.application.btsdisplay.TitleButtonEnum;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * FileActionUIListener provides ActionListener for file actions on the Title bar.
 */
public class FileActionUIListener implements ActionListener {

    /**
     * Holds the last event from a tool button. It is null until the first one arrives.
     */
    private FileActionEvent source = null;
    private FileActionUIListenerInterface controller = null;

    /**
     * Constructor to initialize the FileUIListener and the required event source to FileActionUIListenerInterface.
     * @param controller the event handler for all the events of FileActionUI on Titlebar
     */
    public FileActionUIListener(FileActionUIListenerInterface controller) {
        // A null controller is logged and not stored, so the field stays null.
        if (null == controller) {
            EMLogger.logError("Null argument : The instance of FileActionUIListenerInterface is null");
        } else {
            this.controller = controller;
        }
    }

    /**
     * This method will perform actions defined for the button which is source of event.
     */
    @Override
    public void actionPerformed(ActionEvent event) {
        String sourceButtonName = null;
        boolean isSourceButtonOn = Boolean.FALSE;
        Object sourceOfEvent = event.getSource();
        // Only the event's source object is read. The event id and command string play no part.
        if (sourceOfEvent instanceof EMToolButton) {
            EMToolButton actionButton = (EMToolButton) sourceOfEvent;
            sourceButtonName = actionButton.getName();
            isSourceButtonOn = actionButton.isSelected();
            // Recorded before dispatch, so a controller calling getSource from saveView or
            // printView sees this click.
            source = new FileActionEvent(sourceButtonName, isSourceButtonOn);

            // The button must have a name set. It is compared with the enum's string form,
            // ignoring case.
            if (sourceButtonName.equalsIgnoreCase(TitleButtonEnum.FILESAVE.toString())) {
                controller.saveView();
            } else if (sourceButtonName.equalsIgnoreCase(TitleButtonEnum.FILEPRINT.toString())) {
                controller.printView();
            } else {
                EMLogger.logError("Unknown source button name" + sourceButtonName);
            }
        } else {
            // For any other source, the source field keeps the previous event.
            EMLogger.logError("Unknown Event source " + sourceOfEvent);
        }
    }

    /**
     * This method will return FileActionEvent containing details about source button name and its button state.
     * @return an instance of FileActionEvent
     */
    public FileActionEvent getSource() {
        return source;
    }

    /**
     * Inner class with a private constructor, so only this listener creates instances. Its values
     * are fixed when it is made.
     */
    public class FileActionEvent {

        String source = null;
        private boolean selected = false;

        private FileActionEvent(String source, boolean selected) {
            this.source = source;
            this.selected = selected;
        }

        public String getSource() {
            return source;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
