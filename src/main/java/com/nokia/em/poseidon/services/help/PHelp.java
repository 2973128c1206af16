package com.nokia.em.poseidon.services.help;

import com.nokia.em.poseidon.plugin.service.Service;

import java.awt.Component;
import java.awt.Window;
import java.net.URL;

import javax.swing.Action;

/**
 * Help service: shows the help sets of the registered applications and keeps the context
 * sensitive help actions of components.
 */
public interface PHelp extends Service {

    /**
     * Shows the help window with its default topic.
     */
    void showHelp();

    /**
     * Shows the help window at the given topic.
     *
     * @param helpTopic help topic id
     */
    void showHelp(String helpTopic);

    /**
     * Shows the help window at the given topic, next to the given window.
     *
     * @param parentWindow window the help belongs to
     * @param helpTopic help topic id
     */
    void showHelp(Window parentWindow, String helpTopic);

    /**
     * Adds the help set of an application.
     *
     * @param applicationName internal name of the application
     * @param helpSetURL location of the help set
     */
    void addHelpSet(String applicationName, URL helpSetURL);

    /**
     * Closes the help window if it is open.
     */
    void closeHelpWindow();

    /**
     * Registers the help action shown for the given component.
     *
     * @param comp component
     * @param helpAction its help action
     */
    void addContextSensitiveHelpAction(Component comp, Action helpAction);

    /**
     * Returns the help action of the component that has the focus, or null.
     *
     * @return the current context sensitive help action
     */
    Action getCurrentContextSensitiveHelpAction();

    /**
     * Removes the help action of the given component.
     *
     * @param comp component
     * @return the removed action, or null
     */
    Action removeContextSensitiveHelpAction(Component comp);
}
