/*
 * Routes calls on a NetTreeUI tree delegate onto the Swing event dispatch thread. Each override
 * checks isEventDispatchThread and, on that thread, calls the superclass directly. From any other
 * thread it wraps the same superclass call in a Runnable; for every method except paint that
 * Runnable is queued with invokeLater, so the call returns before the work happens. Exceptions
 * inside those wrapped calls are caught and logged, with the message and a block of thread stack
 * frames, and are not passed back to the caller. getInstance is the one path that waits: it uses
 * invokeAndWait so that construction happens on the dispatch thread and the caller receives the
 * finished object.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.laf.NetTreeUI;

import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

/**
 *	This class extends NetTreeUI.
 */
public class EMBasicTreeUI extends NetTreeUI {

    /**
     * This is the instance which will be returned.
     */
    private static EMBasicTreeUI myLastCreatedInstance;

    /**
     * This creates a new instance of EMBasicTreeUI.
     */
    public EMBasicTreeUI() {
        // Only logs entry and exit; all real set-up is left to NetTreeUI and to installUI, which
        // runs when the delegate is attached to a tree.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * This creates the instance of EMBasicTreeUI and returns it.
     * @return An instance of EMBasicTreeUI
     */
    public static EMBasicTreeUI getInstance() {
        // Each successful call builds a new instance and returns it. The static field only keeps
        // the most recent one.
        EMLogger.logMethodEntry();
        // A one-slot array is used because the anonymous Runnable below can only capture
        // effectively final locals; the Runnable writes the new object into slot 0, and the caller
        // reads it back after invokeAndWait returns.
        final EMBasicTreeUI[] created = new EMBasicTreeUI[1];
        // This check must come first, because invokeAndWait throws an Error when called from the
        // dispatch thread itself; on that thread the object is built directly instead.
        if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMBasicTreeUI();
        } else {
            final Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    myLastCreatedInstance = created[0] = new EMBasicTreeUI();
                }
            };
            try {
                // Blocks the caller until the constructor has run. A constructor exception arrives
                // wrapped in InvocationTargetException, and an interrupt of the waiting thread
                // arrives as InterruptedException.
                SwingUtilities.invokeAndWait(doRun);
            } catch (final Exception ex) {
                // On failure the cause is logged and rethrown.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMBasicTreeUI()");
                // The frames come from Thread.getAllStackTraces at this moment, not from the stack
                // stored in ex, so they show where the live threads are now rather than where the
                // failure began.
                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                final StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    // Each frame becomes one line prefixed by a newline and a tab, and no thread
                    // name separates one stack from the next; for example, two threads with 3 and
                    // 2 frames give 5 indented lines in one block.
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t").append(stElement[i].toString());
                    }
                }
                // Two separate log entries result. The first joins ex.getMessage() to the
                // constructor label with no separator, so a message "x" gives
                // "...operation;xconstructor = EMBasicTreeUI()", and a null message prints as
                // "null". The second entry holds the frame block.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // The throw leaves the method here, so the exit log and the return below run only
                // when construction succeeded.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Once no exception was thrown, slot 0 holds the new instance on both branches.
        return created[0];
    }

    /**
     * This method is used to cancel the ongoing editing.
     * Stops the editing session.
     * @param tree The JTree component
     */
    @Override
    public void cancelEditing(final JTree tree) {
        // Every override below has the same shape. On the dispatch thread the superclass call runs
        // directly, and any exception reaches the caller. Off that thread the call is deferred,
        // and any Exception is logged instead.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.cancelEditing(tree);
        } else {
            // Because this is queued, editing may still be active when cancelEditing returns to a
            // non-dispatch caller; code that checks the tree's editing state straight afterwards
            // has to run on the dispatch thread after this event.
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The qualified super call is needed inside the anonymous class so that
                        // NetTreeUI's method runs; a plain cancelEditing call here would re-enter
                        // this override.
                        EMBasicTreeUI.super.cancelEditing(tree);
                    } catch (final Exception ex) {
                        // Only Exception subclasses are caught here, so an Error thrown by the
                        // superclass still reaches the dispatch thread's own handler.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = cancelEditing(final JTree param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Events posted with invokeLater run in the order they were posted, so several calls
            // from one thread, for example setCollapsedIcon then installUI, reach the superclass
            // in that same order.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method installs the UI for the tree.
     * Invoked by UI manager when the tree component has to be used with this UI
     * @param component The JComponent object
     */
    @Override
    public void installUI(final JComponent component) {
        // When this is called off the dispatch thread, whatever super.installUI sets up on the
        // component is absent until the queued event runs, even though this method has already
        // returned.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.installUI(component);
        } else {
            // The component reference is captured as passed; if the same component is uninstalled
            // from the same thread before this event runs, the queue still applies install first
            // and uninstall second.
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.installUI(component);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = installUI(final JComponent param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method paints the tree.
     * @param gc The graphics context
     * @param component The JComponent object
     */
    @Override
    public void paint(final Graphics gc, final JComponent component) {
        // Unlike the other overrides, paint does not defer, because the Graphics passed in is used
        // before this method returns. The superclass therefore paints into it while the caller
        // still holds it.
        EMLogger.logMethodEntry();
        // Off the dispatch thread the paint runs at once on the calling thread, using the gc and
        // component that were passed in here.
        if (SwingUtilities.isEventDispatchThread()) {
            super.paint(gc, component);
        } else {
            // Here the Runnable only supplies the same try/catch that the queued methods use; no
            // thread switch happens.
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.paint(gc, component);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0, final JComponent param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // On this branch an exception from the superclass paint is logged and swallowed, while
            // on the dispatch thread it propagates to the painting code.
            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the collapsed icon.
     * @param icon The Icon type object.
     */
    @Override
    public void setCollapsedIcon(final Icon icon) {
        // A non-dispatch caller returns before the icon is applied, so reading the collapsed icon
        // back through the delegate straight away may still give the previous one.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setCollapsedIcon(icon);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.setCollapsedIcon(icon);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCollapsedIcon(final Icon param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Posting rather than waiting means a failure inside super.setCollapsedIcon is visible
            // only in the log; the caller gets no signal.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the expanded icon
     * @param icon The Icon object.
     */
    @Override
    public void setExpandedIcon(final Icon icon) {
        // Works like setCollapsedIcon: the Icon reference is captured as passed, and null is
        // handed to the superclass unchanged.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setExpandedIcon(icon);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.setExpandedIcon(icon);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setExpandedIcon(final Icon param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the left indent of the child nodes.
     * @param indent The indent.
     */
    @Override
    public void setLeftChildIndent(final int indent) {
        // The int is copied into the Runnable at call time, so the queued call uses the indent
        // given here whatever the caller does with its own variable afterwards.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLeftChildIndent(indent);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.setLeftChildIndent(indent);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLeftChildIndent(final int param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the preferred minimum size.
     * @param size The Dimension
     */
    @Override
    public void setPreferredMinSize(final Dimension size) {
        // The Runnable holds the caller's Dimension object itself, not a copy, so changes the
        // caller makes to that object before the queued call runs reach the superclass.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setPreferredMinSize(size);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.setPreferredMinSize(size);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredMinSize(final Dimension param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method sets the right indent of the child nodes.
     * @param indent The right indent.
     */
    @Override
    public void setRightChildIndent(final int indent) {
        // Left and right indents set from the same thread reach the superclass in call order, so
        // after the queue drains the delegate holds the last values passed.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setRightChildIndent(indent);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.setRightChildIndent(indent);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRightChildIndent(final int param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /** 
     * Starts editing the node at the given path.
     * @param tree The JTree object to start editing.
     * @param path The path to start editing.
     */
    @Override
    public void startEditingAtPath(final JTree tree, final TreePath path) {
        // From a non-dispatch thread this returns before editing begins, and the tree and path are
        // used as they stand when the queued event runs, not as they were when this was called.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.startEditingAtPath(tree, path);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.startEditingAtPath(tree, path);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = startEditingAtPath(final JTree param0, final TreePath param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method uninstalls the UI for the JComponent.
     * @param component The JComponent object.
     */
    @Override
    public void uninstallUI(final JComponent component) {
        // Off the dispatch thread a failure while uninstalling is only logged, so the caller
        // cannot tell from this call whether the component was detached.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.uninstallUI(component);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMBasicTreeUI.super.uninstallUI(component);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = uninstallUI(final JComponent param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        final StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
}
