/*
 * Wraps JTextPane so that each overridden operation logs its entry and exit, then reaches the
 * Swing method either directly, when the caller is on the event dispatch thread, or from a task
 * run there. Two static factories build panes on that thread, block the caller until construction
 * is done, and record each new pane in one shared static field. Most overrides post their task and
 * return at once, so the caller's exit log, and any state it reads right afterwards, can come
 * before the change. Read, write and setPage instead pass their task and a one-slot IOException
 * holder to a helper in EMButton. Exceptions inside tasks are logged along with the current stacks
 * of all live threads. Many Swing methods called inside a task call other overrides here, which
 * then take their direct branch because they already run on the event dispatch thread.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.MenuComponent;
import java.awt.Point;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.EditorKit;
import javax.swing.text.Highlighter;
import javax.swing.text.Keymap;
import javax.swing.text.NavigationFilter;
import javax.swing.text.StyledDocument;

/**
 * JTextPane whose overridden operations run directly on the event dispatch
 * thread and are queued onto it when called from any other thread, except paint,
 * which draws at once on the calling thread, and read, write and setPage, which wait for it.
 */
public class EMTextPane extends JTextPane {
    /**
     * Both getInstance overloads and every calling thread share this one field, and it holds
     * whichever pane either of them assigned last; each returns the pane it built itself.
     */
    private static EMTextPane myLastCreatedInstance;

    /**
     * Runs on whatever thread calls it and does not hop to the event dispatch thread. Code on any
     * other thread should build through getInstance(StyledDocument). The document passed here
     * becomes the pane's model.
     */
    public EMTextPane(StyledDocument doc) {
        // JTextPane's document constructor installs doc by calling setStyledDocument, which this
        // class overrides. When this constructor runs off the event dispatch thread, that call is
        // therefore queued, and the document is in place only after the task runs, not when the
        // constructor returns.
        super(doc);
        // In Java the superclass constructor call must come first, so this entry log is written
        // only after JTextPane's construction, including any overrides it called, has finished. If
        // that construction throws, neither log line is written.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Builds the pane on the event dispatch thread and returns it. From any other thread, this
     * blocks until the event dispatch thread has run the constructor. It must not be called while
     * holding a lock that the event dispatch thread may be waiting for.
     */
    public static EMTextPane getInstance(final StyledDocument doc) {
        EMLogger.logMethodEntry();
        // A one-element array, because the anonymous Runnable may capture only effectively final
        // locals yet must hand the new pane back to this method. created[0] stays null until a
        // constructor finishes without throwing.
        final EMTextPane[] created = new EMTextPane[1];

        // This branch is required because SwingUtilities.invokeAndWait throws an Error when called
        // from the event dispatch thread itself. Construction there is therefore done inline.
        if (SwingUtilities.isEventDispatchThread()) {
            // The chained assignment is evaluated right to left, so the static field and
            // created[0] get the same new reference. This line is outside any try, so an exception
            // from the constructor here reaches the caller directly, without the error logging
            // used on the other branch.
            myLastCreatedInstance = created[0] = new EMTextPane(doc);
        } else {
            // doc is captured by this anonymous class, which is why the parameter is final.
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Executes on the event dispatch thread. The waiting caller reads created[0]
                    // only after invokeAndWait has returned, which happens after this assignment.
                    myLastCreatedInstance = created[0] = new EMTextPane(doc);
                }
            };

            // The Runnable itself catches nothing. Anything the constructor throws comes back out
            // of invokeAndWait and is handled by the catch below.
            try {
                // Blocks until run() has finished, so on normal return created[0] holds the pane
                // just built.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // ex is either an InvocationTargetException wrapping whatever the constructor
                // threw, or an InterruptedException if the waiting thread was interrupted. Only
                // ex's own message goes into this entry, not the wrapped cause's.
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage()
                        + "constructor = EMTextPane( final StyledDocument param0)");
                // Logs the current stack of every live thread as it is when the failure is
                // handled. The exception itself contributes only its message, not its own stack
                // trace.
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces()
                        .keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                // Walks every thread in the snapshot and appends each frame on its own
                // tab-indented line. Thread names are not written, so two threads with 3 and 2
                // frames give 5 lines in a row with no marker between the threads.
                while (iterator.hasNext()) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }

