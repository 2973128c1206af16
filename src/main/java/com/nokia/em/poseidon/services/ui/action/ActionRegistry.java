package com.nokia.em.poseidon.services.ui.action;

import com.nokia.em.poseidon.util.file.ClassParser;
import com.nokia.em.poseidon.util.registry.Registry;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.swing.Action;

/**
 * Registry for Actions. Extends the {@link Registry}; the registry itself listens to
 * registered {@link PoseidonAction}s and forwards their events to listeners added via
 * {@link ActionRegistry#addActionListener(ActionListener)}.<br>
 * Registry also keeps track of registered actions based on their group.
 */
public final class ActionRegistry extends Registry<Action> implements ActionListener
{

    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    private static ActionRegistry theInstance;

    /**
     * Copy-on-write, so listeners may add or remove themselves while an event is being dispatched.
     */
    private Set<ActionListener> myListeners = new CopyOnWriteArraySet<ActionListener>();

    private ActionRegistry()
    {
        super();
    }

    public synchronized static ActionRegistry getInstance()
    {
        if (theInstance == null) {
            theInstance = new ActionRegistry();
        }
        return theInstance;
    }

    /** Adds an action, using the simple class name as ID */
    public void add(Action action)
    {
        // The ID is the simple class name. Classes with the same simple name in different packages
        // therefore share one ID.
        add(action.getClass().getSimpleName(), action);
    }

    @Override
    public void add(String name, Action action)
    {
        // The registry subscribes itself, so every PoseidonAction execution is forwarded to the
        // registry's listeners.
        if (action instanceof PoseidonAction) {
            ((PoseidonAction) action).addActionListener(this);
        }
        super.add(name, action);
    }

    public void add(Collection<Action> collection)
    {
        for (Action action : collection) {
            add(action);
        }
    }

    /** Gets an action, using the simple class name as ID */
    public Action get(Class<?> classType)
    {
        return get(classType.getSimpleName());
    }

    /**
     * Gets a group of registered actions.
     *
     * @param group
     *            group name which is common among wanted elements
     */
    public List<PoseidonAction> getGroup(String group)
    {
        List<PoseidonAction> actions = new ArrayList<PoseidonAction>();
        // Only PoseidonActions carry a group. Plain Actions are never returned, whatever the group
        // name.
        for (Object object : getAll()) {
            if (object instanceof PoseidonAction) {
                PoseidonAction action = (PoseidonAction) object;
                if (action.getGroup().equals(group)) {
                    actions.add(action);
                }
            }
        }
        return actions;
    }

    /**
     * Removes group of actions from registry
     */
    public synchronized void removeGroup(String group)
    {
        // getGroup returns a fresh list, so removing entries while iterating it is not affected.
        for (Action action : getGroup(group)) {
            remove(action);
        }
    }


    @Override
    public void remove(Action action)
    {
        // Detaches the registry, so a removed action no longer forwards its events.
        if (action instanceof PoseidonAction) {
            ((PoseidonAction) action).removeActionListener(this);
        }
        super.remove(action);
    }

    @Override
    public void remove(String key)
    {
        remove(get(key));
    }

    /**
     * Add a listener to all Actions.
     * 
     * @see PoseidonAction
     */
    public void addActionListener(ActionListener listener)
    {
        if (!myListeners.contains(listener)) {
            myListeners.add(listener);
        }
    }

    /**
     * Remove a previously added listener.
     * 
     * @see PoseidonAction
     */
    public void removeActionListener(ActionListener listener)
    {
        myListeners.remove(listener);
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // Every registered listener receives the same event object, in iteration order.
        for (ActionListener listener : myListeners) {
            listener.actionPerformed(e);
        }
    }

    /** Adds all public concrete classes which implement Action from the given packages */
    public void loadActionsFromPackage(List<String> packages) throws Exception
    {
        for (String pack : packages) {
            for (Class<?> clazz : ClassParser.getClasses(pack)) {
                final int modifier = clazz.getModifiers();
                // Only public, concrete, non-interface Action types are taken. Each needs an
                // accessible no-arg constructor. The first failure aborts the load, and actions
                // added before it stay registered.
                if (Modifier.isPublic(modifier) && !Modifier.isAbstract(modifier) && !Modifier.isInterface(modifier)
                        && Action.class.isAssignableFrom(clazz)) {
                    add((Action) clazz.newInstance());
                }
            }
        }
    }
}
