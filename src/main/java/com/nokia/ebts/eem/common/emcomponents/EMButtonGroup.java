/*
 * Extends Swing's ButtonGroup so that adding, removing and selecting buttons happen on the event
 * dispatch thread. On that thread each override calls the superclass directly. From other threads
 * it posts the call with invokeLater and returns at once, logging any Exception from the deferred
 * call instead of passing it back. Because posted events run in order, an add followed by
 * setSelected from the same thread reaches the group in that order. getInstance is the one
 * blocking path: it constructs the group on the dispatch thread.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Iterator;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.SwingUtilities;

/**
 * This extends the ButtonGroup.
 */
public class EMButtonGroup extends ButtonGroup {

    /**
     * Private variable to hold the last created instance of this class. 
     */
    private static EMButtonGroup myLastCreatedInstance;

    /** 
     * This is the constructor of the class.
     */
    public EMButtonGroup() {
        // Only logs; ButtonGroup's own initialisation supplies the empty button list and the null
        // selection.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * This method creates a new instance of EMButtonGroup and returns it.
     * @return The emButtonGroup object
     */
    public static EMButtonGroup getInstance() {
        // Follows the same rules as EMBasicTreeUI.getInstance: it constructs on the dispatch
        // thread and waits via invokeAndWait when called elsewhere. On failure it logs the cause
        // and rethrows it.
        EMLogger.logMethodEntry();
        // The Runnable can only capture effectively final locals, so it hands the new group back
        // through slot 0 of this array.
        final EMButtonGroup[] created = new EMButtonGroup[1];
        if (SwingUtilities.isEventDispatchThread()) {
            created[0] = new EMButtonGroup();
            myLastCreatedInstance = created[0];
        } else {
            final Runnable doRun = new Runnable() {

                public void run() {
                    created[0] = new EMButtonGroup();
                    // In both branches the static field is written on the dispatch thread, right
                    // after the local slot is filled.
                    myLastCreatedInstance = created[0];
                }
            };
            try {
                // Reached only off the dispatch thread, where invokeAndWait is allowed. The caller
                // blocks until the event has built the group, and an interrupt or a wrapped
                // constructor failure lands in the catch below.
                SwingUtilities.invokeAndWait(doRun);
            } catch (final Exception ex) {
                // A message "x" is logged as "...operation;xconstructor = EMButtonGroup()"; a
                // separate entry then carries the frames of the live threads.
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMButtonGroup()");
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
                // The throw ends the method here, so on failure no exit log is written and no
                // group is returned.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }

    /**
     * This method adds a button to the group 
     * @param b The AbstractButton to be added 
     */
    @Override
    public void add(final AbstractButton b) {
        // Off the dispatch thread the button joins the group later. If the button is already
        // selected, ButtonGroup.add makes it the selection, or deselects it when another button is
        // selected, at that later time.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.add(b);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMButtonGroup.super.add(b);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final AbstractButton param0)");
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
            // A caller that adds and then reads getSelection or getButtonCount right away from the
            // same thread may see the group as it was before the add.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method removes the button from the group.
     * @param b The button to be removed from the group.
     */
    @Override
    public void remove(final AbstractButton b) {
        // add and remove share the event queue, so an add and then a remove of the same button
        // from one thread leaves the button out of the group.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.remove(b);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMButtonGroup.super.remove(b);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final AbstractButton param0)");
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
     * This method sets the selection status of the given button model in this ButtonGroup. 
     * @param m The button model 
     * @param b The selection status 
     */
    @Override
    public void setSelected(final ButtonModel m,final boolean b) {
        // ButtonGroup changes its selection only when b is true and m differs from the current
        // selection, so a queued call with b false leaves the group as it was.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSelected(m,b);
        } else {
            final Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMButtonGroup.super.setSelected(m,b);
                    } catch (final Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelected(final ButtonModel param0, final boolean param1)");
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
            // Returning before the selection changes means that getSelection, read at once by a
            // non-dispatch caller, may still report the previous model.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
}
