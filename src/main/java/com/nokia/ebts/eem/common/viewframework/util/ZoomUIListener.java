package com.nokia.ebts.eem.common.viewframework.util;

import com.nokia.ebts.eem.common.emcomponents.EMToggleButton;
import com.nokia.ebts.eem.common.emcomponents.EMToolButton;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * ZoomUIListener provides Listener for zoom-in and zoom-out events on the Title bar.
 */
public class ZoomUIListener implements ActionListener {

    /**
     * Holds the last event passed to the controller. It is null until the first event.
     */
    ZoomSourceEvent source = null;

    private ZoomUINotificationInterface controller = null;

    // constructor to initialize the ZoomUIListener and the required
    // event source.
    public ZoomUIListener(ZoomUINotificationInterface controller) {
        // A null controller is logged and not stored, so the field stays null.
        if (null == controller) {
            EMLogger.logError("Null argument : The instance of ZoomUIListenerInterface is null");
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
        // Stays false for tool buttons. Only a toggle button reports a selected state.
        boolean isToggleButtonOn = Boolean.FALSE;
        Object sourceOfEvent = event.getSource();
        // Have to identify whether this event is gone from ToggleButton or ToolButton.
        if (sourceOfEvent instanceof EMToggleButton) {
            EMToggleButton toggleButton = (EMToggleButton) sourceOfEvent;
            sourceButtonName = toggleButton.getName();
            isToggleButtonOn = toggleButton.isSelected();

        } else if (sourceOfEvent instanceof EMToolButton) {
            // Tool buttons give only their name, and the event goes out as not selected.
            sourceButtonName = ((EMToolButton) event.getSource()).getName();
        } else {
            EMLogger.logError("Unknown Event souece " + sourceOfEvent);
        }
        // Stored before forwarding, so the controller can also read this event through getSource
        // while handling it.
        source = new ZoomSourceEvent(sourceButtonName, isToggleButtonOn);
        controller.perform(source);
    }

    /**
     * This method will return ZoomSourceEvent containing details about source button name and its
     * button state.
     * @return an instance of ZoomSourceEvent
     */
    public ZoomSourceEvent getSource() {
        return source;
    }

    /**
     * Inner class, so each instance is tied to an enclosing listener even though its constructor
     * is public.
     */
    public class ZoomSourceEvent {

        String source = null;
        private boolean selected = false;

        public ZoomSourceEvent(String source, boolean selected) {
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
