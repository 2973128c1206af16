/*
 * Wraps a Swing radio button so that its construction and most of its state changes happen on the
 * event dispatch thread (EDT), whichever thread asks for them. Eight getInstance factories pair
 * one to one with the eight constructors. Each factory builds the button on the EDT, stores it in
 * the static myLastCreatedInstance as well as returning it, and on failure logs a message and a
 * dump of all live threads before throwing. All overrides but paint share one template: log entry,
 * test the current thread, then either call the superclass at once or wrap that call in a Runnable
 * posted with SwingUtilities.invokeLater, and log exit. setModel also calls the superclass at once
 * while no model is installed yet, and paint runs its Runnable inline on the calling thread. Many
 * superclass setters call other setters that are overridden here, so one call on the EDT can pass
 * through several overrides and log several entry and exit pairs.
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
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Radio button whose overridden setters, add/remove calls and other state changes always run their
 * superclass work on the Swing event dispatch thread (EDT). Called on the EDT, each override calls
 * super at once. Called from any other thread, it queues the same call with
 * SwingUtilities.invokeLater and returns straight away, so the change has not happened yet when
 * the method returns. For example, isSelected() read on a background thread right after
 * setSelected(true) can still return false. An Exception thrown by a queued call is caught on the
 * EDT and only logged, and the caller never sees it. The getInstance factories build the button on
 * the EDT and block until it exists.
 */
