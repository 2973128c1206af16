package com.nokia.em.poseidon.services.ui.toolbar;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.frameworks.i18n.localizer.Localizer;
import com.nokia.em.poseidon.frameworks.i18n.localizer.LocalizerRegistry;
import com.nokia.em.poseidon.services.ui.UIUtil;
import com.nokia.em.poseidon.services.ui.action.ActionPropertyListener;
import com.nokia.em.poseidon.services.ui.items.RelativeItem;
import com.nokia.em.poseidon.services.ui.menu.MenuBarService;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.apache.logging.log4j.LogManager;

/**
 * Manages installed plugin toolbar items.
 * <p>
 * Plugin has only JComponent and Action to deal with. The API on the other end
 * is {@link JToolBar} so service is responsible to add all necessary properties
 * to the installed plugin toolbar items.
 */
public class ToolBarServiceImpl implements ToolBarService {
    /**
     * Name for the client property of components where their group name is
     * maintained.
     */
    protected static final String TOOLBAR_GROUP_PROPERTY = "ToolBarGroupName";

    /**
     * Application toolbar.
     */
    protected JToolBar myJToolBar;

    /**
     * List of toolbar grouping identifiers, stored here in the order they are
     * shown in the toolbar.
     */
    protected List<String> myGroups;

    /**
     * Map containing lists of configuration item names per configuration ID.
     */
    protected Map<String, List<String>> myConfigurationItems;

    /**
     * Indicates whether or not placing texts next to the toolbar buttons is
     * enabled.
     */
    protected boolean myShowToolButtonTexts;

    /**
     * Adds the items of the given toolbar to the application toolbar and
     * records their names under the given configuration id.
     *
     * @param component JComponent that is parsed
     * @param configuration configuration id
     */
    public void parseToolBar(Component component, String configuration) {
        // The list is created even when nothing is added, so removeConfiguration always finds an
        // entry for an id that was parsed.
        if (!myConfigurationItems.containsKey(configuration)) {
            myConfigurationItems.put(configuration, new ArrayList<String>());
        }

        if (component instanceof JToolBar) {
            JToolBar toolbar = (JToolBar) component;
            // getComponents() returns an array copy. Adding a child to myJToolBar moves it out of
            // this toolbar, and that does not disturb the loop.
            for (Component mComp : toolbar.getComponents()) {
                // A name that already resolves in the application toolbar is skipped and not
                // recorded. removeConfiguration therefore never removes an item this configuration
                // did not add.
                if (get(mComp.getName()) == null) {
                    myConfigurationItems.get(configuration).add(mComp.getName());

                    // A relative name takes precedence over an index, and index -1 means unset.
                    // Every child is cast to JComponent, so any other Component type throws
                    // ClassCastException.
                    if (mComp instanceof RelativeItem && ((RelativeItem) mComp).getRelativeItemName() != null) {
                        // Add relative item
                        RelativeItem rItem = (RelativeItem) mComp;
                        add(((JComponent) mComp), new ToolBarLocation(rItem.getRelativeItemName(),
                                rItem.isBeforeRelativeItem()));
                    } else if (mComp instanceof RelativeItem && ((RelativeItem) mComp).getIndex() != -1) {
                        // Add index item
                        add(((JComponent) mComp), new ToolBarLocation(((RelativeItem) mComp).getIndex()));
                    } else {
                        // Add unspecified item
                        add(((JComponent) mComp), new ToolBarLocation());
                    }
                }
            }
        }
    }

    /**
     * Removes all toolbar items added with the specified configuration ID from
     * the toolbar.
     *
     * @param configurationID Configuration ID.
     */
    public void removeConfiguration(String configurationID) {
        // An unknown id is a no-op. Items are removed by name, so the first toolbar item with that
        // name is the one removed.
        if (myConfigurationItems.containsKey(configurationID)) {
            for (String itemName : myConfigurationItems.get(configurationID)) {
                remove(itemName);
            }
            myConfigurationItems.remove(configurationID);
        }
    }

    /**
     * Propert change listener for toolbar actions. Makes sure texts and
     * mnemonics of actions are set correctly depending on whether text display
     * is activated or not.
     */
    private class ToolBarActionPropertyListener extends ActionPropertyListener {
        /**
         * Constructor creating the listener and assigning component to it.
         *
         * @param comp Component which is going to be associated with action
         * property listener
         */
        public ToolBarActionPropertyListener(Component comp) {
            super(comp);
        }

