package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.CellRendererPane;
import javax.swing.SwingUtilities;

/**
 * EMCellRendererPane is implementation of the standard CellRendererPane as
 * swing class: "CellRendererPane", It provides a thread-safe implementation
 * of standard class. See standard "CellRendererPane" class for details
 */
public class EMCellRendererPane extends CellRendererPane {
    /**
     * Reference to last created instance
     */
    private static EMCellRendererPane myLastCreatedInstance = null;

    /**
     * Constructor logs method entry/exit only
     */
    public EMCellRendererPane() {
        // The constructor does no thread switching of its own: a pane built with new runs its
        // construction on whatever thread calls it, and only getInstance moves construction onto
        // the event dispatch thread. Only the mutating methods overridden below are rerouted.
        // Every inherited getter (getBounds, getComponentCount, isVisible and so on) still runs on
        // the calling thread, and after a queued change it may report the state from before that
        // change was applied.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * This method returns new instance of proxy
     */
    public static EMCellRendererPane getInstance(){
        // Every call builds a new pane and returns it; nothing is reused or cached between calls.
        // The static field keeps pointing at the most recently created pane.
        EMLogger.logMethodEntry();
        final EMCellRendererPane[] created = new EMCellRendererPane[1];
        // This branch is required because SwingUtilities.invokeAndWait throws an Error when it is
        // called from the event dispatch thread itself. On that thread the pane is therefore built
        // directly, and the field is set before the method continues.
        if (SwingUtilities.isEventDispatchThread()){
            myLastCreatedInstance = created[0] = new EMCellRendererPane();
        } else {
            // Create a new runnable instance that will create new instance
            Runnable doRun = new Runnable() {
                public void run() {
                    // run() cannot return a value, so the new pane leaves this runnable through
                    // the created array.
                    myLastCreatedInstance = created[0] = new EMCellRendererPane();
                }
            };

            // invokeAndWait blocks the calling thread until run() has finished on the event
            // dispatch thread, so on a normal return created[0] holds the pane created by this
            // call. If the wait is interrupted or the constructor throws, the exception is logged
            // here and its cause rethrown.
            try {
                // Run the request on EDT and wait for it to finish.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // Only ex.getMessage() is taken from the exception, and it may be null, which is
                // printed as the text "null". No separator is placed between the message and
                // "constructor =", so the two run together in the log line.
                EMLogger.logError( "Exception occured during operation;"
                    + ex.getMessage() + "constructor = EMCellRendererPane()");
                // Log stack trace
                Map < Thread, StackTraceElement[] > stackValues =
                        Thread.getAllStackTraces();
                // This block does not log the exception's own stack trace. It dumps the current
                // stack of every live thread in the JVM, taken at the moment of logging.
                Iterator < Thread > iterator =
                        Thread.getAllStackTraces().keySet().iterator();
                // The frames of all threads are appended one after another with no thread name or
                // header between them, so the log does not show where one thread's stack ends and
                // the next begins.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) {
                    Thread key = (Thread)iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0 ; i < stElement.length ; i++) {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                // The whole dump is written as a single error entry, which can be very long when
                // many threads are alive.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                throw EMButton.creationFailure(ex);
            }
        }

        // On both branches the pane already exists by this point, because invokeAndWait has
        // already waited. This is the only method in the class whose exit log
        // follows the real work on both paths.
        EMLogger.logMethodExit();
        // The pane this call created is returned rather than the static field.
        return created[0];
    }

    /**
     * This method adds the specified child Component with the specified
     * constraints at the specified index.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void add(final Component  comp,
                    final Object constraints,
                    final int     index) {
        // Every override in this class follows the same pattern. On the event dispatch thread, the
        // inherited method runs at once, and any exception it throws reaches the caller. On any
        // other thread, the call is queued with invokeLater and this method returns before the
        // inherited method has run. Any Exception thrown later by the queued call is logged and
        // never reported back to the caller. Errors are not caught and go to the event dispatch
        // thread's uncaught-exception handling.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // CellRendererPane ignores a component that is already one of its children, so adding
            // the same renderer twice leaves the child list unchanged. As in Container, an index
            // of -1 appends at the end.
            super.add(comp, constraints, index);
        } else {
            // Off the event dispatch thread, the component is not yet a child when this method
            // returns. Calls to getComponentCount or getComponent made right afterwards on the
            // same thread can still see the old child list.
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The qualified EMCellRendererPane.super is needed here. A bare super
                        // inside the anonymous Runnable would refer to Object, and calling add
                        // through this would re-enter this override and log entry and exit a
                        // second time.
                        EMCellRendererPane.super.add(comp, constraints, index);
                    } catch ( Exception ex ) {
                        // comp, constraints and index are read when the runnable runs, not when
                        // add was called. An index that is out of range at that moment ends up in
                        // this log instead of being thrown to the caller.
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, "
                                    + "final Object param1, "
                                    + "final int param2)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };

            // invokeLater posts to the event queue in order. Calls queued by one thread are
            // applied in the order they were made, after any events that were already waiting in
            // the queue.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path, this exit entry is logged before the add has taken place, so the log
        // order does not match the order in which the work was actually done.
        EMLogger.logMethodExit();
    }

    /**
     * This method adds the specified Component to the end of this container.
     * Also notifies the layout manager to add the component to this container's
     * layout using the specified constraints object. Note: If a component has
     * not been added to any container, ensure you don't attempt to draw it.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void add(final Component  comp,
                    final Object constraints) {
        // The dispatch is the same as in the three-argument add. The component always goes to the
        // end of the child list, and a component that is already a child is left where it is.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.add(comp, constraints);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The inherited two-argument add ends in the same addImpl path as the
                        // three-argument form. The three-argument override is not re-entered, so
                        // this call produces one entry/exit log pair.
                        EMCellRendererPane.super.add(comp, constraints);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, "
                                    + "final Object param1)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Adds the specified popup menu to the component.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void add(final PopupMenu popup) {
        // The popup is attached only when the queued call runs. Until then, it is not in this
        // pane's popup list.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.add(popup);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.add(popup);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final PopupMenu param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Makes this Container displayable by connecting it to a native screen
     * resource. Making a container displayable will cause all of its children
     * to be made displayable. This method is called internally by the toolkit
     * and should not be called directly by programs.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void addNotify() {
        // When this call is queued, the pane is not displayable when this method returns. A
        // removeNotify queued later from the same thread still runs after this one, because the
        // event queue keeps the order of the calls.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.addNotify();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.addNotify();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = addNotify()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the language-sensitive orientation of this component and all
     * components contained within it.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation orientation) {
        // The orientation is applied to the children present when the queued call runs. That
        // includes children from adds queued earlier by the same thread, and excludes children
        // from adds queued later.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.applyComponentOrientation(orientation);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.applyComponentOrientation(orientation);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = applyComponentOrientation"
                                    + "(final ComponentOrientation param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * <b>Deprecated.</b> Replaced by <code>setEnabled(boolean)</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void disable() {
        // The inherited deprecated disable runs unchanged. When queued, isEnabled still reports
        // the old value until the event dispatch thread has processed the call.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.disable();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.disable();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = disable()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * <b>Deprecated.</b> Replaced by
     * <code>setEnabled(boolean)</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void enable() {
        // This mirrors disable. Queued enable and disable calls from one thread take effect in the
        // order they were made, so the last one queued wins.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.enable();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.enable();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = enable()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * <b>Deprecated.</b> Replaced by
     * <code>setEnabled(boolean)</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void enable(final boolean enabled) {
        // The inherited enable(boolean) forwards to enable() or disable(). Because it always runs
        // on the event dispatch thread here, those overrides take their direct path and add their
        // own entry/exit log pair inside this one.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.enable(enabled);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.enable(enabled);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = enable(final boolean param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * @deprecated replaced by <code>setVisible(boolean)</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void hide() {
        // The inherited setVisible(false) and show(false) end up in this override. When reached
        // that way, it already runs on the event dispatch thread and executes directly.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.hide();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.hide();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = hide()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Prints a listing of this container to the specified output stream. The
     * listing starts at the specified indentation. Overrides <code>list</code>
     * in class <code>Component</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void list(final PrintStream out,
                     final int indent) {
        // The listing is written later on the event dispatch thread, so the stream must still be
        // open when the queued call runs. Text written by the caller to the same stream after this
        // returns can appear before the listing does.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(out, indent);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.list(out, indent);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0, "
                                    + "final int param1)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Prints a listing of this container to the specified print writer. The
     * listing starts at the specified indentation. Overrides <code>list</code>
     * in class <code>Component</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void list(final PrintWriter out,
                     final int indent) {
        // This has the same timing as the PrintStream form. A PrintWriter that buffers output will
        // not show the listing until it is flushed after the queued call has run.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(out, indent);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.list(out, indent);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0, "
                                    + "final int param1)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Prints a listing of this component to the standard system stream
     * <code>System.out</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void list() {
        // The output goes to System.out, at the time the queued call runs rather than when list()
        // returns.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.list();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.list();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Prints a listing of this component to the specified print stream.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void list(final PrintStream out) {
        // With no indent given, the listing starts at column 0. The stream must still be usable
        // when the queued call runs.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(out);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.list(out);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Prints a listing of this component to the specified print writer.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void list(final PrintWriter out) {
        // Like the PrintStream form, the listing starts at column 0 and appears only after the
        // queued call has run and the writer has been flushed.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(out);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.list(out);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Moves the component to a new location in the coordinate space of this component's parent.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     *
     * @param x
     *            new x-coordinate for this component.
     *
     * @param y
     *            new y-coordinate for this component.
     *
     * @see #getLocation
     * @see #setBounds
     * @see #setLocation(Point)
     * @see #setSize
     */

    @Override
    public void move(final int x,
                     final int y) {
        // The inherited move keeps the width and height that are current when it runs. A resize
        // queued earlier from the same thread is therefore already applied by then.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.move(x, y);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.move(x, y);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = move(final int param0, "
                                    + "final int param1)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * @deprecated replaced by <code>transferFocus()</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void nextFocus() {
        // Focus moves only when the queued call runs. The component that receives focus depends on
        // the focus owner at that moment, not at the time of the call.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.nextFocus();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.nextFocus();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = nextFocus()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Paints this container.
     * Off the EDT this paints at once on the calling thread.
     */
    @Override
    public void paint(final Graphics g) {
        // CellRendererPane's own paint draws nothing, so neither branch produces any drawing. Off
        // the event dispatch thread the call runs at once, while g is still valid.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.paint(g);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.paint(g);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paint(final Graphics param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };

            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Paints the cell renderer component c on the given graphics object.
     * Off the EDT this paints at once on the calling thread.
     */
    @Override
    public void paintComponent(final Graphics graphics,
                               final Component c,
                               final Container p,
                               final Rectangle r) {
        // The inherited version unpacks r into the seven-argument paintComponent, which is
        // overridden below. That call happens on the same thread, so the override runs directly
        // and logs its own entry and exit. For example, r = (10, 20, 100, 16) arrives there as
        // x=10, y=20, w=100, h=16.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // On this path, painting happens before the method returns, which is the normal case
            // for renderers painted inside a paint cycle.
            super.paintComponent(graphics, c, p, r);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.paintComponent(graphics, c, p, r);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paintComponent(final Graphics param0, "
                                    + "final Component param1, "
                                    + "final Container param2, "
                                    + "final Rectangle param3)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };

            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Paints the cell renderer component c on the given graphics object.
     * Off the EDT this paints at once on the calling thread.
     */
    @Override
    public void paintComponent(final Graphics graphics,
                               final Component c,
                               final Container p,
                               final int x,
                               final int y,
                               final int w,
                               final int h,
                               final boolean shouldValidate) {
        // If c is null, the inherited method only fills the area with p's background when p is
        // non-null. If c is not yet a child of this pane, it is added during the call, so painting
        // also changes the child list. With shouldValidate true, c is validated before it is
        // painted.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Graphics, c and p are used at once here, as on the other path.
            super.paintComponent(graphics, c, p, x, y, w, h, shouldValidate);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        // All eight values are captured because they are final locals.
                        EMCellRendererPane.super.paintComponent(graphics,
                                                                c,
                                                                p,
                                                                x,
                                                                y,
                                                                w,
                                                                h,
                                                                shouldValidate);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paintComponent(final Graphics param0, "
                                    + "final Component param1, "
                                    + "final Container param2, "
                                    + "final int param3, "
                                    + "final int param4, "
                                    + "final int param5, "
                                    + "final int param6, "
                                    + "final boolean param7)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };

            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Paints the cell renderer component c on the given graphics object.
     * Off the EDT this paints at once on the calling thread.
     */
    @Override
    public void paintComponent(final Graphics graphics,
                               final Component c,
                               final Container p,
                               final int x,
                               final int y,
                               final int w,
                               final int h) {
        // The inherited seven-argument form forwards to the eight-argument form with
        // shouldValidate set to false, so c is never validated on this route. That call reaches
        // the override above and adds another entry/exit log pair.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.paintComponent(graphics, c, p, x, y, w, h);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.paintComponent(graphics,
                                                                c,
                                                                p,
                                                                x,
                                                                y,
                                                                w,
                                                                h);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paintComponent(final Graphics param0, "
                                    + "final Component param1, "
                                    + "final Container param2, "
                                    + "final int param3, "
                                    + "final int param4, "
                                    + "final int param5, "
                                    + "final int param6)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };

            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the component, specified by index, from this container.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void remove(final int index) {
        // The index is resolved when the queued call runs. Adds and removes queued earlier by the
        // same thread shift positions first, so the index refers to the child list at that time.
        // On the event dispatch thread, an index that is out of range throws to the caller. On the
        // queued path, it is only logged.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.remove(index);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.remove(index);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final int param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Removes the specified component from this container.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void remove(final Component comp) {
        // The inherited remove(Component) ignores a component that is not a child of this pane.
        // For a child, it looks up the child's index and calls remove(int). That reaches the
        // override above on the event dispatch thread, so it runs directly and logs its own entry
        // and exit.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.remove(comp);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.remove(comp);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final Component param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Removes the specified popup menu from the component.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void remove(final MenuComponent comp) {
        // The menu component is detached only when the queued call runs. A popup added and then
        // removed from the same non-dispatch thread is applied in that order.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.remove(comp);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.remove(comp);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final MenuComponent param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Removes all the components from this container.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void removeAll() {
        // Only the children present when the queued call runs are removed. A child from an add
        // queued earlier by the same thread is removed too. A child from an add queued after this
        // call survives.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.removeAll();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.removeAll();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = removeAll()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Makes this Container undisplayable by removing its connection to its
     * native screen resource.  Making a container undisplayable will cause
     * all of its children to be made undisplayable.  This method is called
     * by the toolkit internally and should not be called directly by
     * programs.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void removeNotify() {
        // This mirrors addNotify. When queued, the pane is still displayable when this method
        // returns, and queued addNotify and removeNotify calls take effect in the order they were
        // made.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.removeNotify();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.removeNotify();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = removeNotify()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the background color of this component.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setBackground(final Color color) {
        // A null color makes the pane take its background from its parent. The property change
        // event is fired on the event dispatch thread when the call is queued.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBackground(color);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setBackground(color);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBackground(final Color param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Moves and resizes this component. The new location of the top-left corner
     * is specified by <code>x</code> and <code>y</code>, and the
     * new size is specified by <code>w</code> and <code>h</code>.
     * <p>
     * This method changes layout-related information, and therefore,
     * invalidates the component hierarchy.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param x the new <i>x</i>-coordinate of this component
     * @param y the new <i>y</i>-coordinate of this component
     * @param w the new width of this component
     * @param h the new height of this component
     * @see #getBounds
     * @see #setLocation(int, int)
     * @see #setLocation(Point)
     * @see #setSize(int, int)
     * @see #setSize(Dimension)
     */
    @Override
    public void setBounds(final int x,
                          final int y,
                          final int w,
                          final int h) {
        // From a worker thread, setBounds(0, 0, 200, 50) followed at once by getWidth() may still
        // return the old width until the queued call has run. Width and height are passed
        // unchanged, including zero or negative values.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(x, y, w, h);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setBounds(x, y, w, h);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final int param0, "
                                    + "final int param1, "
                                    + "final int param2, "
                                    + "final int param3)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Moves and resizes this component to conform to the new
     * bounding rectangle <code>r</code>. This component's new
     * position is specified by <code>r.x</code> and <code>r.y</code>,
     * and its new size is specified by <code>r.width</code> and
     * <code>r.height</code>
     * <p>
     * This method changes layout-related information, and therefore,
     * invalidates the component hierarchy.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param r the new bounding rectangle for this component
     * @exception NullPointerException if <code>r</code> is <code>null</code>
     * @see        Component#getBounds
     * @see        Component#setLocation(int, int)
     * @see        Component#setLocation(Point)
     * @see        Component#setSize(int, int)
     * @see        Component#setSize(Dimension)
     */
    @Override
    public void setBounds(final Rectangle r) {
        // The inherited version forwards r.x, r.y, r.width and r.height to the four-argument
        // override above, which then runs directly. The fields of r are read only when the queued
        // call runs. A null r throws NullPointerException to the caller on the event dispatch
        // thread, and is only logged on the queued path.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(r);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setBounds(r);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final Rectangle param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the language-sensitive orientation that is to be used to order
     * the elements or text within this component.  Language-sensitive
     * LayoutManager and Component subclasses will use this property to
     * determine how to lay out and draw components.
     * <p>
     * At construction time, a component's orientation is set to
     * <code>ComponentOrientation.UNKNOWN</code>,  indicating that it has not been
     * specified
     * explicitly.  The UNKNOWN orientation behaves the same as
     * <code>ComponentOrientation.LEFT_TO_RIGHT</code>.
     * <p>
     * To set the orientation of a single component, use this method.
     * To set the orientation of an entire component
     * hierarchy, use
     * {@link #applyComponentOrientation applyComponentOrientation}.
     * <p>
     * This method changes layout-related information, and therefore,
     * invalidates the component hierarchy.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     *
     * @see Component#setLocale
     * @see Component#getLocale
     * @see Component#applyComponentOrientation
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation orientation) {
        // Unlike applyComponentOrientation, this changes only this pane, not its children.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setComponentOrientation(orientation);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setComponentOrientation(orientation);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setComponentOrientation"
                                    + "(final ComponentOrientation param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * <p>Sets the cursor image to the specified cursor.  This cursor
     * image is displayed when the <code>contains</code> method for
     * this component returns true for the current cursor location, and
     * this Component is visible, displayable, and enabled. Setting the
     * cursor of a <code>Container</code> causes that cursor to be displayed
     * within all of the container's subcomponents, except for those
     * that have a non-<code>null</code> cursor.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setCursor(final Cursor cursor) {
        // A null cursor makes the pane use its parent's cursor.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setCursor(cursor);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setCursor(cursor);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setCursor(final Cursor param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Enables or disables this component, depending on the value of the
     * parameter <code>enabled</code>. An enabled component can respond to user
     * input and generate events. Components are enabled initially by default.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        // The inherited setEnabled passes through the deprecated enable(boolean) overridden above,
        // which then reaches enable() or disable(). All of these run directly on the event
        // dispatch thread and add nested entry/exit log pairs.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setEnabled(enabled);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setEnabled(enabled);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setEnabled(final boolean param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the focusable state of this Component to the specified value. This value
     * overrides the Component's default focusability.
     *
     * @param focusable
     *            indicates whether this Component is focusable
     *
     * @see #isFocusable
     *
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setFocusable(final boolean focusable) {
        // The change applies only when the queued call runs. A focus request made in between still
        // sees the previous focusable value.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setFocusable(focusable);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setFocusable(focusable);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFocusable(final boolean param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the font of this component.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setFont(final Font font) {
        // A null font makes the pane use its parent's font. When queued, the property change event
        // is fired later on the event dispatch thread.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setFont(font);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setFont(font);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFont(final Font param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the foreground color of this component.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setForeground(final Color color) {
        // As with setBackground, null makes the pane inherit its parent's foreground, and
        // listeners are notified on the event dispatch thread.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setForeground(color);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setForeground(color);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setForeground(final Color param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the layout manager for this container.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setLayout(final LayoutManager layout) {
        // The next layout pass uses whichever manager is installed when that pass runs. A layout
        // manager queued later from the same thread replaces this one first.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLayout(layout);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setLayout(layout);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLayout(final LayoutManager param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the locale of this component.  This is a bound property.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setLocale(final Locale locale) {
        // The locale is a bound property. When the call is queued, its change listeners are
        // notified on the event dispatch thread, after this method has returned.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLocale(locale);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setLocale(locale);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocale(final Locale param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Moves the component to a new location. The top-left corner of
     * the new location is specified by the point <code>p</code>
     * in the coordinate space of this component's parent.
     * <p>
     * This method changes layout-related information, and therefore,
     * invalidates the component hierarchy.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param p the point defining the top-left corner of the new location,
     *          given in the coordinate space of this component's parent
     * @exception NullPointerException if <code>p</code> is <code>null</code>
     */
    @Override
    public void setLocation(final Point p) {
        // p is read only when the queued call runs, so moving p afterwards changes the position
        // that is applied. A null p throws NullPointerException to the caller on the event
        // dispatch thread, and is only logged on the queued path.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLocation(p);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setLocation(p);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocation(final Point param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Moves the component to a new location. The top-left corner of
     * the new location is specified by the <code>x</code> and <code>y</code>
     * parameters in the coordinate space of this component's parent.
     * <p>
     * This method changes layout-related information, and therefore,
     * invalidates the component hierarchy.
     *
     * @param x the <i>x</i>-coordinate of the new location's
     *          top-left corner in the parent's coordinate space
     * @param y the <i>y</i>-coordinate of the new location's
     *          top-left corner in the parent's coordinate space
     * @see        Component#getLocation
     * @see        Component#setBounds
     * @see        Component#setLocation(Point)
     * @see        Component#setSize
     * @see        ComponentEvent
     * @see        Container#invalidate
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setLocation(final int x,
                            final int y) {
        // The inherited setLocation(int, int) calls move, which is overridden above. That call
        // runs directly because it is already on the event dispatch thread, so one call produces
        // nested log pairs.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLocation(x, y);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setLocation(x, y);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocation(final int param0, "
                                    + "final int param1)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the maximum size of this container to a constant value.
     * Subsequent calls to <code>getMaximumSize</code> will always return
     * this value; the container's invocation of
     * <code>preferredLayoutSize</code> or <code>minimumLayoutSize</code>
     * will be bypassed.
     * <p>
     * If the <code>maximumSize</code> is set to <code>null</code>,
     * it will be computed the next time one of the <code>get</code>
     * methods are called.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param maximumSize a <code>Dimension</code> containing the
     *          desired maximum allowable size
     */
    @Override
    public void setMaximumSize(final Dimension maximumSize) {
        // Null clears the fixed size, so the maximum size is computed again the next time it is
        // requested. The Dimension object is read when the queued call runs.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMaximumSize(maximumSize);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setMaximumSize(maximumSize);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMaximumSize(final Dimension param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the minimum size of this container to a constant value.
     * Subsequent calls to <code>getMinimumSize</code> will always return
     * this value; the container's invocation of
     * <code>preferredLayoutSize</code> or <code>minimumLayoutSize</code>
     * will be bypassed.
     * <p>
     * If the <code>minimumSize</code> is set to <code>null</code>,
     * it will be computed the next time one of the <code>get</code>
     * methods are called.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param minimumSize a <code>Dimension</code> containing
     *          the desired minimum allowable size
     */
    @Override
    public void setMinimumSize(final Dimension minimumSize) {
        // As with setMaximumSize, null restores the computed minimum size. The value takes effect
        // only after the queued call has run.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMinimumSize(minimumSize);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setMinimumSize(minimumSize);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMinimumSize(final Dimension param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the name of the component to the specified string.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void setName(final String name) {
        // A name set from a worker thread is not visible to getName on that thread until the
        // queued call has run.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setName(name);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setName(name);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setName(final String param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Sets the preferred size of this container to a constant
     * value.  Subsequent calls to <code>getPreferredSize</code> will always
     * return this value.  Setting the preferred size to <code>null</code>
     * restores the default behavior.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param preferredSize The new preferred size, in pixels
     * @see #getPreferredSize
     */
    @Override
    public void setPreferredSize(final Dimension preferredSize) {
        // Null restores the computed preferred size. A layout that runs before the queued call
        // still uses the old value.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setPreferredSize(preferredSize);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setPreferredSize(preferredSize);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPreferredSize(final Dimension param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Resizes this component so that it has width d.width
     * and height d.height.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param d the dimension specifying the new size
     *          of this component.
     * @exception NullPointerException if d is <code>null</code>.
     * @see #setSize
     * @see #getSize
     * @see ComponentEvent
     */
    @Override
    public void setSize(final Dimension d) {
        // The fields of d are read when the queued call runs, and the inherited version goes on to
        // the two-int setSize overridden below. A null d throws NullPointerException to the caller
        // on the event dispatch thread, and is only logged on the queued path.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSize(d);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setSize(d);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSize(final Dimension param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Resizes this component so that it has width width
     * and height height.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param width the new width of this component in pixels
     * @param height the new height of this component in pixels
     * @see #getSize
     * @see #setBounds
     * @see #setLocation(int, int)
     * @see #setLocation(Point)
     * @see #setSize(Dimension)
     */
    @Override
    public void setSize(final int width,
                        final int height) {
        // The location is kept as it is when the queued call runs. Width and height are passed
        // unchanged, including zero or negative values.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSize(width, height);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setSize(width, height);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSize(final int param0, "
                                + "final int param1)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Shows or hides this component depending on the value of parameter
     * <code>visible</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     * @param visible  if <code>true</code>, shows this component;
     * otherwise, hides this component
     * @see #isVisible
     */
    @Override
    public void setVisible(final boolean visible) {
        // The inherited setVisible ends in show(boolean), which is overridden below, and from
        // there in show() or hide(). All of them run directly on the event dispatch thread and log
        // nested entry/exit pairs.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVisible(visible);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.setVisible(visible);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setVisible(final boolean param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * @deprecated replaced by setVisible(boolean).
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void show(final boolean visible) {
        // The inherited show(boolean) calls show() when visible is true and hide() otherwise. Both
        // are overridden here and run directly because they are reached on the event dispatch
        // thread.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.show(visible);
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.show(visible);
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = show(final boolean param0)");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * @deprecated replaced by <code>setVisible(true)</code>.
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void show() {
        // When queued, isVisible still reports the old value until the event dispatch thread has
        // processed the call.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.show();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.show();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = show()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
     * Transfers the focus up one focus traversal cycle.
     *
     * @see #requestFocus
     * This method schedules requested operation on EDT (if required) and returns
     * immediately.
     */
    @Override
    public void transferFocusUpCycle() {
        // The focus cycle root is determined when the queued call runs, from the focus owner and
        // the hierarchy at that moment.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.transferFocusUpCycle();
        } else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMCellRendererPane.super.transferFocusUpCycle();
                    } catch ( Exception ex ) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                + ex.getMessage()
                                + "method = transferFocusUpCycle()");
                        // Log stack trace
                        Map < Thread, StackTraceElement[] > stackValues =
                                Thread.getAllStackTraces();
                        Iterator < Thread > iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = (Thread)iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0 ; i < stElement.length ; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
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
