/*
 * Wraps JDesktopPane so that calls which change the pane can be made from any thread. Each
 * override checks whether it is already on the Swing event dispatch thread. If it is, it calls the
 * JDesktopPane version at once; if not, it wraps that call in a Runnable, queues it with
 * invokeLater and returns before it has run. getInstance instead builds a pane synchronously,
 * waiting with invokeAndWait when called from another thread, and keeps the newest pane it built
 * in a static field. Failures inside queued calls cannot reach the caller, so they are written to
 * EMLogger together with the stack frames of every live thread. paint is the one override whose
 * off-thread branch runs at once on the calling thread instead of queuing.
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

import javax.swing.DesktopManager;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * EMDesktopPane is a wrapper class for SWING JDesktopPane. EMDesktopPane is just
 * like JDesktopPane and hence it supports all the properties and methods similar
 * to that of JDesktopPane.
 * <p>
 * All the methods that modify the state of the GUI components are implemented using
 * SwingUtilities to make them thread-safe.
 * <p>
 * Instance of EMDesktopPane can be obtained using the static getInstance() 
 * factory method.
 */
public class EMDesktopPane extends JDesktopPane {
    /*
     * getInstance method is implemented using SwingUtilities to make it
     * thread-safe. When called outside the event dispatch thread, the instance
     * is created inside a Runnable; it is stored in this class level attribute
     * and in a local array, from which getInstance returns it.
     */
    private static EMDesktopPane myLastCreatedInstance;

    /**
     * Creates a default instance.
     */
    public EMDesktopPane() {
        // Unlike getInstance, this constructor does not change threads; it runs on whichever
        // thread calls new.
        super();
        // Entry and exit are logged around an otherwise empty body, so a pane built here behaves
        // like a plain JDesktopPane. It is not recorded in myLastCreatedInstance; only getInstance
        // writes that field.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Instance of EMDesktopPane can be obtained using getInstance() factory
     * method.
     * 
     * @return EMDesktopPane instance
     */
    public static EMDesktopPane getInstance() {
        // Every call builds a new pane and returns it, so this is not a singleton. The static field
        // only keeps the most recent pane, and each later call overwrites it.
        EMLogger.logMethodEntry();
        // An anonymous class can only read locals that are final or effectively final, so the
        // Runnable cannot assign a local EMDesktopPane variable. It writes into slot 0 of this
        // one-element array instead, while the array reference itself stays final.
        final EMDesktopPane[] created = new EMDesktopPane[1];
        // On the event dispatch thread the pane is built directly. invokeAndWait cannot be used
        // from that thread: it throws an Error instead of running the task.
        if (SwingUtilities.isEventDispatchThread()) {
            // The chained assignment is evaluated right to left: the new pane is stored in
            // created[0], and the same reference goes into the static field, so both point to one
            // object.
            myLastCreatedInstance = created[0] = new EMDesktopPane();
        } else {
            // The pane has to be built on the event dispatch thread. run() returns nothing, so the
            // Runnable leaves its result in created (and in the static field).
            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // This runs on the event dispatch thread and fills both the static field and
                    // the slot the waiting caller will read. If the constructor throws, neither
                    // assignment happens and created[0] stays null.
                    myLastCreatedInstance = created[0] = new EMDesktopPane();
                }
            };
            try {
                // invokeAndWait blocks this thread until the Runnable has finished on the event
                // dispatch thread. created[0], read at the return below, therefore already holds the
                // pane built there. A caller holding a lock that the event dispatch thread is
                // waiting for would leave both threads blocked.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // Reached when the wait is interrupted, or when the constructor throws on the
                // event dispatch thread and invokeAndWait wraps that failure. The cause is logged
                // and rethrown below. After an interrupt the queued Runnable may still run later and
                // replace the field.
                EMLogger.logError("Exception occured during operation;"
                        + ex.getMessage() + "constructor = EMDesktopPane()");
                // The dump covers every live thread in the JVM, not only the one that failed, so
                // it also shows what the event dispatch thread was doing. Each frame is written on
                // its own line, preceded by a newline and a tab.
                Map<Thread, StackTraceElement[]> stackValues =
                        Thread.getAllStackTraces();
                // Each thread in the key set is visited once. The order follows the map's
                // iteration order, which has no fixed relation to when the threads were created or
                // to their priority.
                Iterator<Thread> iterator =
                        Thread.getAllStackTraces().keySet().iterator();
                // All frames are gathered here first, so the dump is written as one logError entry
                // rather than one entry per frame.
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) {
                    Thread key = iterator.next();
                    // stElement holds that thread's frames with the most recent call first, which
                    // is how Java stack traces are ordered.
                    StackTraceElement[] stElement = stackValues.get(key);
                    // A thread that has no frames to report gives an empty array, so this loop
                    // adds nothing for it.
                    for (int i = 0; i < stElement.length; i++) {
                        // Thread names are not written, so the frames of one thread run straight
                        // into those of the next. Example: two threads with three and two frames
                        // give five tab-indented entries in one block.
                        stackTrace.append("\n\t" + stElement[i].toString());
                    }
                }
                // The header ends in a newline and each entry starts with one. The log therefore
                // shows the header, an empty line, and then one frame per line: for a single frame
                // the text is the header, two newlines, a tab and the frame.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // getInstance declares no checked exception, so whatever EMButton.creationFailure
                // returns must be unchecked for this throw to compile. The caller gets no pane,
                // and the exit log below is skipped.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached only when a pane was built; the failure path leaves through the throw above.
        EMLogger.logMethodExit();
        // On both branches created[0] now holds the pane built during this call. A later
        // getInstance call replaces the static field but not the reference already returned here.
        return created[0];
    }