        /**
         * Invoked when property is changed.
         */
        @Override
        public void propertyChange(PropertyChangeEvent evt) {
            super.propertyChange(evt);

            // This runs after the superclass handling, so hidden text and mnemonic are the final
            // state whenever texts are switched off.
            if (myComp instanceof AbstractButton && !myShowToolButtonTexts) { // If button display is not activated, then hiding texts and mnemonics
                ((AbstractButton) myComp).setText(null);
                ((AbstractButton) myComp).setMnemonic(KeyEvent.VK_UNDEFINED);
            }

            if ("visible".equals(evt.getPropertyName())) {
                UIUtil.updateSpacers(myComp.getParent());
            }
        }
    }

    /**
     * Adds the specified button as a change listener for its action.
     *
     * @param button Action button to be handled.
     */
    protected void addPropertyListener(final AbstractButton button) {
        Action action = button.getAction();

        if (action != null) {
            // Add new property type listener
            ToolBarActionPropertyListener handler = new ToolBarActionPropertyListener(button);

            action.addPropertyChangeListener(handler);

            // Use current visibility property to refresh toolbar element
            Boolean value = (Boolean) action.getValue("visible");

            if (value != null) {
                // The handler is called directly with old = !value, so the action's current
                // visibility is applied once at registration. A non-Boolean "visible" value throws
                // ClassCastException.
                handler.propertyChange(new PropertyChangeEvent(this, "visible", !value, value));
            }
        }
    }

    /**
     * Localizes the Swing JComponent using the swing localizer and sets its
     * icon based on the component's name. The icon is looked up from the
     * resource bundle with the name 'component's.name' + _ToolbarIcon.
     *
     * @param comp JComponent to be localized
     */
    protected void localize(JComponent comp) {
        // A missing flag defaults to TRUE. A component opts out by setting Boolean.FALSE before it
        // is added.
        if (comp.getClientProperty("autolocalization") == null) {
            // Change me to true/false, if you want to switch
            // automatic localization on or off in all components.
            comp.putClientProperty("autolocalization", Boolean.TRUE);
        }
        if ((Boolean) comp.getClientProperty("autolocalization")) {
            // Use swing localizer for localizing the component.
            Localizer localiser = LocalizerRegistry.lookup("swing");
            localiser.localizeObject(comp);

            // Try to localize the icons but do not worry if not found
            if (comp instanceof AbstractButton) {
                ResourceBundle bundle = I18n.getI18n().getBundle(getClass());
                ImageIcon icon = bundle.getImageIcon(comp.getName()+"_ToolbarIcon");
                ImageIcon notFoundImage = (ImageIcon) bundle.getResourceCacheManager().getNotFoundObject(ImageIcon.class);
                // The bundle returns a not-found placeholder rather than null, so the result is
                // compared with it. For a button named "open" the key is "open_ToolbarIcon".
                // Without a match, the existing icon is kept.
                if (!icon.equals(notFoundImage)) {
                    ((AbstractButton) comp).setIcon(icon);
                }
            }
        }
    }

    /**
     * Returns index of first toolbar item in the group with specified name.
     *
     * @return int Index of first component item in a specific group.
     */
    protected int getGroupIndex(String groupName) {
        // Counts the items tagged with every group listed before groupName. Example: groups [a,
        // defaultGroup, b] with 2 items in a and 3 in defaultGroup gives 5 for b. An unknown name
        // sums all groups, and untagged components such as separators are never counted.
        int groupIndex = 0;
        for (String group : myGroups) {
            if (groupName.equals(group)) {
                break;
            }
            for (int i = 0; i < myJToolBar.getComponentCount(); i++) {
                if (myJToolBar.getComponent(i) instanceof JComponent) {
                    JComponent comp = (JComponent) myJToolBar.getComponent(i);
                    if (group.equals(comp.getClientProperty(TOOLBAR_GROUP_PROPERTY))) {
                        groupIndex++;
                    }
                }
            }
        }
        return groupIndex;
    }

