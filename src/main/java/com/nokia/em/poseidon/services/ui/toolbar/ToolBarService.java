package com.nokia.em.poseidon.services.ui.toolbar;

import com.nokia.em.poseidon.plugin.service.Service;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JToolBar;

/**
 * Manages installed plugin toolbar items.
 * <p>
 * Plugin has only JComponent and Action to deal with. The API on the other end is {@link JToolBar} so service is
 * responsible to add all necessary properties to the installed plugin toolbar items.
 *
 * This service allows plugins to add new buttons to the Application toolbar using a set of methods called {@code add}
 * with different signatures.
 * <p>
 * {@code add} accepts either Swing action or JComponent. Normally, these objects are
 * self-defining and do not require additional parameters however, there are some cases where additional parameters have
 * to be passed to clarify the intentions of the plugin in relation to the location of the new object in the toolbar.
 * Some additional information which is passed to the {@code add} with optional parameters is used to describe the
 * positioning of the new element.
 * </p>
 * <p>
 * Service has an API to define location groups for toolbar items. By default, one group named "defaultGroup" is defined
 * so that all items are positioned at the end of the line. Other groups can be defined with this service.
 * <p>
 * Actions can be added to the application toolbar as buttons using any of the {@code add} methods with action
 * instance.
 */
public interface ToolBarService extends Service {
    /**
     * Adds a new toolbar item to the currently used toolbar at the default
     * location. A new {@link javax.swing.JButton} is created with the action
     * parameter.
     *
     * @param action Action instance to be added to current toolbar.
     *
     * @see ToolBarLocation
     */
    void add(Action action);

    /**
     * Adds a new toolbar item to the currently used toolbar at the default
     * location. The component is added as a child to the {@link JToolBar}.
     *
     * @param comp JComponent instance to be added to current toolbar.
     *
     * @see ToolBarLocation
     */
    void add(JComponent comp);

    /**
     * Adds a new toolbar item to the currently used toolbar and at the given
     * location. A new {@link javax.swing.JButton} is created with the action
     * parameter.
     *
     * @param action Action instance to be added to current toolbar.
     * @param location Location where to place the new toolbar item.
     *
     * @see ToolBarLocation
     */
    void add(Action action, ToolBarLocation location);

    /**
     * Adds a new toolbar item to the currently used toolbar and at the given
     * location. The component is added as a child to the {@link JToolBar}.
     *
     * @param comp JComponent instance to be added to current toolbar.
     * @param location Location where to place the toolbar item.
     *
     * @see ToolBarLocation
     */
    void add(JComponent comp, ToolBarLocation location);

    /**
     * Adds a separator to the toolbar at the end of the toolbar line.
     *
     * @param name name of the toolbar separator
     */
    void addSeparator(String name);

    /**
     * Removes a toolbar item by name from a toolbar.
     *
     * @param name of the toolbar item
     */
    void remove(String name);

    /**
     * Removes all the components from the toolbar.
     */
    void removeAll();

    /**
     * Indicates whether specified toolbar item already exists in the
     * currently used toolbar.
     *
     * @param name Name of the toolbar item
     *
     * @return boolean True if the item exists, false otherwise.
     */
    boolean contains(String name);

    /**
     * Adds a new group definition to this toolbar. If the index of the new
     * group is greater than the number of existing groups, it is added at the
     * end of the existing groups.
     *
     * @param groupName Name of the group.
     * @param toolBarIndex Position of new group in the toolbar.
     */
    void addGroupDefinition(String groupName, int toolBarIndex);

    /**
     * Returns the reference to the actual {@link JToolBar}.
     *
     * @return JToolBar
     */
    JToolBar getJToolBar();

    /**
     * Retrieves an existing toolbar item by name.
     *
     * @param name Name of the toolbar item to be retrieved
     *
     * @return Component Matching component instance or null if none found
     */
    Component get(String name);

    /**
     * Configures service to show texts next to the toolbar buttons.
     *
     * @param isVisible True if text should be visible, false if not
     */
    void setShowToolButtonTexts(boolean isVisible);

    /**
     * Indicates the on/off status of toolbar button text mode.
     *
     * @return boolean True if the texts are shown, false otherwise
     */
    boolean areToolButtonTextsShown();
}