                // The whole dump goes into one error entry, written after the message entry above.
                EMLogger.logError("StackTrace :\n"
                        + stackTrace.toString());
                // getInstance declares no checked exceptions, so whatever creationFailure returns
                // must be an unchecked throwable. Throwing here skips the exit log and the return
                // below.
                throw EMButton.creationFailure(ex);
            }

        }
        // Reached only after a constructor has returned normally on one branch or the other,
        // because every failed path has already thrown.
        EMLogger.logMethodExit();
        return created[0];
    }

    /**
     * Same threading rule as the document constructor: it runs on the caller's thread with no hop.
     */
    public EMTextPane() {
        // JTextComponent's constructor calls setters this class overrides, such as
        // setEditable(true). When this constructor runs off the event dispatch thread, those calls
        // are queued instead of applied. getInstance() avoids this by constructing on that thread.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * No-argument counterpart of getInstance(StyledDocument), with the same blocking, failure and
     * return rules. Both write the same static field.
     */
    public static EMTextPane getInstance() {
        EMLogger.logMethodEntry();
        // A new holder on every call, so callers on different threads never see each other's pane
        // through it.
        final EMTextPane[] created = new EMTextPane[1];

        if (SwingUtilities.isEventDispatchThread()) {
            // As in the document factory, a constructor exception on this branch goes straight to
            // the caller and is not logged by this method.
            myLastCreatedInstance = created[0] = new EMTextPane();
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Every write to the static field, from either factory, happens on the event
                    // dispatch thread. When both factories are used concurrently, the field holds
                    // the pane from whichever construction the event queue ran last.
                    myLastCreatedInstance = created[0] = new EMTextPane();
                }
            };

            try {
                // If the calling thread is interrupted while waiting, invokeAndWait throws
                // InterruptedException. The already-posted task can still run later and then write
                // the static field.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The constructor text in this message tells this failure apart from the document
                // factory's failure in the log.
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage() + "constructor = EMTextPane()");
                Map<Thread, StackTraceElement[]> stackValues = Thread
                        .getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces()
                        .keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) {
                    Thread key = iterator.next();
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }

                EMLogger.logError("StackTrace :\n"
                        + stackTrace.toString());
                // Thrown as the unchecked value from creationFailure, so the exit log is skipped
                // and nothing is returned.
                throw EMButton.creationFailure(ex);
            }

        }
        EMLogger.logMethodExit();
        // Never null on normal return: both branches either construct a pane or throw.
        return created[0];
    }

    /**
     * Every override below follows one pattern. On the event dispatch thread, the JTextPane method
     * runs at once and its exceptions reach the caller. From any other thread, the call is queued
     * with invokeLater and this method returns before it has taken effect; any exception is then
     * only logged. Here, index is applied to the child list as it stands when the task runs.
     */
    @Override
    public void add(final Component comp, final Object constraints, final int index) {
        EMLogger.logMethodEntry();
        // The direct branch also spares calls already made on the event dispatch thread a round
        // trip through the event queue.
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.add passes to addImpl, which treats index -1 as append and throws
            // IllegalArgumentException for any other index below zero or above the child count.
            // With 3 children, index 3 appends and index 4 throws. Adding the pane to itself is
            // also rejected.
            super.add(comp, constraints, index);
        } else {
            // Parameters are declared final so this anonymous class may capture them.
            Runnable run = new Runnable() {

                @Override
                public void run() {

                    // The try wraps only the Swing call. By the time it runs, the caller may have
                    // returned long ago, so the catch below is the only place its failure is seen.
                    try {
                        // The qualified EMTextPane.super form is required here. Plain super in
                        // this anonymous class would mean Runnable's superclass Object. An
                        // unqualified add(...) would re-enter this override instead of reaching
                        // JTextPane's method.
                        EMTextPane.super.add(comp, constraints, index);
                    } catch (Exception ex) {
                        // ex.getMessage() may be null, and string concatenation then writes the
                        // word null. The entry reads: the fixed prefix, then the message, then the
                        // method text, with no separator between them.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                        // Each catch block in this class repeats this dump: every live thread's
                        // current stack, not the stack of the caught exception.
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Tasks posted with invokeLater run in posting order. Two calls from the same thread
            // therefore take effect in the order they were made, after any events already queued.
            SwingUtilities.invokeLater(run);
        }
        // Off the event dispatch thread, this exit entry is logged before the queued add has run.
        EMLogger.logMethodExit();
    }

    /**
     * Appends comp with the given layout constraints. The constraints reach the layout manager
     * only when the task runs, so an object the caller changes in between is seen in its changed
     * state.
     */
    @Override
    public void add(final Component comp, final Object constraints) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Equivalent to addImpl with index -1, so comp goes after the existing children. A
            // comp that already has a parent is first removed from that parent.
            super.add(comp, constraints);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // If comp's current parent is this pane, addImpl's removal goes through
                        // this class's remove override. That override is already on the event
                        // dispatch thread here, so it acts at once rather than queueing a second
                        // task.
                        EMTextPane.super.add(comp, constraints);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // A remove(comp) queued later from the same thread runs after this task, so it finds
            // comp already added.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Attaches the popup menu when the task runs. Off the event dispatch thread, the menu is not
     * yet attached when this returns.
     */
    @Override
    public void add(final PopupMenu menu) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.add(PopupMenu) first detaches menu from any earlier parent, so a menu
            // moves between components rather than being shared. It is kept in Component's popup
            // list, separate from the children counted by getComponentCount().
            super.add(menu);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Adding a menu already attached here detaches it through this class's
                        // remove(MenuComponent) override, which acts directly on this thread, and
                        // then attaches it again. The result is one attachment, not two.
                        EMTextPane.super.add(menu);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Swing calls addNotify when the pane joins a displayable hierarchy, normally on the event
     * dispatch thread, so the direct branch is the usual path. A call from any other thread leaves
     * the pane undisplayable until the queued task runs.
     */
    @Override
    public void addNotify() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Swing reaches this branch when an already displayable parent adds the pane, or when
            // its window is packed or shown. Container's addNotify then gives each child addNotify
            // in turn.
            super.addNotify();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Runs after any adds queued before it, so children added by those tasks
                        // become displayable together with the pane.
                        EMTextPane.super.addNotify();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Sets the orientation on this pane and on the children it holds when the task runs. Children
     * added by tasks queued after this one keep their own orientation.
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation orientation) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container's version first sets this pane's own orientation through
            // setComponentOrientation, which is overridden here and takes its direct branch on
            // this thread, and then applies the orientation to each child.
            super.applyComponentOrientation(orientation);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Component rejects a null orientation with NullPointerException. Off the
                        // event dispatch thread, that failure appears only in the log written
                        // below.
                        EMTextPane.super.applyComponentOrientation(orientation);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Copies the selection as it stands when the task runs, not when copy() was called. A
     * select(...) queued earlier from the same thread is applied first.
     */
    @Override
    public void copy() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent.copy hands the current selection to the pane's TransferHandler.
            // Unlike cut and paste, it applies no editable or enabled check, so a read-only or
            // disabled pane can still copy.
            super.copy();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // If the selection is empty when this runs, there is nothing to copy and
                        // the clipboard keeps its old content.
                        EMTextPane.super.copy();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = copy()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // A paste queued after this copy from the same thread runs later and so sees what this
            // task copied.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Moves the selected text to the clipboard when the task runs. The document changes only then,
     * so getText() right after an off-thread call still shows the cut text.
     */
    @Override
    public void cut() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent.cut acts only while the pane is both editable and enabled. Otherwise
            // it returns with the text and the clipboard untouched.
            super.cut();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The editable and enabled checks happen at this point, so a
                        // setEditable(false) queued earlier from the same thread turns this cut
                        // into no action at all.
                        EMTextPane.super.cut();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = cut()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form of setEnabled(false). Off the event dispatch thread, isEnabled() read
     * right after returning still reports the earlier state.
     */
    @Override
    public void disable() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent's disable changes state only when the pane is currently enabled, so a
            // second call in a row changes nothing.
            super.disable();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Component routes setEnabled(false) and enable(false) to this method.
                        // When those are called on this class, this entry therefore appears nested
                        // inside their own log entries, and because the nested call already runs
                        // on the event dispatch thread, it takes the direct branch.
                        EMTextPane.super.disable();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form of setEnabled(true), with the same deferred effect as disable().
     */
    @Override
    public void enable() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent's enable does its work only when the pane is currently disabled, so
            // calling it on an enabled pane leaves everything as it was.
            super.enable();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // setEnabled(true) on this class reaches this override through
                        // enable(boolean), already on the event dispatch thread. It therefore acts
                        // directly, and no extra task is queued.
                        EMTextPane.super.enable();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form taking the target state; true and false go through the same queued path.
     */
    @Override
    public void enable(final boolean enabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.enable(boolean) calls enable() for true and disable() for false. Both are
            // overridden here, so one call writes two nested pairs of entry and exit log lines.
            super.enable(enabled);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The nested enable() or disable() is called from the event dispatch
                        // thread, so it acts at once inside this task instead of posting another.
                        EMTextPane.super.enable(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Through this override, hyperlink listeners only ever run on the event dispatch thread:
     * directly when already there, otherwise from the queued task. A listener that throws during
     * an off-thread call is logged here rather than reaching the caller.
     */
    @Override
    public void fireHyperlinkUpdate(final HyperlinkEvent event) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane calls the HyperlinkListeners from the most recently added back to the
            // first, passing this same event object to each.
            super.fireHyperlinkUpdate(event);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // A listener that throws ends the loop, so listeners later in that order
                        // are not called. The exception is then logged below.
                        EMTextPane.super.fireHyperlinkUpdate(event);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = fireHyperlinkUpdate(final HyperlinkEvent param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Listeners added or removed by tasks queued before this one are already in effect
            // when the event is delivered.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Requests focus when the task runs. The call returns before focus has moved, so hasFocus()
     * checked right after an off-thread call reports the earlier state.
     */
    @Override
    public void grabFocus() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.grabFocus simply calls requestFocus. That request fails without an
            // exception when the pane is not showing, not focusable or not enabled.
            super.grabFocus();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // A setFocusable(false) or setVisible(false) queued earlier from the same
                        // thread has already taken effect, in which case this request does not
                        // move focus.
                        EMTextPane.super.grabFocus();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form of setVisible(false); visibility changes only when the task runs.
     */
    @Override
    public void hide() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Hiding a pane that is already hidden changes nothing. When the pane was showing,
            // JComponent's hide also repaints the area of the parent it covered.
            super.hide();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Component routes setVisible(false) and show(false) to this method, so
                        // their log entries enclose this one. Here on the event dispatch thread it
                        // acts directly.
                        EMTextPane.super.hide();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Prints this pane's component tree to out, indented by indent spaces, from the event dispatch
     * thread. Off that thread, nothing has been printed when this returns, so the caller must keep
     * out open until the task has run.
     */
    @Override
    public void list(final PrintStream out, final int indent) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component prints indent spaces and then the pane's own description; Container then
            // lists each child with indent plus one. For indent 2, the pane's line starts after 2
            // spaces and each child's after 3.
            super.list(out, indent);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Each child's list is a virtual call on that child. A child of this same
                        // class runs on the event dispatch thread here, so it prints directly.
                        EMTextPane.super.list(out, indent);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // PrintStream never throws on write failure; it only sets its error flag. A stream
            // closed before this task runs therefore prints nothing, and there is no logged
            // exception either.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * PrintWriter variant of list(PrintStream, int). The same rule applies: out must stay open
     * until the queued task has printed.
     */
    @Override
    public void list(final PrintWriter out, final int indent) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // PrintWriter also hides write errors and reports them only through out.checkError().
            super.list(out, indent);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Output goes into out's buffer. Whether it reaches its destination
                        // depends on out being flushed after this task has run.
                        EMTextPane.super.list(out, indent);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Prints the component tree to System.out. Off the event dispatch thread, the output appears
     * after this call has returned and may interleave with output written meanwhile.
     */
    @Override
    public void list() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component routes list() to list(PrintStream, int) with System.out and indent 0. That
            // override is also on this class and, on this thread, prints directly.
            super.list();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // System.out is read when this task runs, so a System.setOut made in
                        // between redirects the output.
                        EMTextPane.super.list();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Lists to out with no indent, under the same open-stream rule as the indented form.
     */
    @Override
    public void list(final PrintStream out) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component turns this into list(out, 0), which reaches this class's indented
            // override, so the pane's own line starts at column zero.
            super.list(out);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.list(out);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * PrintWriter form with no indent; out must stay open until the task has run.
     */
    @Override
    public void list(final PrintWriter out) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component forwards this to list(out, 0), the PrintWriter override above, so this
            // method's log entry encloses that method's entry and exit.
            super.list(out);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.list(out);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form of setLocation(x, y). The coordinates are in the parent's space and are
     * applied when the task runs.
     */
    @Override
    public void move(final int x, final int y) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.move keeps the current width and height and calls setBounds, which is
            // overridden here. For a 200 by 50 pane, move(10, 20) becomes setBounds(10, 20, 200,
            // 50).
            super.move(x, y);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Width and height are read when this task runs, so a setSize queued
                        // earlier from the same thread is kept, not undone.
                        EMTextPane.super.move(x, y);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Extends the selection from the current mark to position, checked against the text length
     * when the task runs. JTextComponent rejects a position below zero or past the end with
     * IllegalArgumentException. For example, with 5 characters, position 7 throws to an
     * event-thread caller but is only logged for any other caller.
     */
    @Override
    public void moveCaretPosition(final int position) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // The caret keeps its mark and moves only its dot, so the selection runs from the mark
            // to position. With the mark at 2, moveCaretPosition(6) selects characters 2 to 6.
            super.moveCaretPosition(position);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The range check uses the text length at this point. A setText queued
                        // earlier from the same thread therefore decides whether position is
                        // valid.
                        EMTextPane.super.moveCaretPosition(position);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = moveCaretPosition(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated focus-traversal call; focus moves to the next component only when the task runs.
     */
    @Override
    public void nextFocus() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.nextFocus moves focus the way transferFocus does: to the component that
            // follows this pane in the focus traversal policy.
            super.nextFocus();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.nextFocus();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Paints into g. Off the event dispatch thread, painting happens at once on the calling thread,
     * before this returns.
     */
    @Override
    public void paint(final Graphics g) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Swing's repaint machinery normally calls paint here with a Graphics clipped to the
            // area that needs drawing. JComponent then paints the component, its border and any
            // children into it.
            super.paint(g);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.paint(g);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // run() is called directly rather than posted, so the same try still applies. An
            // exception while painting from another thread is logged here, whereas on the event
            // dispatch thread it reaches the caller.
            run.run();
        }
        // On both branches the exit log follows the painting, since no task is left pending.
        EMLogger.logMethodExit();
    }

    /**
     * Inserts clipboard content at the caret, or over the selection, as they stand when the task
     * runs.
     */
    @Override
    public void paste() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Like cut, JTextComponent.paste does nothing unless the pane is editable and enabled.
            // Otherwise it imports the clipboard through the pane's TransferHandler.
            super.paste();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The clipboard is read when this task runs, so anything copied in the
                        // meantime, by this program or another, is what gets pasted.
                        EMTextPane.super.paste();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paste()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Replaces the document content with what is read from in. Off the event dispatch thread, the
     * caller waits for the read, and an IOException is logged and then rethrown.
     */
    @Override
    public void read(final InputStream in, final Object description) throws IOException {
        EMLogger.logMethodEntry();
        // On this branch, an IOException propagates to the caller through the throws clause.
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane reads the stream, and in either of its paths installs the result through
            // setDocument. Styles added only to the previous document do not carry over to the new
            // one.
            super.read(in, description);
        } else {
            // One slot to carry an IOException out of the task. It stays null when the read
            // succeeds or when it fails with any other kind of exception.
            final IOException[] failure = new IOException[1];
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // setDocument, reached inside this read, is this class's override called
                        // from the event dispatch thread. It therefore installs the new document
                        // directly, before this read returns.
                        EMTextPane.super.read(in, description);
                    } catch (Exception ex) {
                        // Only an IOException is stored, matching the throws clause. A
                        // RuntimeException from the editor kit is logged below but not stored.
                        if (ex instanceof IOException) {
                        	failure[0] = (IOException) ex;
                        }
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = read(final InputStream param0, final Object param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // If this call throws, the exit log below is skipped.
            EMButton.invokeAndRethrow(run, failure);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Reader variant of read(InputStream, Object). The same rules apply.
     */
    @Override
    public void read(final Reader in, final Object description) throws IOException {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent.read(Reader, Object) creates a default document from the current
            // editor kit, stores description under the document's stream description property when
            // it is not null, reads in, and installs the result with setDocument.
            super.read(in, description);
        } else {
            // A new slot on every call, so concurrent reads from different threads never share
            // one.
            final IOException[] failure = new IOException[1];
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // JTextComponent turns a BadLocationException from the kit into an
                        // IOException, so such a failure is also caught and stored below.
                        EMTextPane.super.read(in, description);
                    } catch (Exception ex) {
                        if (ex instanceof IOException) {
                        	failure[0] = (IOException) ex;
                        }
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = read(final Reader param0, final Object param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            EMButton.invokeAndRethrow(run, failure);
        }
        EMLogger.logMethodExit();
    }

    /**
     * index is applied to the child list as it is when the task runs. Adds or removes queued
     * earlier from the same thread shift which child it names. An out-of-range index fails inside
     * the task and is only logged off the event dispatch thread.
     */
    @Override
    public void remove(final int index) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.remove(int) throws ArrayIndexOutOfBoundsException when index is below zero
            // or not below the child count. With 3 children, 2 is the last valid index.
            super.remove(index);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Container invalidates the pane after the removal but does not repaint
                        // it. A revalidate and repaint are needed before the change shows on
                        // screen.
                        EMTextPane.super.remove(index);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // A remove(int) queued right after an add from the same thread sees the added child in
            // the list, and index counts it.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes component if it is still a child of this pane when the task runs.
     */
    @Override
    public void remove(final Component component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.remove(Component) does nothing when component is not a child of this pane.
            // Otherwise it looks up the child's index and calls remove(int), which is overridden
            // here.
            super.remove(component);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // That nested remove(int) runs on the event dispatch thread, so it removes
                        // the child at once instead of queueing a second task after this one.
                        EMTextPane.super.remove(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // An add of the same component queued earlier from the same thread has already run by
            // then, so the component is found as a child.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Detaches a menu component, such as a popup menu attached with add(PopupMenu). A remove
     * queued after that add runs after it.
     */
    @Override
    public void remove(final MenuComponent component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component removes the menu only if it is held in this pane's popup list; anything
            // else leaves the pane unchanged.
            super.remove(component);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.remove(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Removes the children present when the task runs, including ones added by tasks queued before
     * it. For example, an add followed by removeAll from one worker thread leaves zero children.
     */
    @Override
    public void removeAll() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.removeAll takes the children off from the last to the first, and gives
            // each one removeNotify when the pane is displayable.
            super.removeAll();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Children added by tasks queued after this one survive, because they
                        // arrive after the removal.
                        EMTextPane.super.removeAll();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Counterpart of addNotify, normally called by Swing on the event dispatch thread when the
     * pane leaves a displayable hierarchy.
     */
    @Override
    public void removeNotify() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container's removeNotify first calls removeNotify on each child and then releases
            // the pane's own native resources. The pane stays undisplayable until a later
            // addNotify.
            super.removeNotify();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // An addNotify queued after this one runs after it, so the pane ends up
                        // displayable again.
                        EMTextPane.super.removeNotify();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Removes the named style from the document in use when the task runs. That may differ from
     * the current one if a setDocument is queued ahead of it.
     */
    @Override
    public void removeStyle(final String styleName) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextPane passes this to the styled document's removeStyle. A name that has no style
            // in that document leaves it unchanged.
            super.removeStyle(styleName);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The styled document is fetched here, at run time. With a read queued
                        // before this task, the style is removed from the document that read
                        // installed.
                        EMTextPane.super.removeStyle(styleName);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeStyle(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Looks up the named reference when the task runs, so a document loaded by a setPage or read
     * queued earlier is the one searched.
     */
    @Override
    public void scrollToReference(final String reference) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane searches only an HTMLDocument, for an anchor whose name equals
            // reference. With any other document, or no matching anchor, nothing scrolls.
            super.scrollToReference(reference);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Scrolling is done through scrollRectToVisible, so the pane must sit
                        // inside a scrolling parent for any movement to show.
                        EMTextPane.super.scrollToReference(reference);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = scrollToReference(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * JTextComponent.select clamps rather than throws, against the text length at run time. For
     * example, with 10 characters, select(4, 20) selects 4 to 10, and an end below start yields an
     * empty selection at start.
     */
    @Override
    public void select(final int start, final int end) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // After clamping, JTextComponent.select calls setCaretPosition(start) and then
            // moveCaretPosition(end). Both are overridden here, and on this thread both act
            // directly.
            super.select(start, end);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Because the nested caret calls run on the event dispatch thread, the
                        // clamped values reach the caret within this task, not in further queued
                        // tasks.
                        EMTextPane.super.select(start, end);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = select(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // A copy or cut queued after this one from the same thread acts on the selection this
            // task sets.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Selects the whole text as it stands when the task runs, so text set by a setText queued
     * earlier is included.
     */
    @Override
    public void selectAll() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent.selectAll calls setCaretPosition(0) and then moveCaretPosition with
            // the document length. On an empty document that gives an empty selection at 0.
            super.selectAll();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Those caret calls go through this class's overrides, which act directly
                        // on this thread, so the selection is complete when this task ends.
                        EMTextPane.super.selectAll();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = selectAll()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // A second selectAll in a row leaves the same selection; its task changes nothing.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Horizontal alignment for layout managers that use it, applied when the task runs.
     */
    @Override
    public void setAlignmentX(final float alignment) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // BoxLayout and similar layouts read this value as a fraction of the width: 0 means
            // the left edge, 0.5 the centre and 1 the right edge.
            super.setAlignmentX(alignment);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setAlignmentX(alignment);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Vertical counterpart of setAlignmentX, with the same deferred effect.
     */
    @Override
    public void setAlignmentY(final float alignment) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Along a horizontal BoxLayout, 0 aligns the pane's top edge, 0.5 its centre and 1 its
            // bottom edge.
            super.setAlignmentY(alignment);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setAlignmentY(alignment);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Autoscroll flag, applied on the event dispatch thread.
     */
    @Override
    public void setAutoscrolls(final boolean flag) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // With true, JComponent enables mouse and mouse motion events for the pane, so
            // dragging past its visible edge can scroll a scrolling parent.
            super.setAutoscrolls(flag);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setAutoscrolls(flag);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * A null color makes the pane inherit its parent's background. Off the event dispatch thread,
     * getBackground() read right after still returns the previous color.
     */
    @Override
    public void setBackground(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent repaints only when the new color differs from the current one.
            super.setBackground(color);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // If a setOpaque(false) queued earlier has already taken effect, the color
                        // is stored but the look and feel may not fill the background with it.
                        EMTextPane.super.setBackground(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The border is installed when the task runs. Insets and sizes read before then reflect the
     * previous border.
     */
    @Override
    public void setBorder(final Border border) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent revalidates when the border's insets may have changed, since insets alter
            // the preferred size, and repaints when the border object differs from the old one.
            super.setBorder(border);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The Border is kept by reference. A border instance shared with other
                        // components looks the same in all of them.
                        EMTextPane.super.setBorder(border);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Moves and resizes the pane when the task runs. getBounds() read right after an off-thread
     * call still returns the old values.
     */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component routes move, setLocation and setSize on this class into this override, so
            // on this thread this is the one place where the geometry actually changes.
            super.setBounds(x, y, width, height);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The values were captured as primitives when the call was made, so,
                        // unlike the Rectangle form, nothing the caller changes later can affect
                        // them.
                        EMTextPane.super.setBounds(x, y, width, height);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The Rectangle is held by reference, not copied, until the task runs. A caller that reuses or
     * changes it before then changes the bounds applied.
     */
    @Override
    public void setBounds(final Rectangle bounds) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component unpacks the Rectangle's x, y, width and height and calls setBounds(int,
            // int, int, int), the override above. A null Rectangle throws NullPointerException.
            super.setBounds(bounds);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The fields are unpacked here, at run time. A rectangle passed as (0, 0,
                        // 100, 20) and changed to width 300 before this task runs gives a width of
                        // 300.
                        EMTextPane.super.setBounds(bounds);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Installs the caret when the task runs; caret queries made before then still reach the
     * previous caret.
     */
    @Override
    public void setCaret(final Caret caret) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent deinstalls the old caret, installs the new one, and fires a caret
            // property change. A null caret is stored as given.
            super.setCaret(caret);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The new caret is installed on this pane during this task, so a
                        // setCaretPosition queued after it moves the new caret.
                        EMTextPane.super.setCaret(caret);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCaret(final Caret param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Caret color, applied on the event dispatch thread.
     */
    @Override
    public void setCaretColor(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent stores the color and fires a caretColor property change. The caret
            // uses the new color from the next repaint.
            super.setCaretColor(color);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setCaretColor(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCaretColor(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Moves the caret and collapses the selection there. JTextComponent throws
     * IllegalArgumentException for a position below zero or past the text length at run time. For
     * example, with 10 characters, 10 is accepted and 11 fails: the exception is thrown to an
     * event-thread caller but only logged otherwise.
     */
    @Override
    public void setCaretPosition(final int position) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // The bounds check comes before the caret is touched, so a rejected position leaves
            // both caret and selection as they were.
            super.setCaretPosition(position);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // select and selectAll also call this override on the event dispatch
                        // thread, where their own clamping has already kept position in range.
                        EMTextPane.super.setCaretPosition(position);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCaretPosition(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // When this call follows a setText from the same thread, the length it is checked
            // against is that of the new text.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation of this pane only; applyComponentOrientation also reaches the children.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation orientation) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component fires a componentOrientation property change and invalidates the pane only
            // when the new value differs from the current one.
            super.setComponentOrientation(orientation);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // applyComponentOrientation reaches this override once, for the pane
                        // itself, on the event dispatch thread, so there it acts directly.
                        EMTextPane.super.setComponentOrientation(orientation);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * A null cursor makes the pane use its parent's cursor. The change shows only when the task
     * runs.
     */
    @Override
    public void setCursor(final Cursor cursor) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component stores the cursor and updates the cursor on screen if the mouse is over
            // the pane.
            super.setCursor(cursor);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setCursor(cursor);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Text color used while the pane is disabled, applied on the event dispatch thread.
     */
    @Override
    public void setDisabledTextColor(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // The color is used only while the pane is disabled. A setEnabled(false) queued before
            // or after this task makes it visible, in either order.
            super.setDisabledTextColor(color);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setDisabledTextColor(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisabledTextColor(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Replaces the model when the task runs. Calls queued after this one see the new document.
     * getDocument() read from another thread before then still returns the old one.
     */
    @Override
    public void setDocument(final Document doc) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextPane accepts only a StyledDocument and throws IllegalArgumentException for any
            // other model, such as a PlainDocument. That exception reaches an event-thread caller
            // directly but is only logged otherwise.
            super.setDocument(doc);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // read also reaches this override from the event dispatch thread, so this
                        // direct call is what installs the new document that read builds.
                        EMTextPane.super.setDocument(doc);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDocument(final Document param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Every call queued after this one, from any thread, works on the new document.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Turns drag support on or off. In a headless environment, JTextComponent throws
     * HeadlessException for true; that exception is logged rather than thrown when the call comes
     * from another thread.
     */
    @Override
    public void setDragEnabled(final boolean enabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Only a flag: when true, the look and feel starts a drag from a mouse press on
            // selected text, through the pane's TransferHandler.
            super.setDragEnabled(enabled);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // JTextComponent's own constructor passes false here, which never throws,
                        // even in a headless environment.
                        EMTextPane.super.setDragEnabled(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDragEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Off the event dispatch thread, the pane keeps its earlier editable state until the task
     * runs, so typing in between follows the old setting.
     */
    @Override
    public void setEditable(final boolean editable) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent fires an editable property change when the value changes. cut and
            // paste read this flag when they run.
            super.setEditable(editable);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // JTextComponent's constructor calls setEditable(true). For a pane built
                        // off the event dispatch thread, that call also arrives through this
                        // queued path.
                        EMTextPane.super.setEditable(editable);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEditable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Registers kit for the content type when the task runs.
     */
    @Override
    public void setEditorKitForContentType(final String type, final EditorKit kit) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane keeps a table of kits by content type for this pane. The entry affects
            // later setContentType calls or page loads of that type, not the kit already in use.
            super.setEditorKitForContentType(type, kit);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setEditorKitForContentType(type, kit);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEditorKitForContentType(final String param0, final EditorKit param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Enabled state. isEnabled() read right after an off-thread call still reports the old state.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setEnabled goes through Component to enable(boolean) and then to enable()
            // or disable(), all overridden here. It then fires the enabled property change and
            // repaints when the value changed.
            super.setEnabled(enabled);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Each nested override runs here on the event dispatch thread, so the
                        // whole chain completes inside this one task.
                        EMTextPane.super.setEnabled(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Focus accelerator key, applied when the task runs.
     */
    @Override
    public void setFocusAccelerator(final char key) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent stores the key in upper case, so 'f' and 'F' register the same
            // accelerator, and it fires a focusAccelerator property change.
            super.setFocusAccelerator(key);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The null character removes any accelerator.
                        EMTextPane.super.setFocusAccelerator(key);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusAccelerator(final char param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Whether the pane can take focus. A grabFocus queued after this one sees the new value.
     */
    @Override
    public void setFocusable(final boolean focusable) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // If the pane holds focus when it becomes unfocusable, the focus system may move focus
            // elsewhere.
            super.setFocusable(focusable);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setFocusable(focusable);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * A null font makes the pane inherit its parent's font. Size computations made before the task
     * runs use the old font.
     */
    @Override
    public void setFont(final Font font) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent fires a font property change and, when the font object differs,
            // revalidates and repaints, since line heights and the preferred size depend on it.
            super.setFont(font);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setFont(font);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Text color; null inherits the parent's foreground.
     */
    @Override
    public void setForeground(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent repaints only when the new color differs from the current one.
            super.setForeground(color);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setForeground(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Replaces the highlighter when the task runs.
     */
    @Override
    public void setHighlighter(final Highlighter highlighter) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent deinstalls the old highlighter, installs the new one, and fires a
            // highlighter property change. With null, the pane has no highlighter, so selections
            // and other highlights are not painted.
            super.setHighlighter(highlighter);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setHighlighter(highlighter);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHighlighter(final Highlighter param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Keymap for key bindings, applied when the task runs.
     */
    @Override
    public void setKeymap(final Keymap keymap) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent fires a keymap property change and updates the input map bindings
            // that link the keymap to the pane.
            super.setKeymap(keymap);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setKeymap(keymap);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setKeymap(final Keymap param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Layout manager; a layout done before the task runs still uses the old one.
     */
    @Override
    public void setLayout(final LayoutManager layout) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent's constructor sets a null layout, and text is placed by its views,
            // not by a layout manager. A layout set here affects only child components.
            super.setLayout(layout);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // For a pane built off the event dispatch thread, that constructor call
                        // also arrived through this override as a queued task.
                        EMTextPane.super.setLayout(layout);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Locale of the pane, applied on the event dispatch thread.
     */
    @Override
    public void setLocale(final Locale locale) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component fires a locale property change and invalidates the pane.
            super.setLocale(locale);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setLocale(locale);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The Point is held by reference until the task runs, so changing it before then changes the
     * location applied.
     */
    @Override
    public void setLocation(final Point location) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component passes the Point's x and y to setLocation(int, int), overridden here,
            // which goes on through move to setBounds. A null Point throws NullPointerException.
            super.setLocation(location);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The Point's fields are read only now, so the location applied is the one
                        // the object holds at this moment.
                        EMTextPane.super.setLocation(location);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Location in the parent's coordinates. getLocation() read right after an off-thread call
     * still returns the old position.
     */
    @Override
    public void setLocation(final int x, final int y) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component sends this through move(x, y), also overridden here, which keeps the
            // current width and height. On this thread both act directly.
            super.setLocation(x, y);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setLocation(x, y);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The Insets are held by reference until the task runs, so the caller must not reuse the same
     * object for other values before then.
     */
    @Override
    public void setMargin(final Insets margins) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Insets give top, left, bottom and right space between the border and the text.
            // Insets(2, 4, 2, 4) leaves 4 pixels at each side and 2 above and below.
            super.setMargin(margins);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setMargin(margins);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMargin(final Insets param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The Dimension is held by reference until the task runs; null clears the explicit maximum.
     */
    @Override
    public void setMaximumSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent fires a maximumSize property change. Layouts such as BoxLayout cap the
            // pane's size with it at their next layout.
            super.setMaximumSize(size);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setMaximumSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Minimum size, under the same by-reference rule for the Dimension.
     */
    @Override
    public void setMinimumSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // null returns to the look and feel's minimum. Layouts read the new minimum only at
            // their next validation.
            super.setMinimumSize(size);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setMinimumSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Component name; getName() from another thread returns the old name until the task runs.
     */
    @Override
    public void setName(final String name) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component fires a name property change. The name is not shown to the user and serves
            // only as an identifier.
            super.setName(name);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setName(name);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Filter that restricts caret movement. Caret moves queued before this one are not passed
     * through it.
     */
    @Override
    public void setNavigationFilter(final NavigationFilter filter) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // null removes the filter, after which caret movement goes straight to the caret.
            super.setNavigationFilter(filter);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setNavigationFilter(filter);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNavigationFilter(final NavigationFilter param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated focus-order hint; it takes effect when the task runs.
     */
    @Override
    public void setNextFocusableComponent(final Component component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setNextFocusableComponent(component);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // A grabFocus or nextFocus queued after this one from the same thread
                        // follows the new hint.
                        EMTextPane.super.setNextFocusableComponent(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Whether the pane paints every pixel of its bounds; repaints before the task runs use the old
     * flag.
     */
    @Override
    public void setOpaque(final boolean opaque) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // An opaque pane must paint its whole area, so Swing does not paint what lies behind
            // it. false lets the parent show through wherever the pane leaves pixels unpainted.
            super.setOpaque(opaque);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setOpaque(opaque);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Loads the page named by the string. Off the event dispatch thread, the caller waits for the
     * load to start, and an IOException, including a malformed address, is logged and then
     * rethrown.
     */
    @Override
    public void setPage(final String page) throws IOException {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane throws IOException for a null string and MalformedURLException, itself
            // an IOException, for text that is not a valid URL. Otherwise it hands the URL to
            // setPage(URL), which this class also overrides.
            super.setPage(page);
        } else {
            // One slot, filled only by an IOException thrown inside the task.
            final IOException[] failure = new IOException[1];
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The nested setPage(URL) runs on the event dispatch thread, so it loads
                        // directly and writes its own entry and exit logs inside this task.
                        EMTextPane.super.setPage(page);
                    } catch (Exception ex) {
                        if (ex instanceof IOException) {
                        	failure[0] = (IOException) ex;
                        }
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPage(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // If this call throws, the exit log below is skipped.
            EMButton.invokeAndRethrow(run, failure);
        }
        EMLogger.logMethodExit();
    }

    /**
     * URL variant of setPage(String). The same rules apply.
     */
    @Override
    public void setPage(final URL url) throws IOException {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane throws IOException for a null URL. A URL that differs from the loaded
            // page only in its reference part is not reloaded; the pane scrolls to that reference
            // instead, through scrollToReference, which is overridden here.
            super.setPage(url);
        } else {
            final IOException[] failure = new IOException[1];
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // When the document's asynchronous load priority is zero or more,
                        // JEditorPane finishes loading on a separate thread, so this task can end
                        // before the content is complete.
                        EMTextPane.super.setPage(url);
                    } catch (Exception ex) {
                        if (ex instanceof IOException) {
                        	failure[0] = (IOException) ex;
                        }
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPage(final URL param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            EMButton.invokeAndRethrow(run, failure);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Preferred size. The Dimension is held by reference until the task runs, and null returns to
     * the size computed by the look and feel.
     */
    @Override
    public void setPreferredSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent fires a preferredSize property change. The parent lays the pane out at
            // the new size only after its next revalidation.
            super.setPreferredSize(size);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setPreferredSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Whether this pane takes focus on request, applied on the event dispatch thread.
     */
    @Override
    public void setRequestFocusEnabled(final boolean enabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // With false, a mouse click does not give the pane focus, while keyboard traversal can
            // still reach it.
            super.setRequestFocusEnabled(enabled);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setRequestFocusEnabled(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Color of selected text, applied on the event dispatch thread.
     */
    @Override
    public void setSelectedTextColor(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent fires a selectedTextColor property change. The color applies to
            // characters inside the selection from the next repaint.
            super.setSelectedTextColor(color);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setSelectedTextColor(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectedTextColor(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Background color of the selection highlight, applied on the event dispatch thread.
     */
    @Override
    public void setSelectionColor(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Fires a selectionColor property change. The highlighter paints the selected range
            // with this color, so with a null highlighter it is not seen.
            super.setSelectionColor(color);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setSelectionColor(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionColor(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The current selection start and text length are read when the task runs. A setSelectionStart
     * queued earlier from the same thread is already applied by then.
     */
    @Override
    public void setSelectionEnd(final int end) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent turns this into select(getSelectionStart(), end), so the same
            // clamping applies. With start 3 and 8 characters, an end of 20 selects 3 to 8, and an
            // end of 1 leaves an empty selection at 3.
            super.setSelectionEnd(end);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // select is overridden here too. On the event dispatch thread it acts
                        // directly inside this task.
                        EMTextPane.super.setSelectionEnd(end);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionEnd(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Counterpart of setSelectionEnd; the current end is read when the task runs.
     */
    @Override
    public void setSelectionStart(final int start) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent turns this into select(start, getSelectionEnd()). A start past the
            // current end collapses the selection: with end 5, setSelectionStart(7) leaves the
            // caret at 7 with nothing selected.
            super.setSelectionStart(start);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setSelectionStart(start);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionStart(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * The Dimension is held by reference until the task runs, so it must not be changed before
     * then.
     */
    @Override
    public void setSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component reads the Dimension's width and height and passes them to setSize(int,
            // int), overridden here. A null Dimension throws NullPointerException.
            super.setSize(size);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Width and height in pixels. getSize() right after an off-thread call returns the old size.
     */
    @Override
    public void setSize(final int width, final int height) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component keeps x and y and sends the new width and height to setBounds, overridden
            // here. For a pane at (10, 20), setSize(300, 40) becomes setBounds(10, 20, 300, 40).
            super.setSize(width, height);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // x and y are read when this task runs, so a setLocation queued earlier
                        // from the same thread is kept.
                        EMTextPane.super.setSize(width, height);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Replaces the styled model. Calls queued after this one, such as setText, act on the new
     * document.
     */
    @Override
    public void setStyledDocument(final StyledDocument doc) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextPane installs doc by calling JTextComponent's setDocument through super, so
            // this path does not pass through setDocument overrides.
            super.setStyledDocument(doc);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Listeners for the document property are notified during this call, on
                        // the event dispatch thread.
                        EMTextPane.super.setStyledDocument(doc);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setStyledDocument(final StyledDocument param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Replaces all text; null or an empty string simply deletes the old text. Only the setter is
     * queued. Off the event dispatch thread, getText() called right after returning therefore
     * still yields the old content.
     */
    @Override
    public void setText(final String text) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JEditorPane removes the old content and reads the new string into the same document
            // through the current editor kit, so the document object itself is kept. Failures
            // inside that step are answered with the look and feel's error feedback rather than an
            // exception.
            super.setText(text);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // A setStyledDocument or setDocument queued earlier from the same thread
                        // has already swapped the model, so the text lands in the new document.
                        EMTextPane.super.setText(text);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // Tasks posted after this one, such as setCaretPosition, check their positions against
            // the new text length.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * null turns the tooltip off; the new text shows only after the task runs.
     */
    @Override
    public void setToolTipText(final String text) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent registers the pane with the shared ToolTipManager for non-null text and
            // unregisters it for null, then fires a ToolTipText property change.
            super.setToolTipText(text);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.setToolTipText(text);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Visibility; isVisible() from another thread returns the old value until the task runs.
     */
    @Override
    public void setVisible(final boolean visible) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent acts only when visible differs from the current state. Component then
            // routes the change through show(boolean) to show() or hide(), all overridden here.
            super.setVisible(visible);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // Those nested overrides run here on the event dispatch thread and act
                        // directly, so the pane's visibility has changed when this task ends.
                        EMTextPane.super.setVisible(visible);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form of setVisible(visible), with the same deferred effect.
     */
    @Override
    public void show(final boolean visible) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.show(boolean) calls show() for true and hide() for false. Each is
            // overridden here and writes its own entry and exit logs.
            super.show(visible);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.show(visible);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Deprecated AWT form of setVisible(true).
     */
    @Override
    public void show() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Calling this on a pane that is already visible changes nothing.
            super.show();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.show();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Moves focus up one focus traversal cycle when the task runs.
     */
    @Override
    public void transferFocusUpCycle() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Focus goes to the focus cycle root that contains this pane.
            super.transferFocusUpCycle();
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        EMTextPane.super.transferFocusUpCycle();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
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
     * Writes the document content to out. Off the event dispatch thread, the caller waits for the
     * writing, and an IOException is logged and then rethrown.
     */
    @Override
    public void write(final Writer out) throws IOException {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JTextComponent asks the current editor kit to write the whole document, from offset
            // 0 to its length. JTextPane's default styled kit writes the text without its
            // attributes.
            super.write(out);
        } else {
            // One slot for an IOException from the kit, including a BadLocationException that
            // JTextComponent turns into an IOException.
            final IOException[] failure = new IOException[1];
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    try {
                        // The document is written as it stands when this task runs, after any
                        // setText or read queued earlier from the same thread.
                        EMTextPane.super.write(out);
                    } catch (Exception ex) {
                        if (ex instanceof IOException) {
                        	failure[0] = (IOException) ex;
                        }
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = write(final Writer param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // If this call throws, the exit log below is skipped.
            EMButton.invokeAndRethrow(run, failure);
        }
        EMLogger.logMethodExit();
    }

}