    /**
     * Initializes the toobar, the group list and creates the
     * configuration items, which map the configuration IDs to the toolbar item names.
     */
    @Override
    public void start() {
        // MenuBarService must already be running and providing its toolbar.
        myJToolBar = PoseidonRuntime.getRuntime().getService(MenuBarService.class).getMenuBar().getToolBar();

        // A copy-on-write list lets getGroupIndex iterate while groups are being added.
        myGroups = new CopyOnWriteArrayList<String>();
        myConfigurationItems = new HashMap<>();

        // Add default group
        myGroups.add(ToolBarLocation.DEFAULT_GROUP_NAME);
    }

    /**
     * Cleans up.
     */
    @Override
    public void stop() {
        // Clearing the toolbar is deferred to the event thread, while both lists are cleared at
        // once. myJToolBar stays set so that the deferred call still works.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                removeAll();
            }});

        myConfigurationItems.clear();
        myGroups.clear();
    }

    /**
     * Adds a new toolbar item to the currently used toolbar at the default
     * location. A new {@link JButton} is created with the action parameter.
     *
     * @param action Action instance to be added to current toolbar.
     *
     * @see Action
     * @see ToolBarLocation
     */
    @Override
    public void add(Action action) {
        add(action, new ToolBarLocation());
    }

    /**
     * Adds a new toolbar item to the currently used toolbar at the default
     * location. The component is added as a child to the {@link JToolBar}.
     *
     * @param comp JComponent instance to be added to current toolbar.
     *
     * @see ToolBarLocation
     */
    @Override
    public void add(JComponent comp) {
        add(comp, new ToolBarLocation());
    }

    /**
     * Adds a new toolbar item to the currently used toolbar and at the given
     * location. A new {@link JButton} is created with the action parameter.
     *
     * @param action Action instance to be added to current toolbar.
     * @param location Location where to place the new toolbar item.
     *
     * @see Action
     * @see ToolBarLocation
     */
    @Override
    public void add(Action action, ToolBarLocation location) {
        JButton button = new JButton(action);
        // get() matches on this name as well as on the action's NAME.
        button.setName((String) action.getValue(Action.NAME));
        add(button, location);
    }

    /**
     * Adds a new toolbar item to the currently used toolbar and at the given
     * location. The component is added as a child to the {@link JToolBar}.
     *
     * @param comp JComponent instance to be added to current toolbar.
     * @param location Location where to place the toolbar item.
     *
     * @see ToolBarLocation
     */
    @Override
    public void add(JComponent comp, ToolBarLocation location) {
        LogManager.getLogger(getClass()).trace("Add toolbar item: " + comp + ", location=" + location);
        UIUtil.addActionAndRules(comp);
        localize(comp);
        UIUtil.setActionPropertiesTo(comp);

        // The group is recorded even for relative or appended items, so they count toward
        // getGroupIndex for that group.
        comp.putClientProperty(TOOLBAR_GROUP_PROPERTY, location.getGroup());

        // This count is taken before insertion and is used to decide between a real index and -1
        // (append).
        int toolBarItemCount = myJToolBar.getComponentCount();

        // Add to end
        if (location.getIndex() == ToolBarLocation.LOCATION_RELATIVE) {
            // The index test comes first, so a location with index -1 ignores any relative name.
            myJToolBar.add(comp);

            // Add relative to other component
        } else if (location.getRelativeItemName() != null) {
            Component relativeItem = get(location.getRelativeItemName());

            if (relativeItem == null) {
                // Nothing is added in this case, but the client properties and action settings
                // above have already been applied to comp.
                throw new IllegalArgumentException("Relative item with name: " + location.getRelativeItemName()
                        + " cannot be found for component: " + comp.getName());
            } else {
                int index = myJToolBar.getComponentIndex(relativeItem);

                if (location.isBeforeRelativeItem()) {
                    myJToolBar.add(comp, index);
                } else {
                    // Example: with 5 items and the relative item at 4, index 5 is past the last
                    // item, so -1 appends.
                    myJToolBar.add(comp, (index + 1 <= toolBarItemCount - 1) ? (index + 1) : (-1));
                }
            }
        } else { // Add to group
            if (location.getGroup() == null) {
                throw new IllegalArgumentException("Component : " + comp + " has invalid location defintion.");
            }

            // Example: a group starting at 5 with location index 2 gives 7. Anything past the last
            // current item is appended instead.
            int itemIndex = getGroupIndex(location.getGroup()) + location.getIndex();
            // Add at the end with negative number
            myJToolBar.add(comp, (itemIndex <= (toolBarItemCount - 1)) ? (itemIndex) : (-1));
        }

        if (comp instanceof AbstractButton) {
            // The listener is attached only after insertion. Text is then cleared here too,
            // because the listener only reacts to later changes.
            addPropertyListener((AbstractButton) comp);

            // Set text null if the texts are not enabled
            if (!myShowToolButtonTexts) {
                ((AbstractButton) comp).setText(null);
                ((AbstractButton) comp).setMnemonic(KeyEvent.VK_UNDEFINED);
            }
        }
    }

    /**
     * Adds a separator to the toolbar at the end of the toolbar line.
     *
     * @param name Name of the toolbar separator.
     *
     * @see JToolBar.Separator
     */
    @Override
    public void addSeparator(String name) {
        JToolBar.Separator separator = new JToolBar.Separator();
        separator.setName(name);

        // The separator gets no group property and is not localized, so getGroupIndex does not
        // count it.
        myJToolBar.add(separator);
    }

    /**
     * Removes a toolbar item by name from a toolbar.
     *
     * @param name of the toolbar item
     */
    @Override
    public void remove(String name) {
        Component comp = get(name);
        if (comp != null) {
            myJToolBar.remove(comp);
            // Spacers are recomputed only when something was actually removed.
            UIUtil.updateSpacers(myJToolBar);
        }
    }

    /**
     * Removes all the components from the toolbar.
     */
    @Override
    public void removeAll() {
        // Configuration records and spacers are left unchanged here.
        myJToolBar.removeAll();
    }

    /**
     * Indicates whether specified toolbar item already exists in the
     * currently used toolbar.
     *
     * @param name Name of the toolbar item
     *
     * @return boolean True if the item exists, false otherwise.
     */
    @Override
    public boolean contains(String name) {
        return get(name) != null;
    }

    /**
     * Adds a new group definition to this toolbar. If the index of the new
     * group is greater than the number of existing groups, it is added at the
     * end of the existing groups.
     *
     * @param groupName Name of the group.
     * @param toolBarIndex Position of new group in the toolbar.
     */
    @Override
    public void addGroupDefinition(String groupName, int toolBarIndex) {
        // An index equal to the size also appends. A negative index makes List.add throw, and
        // duplicate names are not rejected.
        if (toolBarIndex <= myGroups.size()) {
            myGroups.add(toolBarIndex, groupName);
        } else {
            myGroups.add(groupName);
        }
    }

    /**
     * Returns the reference to the actual {@link JToolBar}.
     *
     * @return JToolBar
     */
    @Override
    public JToolBar getJToolBar() {
        return myJToolBar;
    }

    /**
     * Retrieves an existing toolbar item by name.
     *
     * @param name Name of the toolbar item to be retrieved
     *
     * @return Component Matching component instance or null if none found
     */
    @Override
    public Component get(String name) {
        // Returns the first match in toolbar order, by component name or by action NAME. A null
        // name never matches, so get(null) returns null.
        for (int i = 0; i < myJToolBar.getComponentCount(); i++) {
            Action action = null;
            Component comp = myJToolBar.getComponentAtIndex(i);
            if (comp instanceof AbstractButton) {
                action = ((AbstractButton) comp).getAction();
            }
            if ((comp != null && comp.getName() != null && comp.getName().equals(name))
                    || (action != null && action.getValue(Action.NAME) != null && action.getValue(Action.NAME).equals(name))) {
                return myJToolBar.getComponentAtIndex(i);
            }
        }

        return null;
    }

    /**
     * Configures service to show texts next to the toolbar buttons.
     *
     * @param isVisible True if text should be visible, false if not
     */
    @Override
    public void setShowToolButtonTexts(boolean isVisible) {
        // Only later adds and later action property changes use this flag. Buttons already on the
        // toolbar are not updated here.
        myShowToolButtonTexts = isVisible;
    }

    /**
     * Indicates the on/off status of toolbar button text mode.
     *
     * @return boolean True if the texts are shown, false otherwise
     */
    @Override
    public boolean areToolButtonTextsShown() {
        return myShowToolButtonTexts;
    }
}