public class EMRadioButton
                            extends JRadioButton {

    /**
     * Every getInstance overload writes this one static field, and returns the button it built
     * itself. It keeps referring to the most recently built button after the call returns, until
     * the next getInstance call stores another.
     */
    private static EMRadioButton myLastCreatedInstance = null;

    /**
     * Logs only. The implicit super() builds a button with no text and no icon. Called directly
     * from a background thread, this constructs the component off the EDT, while getInstance()
     * builds it on the EDT.
     */
    public EMRadioButton() {
        // Both log calls run after the implicit super() has returned. So anything the superclass
        // constructor did, including overridden setters it reached such as setBorderPainted, is
        // logged before this constructor's own entry line.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Returns a new button built on the EDT. On the EDT it constructs directly, because
     * SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread
     * itself. From any other thread it blocks in invokeAndWait until the constructor has finished,
     * then returns what the Runnable stored in created.
     */
    public static EMRadioButton getInstance() {
        // Logged on the calling thread before the thread test. For a background caller this entry
        // line therefore comes before the constructor's own entry line, which is written later on
        // the EDT.
        EMLogger.logMethodEntry();
        // A one-slot array is needed because the anonymous Runnable may only capture effectively
        // final locals. It cannot assign a captured local, but it can write element 0 of a final
        // array, and the caller reads that same slot once the constructor has run. The slot starts
        // as null.
        final EMRadioButton[] created = new EMRadioButton[1];
       // This test also decides error handling. On the EDT a constructor exception propagates
       // straight to the caller with no logging. On any other thread it goes through invokeAndWait
       // and the catch below.
       if (SwingUtilities.isEventDispatchThread()) {
            // Building on the EDT means that any overridden setter the superclass constructor
            // reaches sees the EDT and calls super directly, rather than queueing work against a
            // half-built object.
            myLastCreatedInstance = created[0] = new EMRadioButton();
        } else {
            // The Runnable holds a reference to the created array, so the element it writes on the
            // EDT is the same element this thread returns.
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT. The chained assignment stores the same new button both in
                    // the shared static field and in the slot the waiting caller will return.
                    myLastCreatedInstance = created[0] = new EMRadioButton();
                }
            };

            try {
                // Blocks this thread until the Runnable has run on the EDT. It throws
                // InterruptedException if this thread is interrupted while waiting, and
                // InvocationTargetException if the constructor throws. Both land in the catch
                // below.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The error is logged and its cause rethrown below. The parts are joined with no
                // separator. An interrupt with no
                // message logs "Exception occured during operation;nullconstructor =
                // EMRadioButton()", because appending a null String writes "null".
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton()").toString());
                // The dump covers every live thread in the JVM, not the stack of the caught
                // exception. Each entry maps a thread to a snapshot of its frames, taken at this
                // moment.
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                // Every frame is collected first and logged afterwards, so the dump appears as one
                // log entry rather than one per thread or per frame.
                StringBuilder stackTrace = new StringBuilder();

                // Works as while (iterator.hasNext()). The loop leaves only through the break,
                // once every thread key has been visited. With no keys the builder stays empty and
                // only the "StackTrace :" header is logged.
                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    // Each frame goes on its own line, prefixed with a newline and a tab. Threads
                    // are not labelled, so the frames of one thread run straight into the next. A
                    // thread with an empty stack adds nothing. Two threads with 3 and 2 frames add
                    // five "\n\t" lines in total.
                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                // The whole dump is one error entry, logged after the failure message. It grows
                // with the number of threads and their stack depth.
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // Whatever EMButton.creationFailure returns is thrown here, so a failed build
                // never reaches the return below with an empty slot. The method declares no throws
                // clause, so the thrown value has to be unchecked. logMethodExit is skipped on
                // this path.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached only after construction succeeded, on either branch.
        EMLogger.logMethodExit();
        // Returns the local slot rather than myLastCreatedInstance. When two background threads
        // call getInstance at once, both constructors run on the EDT one after the other, and the
        // static field may already hold the other thread's button by the time this line runs.
        return created[0];
    }

    /**
     * The icon is shown as the button's graphic. Logging comes after super(icon) because Java
     * requires the superclass constructor call to come first.
     */
    public EMRadioButton(Icon icon) {
        super(icon);
        // If super(icon) throws, this entry line is never written, because the exception leaves
        // the constructor before any logging.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). The icon is final so the anonymous Runnable can capture
     * it. Because invokeAndWait waits, the icon is used before this method returns. A null icon is
     * passed to the superclass unchanged.
     */
    public static EMRadioButton getInstance(final Icon finalicon) {
        EMLogger.logMethodEntry();
        // A fresh array on every call, so concurrent callers never share a result slot.
        final EMRadioButton[] created = new EMRadioButton[1];
       // On the EDT the icon constructor runs inline, and a failure reaches the caller unlogged.
       // On any other thread the construction is handed to the EDT below.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finalicon);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT while the caller waits. This is the only place on the
                    // background path where the new button and the static field are written.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finalicon);
                }
            };

            try {
                // The calling thread waits here until the constructor has run on the EDT. It must
                // not hold anything the EDT needs in order to reach this task, because both
                // threads would then wait on each other.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // On failure this logs the overload's own signature text and then rethrows the
                // cause.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final Icon param0)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                // The dump is written after the failure line, so in the log the overload's
                // signature text always comes first.
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // As in getInstance(), the caller sees an exception from this point on, never a
                // null button.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // The slot is returned, not the static field, for the same reason as in getInstance().
        return created[0];
    }

    /**
     * The superclass takes the button's properties, such as text, icon and enabled state, from the
     * Action. Logging follows super(a) because the superclass constructor call must come first.
     */
    public EMRadioButton(Action a) {
        super(a);
        // Building from an Action also adds the Action as an ActionListener of the button, so a
        // click invokes the Action's actionPerformed.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). The Action is read by the superclass constructor on the
     * EDT while this thread waits in invokeAndWait, so it is used before this method returns.
     */
    public static EMRadioButton getInstance(final Action finala) {
        // Logged on the calling thread. The Action's properties are copied onto the button later,
        // inside the constructor, on whichever thread runs it.
        EMLogger.logMethodEntry();
        // One slot per call, filled either inline or by the Runnable below.
        final EMRadioButton[] created = new EMRadioButton[1];
       // An Action passed on the EDT is applied at once and its failures reach the caller
       // directly.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finala);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // The superclass reads the Action's text, icon and enabled state during this
                    // call on the EDT, and registers the button for the Action's later property
                    // changes.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finala);
                }
            };

            try {
                // The caller waits here, so the Action is fully applied to the button before this
                // method returns.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The logged signature identifies the Action overload.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final Action param0)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // The thrown value comes from EMButton.creationFailure, which receives the
                // exception caught from invokeAndWait.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // The returned button is already linked to the Action, so enabling or disabling the Action
        // later shows on the button.
        return created[0];
    }

    /**
     * Icon plus initial selected state. Logging follows the required super call.
     */
    public EMRadioButton(Icon icon, boolean selected) {
        super(icon, selected);
        // The selected flag was stored in the button's model by the superclass before this line
        // runs.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). The selected flag is applied during construction on the
     * EDT, so the returned button already reports it through isSelected().
     */
    public static EMRadioButton getInstance(final Icon finalicon, final boolean finalselected) {
        // Logged on the calling thread before any thread check.
        EMLogger.logMethodEntry();
        final EMRadioButton[] created = new EMRadioButton[1];
       // On the EDT the selected flag is set inline, so isSelected() on the returned button
       // reflects it at once.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finalicon, finalselected);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT. Construction with a selected flag sets the model directly
                    // and does not pass through the setSelected override, so nothing is queued.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finalicon, finalselected);
                }
            };

            try {
                // Because this waits, the flag is in the model when the caller reads it back.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The logged signature identifies the Icon-and-boolean overload.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final Icon param0,  final boolean param1)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // Same failure path as the other factories: the overload's signature is logged,
                // then the all-thread dump, then the throw.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // This button is not in any ButtonGroup yet, so a true flag does not deselect another
        // button here.
        return created[0];
    }

    /**
     * Text-only constructor. Logging follows the required super call.
     */
    public EMRadioButton(String text) {
        super(text);
        // By this point the superclass has set the text and, through the overridden setText,
        // logged that call.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). The text is captured by the Runnable and set during
     * construction on the EDT, before this method returns.
     */
    public static EMRadioButton getInstance(final String finaltext) {
        // Entry logged on the caller's thread. The text is applied only inside the constructor.
        EMLogger.logMethodEntry();
        final EMRadioButton[] created = new EMRadioButton[1];
       // On the EDT the text is set inline and the overridden setText called by the superclass
       // takes its direct branch.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finaltext);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT, so the superclass's own setText call reaches the setText
                    // override on its direct branch and is not posted as a second task.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finaltext);
                }
            };

            try {
                // A null text is passed through unchanged. The superclass accepts it, and the
                // button then shows no label.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The logged signature identifies the String overload.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final String param0)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // Same failure handling as the other overloads. logMethodExit is not written when
                // this throws.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Returns with the text already set, so getText() on the returned button gives the
        // requested string.
        return created[0];
    }

    /**
     * Text plus initial selected state. Logging follows the required super call.
     */
    public EMRadioButton(String text, boolean selected) {
        super(text, selected);
        // Text and selected flag have both been applied by the superclass before this line.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). Both arguments are captured by the Runnable and applied
     * on the EDT while this thread waits.
     */
    public static EMRadioButton getInstance(final String finaltext, final boolean finalselected) {
        // Logged before the thread test, on the calling thread.
        EMLogger.logMethodEntry();
        final EMRadioButton[] created = new EMRadioButton[1];
       // Direct construction on the EDT, with text and selected state applied at once.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finaltext, finalselected);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT. Both captured values reach the superclass constructor in
                    // one call.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finaltext, finalselected);
                }
            };

            try {
                // The caller waits, so both values are in place when this method returns.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The logged signature identifies the String-and-boolean overload.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final String param0,  final boolean param1)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // Same failure path as the other factories.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // The returned button reports the requested selected state and text immediately.
        return created[0];
    }

    /**
     * Text and icon. Logging follows the required super call.
     */
    public EMRadioButton(String text, Icon icon) {
        super(text, icon);
        // Text and icon are both set by the superclass before this logging runs.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). Text and icon are applied during construction on the EDT,
     * before this method returns.
     */
    public static EMRadioButton getInstance(final String finaltext, final Icon finalicon) {
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
        final EMRadioButton[] created = new EMRadioButton[1];
       // On the EDT, text and icon are applied inline through the superclass and its setter calls.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finaltext, finalicon);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT. A custom icon given here replaces the look and feel's radio
                    // indicator on the new button.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finaltext, finalicon);
                }
            };

            try {
                // The caller blocks until the button exists with both properties applied.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The logged signature identifies the String-and-Icon overload.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final String param0,  final Icon param1)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // The overload's signature appears in the log before the dump, then the throw
                // follows.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // Either argument may be null. Each is passed to the superclass as given.
        return created[0];
    }

    /**
     * Text, icon and initial selected state. Logging follows the required super call.
     */
    public EMRadioButton(String text, Icon icon, boolean selected) {
        super(text, icon, selected);
        // All three values were applied by the superclass before this line runs.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /**
     * Same thread rule as getInstance(). All three arguments are captured by the Runnable and
     * applied on the EDT while this thread blocks in invokeAndWait.
     */
    public static EMRadioButton getInstance(final String finaltext, final Icon finalicon, final boolean finalselected) {
        // Entry logged on the calling thread.
        EMLogger.logMethodEntry();
        final EMRadioButton[] created = new EMRadioButton[1];
       // On the EDT all three values are applied inline by the superclass.
       if (SwingUtilities.isEventDispatchThread()) {
            myLastCreatedInstance = created[0] = new EMRadioButton(finaltext, finalicon, finalselected);
        } else {
            Runnable doRun = new Runnable() {

                @Override
                public void run() {
                    // Runs on the EDT. This is the widest constructor, and the other overloads'
                    // values are subsets of its arguments.
                    myLastCreatedInstance = created[0] = new EMRadioButton(finaltext, finalicon, finalselected);
                }
            };

            try {
                // The caller blocks here until the three-argument constructor has finished on the
                // EDT.
                SwingUtilities.invokeAndWait(doRun);
            } catch (Exception ex) {
                // The logged signature identifies the three-argument overload.
                EMLogger.logError(
                                  (new StringBuilder("Exception occured during operation;")).append(
                                                                                                    ex.getMessage()).append(
                                                                                                                            "constructor = EMRadioButton( final String param0,  final Icon param1,  final boolean param2)").toString());
                Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();

                do {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Thread key = iterator.next();
                    StackTraceElement stElement[] = stackValues.get(key);

                    for (int i = 0; i < stElement.length; i++) {
                        stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                    }

                } while (true);
                EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                // Same failure path as the other factories.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // The button returned has text, icon and selected state already applied.
        return created[0];
    }

    /**
     * Adds a child component at a position, with layout constraints. On the EDT the superclass add
     * runs at once. From another thread it is queued, and this method returns before the child is
     * attached, so getComponentCount() read right afterwards on the calling thread may not count
     * it yet. The parameters are final so the anonymous Runnable can capture them. The index and
     * constraints are applied against the child list and layout as they stand when the task runs,
     * not when this call was made.
     */
    @Override
    public void add(final Component component, final Object constraints,
                    final int index) {
        // Logged on the calling thread in both branches. A queued add therefore writes its entry
        // and exit lines from the background thread, and any error lines later from the EDT.
        EMLogger.logMethodEntry();
        // This thread check is the rule every override below repeats. Callers already on the EDT
        // get the change synchronously. All other callers get it later, on the EDT.
        if (SwingUtilities.isEventDispatchThread()) {
            // On the EDT the superclass rules reach the caller directly: index -1 appends, and an
            // index beyond the child count throws IllegalArgumentException. For example, with two
            // children, index 0 puts the new one first, 2 or -1 appends it, and 3 throws.
            super.add(component,
                    constraints, index);
        } else {

            // A new Runnable for each call, holding that call's three arguments. Two queued adds
            // share nothing but this button.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // EMRadioButton.super reaches JRadioButton's method from inside the
                        // anonymous class. Plain super there would mean Runnable's superclass,
                        // Object. Calling add on EMRadioButton.this would re-enter this override,
                        // which on the EDT would then reach super anyway, at the cost of an extra
                        // round of logging.
                        EMRadioButton.super.add(component,
                    constraints, index);
                    } catch (Exception ex) {
                        // Runs on the EDT after the caller has already returned, so the failure
                        // can only be logged. Only Exception is caught, so an Error thrown by the
                        // superclass still propagates out of run() on the EDT. The message names
                        // this overload, for example "method = add(final Component param0, final
                        // Object param1, final int param2)", so entries from different overrides
                        // can be told apart.
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = add(final Component param0, final Object param1, final int param2)").toString());
                        // Same all-thread dump as in the factories. It describes the threads at
                        // the moment of logging, not the thread that made the original call.
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            // invokeLater rather than invokeAndWait, so a background caller never blocks. Tasks
            // queued from one thread run on the EDT in the order they were queued, so a setLayout
            // followed by add from the same thread applies in that order.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit is logged before the superclass call has run, so entry and
        // exit log lines do not bracket the actual change.
        EMLogger.logMethodExit();
    }

    /**
     * Adds a child with layout constraints. From another thread this is queued, so the constraints
     * are interpreted by whatever layout manager is set when the task runs. A setLayout queued
     * earlier from the same thread has taken effect by then.
     */
    @Override
    public void add(final Component component, final Object constraints) {
        EMLogger.logMethodEntry();
        // A LayoutManager2 receives the constraints object as given. A plain LayoutManager
        // receives it only when it is a String, which is then used as the component's name.
        if (SwingUtilities.isEventDispatchThread()) {
            // The superclass adds with index -1, so this form always appends the child at the end
            // of the list.
            super.add(component,
                    constraints);
        } else {

            // Each call gets its own task holding the component and the constraints.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.add(component,
                    constraints);
                    } catch (Exception ex) {
                        // The log entry names the two-parameter add, so it can be told apart from
                        // the three-parameter form.
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = add(final Component param0, final Object param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Attaches an AWT popup menu. From another thread this is queued, so the popup is not yet
     * attached when this method returns.
     */
    @Override
    public void add(final PopupMenu popup) {
        EMLogger.logMethodEntry();
        // The superclass first removes a popup from any component that already owns it, so
        // attaching it here moves it rather than sharing it.
        if (SwingUtilities.isEventDispatchThread()) {
            super.add(popup);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs on the EDT. The move away from the previous owner also happens
                        // here, after the caller has returned.
                        EMRadioButton.super.add(popup);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = add(final PopupMenu param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        // To detach the popup, pass it to remove(MenuComponent). Posted from the same thread, that
        // removal always runs after this add.
        EMLogger.logMethodExit();
    }

    /**
     * Swing calls this when the button is placed in a displayable container, normally on the EDT,
     * where it takes the direct branch. A call from another thread is queued, so isDisplayable()
     * can still be false right after it returns.
     */
    @Override
    public void addNotify() {
        EMLogger.logMethodEntry();
        // A parent calls this for each child as it becomes displayable. If Window.pack or
        // setVisible is called from a background thread, it reaches this method on that thread and
        // takes the queued branch.
        if (SwingUtilities.isEventDispatchThread()) {
            // Direct branch: the button is set up for display before the parent moves on to its
            // next child.
            super.addNotify();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Deferred: by the time this runs, the parent has finished its own
                        // addNotify. For a while the parent is displayable and this button is not.
                        EMRadioButton.super.addNotify();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = addNotify()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation on this button and its children. When queued from another thread,
     * children added by earlier add calls queued from the same thread are already attached when it
     * runs, and so are included.
     */
    @Override
    public void applyComponentOrientation(final ComponentOrientation orientation) {
        EMLogger.logMethodEntry();
        // The superclass throws NullPointerException for a null orientation. On this branch the
        // caller gets it. A queued null is only logged.
        if (SwingUtilities.isEventDispatchThread()) {
            // The superclass applies the orientation to this button through
            // setComponentOrientation, which is also overridden here and takes its direct branch
            // on the EDT. It then does the same for each child.
            super.applyComponentOrientation(orientation);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Children are visited as the list stands when the task runs. A child
                        // taken out by an earlier queued remove keeps its old orientation.
                        EMRadioButton.super.applyComponentOrientation(orientation);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = applyComponentOrientation(final ComponentOrientation param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of disabling. From another thread it is queued, so isEnabled() can still
     * report true right after it returns.
     */
    @Override
    public void disable() {
        EMLogger.logMethodEntry();
        // Also reached from setEnabled(false) through the superclass's enable(boolean). Such
        // nested calls run on the EDT and take this direct branch, adding one more entry and exit
        // pair to the log.
        if (SwingUtilities.isEventDispatchThread()) {
            super.disable();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Runs later on the EDT. Disabling a button that is already disabled
                        // changes nothing.
                        EMRadioButton.super.disable();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = disable()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of enabling. From another thread it is queued, so isEnabled() can still
     * report false right after it returns.
     */
    @Override
    public void enable() {
        EMLogger.logMethodEntry();
        // Like disable, also reached from setEnabled(true) by way of the superclass's
        // enable(boolean).
        if (SwingUtilities.isEventDispatchThread()) {
            super.enable();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A repeat call on a button that is already enabled leaves its state
                        // unchanged.
                        EMRadioButton.super.enable();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = enable()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form taking the flag. The flag is captured by the Runnable and applied when
     * the task runs.
     */
    @Override
    public void enable(final boolean enabled) {
        EMLogger.logMethodEntry();
        // The superclass forwards true to enable() and false to disable(), both overridden here.
        // On this branch they run directly, so one call here logs two entry and exit pairs.
        if (SwingUtilities.isEventDispatchThread()) {
            super.enable(enabled);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // When queued, the nested enable() or disable() also runs on the EDT and
                        // takes its direct branch, so nothing is queued twice.
                        EMRadioButton.super.enable(enabled);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = enable(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Focus request. Nothing is returned, and from another thread it is only queued, so the caller
     * cannot tell whether or when focus moved.
     */
    @Override
    public void grabFocus() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Even on the EDT the request only starts the focus change, which completes when the
            // resulting focus events are processed. hasFocus() may still be false when this
            // returns.
            super.grabFocus();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A button that is not displayable, visible or focusable when the task
                        // runs does not get focus, and no exception reports this.
                        EMRadioButton.super.grabFocus();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = grabFocus()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of hiding. When queued, isVisible() can still report true right after it
     * returns.
     */
    @Override
    public void hide() {
        EMLogger.logMethodEntry();
        // Also reached from setVisible(false) and show(false) through the superclass. Those nested
        // calls arrive on the EDT and take this branch.
        if (SwingUtilities.isEventDispatchThread()) {
            // When the button was showing, JComponent's hide also repaints the area it covered in
            // its parent and revalidates.
            super.hide();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A button that is already hidden is left as it is.
                        EMRadioButton.super.hide();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = hide()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Prints the component listing to the stream, indented by the given amount. From another
     * thread the text is written later on the EDT. It can appear after output the caller writes
     * once this returns, and the stream has to be open at that time.
     */
    @Override
    public void list(final PrintStream stream, final int indent) {
        EMLogger.logMethodEntry();
        // The other list overloads end up here. At Component level, list(), list(PrintStream) and
        // list(PrintWriter) pass indent 0 on to the two-argument forms.
        if (SwingUtilities.isEventDispatchThread()) {
            // Container's version prints this button's line at the given indent and then each
            // child at the indent plus one. For example, indent 2 puts two spaces before the
            // button's line and three before each child's.
            super.list(stream,
                    indent);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A PrintStream reports write failures only through checkError. If the
                        // stream was closed in the meantime, the text is lost and no exception
                        // reaches the catch below.
                        EMRadioButton.super.list(stream,
                    indent);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = list(final PrintStream param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same as the PrintStream form. A flush on the writer by the caller right after this returns
     * can run before anything has been written.
     */
    @Override
    public void list(final PrintWriter writer, final int indent) {
        EMLogger.logMethodEntry();
        // Same layout as the PrintStream form: this button at the given indent, each child one
        // space deeper.
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(writer,
                    indent);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // PrintWriter does not throw on write errors either, so a failing writer
                        // shows only through its checkError and never in this catch.
                        EMRadioButton.super.list(writer,
                    indent);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = list(final PrintWriter param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Prints the listing to System.out. From another thread the output appears later, on the EDT.
     */
    @Override
    public void list() {
        EMLogger.logMethodEntry();
        // The superclass sends the listing to System.out with indent 0 through list(PrintStream)
        // and then list(PrintStream, int), both overridden here. On this branch one call logs
        // three entry lines.
        if (SwingUtilities.isEventDispatchThread()) {
            super.list();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // System.out is read when the superclass runs on the EDT. A System.setOut
                        // made by the caller before then redirects this listing.
                        EMRadioButton.super.list();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = list()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Prints the listing to the stream without extra indent. When queued, the stream must still
     * accept output when the task runs.
     */
    @Override
    public void list(final PrintStream stream) {
        EMLogger.logMethodEntry();
        // The superclass forwards to list(stream, 0), so on the EDT two entry and exit pairs are
        // logged for one call.
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(stream);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queued: both the forwarding and the printing happen on the EDT, and the
                        // nested override takes its direct branch.
                        EMRadioButton.super.list(stream);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = list(final PrintStream param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Prints the listing to the writer without extra indent. When queued, the writer is used only
     * when the task runs.
     */
    @Override
    public void list(final PrintWriter writer) {
        EMLogger.logMethodEntry();
        // The superclass forwards to list(writer, 0), so on the EDT two entry and exit pairs are
        // logged.
        if (SwingUtilities.isEventDispatchThread()) {
            super.list(writer);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queued: the forwarding runs on the EDT, so the nested list(PrintWriter,
                        // int) does not post a second task.
                        EMRadioButton.super.list(writer);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = list(final PrintWriter param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setLocation(int, int). The coordinates are captured by value, so
     * later changes by the caller cannot alter them.
     */
    @Override
    public void move(final int x, final int y) {
        EMLogger.logMethodEntry();
        // setLocation(int, int) reaches this method through the superclass. The superclass's move
        // then sets the bounds through setBounds(int, int, int, int), which is also overridden
        // here. One setLocation on the EDT therefore logs three entry lines.
        if (SwingUtilities.isEventDispatchThread()) {
            // Only x and y change, and width and height stay as they are. For example, bounds (10,
            // 10, 80, 20) moved to (30, 5) become (30, 5, 80, 20).
            super.move(x, y);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Width and height are read when the task runs, so a setSize queued
                        // earlier from the same thread is kept.
                        EMRadioButton.super.move(x, y);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = move(final int param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated focus traversal call. When queued, focus moves only when the task runs.
     */
    @Override
    public void nextFocus() {
        EMLogger.logMethodEntry();
        // JComponent's nextFocus hands over to transferFocus, which is not overridden here, so the
        // focus change itself is not logged by this class.
        if (SwingUtilities.isEventDispatchThread()) {
            super.nextFocus();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queued: the next component is chosen from the traversal order as it
                        // stands when the task runs.
                        EMRadioButton.super.nextFocus();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = nextFocus()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Swing calls paint on the EDT, so it normally takes the direct branch. From another thread
     * the Graphics is drawn into at once on that thread, before this method returns.
     */
    @Override
    public void paint(final Graphics g) {
        EMLogger.logMethodEntry();
        // On the EDT, an Exception thrown while painting reaches the caller, just as it would from
        // JRadioButton.
        if (SwingUtilities.isEventDispatchThread()) {
            super.paint(g);
        } else {

            // Built like the queued tasks in the other overrides, but never posted to the event
            // queue.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Graphics is drawn into while the caller still holds it. If this were
                        // deferred, the caller could dispose of the Graphics before the task ran.
                        EMRadioButton.super.paint(g);
                    } catch (Exception ex) {
                        // On this path a painting Exception is only logged and the method returns
                        // normally, unlike the EDT branch.
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = paint(final Graphics param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            // Called directly on the current thread, so painting has finished before the exit line
            // below is logged.
            run.run();
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the child at the index. When queued, the index is resolved against the child list as
     * it stands when the task runs. An out-of-range index then throws inside the task and is only
     * logged.
     */
    @Override
    public void remove(final int index) {
        EMLogger.logMethodEntry();
        // On the EDT an index outside 0 to count minus one throws ArrayIndexOutOfBoundsException
        // to the caller.
        if (SwingUtilities.isEventDispatchThread()) {
            super.remove(index);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // For example, a background thread queues remove(1) twice on a button with
                        // two children. The first task removes the second child. The second finds
                        // one child left, so index 1 is out of range: the exception is logged and
                        // nothing more is removed.
                        EMRadioButton.super.remove(index);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = remove(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes the given child. When queued, the removal happens only when the task runs, so
     * getComponentCount() on the calling thread can still include the child right after this
     * returns.
     */
    @Override
    public void remove(final Component comp) {
        EMLogger.logMethodEntry();
        // A component whose parent is not this button is left alone, and no error is raised.
        if (SwingUtilities.isEventDispatchThread()) {
            // The superclass finds the child's index and removes it through remove(int), which is
            // also overridden here, so this path logs a second entry and exit pair.
            super.remove(comp);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The child is checked when the task runs. If it was moved to another
                        // container before then, it is not removed from there.
                        EMRadioButton.super.remove(comp);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = remove(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes an AWT menu component such as a popup added through add(PopupMenu). When queued, the
     * removal happens on the EDT later.
     */
    @Override
    public void remove(final MenuComponent popup) {
        EMLogger.logMethodEntry();
        // The superclass acts only on a menu component found among the popups attached by
        // add(PopupMenu). Anything else changes nothing.
        if (SwingUtilities.isEventDispatchThread()) {
            super.remove(popup);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // From one thread, add(PopupMenu) followed by this removal always runs in
                        // that order, so the popup ends up detached.
                        EMRadioButton.super.remove(popup);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = remove(final MenuComponent param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Removes every child. When queued, it removes whatever children exist when the task runs,
     * including ones added by add calls queued earlier from the same thread.
     */
    @Override
    public void removeAll() {
        EMLogger.logMethodEntry();
        // With no children, this does nothing and logs no error.
        if (SwingUtilities.isEventDispatchThread()) {
            super.removeAll();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // For example, three add calls followed by removeAll, all queued from one
                        // thread, leave the button with no children once the queue has drained.
                        EMRadioButton.super.removeAll();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = removeAll()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Swing calls this when the button leaves a displayable container, normally on the EDT. A call
     * from another thread is queued, so the button stays displayable until the task runs.
     */
    @Override
    public void removeNotify() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            // Paired with addNotify: a queued addNotify followed by a queued removeNotify from one
            // thread run in that order, so the button ends up not displayable.
            super.removeNotify();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.removeNotify();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = removeNotify()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the command string carried by ActionEvents. When queued, events fired before the task
     * runs still carry the previous command.
     */
    @Override
    public void setActionCommand(final String s) {
        EMLogger.logMethodEntry();
        // The command is stored in the current ButtonModel, so a later setModel takes it away with
        // the old model. Queued from one thread, setModel followed by this call puts the command
        // on the new model.
        if (SwingUtilities.isEventDispatchThread()) {
            // A null command makes getActionCommand fall back to the button's text.
            super.setActionCommand(s);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setActionCommand(s);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setActionCommand(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Horizontal alignment hint read by layout managers. When queued, a layout pass that runs
     * before the task still uses the old value.
     */
    @Override
    public void setAlignmentX(final float alignmentX) {
        EMLogger.logMethodEntry();
        // The superclass clamps the value to the range 0 to 1. For example, 1.5 is stored as 1.0
        // and -0.2 as 0.0.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentX(alignmentX);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Layouts that read alignment, such as BoxLayout, use the new value on the
                        // first layout pass after the task.
                        EMRadioButton.super.setAlignmentX(alignmentX);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setAlignmentX(final float param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Vertical alignment hint read by layout managers. When queued, layout passes before the task
     * use the old value.
     */
    @Override
    public void setAlignmentY(final float alignmentY) {
        EMLogger.logMethodEntry();
        // Clamped to 0 to 1 like setAlignmentX. Here 0 aligns the top edge, 0.5 the centre and 1
        // the bottom.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentY(alignmentY);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setAlignmentY(alignmentY);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setAlignmentY(final float param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Autoscroll flag. When queued, it applies only once the task runs.
     */
    @Override
    public void setAutoscrolls(final boolean autoscrolls) {
        EMLogger.logMethodEntry();
        // When true, a drag that leaves the button keeps producing drag events, so an enclosing
        // viewport can scroll to follow it.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAutoscrolls(autoscrolls);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Drags handled before the task runs still use the old flag.
                        EMRadioButton.super.setAutoscrolls(autoscrolls);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setAutoscrolls(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Background colour. A null colour makes the component use its parent's background. When
     * queued, repaints that run before the task still use the old colour.
     */
    @Override
    public void setBackground(final Color color) {
        EMLogger.logMethodEntry();
        // JComponent repaints only when the colour actually differs from the current one.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBackground(color);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The Color is read when the task runs, but Color objects cannot change,
                        // so a late read sees the same value the caller passed.
                        EMRadioButton.super.setBackground(color);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setBackground(final Color param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Border. When queued, getBorder() and getInsets() on the calling thread can still reflect the
     * previous border right after this returns.
     */
    @Override
    public void setBorder(final Border b) {
        EMLogger.logMethodEntry();
        // A JRadioButton is built with border painting turned off, so a border set here is drawn
        // only after setBorderPainted(true).
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBorder(b);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // JComponent revalidates when the new border's insets differ from the old
                        // ones, so the preferred size can change once this task has run.
                        EMRadioButton.super.setBorder(b);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setBorder(final Border param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Whether the border is painted. When queued, it takes effect when the task runs.
     */
    @Override
    public void setBorderPainted(final boolean painted) {
        EMLogger.logMethodEntry();
        // JRadioButton's constructor calls this with false. On a button built off the EDT through
        // a public constructor, that first call is queued like any other.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBorderPainted(painted);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The border is stored whatever this flag says; the flag only controls
                        // drawing. So setBorder and this call give the same result in either
                        // order.
                        EMRadioButton.super.setBorderPainted(painted);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setBorderPainted(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Position and size in one call. The four ints are captured by value. When queued, getBounds()
     * on the calling thread can still return the old rectangle right after this returns.
     */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        EMLogger.logMethodEntry();
        // The superclass sends move, setLocation and setSize, as well as setBounds(Rectangle), on
        // to this method, so those position and size changes all end here.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(x, y, width, height);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Four primitives are captured by value. Of two calls queued from one
                        // thread, the later wins: (0, 0, 50, 20) then (0, 0, 80, 20) ends at width
                        // 80.
                        EMRadioButton.super.setBounds(x, y, width, height);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setBounds(final int param0, final int param1, final int param2, final int param3)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Rectangle is captured by reference and read only when the task runs. For example, if the
     * caller passes (0, 0, 100, 20) and then sets width to 50 before the EDT runs the task, the
     * button gets width 50.
     */
    @Override
    public void setBounds(final Rectangle r) {
        EMLogger.logMethodEntry();
        // The superclass unpacks the rectangle into setBounds(int, int, int, int), overridden
        // above, so on the EDT two entry and exit pairs are logged.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(r);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null rectangle throws NullPointerException inside the superclass when
                        // r.x is read. Here it is caught and logged.
                        EMRadioButton.super.setBounds(r);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setBounds(final Rectangle param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the orientation of this component only. The children are left as they are, unlike in
     * applyComponentOrientation. When queued, it applies when the task runs.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation o) {
        EMLogger.logMethodEntry();
        // applyComponentOrientation also calls this for the button itself, so a queued
        // applyComponentOrientation reaches here on the EDT's direct branch.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setComponentOrientation(o);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // LEADING and TRAILING alignments, including the LEADING alignment
                        // JRadioButton starts with, are resolved against this orientation.
                        EMRadioButton.super.setComponentOrientation(o);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setComponentOrientation(final ComponentOrientation param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Mouse cursor shown over the button. When queued, the old cursor stays until the task runs.
     */
    @Override
    public void setCursor(final Cursor cursor) {
        EMLogger.logMethodEntry();
        // A null cursor makes the button show its parent's cursor.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setCursor(cursor);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setCursor(cursor);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setCursor(final Cursor param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while the button is disabled. When queued, it takes effect when the task runs.
     */
    @Override
    public void setDisabledIcon(final Icon disabledIcon) {
        EMLogger.logMethodEntry();
        // With no disabled icon set, the look and feel derives one from the default icon, so
        // passing null goes back to that derived image.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setDisabledIcon(disabledIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Shown only while the button is disabled. Queued together with
                        // setEnabled(false) from one thread, either order gives the same end
                        // state.
                        EMRadioButton.super.setDisabledIcon(disabledIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setDisabledIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while the button is both disabled and selected. When queued, it takes effect when
     * the task runs.
     */
    @Override
    public void setDisabledSelectedIcon(final Icon disabledSelectedIcon) {
        EMLogger.logMethodEntry();
        // When none is set, the superclass falls back to an icon derived from the selected icon,
        // or to the disabled icon.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setDisabledSelectedIcon(disabledSelectedIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setDisabledSelectedIcon(disabledSelectedIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setDisabledSelectedIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The superclass throws IllegalArgumentException for an index below -1 or at or beyond the
     * text length. On the EDT that exception reaches the caller. From another thread it is caught
     * inside the task and only logged. The index is checked against the text as it is when the
     * task runs, so a setText queued earlier from the same thread counts.
     */
    @Override
    public void setDisplayedMnemonicIndex(final int index)
                    throws IllegalArgumentException {
        EMLogger.logMethodEntry();
        // For example, with the text "Yes", indexes 0 to 2 choose the character to underline, -1
        // removes the underline, and 3 throws.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setDisplayedMnemonicIndex(index);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // setText and setMnemonic both recompute this index in the superclass.
                        // With text "Save As" and mnemonic A, the first match is index 1, the 'a'
                        // of Save. Setting 5 here afterwards moves the underline to the A of As,
                        // but a later setMnemonic or setText resets it.
                        EMRadioButton.super.setDisplayedMnemonicIndex(index);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setDisplayedMnemonicIndex(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Enabled state. When queued, isEnabled() read on the calling thread right after can still
     * return the previous value, and property listeners fire on the EDT only when the task runs.
     */
    @Override
    public void setEnabled(final boolean b) {
        EMLogger.logMethodEntry();
        // Worked trace on the EDT for setEnabled(false): this logs, then the superclass reaches
        // enable(false) and then disable(). Both are overridden here and both are direct on this
        // thread, so three entry lines appear for one call.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setEnabled(b);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // AbstractButton also clears any rollover highlight when disabling and
                        // sets the model's enabled flag, so listeners on the model see the change
                        // when the task runs.
                        EMRadioButton.super.setEnabled(b);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setEnabled(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Whether the button can take focus. When queued, focus traversal before the task runs still
     * uses the old setting.
     */
    @Override
    public void setFocusable(final boolean focusable) {
        EMLogger.logMethodEntry();
        // Turning focus off while the button owns focus makes AWT move focus elsewhere. When
        // queued, that move happens only when the task runs.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setFocusable(focusable);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setFocusable(focusable);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setFocusable(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Font for the text. When queued, preferred size and layout computed before the task runs
     * still use the previous font.
     */
    @Override
    public void setFont(final Font font) {
        EMLogger.logMethodEntry();
        // A null font makes the button use its parent's font.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setFont(font);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // JComponent revalidates and repaints only when the font object differs
                        // from the current one, so setting the same instance twice triggers no
                        // layout.
                        EMRadioButton.super.setFont(font);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setFont(final Font param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Text colour. A null colour makes the component use its parent's foreground. When queued, it
     * applies when the task runs.
     */
    @Override
    public void setForeground(final Color color) {
        EMLogger.logMethodEntry();
        // Repaints when the colour changes. As with setBackground, Color cannot change, so the
        // value the task reads is the one the caller passed.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setForeground(color);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setForeground(color);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setForeground(final Color param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The superclass throws IllegalArgumentException for an alignment key it does not accept. On
     * the EDT that reaches the caller. When queued, it is only logged and the alignment stays as
     * it was.
     */
    @Override
    public void setHorizontalAlignment(final int alignment) {
        EMLogger.logMethodEntry();
        // The accepted keys are SwingConstants LEFT, CENTER, RIGHT, LEADING and TRAILING.
        // JRadioButton starts with LEADING, which follows the component orientation.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setHorizontalAlignment(alignment);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // For example, passing TOP, a vertical key, is rejected. As a queued task
                        // the exception is only logged.
                        EMRadioButton.super.setHorizontalAlignment(alignment);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setHorizontalAlignment(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The superclass rejects an unsupported position with IllegalArgumentException. On the EDT the
     * caller sees it. When queued, it is only logged and the old position remains.
     */
    @Override
    public void setHorizontalTextPosition(final int textPosition) {
        EMLogger.logMethodEntry();
        // Places the text relative to the icon or radio indicator, using the same five horizontal
        // keys. TRAILING, the superclass default, puts the text after the indicator in reading
        // order.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setHorizontalTextPosition(textPosition);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setHorizontalTextPosition(textPosition);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setHorizontalTextPosition(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Default icon. When queued, getIcon() right after can still return the previous icon.
     */
    @Override
    public void setIcon(final Icon defaultIcon) {
        EMLogger.logMethodEntry();
        // On a radio button a custom icon replaces the look and feel's round indicator. Setting
        // null brings the indicator back.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setIcon(defaultIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Without a selected icon as well, a custom icon looks the same whether or
                        // not the button is selected. setSelectedIcon supplies the other state.
                        EMRadioButton.super.setIcon(defaultIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Pixel gap between icon and text. The int is captured by value and applied when the task
     * runs.
     */
    @Override
    public void setIconTextGap(final int iconTextGap) {
        EMLogger.logMethodEntry();
        // The gap adds to the preferred width when icon and text sit side by side. For example, a
        // 13-pixel icon, a gap of 4 and 40 pixels of text need 57 pixels before insets.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setIconTextGap(iconTextGap);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The superclass revalidates and repaints when the value differs from the
                        // current gap.
                        EMRadioButton.super.setIconTextGap(iconTextGap);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setIconTextGap(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated form of setText. When queued, getText() right after can still return the old
     * text.
     */
    @Override
    public void setLabel(final String label) {
        EMLogger.logMethodEntry();
        // The superclass forwards to setText, overridden below. On this branch that nested call is
        // direct and logs its own entry and exit.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLabel(label);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queued: the forwarding also happens on the EDT, so setText takes its
                        // direct branch instead of posting a second task.
                        EMRadioButton.super.setLabel(label);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setLabel(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Layout manager for this button's children. Add calls queued from the same thread after this
     * one run after it, and so are laid out by the new manager.
     */
    @Override
    public void setLayout(final LayoutManager mgr) {
        EMLogger.logMethodEntry();
        // With a null manager the children keep whatever positions their own setBounds calls give
        // them.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLayout(mgr);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The superclass invalidates the button, so the new manager positions
                        // existing children on the next validation.
                        EMRadioButton.super.setLayout(mgr);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setLayout(final LayoutManager param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Locale. When queued, getLocale() right after can still return the previous one.
     */
    @Override
    public void setLocale(final Locale l) {
        EMLogger.logMethodEntry();
        // The superclass fires a locale property change and invalidates the button, so layout can
        // be recomputed.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLocale(l);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setLocale(l);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setLocale(final Locale param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Point is captured by reference and read only when the task runs. Moving the point before
     * then changes where the button ends up.
     */
    @Override
    public void setLocation(final Point p) {
        EMLogger.logMethodEntry();
        // The superclass passes p.x and p.y to setLocation(int, int), which reaches move and then
        // setBounds. On the EDT one call logs four entry lines: this method, setLocation(int,
        // int), move and setBounds.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLocation(p);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null point makes the superclass throw NullPointerException when it
                        // reads p.x. Here it is only logged.
                        EMRadioButton.super.setLocation(p);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setLocation(final Point param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Location by coordinates. The ints are captured by value. When queued, getLocation() right
     * after can still return the old position.
     */
    @Override
    public void setLocation(final int x, final int y) {
        EMLogger.logMethodEntry();
        // On the EDT the superclass calls move, and move calls setBounds(int, int, int, int), both
        // overridden here, giving three entry lines per call.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setLocation(x, y);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Size is read when the task runs. For example, from bounds (0, 0, 90,
                        // 24), setLocation(15, 40) yields (15, 40, 90, 24).
                        EMRadioButton.super.setLocation(x, y);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setLocation(final int param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Insets object is captured by reference and read when the task runs. Changing it before
     * then changes the margin that is applied.
     */
    @Override
    public void setMargin(final Insets m) {
        EMLogger.logMethodEntry();
        // A null margin makes the superclass use the look and feel's default margin.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMargin(m);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setMargin(m);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setMargin(final Insets param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference and read when the task runs. A layout pass before
     * then sees the old maximum.
     */
    @Override
    public void setMaximumSize(final Dimension maximumSize) {
        EMLogger.logMethodEntry();
        // A null value goes back to the size computed by the UI, and isMaximumSizeSet() becomes
        // false.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMaximumSize(maximumSize);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Layouts that honour maxima, such as BoxLayout, keep the button within
                        // this size. For example, a maximum of (200, 30) stops a stretched button
                        // at 200 pixels wide.
                        EMRadioButton.super.setMaximumSize(maximumSize);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setMaximumSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference and read when the task runs. A layout pass before
     * then sees the old minimum.
     */
    @Override
    public void setMinimumSize(final Dimension minimumSize) {
        EMLogger.logMethodEntry();
        // A null value goes back to the UI's minimum, and isMinimumSizeSet() becomes false.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMinimumSize(minimumSize);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Layouts that honour minima, such as BoxLayout and GridBagLayout, do not
                        // shrink the button below this size once the task has run.
                        EMRadioButton.super.setMinimumSize(minimumSize);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setMinimumSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Mnemonic given as a character. When queued, the key binding is not active until the task
     * runs.
     */
    @Override
    public void setMnemonic(final char mnemonic) {
        EMLogger.logMethodEntry();
        // The superclass turns a lowercase letter into its uppercase key code and forwards to
        // setMnemonic(int), overridden below. For example, 'r' becomes the key code of R, and on
        // the EDT two entry lines are logged.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMnemonic(mnemonic);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queued: the conversion and the nested setMnemonic(int) both run on the
                        // EDT, the latter on its direct branch.
                        EMRadioButton.super.setMnemonic(mnemonic);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setMnemonic(final char param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Mnemonic given as a key code. When queued, the key binding is not active until the task
     * runs.
     */
    @Override
    public void setMnemonic(final int mnemonic) {
        EMLogger.logMethodEntry();
        // The superclass stores the key code in the model and recomputes the underlined index from
        // the current text. For example, text "Open" with P gives index 1.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setMnemonic(mnemonic);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A key code that matches no character in the text gives index -1. The key
                        // binding still works, but nothing is underlined.
                        EMRadioButton.super.setMnemonic(mnemonic);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setMnemonic(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Replaces the button model. When queued, getModel() right after still returns the previous
     * model. setSelected calls queued before this one act on the old model, and those queued after
     * it from the same thread act on the new one. The first model, which the superclass
     * constructor installs and uses at once, is set directly on any thread.
     */
    @Override
    public void setModel(final ButtonModel newModel) {
        EMLogger.logMethodEntry();
        // getModel() is read on the calling thread. It is null only inside the superclass
        // constructor, so after construction a background replacement is always queued.
        if (SwingUtilities.isEventDispatchThread() || getModel() == null) {
            super.setModel(newModel);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // The superclass moves its listeners from the old model to the new one and
                        // reads the mnemonic from the new model. A mnemonic or action command set
                        // on the old model does not carry over.
                        EMRadioButton.super.setModel(newModel);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setModel(final ButtonModel param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Component name. When queued, code that looks the button up by name right after this returns
     * can still find the old name.
     */
    @Override
    public void setName(final String name) {
        EMLogger.logMethodEntry();
        // The superclass fires a name property change when the name differs from the current one.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setName(name);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setName(name);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setName(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated focus-order hint. The component reference is captured and applied when the task
     * runs.
     */
    @Override
    public void setNextFocusableComponent(final Component aComponent) {
        EMLogger.logMethodEntry();
        // Stored by JComponent as a hint read when focus moves forward from this button.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setNextFocusableComponent(aComponent);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setNextFocusableComponent(aComponent);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setNextFocusableComponent(final Component param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Whether the button paints its whole background. When queued, repaints before the task use
     * the previous setting.
     */
    @Override
    public void setOpaque(final boolean opaque) {
        EMLogger.logMethodEntry();
        // When true, the UI fills the whole bounds with the background colour before painting, so
        // the colour from setBackground becomes visible. When false, the parent shows through.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setOpaque(opaque);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setOpaque(opaque);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setOpaque(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Preferred size. A null value hands the computation back to the UI. The Dimension is captured
     * by reference and read when the task runs.
     */
    @Override
    public void setPreferredSize(final Dimension preferredSize) {
        EMLogger.logMethodEntry();
        // Layouts such as FlowLayout use this size as given. For example, (120, 24) makes the
        // button 120 by 24 whatever the length of its text, which may then be cut short.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setPreferredSize(preferredSize);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setPreferredSize(preferredSize);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setPreferredSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while the button is pressed. When queued, it takes effect when the task runs.
     */
    @Override
    public void setPressedIcon(final Icon pressedIcon) {
        EMLogger.logMethodEntry();
        // Shown while the model is both pressed and armed, that is while the mouse button is held
        // over the button. Null goes back to the default icon.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setPressedIcon(pressedIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setPressedIcon(pressedIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setPressedIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Whether focus requests from mouse clicks are honoured. When queued, clicks handled before
     * the task use the old setting.
     */
    @Override
    public void setRequestFocusEnabled(final boolean requestFocusEnabled) {
        EMLogger.logMethodEntry();
        // Affects only focus requests made by the look and feel, such as a mouse click. Keyboard
        // traversal and explicit requestFocus calls can still give the button focus.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setRequestFocusEnabled(requestFocusEnabled);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setRequestFocusEnabled(requestFocusEnabled);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setRequestFocusEnabled(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Whether rollover effects are shown. When queued, it applies only after the task runs.
     */
    @Override
    public void setRolloverEnabled(final boolean b) {
        EMLogger.logMethodEntry();
        // With false, no rollover icon is shown even when one is set.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setRolloverEnabled(b);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setRolloverEnabled(b);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setRolloverEnabled(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while the mouse is over the button. When queued, it applies when the task runs.
     */
    @Override
    public void setRolloverIcon(final Icon rolloverIcon) {
        EMLogger.logMethodEntry();
        // Shown only while rollover is enabled and the pointer is over the button. Null goes back
        // to the default icon.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setRolloverIcon(rolloverIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setRolloverIcon(rolloverIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setRolloverIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while the mouse is over a selected button. When queued, it applies when the task
     * runs.
     */
    @Override
    public void setRolloverSelectedIcon(final Icon rolloverSelectedIcon) {
        EMLogger.logMethodEntry();
        // Used when the button is selected and under the pointer. With none set, the selected icon
        // is shown.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setRolloverSelectedIcon(rolloverSelectedIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setRolloverSelectedIcon(rolloverSelectedIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setRolloverSelectedIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Selected state. When queued, isSelected() on the calling thread right after can still return
     * the old value, and item listeners fire on the EDT only when the task runs. Two calls queued
     * from the same thread apply in order, so the later one wins.
     */
    @Override
    public void setSelected(final boolean b) {
        EMLogger.logMethodEntry();
        // In a ButtonGroup, true deselects the group's other button. false on the selected member
        // is ignored by the group, so that button stays selected.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSelected(b);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Listeners are notified only when the state actually changes, so setting
                        // the current state again fires nothing. Unlike doClick, no ActionEvent is
                        // fired.
                        EMRadioButton.super.setSelected(b);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setSelected(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Icon shown while the button is selected. When queued, it applies when the task runs.
     */
    @Override
    public void setSelectedIcon(final Icon selectedIcon) {
        EMLogger.logMethodEntry();
        // Pairs with setIcon: with a custom default icon, this icon is what shows the selected
        // state. Null drops back to the default icon when selected.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSelectedIcon(selectedIcon);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setSelectedIcon(selectedIcon);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setSelectedIcon(final Icon param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is captured by reference and read only when the task runs. Changing its width
     * or height before then changes the size that is applied.
     */
    @Override
    public void setSize(final Dimension d) {
        EMLogger.logMethodEntry();
        // The superclass passes d.width and d.height to setSize(int, int), overridden below, which
        // ends in setBounds. On the EDT that is three entry lines, and the location is unchanged.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSize(d);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null Dimension throws NullPointerException in the superclass when its
                        // width is read, and here it is only logged.
                        EMRadioButton.super.setSize(d);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setSize(final Dimension param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Size from two ints captured by value. When queued, getSize() right after can still return
     * the old size.
     */
    @Override
    public void setSize(final int width, final int height) {
        EMLogger.logMethodEntry();
        // x and y are kept. For example, bounds (10, 10, 80, 20) with setSize(120, 30) become (10,
        // 10, 120, 30). The superclass routes the change to setBounds(int, int, int, int) above.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSize(width, height);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Of two sizes queued from one thread, the later wins, since the tasks run
                        // in posting order.
                        EMRadioButton.super.setSize(width, height);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setSize(final int param0, final int param1)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Button text. When queued, getText() right after can still return the previous text, and
     * preferred size computed before the task runs uses the old text.
     */
    @Override
    public void setText(final String text) {
        EMLogger.logMethodEntry();
        // The superclass also recomputes the underlined mnemonic position for the new text. For
        // example, mnemonic S with the text "Save" underlines index 0.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setText(text);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // A null text is stored as given. getActionCommand, which falls back to
                        // the text when no command is set, then returns null too.
                        EMRadioButton.super.setText(text);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setText(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Tooltip text. A null value turns the tooltip off. When queued, the old tooltip stays until
     * the task runs.
     */
    @Override
    public void setToolTipText(final String text) {
        EMLogger.logMethodEntry();
        // JComponent registers the button with the shared ToolTipManager for non-null text and
        // unregisters it for null.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setToolTipText(text);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setToolTipText(text);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setToolTipText(final String param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The superclass rejects an unsupported vertical alignment with IllegalArgumentException. On
     * the EDT the caller sees it. When queued, it is only logged.
     */
    @Override
    public void setVerticalAlignment(final int alignment) {
        EMLogger.logMethodEntry();
        // The accepted keys are TOP, CENTER and BOTTOM. A horizontal key such as LEFT is rejected.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVerticalAlignment(alignment);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Shows only when the button is taller than its content, because it
                        // decides where icon and text sit in the extra height.
                        EMRadioButton.super.setVerticalAlignment(alignment);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setVerticalAlignment(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The superclass rejects an unsupported vertical text position with IllegalArgumentException.
     * On the EDT the caller sees it. When queued, it is only logged and the position stays as it
     * was.
     */
    @Override
    public void setVerticalTextPosition(final int textPosition) {
        EMLogger.logMethodEntry();
        // Accepts TOP, CENTER or BOTTOM relative to the icon. CENTER, the superclass default,
        // keeps the text level with the indicator.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVerticalTextPosition(textPosition);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.setVerticalTextPosition(textPosition);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setVerticalTextPosition(final int param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Visibility. When queued, isVisible() right after can still return the previous value, and
     * layout of the parent changes only when the task runs.
     */
    @Override
    public void setVisible(final boolean b) {
        EMLogger.logMethodEntry();
        // When the value actually changes, the superclass goes through show(boolean) and then
        // show() or hide(), each overridden and each direct here, so one call logs three entry
        // lines.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVisible(b);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Passing the current value changes nothing, because JComponent skips the
                        // rest when the flag already matches.
                        EMRadioButton.super.setVisible(b);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = setVisible(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of setVisible. The flag is captured by value and applied when the task
     * runs.
     */
    @Override
    public void show(final boolean b) {
        EMLogger.logMethodEntry();
        // The superclass calls show() for true and hide() for false, both overridden in this
        // class.
        if (SwingUtilities.isEventDispatchThread()) {
            super.show(b);
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Queued: the nested show() or hide() runs on the EDT and takes its direct
                        // branch.
                        EMRadioButton.super.show(b);
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = show(final boolean param0)").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Deprecated AWT form of showing the component. When queued, the component becomes visible
     * only when the task runs.
     */
    @Override
    public void show() {
        EMLogger.logMethodEntry();
        // Also reached from setVisible(true) and show(true). A button that is already visible is
        // left unchanged.
        if (SwingUtilities.isEventDispatchThread()) {
            super.show();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMRadioButton.super.show();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = show()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Moves focus up one focus traversal cycle. When queued, it runs on the EDT against whatever
     * focus owner exists at that time.
     */
    @Override
    public void transferFocusUpCycle() {
        EMLogger.logMethodEntry();
        // Normally moves focus to this button's focus cycle root. If that root is a window, its
        // default component gets focus instead.
        if (SwingUtilities.isEventDispatchThread()) {
            super.transferFocusUpCycle();
        } else {

            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // Even on the EDT the new owner is reported only after the resulting focus
                        // events have been processed.
                        EMRadioButton.super.transferFocusUpCycle();
                    } catch (Exception ex) {
                        EMLogger.logError((new StringBuilder("Exception occured during operation;")).append(ex.getMessage()).append("method = transferFocusUpCycle()").toString());
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        do {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            Thread key = iterator.next();
                            StackTraceElement stElement[] = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append((new StringBuilder("\n\t")).append(stElement[i].toString()).toString());
                            }
                        } while (true);
                        EMLogger.logError((new StringBuilder("StackTrace :\n")).append(stackTrace.toString()).toString());
                    }
                }
            };
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
}