    /**
     * Adds a component with a constraint and an index. Off the event dispatch thread the index
     * applies to the child list as it is when the queued call runs. Adds and removes queued
     * earlier can therefore shift where the component lands.
     */
    @Override
    public void add(final Component component, final Object constraints,
            final int index) {
        // Entry and exit logging wrap both branches. On the direct branch an exception from the
        // superclass skips the exit log, because no finally block surrounds the call.
        EMLogger.logMethodEntry();
        // Every override below follows this pattern. On the event dispatch thread the call goes
        // straight to the superclass, and any exception reaches the caller. From any other thread
        // the call is queued with invokeLater and this method returns at once, before the change
        // is made. Queued calls run in the order they were queued, so a series of calls from one
        // worker thread takes effect in that order.
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.add passes this on to addImpl. In a layered pane an Integer constraint
            // picks the layer and the index picks the slot within that layer, with 0 as the front
            // and -1 as the back. Example: add(frame, Integer.valueOf(100), 0) puts frame at the
            // front of layer 100.
            super.add(component, constraints, index);
        } else {
            // component, constraints and index are captured when this Runnable is built, so the
            // values passed now are the ones used later. The objects they refer to can still
            // change in between.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The qualified EMDesktopPane.super reaches the JDesktopPane version from
                        // inside the anonymous Runnable. A plain super there would name the
                        // Runnable's own superclass.
                        EMDesktopPane.super.add(component, constraints, index);
                    } catch (Exception ex) {
                        // A failure in the queued call is only logged here, because the caller has
                        // already returned. Only Exception is caught; an Error thrown by the
                        // superclass still escapes on the event dispatch thread.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, final Object param1, final int param2)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // invokeLater only posts the Runnable. The component is not yet a child when this
            // method returns, so getComponentCount read right after the call may still show the
            // old count.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit is logged before the component has actually been added.
        EMLogger.logMethodExit();
    }

    /**
     * Adds a component with a constraint and no index. A layered pane reads an Integer constraint
     * as the layer number. The constraint object is handed over unchanged.
     */
    @Override
    public void add(final Component component, final Object constraints) {
        // Shares the pattern of the three-argument add above: direct call on the event dispatch
        // thread, queued call elsewhere, with failures in the queued call only logged.
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.add(component, constraints) forwards with index -1, so the component goes
            // to the back of its layer. Any constraint that is not an Integer, including null,
            // leaves the component in the layer it already reports, which is the default layer 0
            // for a component that has none set.
            super.add(component, constraints);
        } else {
            // The Runnable captures both parameters; the constraint must stay an Integer until the
            // call runs for it to be read as a layer.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // EMDesktopPane.super.add is a non-virtual call to the JDesktopPane
                        // method. The queued call therefore does not come back into the override
                        // above and cannot queue itself a second time.
                        EMDesktopPane.super.add(component, constraints);
                    } catch (Exception ex) {
                        // The message is the fixed prefix, the exception's message and the
                        // overload tag joined with no separator. An exception without a message
                        // shows the word null in the middle.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final Component param0, final Object param1)");
                        // Because this catch runs on the event dispatch thread, that thread's
                        // entry in the dump has this run method near its top. The thread that
                        // queued the call has moved on, and its entry shows whatever it is doing
                        // now.
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: add(a, Integer.valueOf(0)) then add(b, Integer.valueOf(0)) from one worker
            // thread run in that order. Each goes to the back of layer 0, so b ends up behind a.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Attaches an AWT popup menu to this pane. The menu is not added as a child component.
     */
    @Override
    public void add(final PopupMenu menu) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.add(PopupMenu) first detaches the menu from any component it is attached
            // to and then keeps it in this pane's popup list. Attaching it here therefore takes it
            // away from its previous owner.
            super.add(menu);
        } else {
            // Until this Runnable runs, the menu stays attached to its previous owner, if it has
            // one.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.add(menu);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = add(final PopupMenu param0)");
                        // The dump covers the threads alive when the failure happens. The worker
                        // that queued this call appears only if it is still running, and by then
                        // it is executing later code.
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A remove(MenuComponent) for the same menu, issued later from the same thread, runs
            // after this. The pair takes effect in call order and leaves the menu detached.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * When Swing calls this on the event dispatch thread, it goes straight through. From another
     * thread the pane does not become displayable until the queued call has run.
     */
    @Override
    public void addNotify() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // The superclass version also calls addNotify on each child, so the whole subtree
            // becomes displayable in this one call.
            super.addNotify();
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.addNotify();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = addNotify()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A removeNotify queued later from the same thread runs after this, so the pane ends
            // up not displayable.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation on this pane and on the children present when the queued call runs.
     * Children added by calls queued after it do not get it.
     */
    @Override
    public void applyComponentOrientation(
            final ComponentOrientation orientation) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.applyComponentOrientation sets the orientation on this pane and then calls
            // applyComponentOrientation on each child. Internal frames and everything inside them
            // are therefore updated recursively.
            super.applyComponentOrientation(orientation);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.applyComponentOrientation(orientation);
                    } catch (Exception ex) {
                        // A null orientation makes the superclass throw NullPointerException. On
                        // this path it is caught and logged under this tag, and the pane keeps its
                        // previous orientation.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * End point of setEnabled(false) and enable(false). It takes the direct branch when reached
     * from those calls on the event dispatch thread.
     */
    @Override
    public void disable() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.disable clears this pane's enabled flag only; children keep their own
            // flags.
            super.disable();
        } else {
            Runnable run = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.disable();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = disable()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Once the queued call runs, the pane stops taking mouse and keyboard input, while
            // each child still follows its own enabled flag.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * End point of setEnabled(true) and enable(true). It takes the direct branch when reached from
     * those calls on the event dispatch thread.
     */
    @Override
    public void enable() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.enable sets the flag for this pane alone, the counterpart of disable
            // above.
            super.enable();
        } else {
            Runnable run = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.enable();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = enable()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A queued enable and a queued disable from one worker thread apply in the order they
            // were called, so the later call decides the final state.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form that passes on to enable() or disable(). It is reached from setEnabled.
     * Those inner calls run on the event dispatch thread and are not queued again.
     */
    @Override
    public void enable(final boolean enabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.enable(boolean) calls enable() for true and disable() for false. Both
            // calls are virtual and land in the overrides above, where the dispatch-thread check
            // is already true.
            super.enable(enabled);
        } else {
            // enabled is a primitive copied when the Runnable is built, so the queued call uses
            // the value passed now even if the caller's variable changes.
            Runnable run = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.enable(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = enable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the focus request is made later, after any focus changes
     * queued before it. This method returns before focus has moved.
     */
    @Override
    public void grabFocus() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.grabFocus asks for focus through requestFocus. The pane gets focus only
            // if it is focusable, displayable and visible at that moment.
            super.grabFocus();
        } else {
            // A setFocusable(true) or setVisible(true) queued earlier from the same thread runs
            // first, so the focus request sees those states.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.grabFocus();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = grabFocus()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // grabFocus returns nothing, so neither branch tells the caller whether focus was
            // granted. A focus listener on the pane learns of the change when it happens.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * End point of setVisible(false) and show(false). The nested call arrives on the event
     * dispatch thread and takes the direct branch.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void hide() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.hide clears the visible flag. The pane keeps its children and bounds, so a
            // later show brings it back as it was.
            super.hide();
        } else {
            Runnable run = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.hide();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = hide()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A hide and a show queued from one worker thread apply in call order, so whichever
            // came last decides whether the pane ends up visible.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Writes this pane and its children to the stream, indented by the given number of spaces. Off
     * the event dispatch thread the listing is written later, so it can come after output the
     * caller prints afterwards. The stream has to stay open until the queued call has run.
     */
    @Override
    public void list(final PrintStream stream, final int indent) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.list prints indent spaces and then this pane's toString; Container.list
            // then lists each child at indent plus one. Example: indent 2 puts two spaces before
            // the pane, three before each internal frame and four before that frame's own
            // children.
            super.list(stream, indent);
        } else {
            // indent is copied now, while stream is captured by reference. The listing is written
            // to it from the event dispatch thread, so the caller and that thread may both be
            // writing to the same stream.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.list(stream, indent);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * PrintWriter version of the indented listing. Off the event dispatch thread the writer is
     * used only when the queued call runs, so it must not be closed before then.
     */
    @Override
    public void list(final PrintWriter writer, final int indent) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Uses the same layout as the PrintStream form. Example: indent 0 puts the pane flush
            // left and each direct child one space in.
            super.list(writer, indent);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.list(writer, indent);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Whether the text shows up at once depends on the writer's own flushing. A flush the
            // caller issues before the queued call has run comes too early to include the listing.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Lists to System.out. Off the event dispatch thread the output shows the children present
     * when the queued call runs, not those present at the call.
     */
    @Override
    public void list() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.list() writes to System.out at indent 0 through list(PrintStream, int).
            // That method is overridden above and, on this thread, runs inline.
            super.list();
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.list();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = list()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // System.out is read only when the queued call runs, so a System.setOut made in
            // between redirects this listing too.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Lists to the stream starting at indent 0. It passes on to the indented form, which is also
     * overridden; that inner call is already on the event dispatch thread.
     */
    @Override
    public void list(final PrintStream stream) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.list(PrintStream) calls list(stream, 0). Example: a pane holding one
            // internal frame prints the pane at column 0 and the frame one space in.
            super.list(stream);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null stream fails inside the nested listing with NullPointerException.
                        // On this queued path that is caught and logged, and nothing is printed.
                        EMDesktopPane.super.list(stream);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintStream param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Lists to the writer starting at indent 0. The nested call to the indented form takes the
     * direct branch on the event dispatch thread.
     */
    @Override
    public void list(final PrintWriter writer) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(writer);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // writer is captured by reference. If it has been closed before this runs,
                        // PrintWriter does not throw; it sets its error flag, which checkError
                        // then reports, so nothing reaches the catch below.
                        EMDesktopPane.super.list(writer);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = list(final PrintWriter param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form reached from setLocation. It ends in setBounds with the current width and
     * height, so only the position changes.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void move(final int x, final int y) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Example: with width 300 and height 200, move(10, 20) becomes setBounds(10, 20, 300,
            // 200). On the queued path the width and height are the ones current when it runs, so
            // a setSize queued earlier is already in them.
            super.move(x, y);
        } else {
            // x and y are primitives copied into the Runnable now.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.move(x, y);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = move(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sends the component to the back of its own layer only, not below lower layers.
     */
    @Override
    public void moveToBack(final Component component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JLayeredPane.moveToBack calls setPosition(component, -1), which is overridden below
            // and runs inline on this thread. Example: with frames A, B, C in layer 0 from front
            // to back, moveToBack(A) gives B, C, A.
            super.moveToBack(component);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.moveToBack(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = moveToBack(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A moveToFront queued later for the same component undoes this, because queued calls
            // apply in order.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Brings the component to the front of its own layer only, not above higher layers. Off the
     * event dispatch thread the order changes when the queued call runs.
     */
    @Override
    public void moveToFront(final Component component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JLayeredPane.moveToFront calls setPosition(component, 0). Example: with A, B, C in
            // layer 0 from front to back, moveToFront(C) gives C, A, B, and a child in layer 100
            // stays above all three. It only reorders; it does not select or activate an internal
            // frame.
            super.moveToFront(component);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.moveToFront(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = moveToFront(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of moving focus to the next component. Off the event dispatch thread focus
     * moves only when the queued call runs.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void nextFocus() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.nextFocus passes on to transferFocus, which moves focus to the component
            // after this one in focus traversal order.
            super.nextFocus();
        } else {
            Runnable run = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.nextFocus();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = nextFocus()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // transferFocus is not overridden in this class, so it runs inside the queued call on
            // the event dispatch thread.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Paints this pane into the given Graphics. When Swing calls this on the event dispatch
     * thread, the direct branch is taken. From another thread the Graphics is painted at once on
     * that thread, before this method returns.
     */
    @Override
    public void paint(final Graphics graphics) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.paint paints the pane itself, then its border, then its children, all
            // into the given graphics.
            super.paint(graphics);
        } else {
            // This Runnable is used only to reuse the logging wrapper; it is never handed to the
            // event queue.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.paint(graphics);
                    } catch (Exception ex) {
                        // Unlike the other overrides, a failure logged here happens while paint is
                        // still running, so the caller is still inside this call when both log
                        // entries are written.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = paint(final Graphics param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            run.run();
        }
        // Here the exit log follows the painting. On the queued branches of the other methods it
        // is written before the work is done.
        EMLogger.logMethodExit();
    }

    /**
     * Removes the child at an index. Off the event dispatch thread the index is looked up when the
     * queued call runs, not when this method is called. Example: with children A, B and C, two
     * remove(0) calls from a worker thread each take index 0 at run time, so A and then B are
     * removed, leaving C. An index that is out of range at that moment fails inside the queued
     * call and is only logged.
     */
    @Override
    public void remove(final int index) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Children after the removed one move down by one index. Example: removing index 1
            // from A, B, C leaves A, C, with C now at index 1.
            super.remove(index);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.remove(index);
                    } catch (Exception ex) {
                        // The tag names only the overload. The index that failed appears only if
                        // the exception's own message includes it.
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the given component. If by the time the queued call runs the component is no longer
     * a child, for example after an earlier queued removeAll, the superclass leaves the children
     * unchanged.
     */
    @Override
    public void remove(final Component component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.remove(Component) looks up the child's index and calls remove(int), which
            // is overridden above and runs inline on this thread. A component whose parent is some
            // other container is left alone.
            super.remove(component);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.remove(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: from a worker thread, add(frame, Integer.valueOf(0)) followed by
            // remove(frame) queues two calls that run in that order, so frame ends up removed.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes an AWT menu component such as a popup menu added with add(PopupMenu). A menu not
     * attached to this pane is passed to the superclass unchanged.
     */
    @Override
    public void remove(final MenuComponent menu) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.remove(MenuComponent) acts only on a popup found in this pane's popup
            // list. Once it is removed, the popup has no parent and can be added to another
            // component.
            super.remove(menu);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.remove(menu);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = remove(final MenuComponent param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A remove queued after add(PopupMenu) from the same thread finds the menu attached,
            // unless something else has detached it in between.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread this removes the children present when the queued call runs.
     * Components added by calls queued after it are kept.
     */
    @Override
    public void removeAll() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Every child goes, whatever its layer. An internal frame removed this way is not
            // closed, only detached from the pane.
            super.removeAll();
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.removeAll();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = removeAll()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: from one worker thread, add(a, Integer.valueOf(0)), removeAll() and add(b,
            // Integer.valueOf(0)) run in that order, leaving only b.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The counterpart of addNotify. Off the event dispatch thread the pane stays displayable until
     * the queued call has run.
     */
    @Override
    public void removeNotify() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // The superclass also calls removeNotify on each child, so the whole subtree stops
            // being displayable in this call.
            super.removeNotify();
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.removeNotify();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = removeNotify()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Swing calls this when the pane is removed from a displayable parent. That usually
            // happens on the event dispatch thread, and then the direct branch is taken.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The float is handed over unchanged. Off the event dispatch thread getAlignmentX returns the
     * old value until the queued call has run.
     */
    @Override
    public void setAlignmentX(final float alignment) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Alignment is a fraction of the width: 0.0 is LEFT_ALIGNMENT, 0.5 CENTER_ALIGNMENT
            // and 1.0 RIGHT_ALIGNMENT. Layouts such as BoxLayout read it through getAlignmentX.
            super.setAlignmentX(alignment);
        } else {
            // The float is copied into the Runnable when it is built.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setAlignmentX(alignment);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setAlignmentX(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The float is handed over unchanged. Off the event dispatch thread getAlignmentY returns the
     * old value until the queued call has run.
     */
    @Override
    public void setAlignmentY(final float alignment) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // 0.0 is TOP_ALIGNMENT, 0.5 CENTER_ALIGNMENT and 1.0 BOTTOM_ALIGNMENT. Example: 0.25
            // asks a layout that reads it to line the pane up at a point a quarter of the way
            // down.
            super.setAlignmentY(alignment);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setAlignmentY(alignment);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setAlignmentY(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A layout pass that runs before this queued call places the pane by its old vertical
            // alignment.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread getAutoscrolls returns the old flag until the queued call has
     * run.
     */
    @Override
    public void setAutoscrolls(final boolean autoscrolls) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // When the flag is true, JComponent generates synthetic mouse-dragged events while a
            // drag goes on outside the pane's bounds. A scrolling ancestor can then keep following
            // the mouse.
            super.setAutoscrolls(autoscrolls);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setAutoscrolls(autoscrolls);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setAutoscrolls(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null color makes the pane use its parent's background. Off the event dispatch thread
     * getBackground returns the old color until the queued call has run.
     */
    @Override
    public void setBackground(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setBackground fires a background property change. On either branch the
            // listeners are called on the event dispatch thread.
            super.setBackground(color);
        } else {
            // java.awt.Color is immutable, so the queued call applies exactly the color passed
            // now.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setBackground(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null border removes the border. Off the event dispatch thread the insets stay as they were
     * until the queued call has run.
     */
    @Override
    public void setBorder(final Border border) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setBorder fires a border property change. When the new insets differ from
            // the old ones it also revalidates, so the children are laid out inside the new
            // insets.
            super.setBorder(border);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setBorder(border);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBorder(final Border param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: an empty border of 5 on every side makes getInsets report 5 for top, left,
            // bottom and right once the queued call has run.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Common end point for setLocation, move, setSize and setBounds(Rectangle). When reached from
     * those on the event dispatch thread, it is applied directly. Off that thread getBounds keeps
     * its old value until the queued call has run.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setBounds(final int x, final int y, final int width,
            final int height) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setBounds goes through reshape. That stores all four values and posts
            // component events when the location or size actually changed.
            super.setBounds(x, y, width, height);
        } else {
            // All four ints are copied now. Example: after setBounds(0, 0, 800, 600), a
            // setSize(400, 300) queued later from the same thread changes the size to 400 by 300
            // and keeps x 0 and y 0.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setBounds(x, y, width, height);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The same Rectangle object is handed to the queued call. Changes made to it before that call
     * runs are seen. It passes on to the int form of setBounds, which is overridden here too.
     */
    @Override
    public void setBounds(final Rectangle bounds) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(bounds);
        } else {
            // To apply the values as they are right now, a caller can pass a copy such as new
            // Rectangle(r), because this Runnable keeps the reference it was given.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null rectangle throws NullPointerException when its fields are read.
                        // On this path that is caught and logged; on the direct branch it reaches
                        // the caller.
                        EMDesktopPane.super.setBounds(bounds);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation on this pane only; children keep their own orientation. Use
     * applyComponentOrientation to cover them too.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation orientation) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setComponentOrientation fires a componentOrientation property change and
            // invalidates the pane, so the next layout pass can use the new direction.
            super.setComponentOrientation(orientation);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setComponentOrientation(orientation);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setComponentOrientation(RIGHT_TO_LEFT) followed by
            // applyComponentOrientation(LEFT_TO_RIGHT) from one worker thread leaves this pane and
            // all its children left to right.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null cursor makes the pane use its parent's cursor. The change shows only after the queued
     * call has run.
     */
    @Override
    public void setCursor(final Cursor cursor) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Children that have no cursor of their own show the cursor set here.
            super.setCursor(cursor);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setCursor(cursor);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR)) from a worker
            // thread changes the pointer only after this Runnable runs. A setCursor(null) queued
            // after it brings back the parent's cursor.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The manager is handed over unchanged. Moves and resizes of internal frames made before the
     * queued call runs still go through the previous manager.
     */
    @Override
    public void setDesktopManager(final DesktopManager manager) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JDesktopPane.setDesktopManager stores the manager and fires a desktopManager
            // property change. Internal frames ask the pane for its manager when they are moved,
            // resized, iconified or closed, so the change also reaches frames that are already
            // open.
            super.setDesktopManager(manager);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setDesktopManager(manager);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setDesktopManager(final DesktopManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The value is handed over unchanged; JDesktopPane defines LIVE_DRAG_MODE and
     * OUTLINE_DRAG_MODE for it. A drag already in progress when the queued call runs may keep the
     * old mode.
     */
    @Override
    public void setDragMode(final int dragMode) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // In outline mode only an outline follows the mouse while a frame is dragged; in live
            // mode the whole frame moves.
            super.setDragMode(dragMode);
        } else {
            // dragMode is copied into the Runnable when it is built.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setDragMode(dragMode);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setDragMode(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setEnabled reaches enable(boolean), and from there enable() or disable(); all of
     * them are overridden here. Nested calls made on the event dispatch thread go straight to the
     * superclass. Off that thread isEnabled reports the old state until the queued call has run.
     */
    @Override
    public void setEnabled(final boolean enabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setEnabled fires an enabled property change and repaints when the value
            // changes. Listeners are called on the event dispatch thread on both branches.
            super.setEnabled(enabled);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setEnabled(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setEnabled(false) then setEnabled(true) from a worker thread run in that
            // order, so the pane ends enabled. isEnabled read on that thread between the two calls
            // may still say true.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread isFocusable reports the old value until the queued call has
     * run. A grabFocus queued after this call sees the new value.
     */
    @Override
    public void setFocusable(final boolean focusable) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setFocusable fires a focusable property change. Turning it off while the
            // pane owns focus can make focus move on to another component.
            super.setFocusable(focusable);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setFocusable(focusable);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFocusable(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null font makes the pane use its parent's font. Off the event dispatch thread getFont
     * returns the old font until the queued call has run.
     */
    @Override
    public void setFont(final Font font) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setFont fires a font property change and, when the font differs,
            // revalidates and repaints, so sizes based on font metrics are computed again.
            super.setFont(font);
        } else {
            // Children with no font of their own use this one once it has been applied.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setFont(font);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setFont(final Font param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null color makes the pane use its parent's foreground. The change is applied when the
     * queued call runs.
     */
    @Override
    public void setForeground(final Color color) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setForeground fires a foreground property change. Children with no
            // foreground of their own inherit it.
            super.setForeground(color);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setForeground(color);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setForeground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setForeground(Color.RED) then setForeground(null) from a worker thread run
            // in order, leaving the pane with its parent's foreground.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the layer with the default position. JLayeredPane passes this on to the three-argument
     * setLayer, which is overridden here and runs directly on the event dispatch thread.
     */
    @Override
    public void setLayer(final Component component, final int layer) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JLayeredPane passes position -1, which puts the component at the back of its new
            // layer. Example: setLayer(frame, 100) places frame behind any other child already in
            // layer 100 but above everything in layer 0.
            super.setLayer(component, layer);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // For a component that is not yet a child, the layer is only recorded on
                        // the component. It takes effect when the component is added with a
                        // constraint that is not an Integer.
                        EMDesktopPane.super.setLayer(component, layer);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLayer(final Component param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets a component's layer and its position within that layer. The component should be a child
     * when the queued call runs. A child added by an add queued earlier counts, since queued calls
     * keep their order. In JLayeredPane terms, position 0 is the front of the layer and -1 the
     * back.
     */
    @Override
    public void setLayer(final Component component, final int layer,
            final int position) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Layers with higher numbers are painted above lower ones whatever the position:
            // DEFAULT_LAYER is 0, PALETTE_LAYER 100, MODAL_LAYER 200, POPUP_LAYER 300 and
            // DRAG_LAYER 400.
            super.setLayer(component, layer, position);
        } else {
            // layer and position are ints copied now; the component reference is read only when
            // the call runs.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setLayer(component, layer, position);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLayer(final Component param0, final int param1, final int param2)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setLayer(frame, 200, 0) puts frame at the front of layer 200, above every
            // child in layers 0 and 100.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the current layout stays in use until the queued call has run.
     * Children keep their present bounds until the next layout pass after that.
     */
    @Override
    public void setLayout(final LayoutManager layout) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Container.setLayout replaces the manager and invalidates the pane. With a null
            // manager, children keep whatever bounds they are given through setBounds.
            super.setLayout(layout);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setLayout(layout);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLayout(final LayoutManager param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread getLocale returns the old locale until the queued call has
     * run.
     */
    @Override
    public void setLocale(final Locale locale) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setLocale fires a locale property change and invalidates the pane.
            // Children without a locale of their own report this one from getLocale.
            super.setLocale(locale);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setLocale(locale);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocale(final Locale param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The same Point object is handed to the queued call. Changing its x or y before that call
     * runs changes where the pane goes.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setLocation(final Point point) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setLocation(Point) reads the point's x and y and calls setLocation(int,
            // int), which is overridden below and runs inline on this thread.
            super.setLocation(point);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null point throws NullPointerException on that read. On the queued
                        // path it is only logged, and the pane stays where it was.
                        EMDesktopPane.super.setLocation(point);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocation(final Point param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setLocation passes on to move, and move passes on to setBounds; both are
     * overridden here. Once the outer call is on the event dispatch thread, the inner ones go
     * straight through. Off that thread getLocation returns the old position until the queued call
     * has run.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setLocation(final int x, final int y) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Example: for a pane at 0, 0 with size 640 by 480, setLocation(50, 30) becomes
            // setBounds(50, 30, 640, 480), with the size read when the call runs.
            super.setLocation(x, y);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setLocation(x, y);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setLocation(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Several setLocation calls from one worker thread apply in order, and only the last
            // position remains.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null size restores the value the pane computes itself. Off the event dispatch thread the
     * same Dimension object is handed over when the queued call runs.
     */
    @Override
    public void setMaximumSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setMaximumSize stores the Dimension and fires a maximumSize property
            // change. Layouts such as BoxLayout read it through getMaximumSize.
            super.setMaximumSize(size);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setMaximumSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMaximumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null size restores the computed minimum. The Dimension is not read until the queued call
     * runs.
     */
    @Override
    public void setMinimumSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Example: setMinimumSize(new Dimension(200, 150)) makes getMinimumSize report 200 by
            // 150 once the queued call has run. A minimumSize property change is fired when it is
            // set.
            super.setMinimumSize(size);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setMinimumSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setMinimumSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A setMinimumSize(null) queued after a fixed size runs second, so the computed
            // minimum comes back.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread getName returns the old name until the queued call has run.
     * Code that looks the pane up by name right after this call can miss it.
     */
    @Override
    public void setName(final String name) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setName stores the string and fires a name property change.
            super.setName(name);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setName(name);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setName(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated way to name the next component in focus order. The reference is handed over
     * unchanged when the queued call runs.
     */
    @Override
    public void setNextFocusableComponent(final Component component) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent keeps the given component as a hint that is consulted when focus moves on
            // from this pane.
            super.setNextFocusableComponent(component);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setNextFocusableComponent(component);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setNextFocusableComponent(final Component param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread isOpaque returns the old flag until the queued call has run. A
     * repaint before then paints the pane the old way.
     */
    @Override
    public void setOpaque(final boolean opaque) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // An opaque pane has to paint every pixel of its bounds, so Swing does not paint what
            // lies behind it. With false, the parent shows through wherever the pane paints
            // nothing.
            super.setOpaque(opaque);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setOpaque(opaque);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setOpaque(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Moves a component within its current layer without changing the layer. Position 0 is the
     * front of the layer and -1 the back.
     */
    @Override
    public void setPosition(final Component component, final int position) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JLayeredPane.setPosition calls setLayer with the component's current layer and this
            // position; that setLayer is overridden above and runs inline. Example: with A, B, C
            // in one layer from front to back, setPosition(C, 1) gives A, C, B.
            super.setPosition(component, position);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setPosition(component, position);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPosition(final Component param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A setPosition and a moveToFront queued for the same component from one thread apply
            // in order, so the later call decides where it ends up.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null size restores the computed preferred size. A layout pass that runs before the queued
     * call still uses the old value.
     */
    @Override
    public void setPreferredSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setPreferredSize stores the Dimension and fires a preferredSize property
            // change. Example: new Dimension(1024, 768) makes getPreferredSize report 1024 by 768
            // once the queued call has run.
            super.setPreferredSize(size);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setPreferredSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setPreferredSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the event dispatch thread the new value is in place only after the queued call has run.
     * Focus requests queued earlier still see the old value.
     */
    @Override
    public void setRequestFocusEnabled(final boolean requestFocusEnabled) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // The flag is a hint for look-and-feel code deciding whether a mouse press should give
            // the pane focus. grabFocus and requestFocus still work while it is false.
            super.setRequestFocusEnabled(requestFocusEnabled);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setRequestFocusEnabled(requestFocusEnabled);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setRequestFocusEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Changes which internal frame the pane reports as selected. Off the event dispatch thread
     * getSelectedFrame returns the previous frame until the queued call has run.
     */
    @Override
    public void setSelectedFrame(final JInternalFrame frame) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JDesktopPane.setSelectedFrame only records the frame. It does not select or activate
            // it; that is done on the frame itself with setSelected(true).
            super.setSelectedFrame(frame);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setSelectedFrame(frame);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSelectedFrame(final JInternalFrame param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // A null frame is recorded as given, after which getSelectedFrame reports no
            // selection.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The same Dimension object is handed to the queued call, so changes made to it before that
     * call runs are seen. It passes on to the int form of setSize.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setSize(final Dimension size) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // A null Dimension throws NullPointerException when its fields are read. Off the event
            // dispatch thread that is only logged, and the size stays as it was.
            super.setSize(size);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setSize(size);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSize(final Dimension param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: if the caller changes a Dimension of 800 by 600 to 1024 by 768 before the
            // queued call runs, the pane is set to 1024 by 768.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Changes only width and height and keeps the current location. Off the event dispatch thread
     * getSize returns the old size until the queued call has run.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void setSize(final int width, final int height) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.setSize(int, int) ends in setBounds with the current x and y. Example: a
            // pane at 10, 20 given setSize(400, 300) becomes setBounds(10, 20, 400, 300).
            super.setSize(width, height);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setSize(width, height);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setSize(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null text turns the tooltip off. The text is applied when the queued call runs.
     */
    @Override
    public void setToolTipText(final String text) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setToolTipText stores the text as a client property. It registers the
            // pane with the shared ToolTipManager for non-null text and unregisters it for null.
            super.setToolTipText(text);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setToolTipText(text);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setToolTipText(final String param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setToolTipText("Desktop") then setToolTipText(null) from a worker thread
            // apply in order, so the pane ends with no tooltip.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component.setVisible reaches show(boolean), and from there show() or hide(); all three are
     * overridden here. When the outer call runs on the event dispatch thread, the inner calls take
     * the direct branch, so nothing is queued twice. Off that thread isVisible keeps its old value
     * until the queued call has run.
     */
    @Override
    public void setVisible(final boolean visible) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Children keep their own visible flags. Hiding the pane takes them off screen without
            // changing those flags.
            super.setVisible(visible);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.setVisible(visible);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = setVisible(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Example: setVisible(false) then setVisible(true) from one worker thread run in that
            // order, leaving the pane visible.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form that passes on to show() or hide(), both overridden here. Reached from
     * setVisible on the event dispatch thread, it goes straight through.
     */
    @Override
    public void show(final boolean visible) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.show(visible);
        } else {
            // visible is copied when the Runnable is built, so the branch taken later follows the
            // value passed now.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.show(visible);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = show(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * End point of setVisible(true) and show(boolean). On the event dispatch thread it runs
     * directly, which keeps the nested calls from being queued again.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void show() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.show sets the visible flag and invalidates the parent container, if there
            // is one, so the parent lays out again.
            super.show();
        } else {
            Runnable run = new Runnable() {
                @SuppressWarnings("deprecation")
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.show();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage() + "method = show()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Moves focus up one focus cycle. Off the event dispatch thread this happens only after
     * earlier queued focus calls have run.
     */
    @Override
    public void transferFocusUpCycle() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Component.transferFocusUpCycle moves focus to this pane's focus cycle root, and that
            // root's own cycle becomes the current one.
            super.transferFocusUpCycle();
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMDesktopPane.super.transferFocusUpCycle();
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;"
                                + ex.getMessage()
                                + "method = transferFocusUpCycle()");
                        Map<Thread, StackTraceElement[]> stackValues =
                                Thread.getAllStackTraces();
                        Iterator<Thread> iterator =
                                Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement =
                                    stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t"
                                        + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n"
                                + stackTrace.toString());
                    }
                }
            };
            // Nothing is returned on either branch, so a caller that needs to know where focus
            // went has to listen for focus events.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

}
