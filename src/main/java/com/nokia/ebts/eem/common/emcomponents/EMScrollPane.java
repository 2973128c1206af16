/*
 * Lets a JScrollPane be built and changed from any thread while the Swing work runs on the event
 * dispatch thread. Four static getInstance factories construct the pane there through
 * SwingUtilities.invokeAndWait, block the caller until it exists, and record it in a shared static
 * field. Each overridden method first checks the current thread. On the event dispatch thread it
 * calls the JScrollPane method at once; elsewhere it posts a Runnable with invokeLater and
 * returns, so queued changes land later and in posting order. A failure on a handed-over path is
 * logged with a label naming the method, followed by a dump of every live thread's frames.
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

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * This class is used for thread safety of JScrollPane: calls made outside the
 * event dispatch thread are handed over to it, except paint, which draws at once.
 */
public class EMScrollPane extends JScrollPane {

  /**
   * The getInstance factories write the new pane here. It is static, so all four getInstance
   * overloads share this one slot; each returns the pane it built itself.
   */
  private static EMScrollPane myLastCreatedInstance;

  /**
   * Runs on whatever thread calls it; getInstance is the route that builds the pane on the event
   * dispatch thread. super(view) must be the first statement, so the entry log is written only
   * after JScrollPane construction has finished.
   */
  public EMScrollPane(Component view){
    // JScrollPane's constructor calls setters this class overrides: setLayout, the two policy
    // setters, setViewport, both scroll bar setters and, for a non-null view, setViewportView.
    // Those calls dispatch to the overrides below. On the event dispatch thread they act directly,
    // so the pane is complete on return. On any other thread they post Runnables, and the pieces
    // arrive later.
    super(view);
    // Overridden setters that the JScrollPane constructor reached during super(view) log their own
    // entries first, so those lines appear before this constructor's entry line.
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Builds a pane around view on the event dispatch thread and returns it. From any other thread
   * the call blocks until construction has run there. If the handover fails, the field is not
   * updated and the cause is rethrown.
   */
  public static EMScrollPane getInstance(final Component view) {
    // Entry is logged on the calling thread before the thread check. The exit call at the end is
    // reached only on success, because the catch block ends in a throw and the direct branch has
    // no catch at all.
    EMLogger.logMethodEntry();
    // A one-element array serves as a writable box. The anonymous Runnable may only capture final
    // locals, so it stores its result in the slot instead of in a variable. The slot stays null
    // until a constructor call completes.
    final EMScrollPane[] created = new EMScrollPane[1];
    
    // This check is required, not a shortcut. SwingUtilities.invokeAndWait throws an Error when it
    // is called from the event dispatch thread itself, and the catch block below does not catch
    // Error.
    if (SwingUtilities.isEventDispatchThread()) {
            // Chained assignment: the new pane goes into created[0] and the same reference into
            // the static field. Construction runs right here, so an exception from the constructor
            // propagates to the caller without passing through the logging below.
            myLastCreatedInstance = created[0] = new EMScrollPane(view);
        } 
    else {
            // view is declared final so this anonymous Runnable can capture it. The Runnable hands
            // the new pane out through the created array because run returns nothing.
            Runnable doRun = new Runnable() {
                    // run executes on the event dispatch thread while the thread that called
                    // getInstance waits inside invokeAndWait. Writing and reading created
                    // therefore never overlap.
                    public void run() {
                      // This constructor call runs on the event dispatch thread, so the overridden
                      // setters that the JScrollPane constructor invokes take their direct branch.
                      // The pane is therefore fully assembled when run returns.
                      myLastCreatedInstance = created[0] = new EMScrollPane(view);
                    }
            };

            try {
                // Blocks until the Runnable has finished. An InterruptedException when the waiting
                // thread is interrupted, and an InvocationTargetException wrapping anything the
                // constructor threw, both land in the catch below.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) {


              // ex.getMessage() may be null, and string concatenation then writes "null". The
              // label that follows names the constructor overload that failed, so log lines from
              // the four getInstance methods can be told apart.
              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollPane( final Component param0)");
                    // The logged trace is a snapshot of the frames of every live thread, not the
                    // frames of ex. Frames of all threads are appended one after another in map
                    // iteration order, with no thread name between them. It shows where each
                    // thread was at the time of the failure.
                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                    .getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces()
                                    .keySet().iterator();
                    // All frames are gathered into one buffer, so the dump goes to the log in a
                    // single call rather than one call per frame.
                    StringBuilder stackTrace = new StringBuilder();
                    while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            // Each array lists a thread's frames with the most recent call first,
                            // in the order Thread.getAllStackTraces returns them.
                            StackTraceElement[] stElement = stackValues
                                            .get(key);
                            // Every frame becomes its own line, prefixed with a newline and a tab.
                            // A thread with an empty frame array adds nothing. With two threads of
                            // three frames each, the buffer ends up holding six lines.
                            for (int i = 0; i < stElement.length; i++) {
                              stackTrace.append("\n\t" + stElement[i].toString());
                            }
                    }
                    // Written as a second log entry after the error line, so the label and the
                    // dump appear separately.
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
              // getInstance declares no checked exceptions, so whatever creationFailure returns
              // must be unchecked for this throw to compile. The method ends here and returns no
              // pane.
              throw EMButton.creationFailure(ex);
            }
    }
    // Exit is logged on the calling thread once the pane exists, whichever branch built it.
    EMLogger.logMethodExit();
    // created[0] is read after the if and else branches. After the direct branch, or after
    // invokeAndWait succeeded, it holds the pane created by this call.
    return created[0];
  }

  /**
   * Creates a pane without a view using the given scroll bar policies. It runs on the calling
   * thread, and entry is logged only after the JScrollPane constructor returns.
   */
  public EMScrollPane(int vsbPolicy,  int hsbPolicy){
    // JScrollPane(int, int) passes a null view on to its full constructor. That constructor still
    // runs the overridden setLayout, policy and scroll bar setters before this body starts.
    super(vsbPolicy, hsbPolicy);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Same handover as getInstance(Component), for a pane without a view. vsbPolicy and hsbPolicy
   * must be JScrollPane scroll bar policy constants, and JScrollPane rejects other values with
   * IllegalArgumentException. On the direct branch that exception reaches the caller. Off the
   * event dispatch thread it is caught below, logged and rethrown.
   */
  public static EMScrollPane getInstance(final int vsbPolicy,  final int hsbPolicy) {
    // The policy values are not checked here. JScrollPane checks them while its constructor runs,
    // on whichever branch is taken below.
    EMLogger.logMethodEntry();
    // A normal return never yields null. On the direct branch a failing constructor throws before
    // the return. invokeAndWait returns normally only after run has filled the slot.
    final EMScrollPane[] created = new EMScrollPane[1];
    
    // Exactly one of the two branches constructs the pane, so each call creates exactly one
    // instance.
    if (SwingUtilities.isEventDispatchThread()) {
            // Example: ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS with
            // HORIZONTAL_SCROLLBAR_NEVER gives a pane whose vertical bar is always shown and whose
            // horizontal bar never is, however wide the view becomes.
            myLastCreatedInstance = created[0] = new EMScrollPane(vsbPolicy, hsbPolicy);
        } 
    else {
            Runnable doRun = new Runnable() {
                    public void run() {
                      // Both policy values are final parameters, captured by this Runnable and
                      // passed to the constructor on the event dispatch thread.
                      myLastCreatedInstance = created[0] = new EMScrollPane(vsbPolicy, hsbPolicy);
                    }
            };

            try {
                // The calling thread resumes only after run has returned or thrown. If the event
                // dispatch thread is busy or blocked, this thread keeps waiting for as long as
                // that lasts.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) {


              // The label names the (int, int) overload, so this failure can be told apart in the
              // log from the other getInstance variants.
              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollPane( final int param0,  final int param1)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                    .getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces()
                                    .keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                            .get(key);
                            for (int i = 0; i < stElement.length; i++) {
                              stackTrace.append("\n\t" + stElement[i].toString());
                            }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
              throw EMButton.creationFailure(ex);
            }
    }
    // Not reached when the catch block threw, so a failed call leaves an entry line in the log
    // with no matching exit line.
    EMLogger.logMethodExit();
    return created[0];
  }

  /**
   * Creates an empty pane with JScrollPane's default policies. It runs on the calling thread.
   */
  public EMScrollPane(){
    // super() creates a pane with no view and the as-needed policy for both scroll bars. Each bar
    // then appears only when the view outgrows the viewport in its direction.
    super();
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Builds an empty pane on the event dispatch thread, blocking when called from elsewhere. A
   * failed handover rethrows its cause.
   */
  public static EMScrollPane getInstance() {
    // The no-argument factory follows the same steps as the other three. Only the constructor call
    // and the log label differ.
    EMLogger.logMethodEntry();
    final EMScrollPane[] created = new EMScrollPane[1];
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Both bars start with their as-needed policy and the viewport holds no view.
            // setViewportView can add one later.
            myLastCreatedInstance = created[0] = new EMScrollPane();
        } 
    else {
            Runnable doRun = new Runnable() {
                    public void run() {
                      myLastCreatedInstance = created[0] = new EMScrollPane();
                    }
            };

            try {
                // If the waiting thread is interrupted, the wait ends with InterruptedException.
                // The Runnable stays posted and may still run later on the event dispatch thread
                // and assign the static field.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) {


              // The label is appended with no separator. With a null message the entry reads
              // "Exception occured during operation;nullconstructor = EMScrollPane()".
              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollPane()");
                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                    .getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces()
                                    .keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                            .get(key);
                            for (int i = 0; i < stElement.length; i++) {
                              stackTrace.append("\n\t" + stElement[i].toString());
                            }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
              throw EMButton.creationFailure(ex);
            }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  /**
   * Creates a pane around view with explicit scroll bar policies. It runs on the calling thread,
   * and entry is logged only after the JScrollPane constructor returns.
   */
  public EMScrollPane(Component view, int vsbPolicy, int hsbPolicy){
    // JScrollPane's shorter constructors all delegate to this three-argument form, filling in a
    // null view or as-needed policies. This is where every EMScrollPane is finally assembled.
    super(view, vsbPolicy, hsbPolicy);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Combines the view and policy forms of getInstance. An invalid policy or a failure in the
   * constructor is handled as in the (int, int) overload: it is thrown to the caller on the event
   * dispatch thread, and elsewhere logged and rethrown.
   */
  public static EMScrollPane getInstance(final Component view, final int vsbPolicy, final int hsbPolicy) {
    // Policies are validated only by JScrollPane during construction. An invalid value is
    // therefore detected on whichever thread builds the pane.
    EMLogger.logMethodEntry();
    final EMScrollPane[] created = new EMScrollPane[1];
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Example: a table with VERTICAL_SCROLLBAR_AS_NEEDED and HORIZONTAL_SCROLLBAR_NEVER
            // shows a vertical bar only while the table is taller than the viewport, and no
            // horizontal bar at all.
            myLastCreatedInstance = created[0] = new EMScrollPane(view, vsbPolicy, hsbPolicy);
        } 
    else {
            Runnable doRun = new Runnable() {
                    public void run() {
                      // The view is captured by reference and placed into the new viewport on the
                      // event dispatch thread. A view already inside another container is taken
                      // out of it by that add.
                      myLastCreatedInstance = created[0] = new EMScrollPane(view, vsbPolicy, hsbPolicy);
                    }
            };

            try {
                // Returns normally only after run has finished without throwing.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) {


              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMScrollPane( final Component param0,  final int param1,  final int param2)");
                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                    .getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces()
                                    .keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while (iterator.hasNext()) {
                            Thread key = iterator.next();
                            StackTraceElement[] stElement = stackValues
                                            .get(key);
                            for (int i = 0; i < stElement.length; i++) {
                              stackTrace.append("\n\t" + stElement[i].toString());
                            }
                    }
                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
              throw EMButton.creationFailure(ex);
            }
    }
    // Exit is logged before the return, after the pane has been stored in both created[0] and
    // myLastCreatedInstance.
    EMLogger.logMethodExit();
    return created[0];
  }

  /**
   * Adds component at position index with the given layout constraints. Off the event dispatch
   * thread the add is queued, so getComponentCount or layout queries made straight afterwards on
   * the calling thread do not reflect it yet.
   */
  public void add(final Component component, final Object constraints, final int index){
    // Entry and exit are logged on the calling thread around the thread check. On the queued path
    // they bracket only the posting of the Runnable, not the add itself.
    EMLogger.logMethodEntry();
    
    // On the event dispatch thread the call goes straight to JScrollPane with no try block, so
    // exceptions reach the caller and are not logged. Only the queued path below catches and logs
    // them.
    if (SwingUtilities.isEventDispatchThread()) {
            // Container treats index -1 as append. An index below -1 or above the current child
            // count makes Container throw IllegalArgumentException, and on this branch that
            // reaches the caller. Example: on a pane with 3 children, index 3 appends, while index
            // 5 is rejected.
            super.add(component, constraints, index);
        } 
    else {
            // index is copied into the Runnable when it is created. It is applied against the
            // child list as it stands when run executes, not as it stood when add was called.
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Inside the anonymous class the call must be qualified as
                                    // EMScrollPane.super. Plain super would refer to the
                                    // Runnable's superclass, Object, and an unqualified add would
                                    // re-enter this override. The body runs on the event dispatch
                                    // thread, so any other override here that JScrollPane calls
                                    // along the way takes its direct branch and is not queued
                                    // again.
                                    EMScrollPane.super.add(component, constraints, index);
                            } catch (Exception ex) {


                              // Example: if Container rejects the position, the entry reads
                              // "Exception occured during operation;illegal component
                              // positionmethod = add(...)", because the message and the label meet
                              // with no separator.
                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                                    // The dump is built on the event dispatch thread, so that
                                    // thread's own frames show this catch block inside run. The
                                    // thread that posted the add may be doing something else
                                    // entirely by then.
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // The call returns before the add has happened. invokeLater runs Runnables in the
            // order they were posted, so several calls made from one thread are applied in that
            // order. Anything thrown inside run is caught above and never reaches the caller.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Adds component with layout constraints. The Runnable keeps the same constraints object until
   * it runs, so changes the caller makes to that object in between are seen by the queued add.
   */
  public void add(final Component component, final Object constraints){
    // Same split as the indexed add. The only difference is that Container receives index -1 and
    // appends.
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane installs its viewport, scroll bars, headers and corners through this
            // two-argument add, passing its String key constants as constraints. Its own setters,
            // such as setViewport, therefore end up in this override.
            super.add(component, constraints);
        } 
    else {
            // Built only when the caller is off the event dispatch thread. Each call posts its own
            // Runnable, so ten calls post ten separate events.
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.add(component, constraints);
                            } catch (Exception ex) {


                              // The label spells out this overload's two parameter types, so its
                              // entries can be told apart from those of the indexed add.
                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // Appends behind components added by earlier queued calls from the same thread,
            // because the event queue keeps posting order. Calls posted from different threads are
            // ordered only by when each reached invokeLater.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Attaches a popup menu to this pane. Off the event dispatch thread it is attached only when the
   * queued Runnable runs, so calling code that needs it attached must itself run later on the
   * event dispatch thread.
   */
  public void add(final PopupMenu popup){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.add(PopupMenu) first detaches the popup from any component it was attached
            // to, so a popup belongs to one component at a time.
            super.add(popup);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Runs on the event dispatch thread. Attaching a popup to a
                                    // pane that already has a native peer also creates the popup's
                                    // peer here.
                                    EMScrollPane.super.add(popup);
                            } catch (Exception ex) {


                              // catch (Exception) does not catch Error subclasses. An Error thrown
                              // by the add leaves run and goes to the event dispatch thread's own
                              // handling, unlogged by this class.
                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * dispatch thread, which takes the direct branch. Called from any other thread, the pane becomes
   * displayable only after the queued Runnable has run.
   */
  public void addNotify(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Container.addNotify, reached through JComponent, also calls addNotify on every
            // child. The viewport, the scroll bars and the view become displayable in the same
            // step.
            super.addNotify();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.addNotify();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // Until this Runnable runs, isDisplayable read on the calling thread keeps returning
            // false for a pane that was not displayable before.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Container.applyComponentOrientation sets the orientation on this pane and on every component
   * inside it. Off the event dispatch thread that whole tree is updated later in one queued step.
   * A null orientation makes Container throw NullPointerException, which is logged here when the
   * call was queued.
   */
  public void applyComponentOrientation(final ComponentOrientation orientation){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.applyComponentOrientation hands the orientation to
            // setComponentOrientation, which this class overrides and which acts directly on this
            // thread. Container then repeats the call for each child.
            super.applyComponentOrientation(orientation);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Example: ComponentOrientation.RIGHT_TO_LEFT applied here
                                    // reaches the pane, its viewport, both scroll bars and the
                                    // view inside the viewport, all within this one Runnable.
                                    EMScrollPane.super.applyComponentOrientation(orientation);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated AWT form of setEnabled(false), handed over like the other mutators. A later
   * enable() from the same thread is applied after this one because queued Runnables run in
   * posting order.
   */
  public void disable(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // disable clears the enabled flag on this pane only. The viewport, scroll bars and
            // view keep their own enabled state.
            super.disable();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.disable();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // Posted behind any enable or setEnabled queued earlier from this thread, so the last
            // of these calls made is the state that remains.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Deprecated AWT form of setEnabled(true). isEnabled read on the calling thread straight after a
   * queued call still reports the old state.
   */
  public void enable(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Enabling a pane that is already enabled changes nothing; the flag is set only when
            // it was false.
            super.enable();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.enable();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // Nothing waits for this Runnable. If the application exits before the queue reaches
            // it, the enable is never applied.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Deprecated AWT form of setEnabled(enabled). The flag is final so the Runnable can carry it to
   * the event dispatch thread unchanged.
   */
  public void enable(final boolean enabled){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.enable(boolean) forwards to enable() or disable(), and both are overridden
            // here. On this thread those overrides take their direct branch, so the log gets an
            // extra nested entry and exit pair for the inner method.
            super.enable(enabled);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Inside the Runnable, the inner enable() or disable() also
                                    // runs on the event dispatch thread and posts no second event.
                                    EMScrollPane.super.enable(enabled);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * The focus request is made only when the queued Runnable runs. Focus queries made on the
   * calling thread in between see the previous focus owner.
   */
  public void grabFocus(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // grabFocus goes through requestFocus, which can fail if the pane is not displayable,
            // visible and focusable at that moment. setFocusable or setVisible calls queued
            // earlier from this thread have already run by then.
            super.grabFocus();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.grabFocus();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated AWT form of setVisible(false). A queued hide and a later queued show from the same
   * thread are applied in that order.
   */
  public void hide(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // When the pane was showing, JComponent.hide also asks the parent to repaint the
            // rectangle the pane covered and then revalidates, so neighbouring components can take
            // the freed space.
            super.hide();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.hide();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Lists this pane and its children to out, indented by indent spaces. When queued, out is
   * written later on the event dispatch thread, so the caller must keep the stream open until
   * then. The listing may interleave with other output written to the same stream meanwhile.
   */
  public void list(final PrintStream out,  final int indent){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Container.list prints this pane after indent spaces, then each child with indent +
            // 1. Example: with indent 2, the pane's line starts with two spaces, its viewport's
            // with three, and the view inside the viewport with four.
            super.list(out,  indent);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.list(out,  indent);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * PrintWriter variant of the indented listing. The same rule applies: the writer is used only
   * when the queued Runnable runs and must still be open then.
   */
  public void list(final PrintWriter out,  final int indent){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Same recursion as the PrintStream form. A PrintWriter may buffer, so the caller may
            // need to flush it, after the queued Runnable has run, to see the text.
            super.list(out,  indent);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.list(out,  indent);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Writes the listing to System.out with no indent. When queued, it appears after any output the
   * calling thread prints before the Runnable runs.
   */
  public void list(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.list() forwards to list(System.out), which is overridden here, and that
            // reaches list(System.out, 0), also overridden. Each layer takes its direct branch on
            // this thread, so one call logs three nested entries.
            super.list();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // The same forwarding happens inside the Runnable on the event
                                    // dispatch thread, so nothing further is queued.
                                    EMScrollPane.super.list();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Lists to out with no indent. The stream is written from the event dispatch thread when the
   * call was handed over, so it must stay open until then.
   */
  public void list(final PrintStream out){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.list(PrintStream) forwards to list(out, 0), the overridden indented form.
            // The pane's own line therefore has no leading spaces, and its children start at one.
            super.list(out);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.list(out);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * PrintWriter listing with no indent, deferred like the PrintStream form when called off the
   * event dispatch thread.
   */
  public void list(final PrintWriter out){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Forwards to list(out, 0), the overridden PrintWriter form, which acts directly here.
            // The children start at an indent of one space.
            super.list(out);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.list(out);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated AWT form of setLocation(x, y). Coordinates are in the parent's coordinate space,
   * and getLocation read on the calling thread straight after a queued call still returns the old
   * point.
   */
  public void move(final int x,  final int y){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.move calls setBounds with the new x and y and the current width and
            // height. setBounds is overridden below and acts directly here. Example: a 300 by 200
            // pane moved with move(10, 20) ends with bounds 10, 20, 300, 200.
            super.move(x,  y);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // The current width and height are read when this Runnable
                                    // runs, so a size change queued earlier from the same thread
                                    // is kept.
                                    EMScrollPane.super.move(x,  y);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated AWT focus traversal call. The move to the next component happens only when the
   * queued Runnable runs.
   */
  public void nextFocus(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.nextFocus forwards to transferFocus, which moves focus to the component
            // after this pane in the focus traversal order.
            super.nextFocus();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.nextFocus();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Swing calls paint on the event dispatch thread during repaint, and that takes the direct
   * branch. From any other thread, g is painted at once by the Runnable on that thread, before this
   * method returns.
   */
  public void paint(final Graphics g){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // On this branch, any exception from painting propagates to the caller.
            super.paint(g);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // This method never disposes g, so the caller keeps ownership
                                    // of the Graphics object and disposes it as usual.
                                    EMScrollPane.super.paint(g);
                            } catch (Exception ex) {


                              // A failure while painting is logged and swallowed here. Unlike on
                              // the direct branch, the caller sees no exception.
                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // Calling run as a plain method gives this path the Runnable's try block as error
            // handling, without involving the event queue.
            run.run();
    }
    EMLogger.logMethodExit();
  }

  /**
   * index is resolved when the queued Runnable runs, after any earlier queued add or remove calls,
   * so it counts children as they are at that moment. An index out of range makes Container throw
   * ArrayIndexOutOfBoundsException. On the event dispatch thread that reaches the caller;
   * otherwise it is logged below.
   */
  public void remove(final int index){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // index counts every child of the pane. The JScrollPane constructor adds the viewport,
            // then the vertical bar, then the horizontal bar. Without other insertions, remove(0)
            // takes away the viewport, not the scrolled view.
            super.remove(index);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Removing shifts the later children down by one. Two queued
                                    // remove(0) calls therefore take away the first two children
                                    // in turn.
                                    EMScrollPane.super.remove(index);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Removes component from this pane's children. The removal is applied in posting order relative
   * to other queued add and remove calls from the same thread.
   */
  public void remove(final Component component){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Container.remove(Component) ignores a component whose parent is not this pane.
            // Otherwise it looks up the index and calls remove(int), the override above, which
            // acts directly on this thread.
            super.remove(component);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Inside the Runnable, the inner remove(int) also runs
                                    // directly, so the component is gone once this Runnable
                                    // returns.
                                    EMScrollPane.super.remove(component);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Takes a menu component, such as a popup added through add(PopupMenu), off this pane. It is
   * queued behind any earlier add of the same popup from the same thread, so that add is applied
   * first.
   */
  public void remove(final MenuComponent popup){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // A menu component that is not attached to this pane is left alone, and no exception
            // follows.
            super.remove(popup);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.remove(popup);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * JScrollPane holds its viewport, scroll bars and headers as child components. removeAll
   * therefore takes those away as well, not only the scrolled view.
   */
  public void removeAll(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Anything added by calls queued earlier from the same thread is removed as well,
            // because those Runnables have already run.
            super.removeAll();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.removeAll();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Swing calls removeNotify when the pane leaves a displayable hierarchy, normally on the event
   * dispatch thread. Called from elsewhere, the pane stays displayable until the queued Runnable
   * has run.
   */
  public void removeNotify(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Container.removeNotify, reached through JComponent, calls removeNotify on every
            // child as well. The whole subtree stops being displayable together.
            super.removeNotify();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.removeNotify();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Alignment is a fraction from 0 to 1 along the x axis, read by layouts that honour alignment,
   * such as BoxLayout. A queued change shows only after the next layout pass that follows the
   * Runnable.
   */
  public void setAlignmentX(final float alignmentX){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // In a vertical BoxLayout, 0.0 lines the pane's left edge up with the other children's
            // alignment points and 0.5 centres it on them.
            super.setAlignmentX(alignmentX);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setAlignmentX(alignmentX);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Same as setAlignmentX, for the y axis: 0 means top and 1 means bottom.
   */
  public void setAlignmentY(final float alignmentY){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // In a horizontal BoxLayout, 0.0 lines the pane's top up with the other children's
            // alignment points and 0.5 centres it on them.
            super.setAlignmentY(alignmentY);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setAlignmentY(alignmentY);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Turns on or off the synthetic drag events that JComponent generates while the mouse is dragged
   * outside the pane's bounds. It takes effect for drags that start after the queued call runs.
   */
  public void setAutoscrolls(final boolean autoscrolls){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent stores the flag on this pane only. The view inside the viewport keeps its
            // own autoscrolls setting.
            super.setAutoscrolls(autoscrolls);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setAutoscrolls(autoscrolls);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // isAutoscrolls read on the calling thread reports the old value until this Runnable
            // has run.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * A null color makes the pane inherit its parent's background. The Color object is passed on
   * unchanged to the queued call.
   */
  public void setBackground(final Color color){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setBackground repaints only when the colour actually changes, so setting
            // the same colour again has no visible effect. Children without a background of their
            // own inherit this one.
            super.setBackground(color);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setBackground(color);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Sets the border around the whole pane, including the scroll bars. setViewportBorder is the
   * method for the border around the viewport only.
   */
  public void setBorder(final Border border){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setBorder fires a border property change and revalidates when needed, so
            // the viewport and scroll bars are laid out inside the new border's insets.
            super.setBorder(border);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setBorder(border);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Width and height are in pixels, and x and y are in the parent's coordinates. getBounds read on
   * the calling thread straight after a queued call still returns the old rectangle.
   */
  public void setBounds(final int x,  final int y,  final int width,  final int height){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setBounds continues through reshape, which JComponent overrides and this
            // class does not, so no further handover happens below this call. Example:
            // setBounds(0, 0, 300, 200) places a 300 by 200 pane at the parent's origin.
            super.setBounds(x,  y,  width,  height);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setBounds(x,  y,  width,  height);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * The same Rectangle object is handed to the queued call, so changes the caller makes to it
   * before the Runnable runs are applied too.
   */
  public void setBounds(final Rectangle rectangle){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setBounds(Rectangle) forwards the rectangle's x, y, width and height to
            // the four-argument setBounds, which is overridden above and acts directly here.
            super.setBounds(rectangle);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Only the rectangle's four values are read, at the moment
                                    // this Runnable runs.
                                    EMScrollPane.super.setBounds(rectangle);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Replaces the column header viewport. A view set earlier with setColumnHeaderView lives in the
   * old header viewport and goes with it, so this call must come first when both are used.
   */
  public void setColumnHeader(final JViewport header){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane stores the header and adds it with its column header key through the
            // add(Component, Object) override. A null header instead removes the old one through
            // the remove(Component) override.
            super.setColumnHeader(header);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setColumnHeader(header);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setColumnHeader(final JViewport param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * JScrollPane creates a column header viewport if none exists and puts view into it. Queued
   * after an earlier setColumnHeader from the same thread, it lands in that new viewport.
   */
  public void setColumnHeaderView(final Component view){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // If no column header exists, JScrollPane first calls setColumnHeader, overridden
            // above, with a new viewport, and then sets view into it.
            super.setColumnHeaderView(view);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setColumnHeaderView(view);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setColumnHeaderView(final Component param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Sets the orientation on this pane only. applyComponentOrientation is the method that also
   * pushes the orientation to the children.
   */
  public void setComponentOrientation(final ComponentOrientation orientation){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Applied immediately on this thread. The applyComponentOrientation override above
            // reaches this method for the pane itself before visiting the children.
            super.setComponentOrientation(orientation);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setComponentOrientation(orientation);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * key must be one of the JScrollPane corner keys; any other key makes JScrollPane throw
   * IllegalArgumentException. On the event dispatch thread that reaches the caller, and off it the
   * exception is logged below.
   */
  public void setCorner(final String key, final Component component){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane removes the old component for key and adds the new one with key as the
            // constraint, passing through the remove(Component) and add(Component, Object)
            // overrides. A null component only clears that corner.
            super.setCorner(key, component);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // The key is checked only here, on the event dispatch thread,
                                    // so a wrong key on the queued path shows up only as a log
                                    // entry.
                                    EMScrollPane.super.setCorner(key, component);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCorner(final String param0, final Component param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            // This Thread local named key hides the String key
                                            // that setCorner passes to the Runnable. Java allows
                                            // it because the Runnable body is a new class scope.
                                            // The hiding starts only at this declaration, so the
                                            // call to setCorner above still sees the String.
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null cursor makes the pane show its parent's cursor. The change is visible only after the
   * queued Runnable runs.
   */
  public void setCursor(final Cursor cursor){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Children that have no cursor of their own show this one while the pointer is over
            // them.
            super.setCursor(cursor);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setCursor(cursor);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Enables or disables the pane itself. A queued call is applied in posting order with the
   * deprecated enable and disable forms above.
   */
  public void setEnabled(final boolean enabled){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setEnabled calls enable(boolean), which leads to enable() or disable().
            // All three are overridden here and act directly on this thread, so one call logs
            // three nested entry and exit pairs. JComponent then repaints if the state changed.
            super.setEnabled(enabled);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Only the pane itself is affected. Children such as the
                                    // scroll bars and the view keep their own enabled state.
                                    EMScrollPane.super.setEnabled(enabled);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Controls whether the pane can take keyboard focus. A focus request made before the queued call
   * runs still uses the old setting.
   */
  public void setFocusable(final boolean focusable){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setFocusable fires a focusable property change. Making the pane
            // unfocusable while it owns focus moves focus elsewhere.
            super.setFocusable(focusable);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setFocusable(focusable);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null font makes the pane inherit its parent's font. The Font object is passed on unchanged.
   */
  public void setFont(final Font font){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setFont revalidates and repaints when a different Font object is given.
            // Children without a font of their own pick this one up.
            super.setFont(font);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setFont(font);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null color makes the pane inherit its parent's foreground color.
   */
  public void setForeground(final Color color){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Children without a foreground of their own inherit this colour through
            // Component.getForeground.
            super.setForeground(color);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setForeground(color);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Replaces the horizontal scroll bar. Calls to the policy setter that are queued after this one
   * act on the new bar, because the Runnables run in posting order.
   */
  public void setHorizontalScrollBar(final JScrollBar scrollBar){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane adds the new bar with its horizontal scroll bar key through the
            // add(Component, Object) override. A null bar only removes the old one, through
            // remove(Component).
            super.setHorizontalScrollBar(scrollBar);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setHorizontalScrollBar(scrollBar);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHorizontalScrollBar(final JScrollBar param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * policy must be one of the JScrollPane horizontal policy constants; other values make
   * JScrollPane throw IllegalArgumentException, which is logged here when the call was queued.
   */
  public void setHorizontalScrollBarPolicy(final int policy){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // The valid values are HORIZONTAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_NEVER and
            // HORIZONTAL_SCROLLBAR_ALWAYS. After storing one, JScrollPane fires a property change
            // and revalidates so the layout shows or hides the bar.
            super.setHorizontalScrollBarPolicy(policy);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setHorizontalScrollBarPolicy(policy);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHorizontalScrollBarPolicy(final int param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * JScrollPane accepts only a ScrollPaneLayout. Any other non-null layout makes it throw
   * ClassCastException, which reaches the caller on the event dispatch thread and is logged
   * otherwise.
   */
  public void setLayout(final LayoutManager layout){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // A ScrollPaneLayout is synchronised with the pane's current viewport, bars and
            // headers as it is installed. null removes the layout manager altogether.
            super.setLayout(layout);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setLayout(layout);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Locale used by the pane for locale-sensitive behaviour. The Locale object is carried unchanged
   * to the queued call.
   */
  public void setLocale(final Locale locale){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setLocale fires a locale property change and invalidates the pane, so the
            // next layout pass can take the new locale into account.
            super.setLocale(locale);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setLocale(locale);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * The same Point object is handed to the queued call, so the caller should not change it until
   * the move has been applied.
   */
  public void setLocation(final Point point){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setLocation(Point) forwards the point's x and y to setLocation(int, int),
            // overridden below. That call reaches move and then setBounds, all acting directly on
            // this thread.
            super.setLocation(point);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setLocation(point);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Coordinates are in the parent's coordinate space. A queued move is applied in order with other
   * queued bounds changes from the same thread.
   */
  public void setLocation(final int x,  final int y){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setLocation(int, int) goes through move and setBounds, both overridden
            // here, so one call logs three nested entry pairs. Example: setLocation(5, 8) on a 120
            // by 90 pane at 0, 0 leaves bounds 5, 8, 120, 90.
            super.setLocation(x,  y);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setLocation(x,  y);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null size restores the default maximum size. The same Dimension object is used by the queued
   * call, so changes the caller makes to it before then are applied too.
   */
  public void setMaximumSize(final Dimension size){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent keeps this Dimension and fires a property change. getMaximumSize then
            // returns a copy of it instead of asking the UI delegate.
            super.setMaximumSize(size);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setMaximumSize(size);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null size restores the default minimum size. The Dimension is shared with the caller until
   * the queued call runs.
   */
  public void setMinimumSize(final Dimension size){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent keeps this Dimension, and getMinimumSize returns a copy of it until null
            // is set again.
            super.setMinimumSize(size);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setMinimumSize(size);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * getName read on the calling thread straight after a queued call still returns the old name.
   */
  public void setName(final String name){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setName fires a name property change. The name has no effect on layout or
            // painting.
            super.setName(name);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setName(name);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated focus-order hint naming the component that receives focus after this pane. It is
   * handed over like the other mutators.
   */
  public void setNextFocusableComponent(final Component component){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            super.setNextFocusableComponent(component);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setNextFocusableComponent(component);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
                                            for (int i = 0; i < stElement.length; i++) {
                                              stackTrace.append("\n\t" + stElement[i].toString());
                                            }
                                    }
                                    EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                            }
                    }
            };
            // Focus traversal that happens before this Runnable runs still uses the previous hint.
            SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Marks whether the pane paints every pixel of its bounds. Repaint behaviour changes only after
   * the queued call runs.
   */
  public void setOpaque(final boolean opaque){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Swing's repaint code skips painting whatever lies behind an opaque component. With
            // true, the pane must fill its whole area, or stale pixels can remain.
            super.setOpaque(opaque);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setOpaque(opaque);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null size makes the pane ask its UI delegate for the preferred size again. The Dimension is
   * shared with the caller until the queued call runs.
   */
  public void setPreferredSize(final Dimension size){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent keeps this Dimension, and getPreferredSize returns a copy of it. The
            // containing layout uses the new value on its next pass.
            super.setPreferredSize(size);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setPreferredSize(size);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Controls whether the pane accepts requestFocus calls. grabFocus calls queued before this one
   * from the same thread run first and still use the old setting.
   */
  public void setRequestFocusEnabled(final boolean requestFocusEnabled){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // The flag is a hint for code that requests focus, such as UI delegates reacting to
            // mouse clicks. It does not itself block requestFocus.
            super.setRequestFocusEnabled(requestFocusEnabled);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setRequestFocusEnabled(requestFocusEnabled);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Replaces the row header viewport. A view set earlier with setRowHeaderView goes with the old
   * viewport, so call this first when both are used.
   */
  public void setRowHeader(final JViewport header){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Mirrors setColumnHeader. The viewport is added with the row header key through the
            // add(Component, Object) override, and null removes the old row header through
            // remove(Component).
            super.setRowHeader(header);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setRowHeader(header);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowHeader(final JViewport param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * JScrollPane creates a row header viewport if none exists and puts view into it. It is queued
   * after any earlier setRowHeader from the same thread.
   */
  public void setRowHeaderView(final Component view){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // If no row header exists, JScrollPane first calls setRowHeader, overridden above,
            // with a new viewport, and then sets view into it.
            super.setRowHeaderView(view);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setRowHeaderView(view);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowHeaderView(final Component param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * The same Dimension object is used by the queued call. getSize read on the calling thread
   * straight after still returns the old size.
   */
  public void setSize(final Dimension size){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setSize(Dimension) reaches setSize(int, int), overridden below. That call
            // continues to setBounds with the current x and y.
            super.setSize(size);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setSize(size);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Width and height are in pixels. This is applied in posting order with other queued setBounds
   * and setLocation calls from the same thread.
   */
  public void setSize(final int width,  final int height){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.setSize(int, int) calls setBounds, overridden above, with the current x
            // and y. Example: setSize(400, 250) on a pane at 10, 20 gives bounds 10, 20, 400, 250.
            super.setSize(width,  height);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setSize(width,  height);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * A null text turns the tooltip off for this pane.
   */
  public void setToolTipText(final String text){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent registers the pane with the shared ToolTipManager for non-null text and
            // unregisters it for null.
            super.setToolTipText(text);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setToolTipText(text);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Replaces the vertical scroll bar. Policy changes queued after this call act on the new bar.
   */
  public void setVerticalScrollBar(final JScrollBar scrollBar){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane adds the new bar with its vertical scroll bar key through the
            // add(Component, Object) override. A null bar only removes the old one, through
            // remove(Component).
            super.setVerticalScrollBar(scrollBar);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setVerticalScrollBar(scrollBar);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVerticalScrollBar(final JScrollBar param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * policy must be one of the JScrollPane vertical policy constants; other values make JScrollPane
   * throw IllegalArgumentException, which is logged here when the call was queued.
   */
  public void setVerticalScrollBarPolicy(final int policy){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // The valid values are VERTICAL_SCROLLBAR_AS_NEEDED, VERTICAL_SCROLLBAR_NEVER and
            // VERTICAL_SCROLLBAR_ALWAYS. JScrollPane fires a property change and revalidates, so
            // the bar appears or disappears on the next layout.
            super.setVerticalScrollBarPolicy(policy);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setVerticalScrollBarPolicy(policy);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVerticalScrollBarPolicy(final int param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Replaces the main viewport. A view set earlier with setViewportView belongs to the old
   * viewport and leaves with it, so call setViewport first when both are used.
   */
  public void setViewport(final JViewport viewport){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane stores the viewport and adds it with its viewport key through the
            // add(Component, Object) override. A null viewport instead removes the old one through
            // the remove(Component) override.
            super.setViewport(viewport);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setViewport(viewport);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setViewport(final JViewport param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Border drawn around the viewport only, as opposed to setBorder, which covers the whole pane.
   */
  public void setViewportBorder(final Border border){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // The border is drawn around the viewport's area. The layout leaves room for its
            // insets between the viewport and the scroll bars.
            super.setViewportBorder(border);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setViewportBorder(border);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setViewportBorder(final Border param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * JScrollPane creates a viewport if none exists and sets view into it. Queued after an earlier
   * setViewport from the same thread, the view lands in that new viewport.
   */
  public void setViewportView(final Component view){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // If no viewport exists, JScrollPane first calls setViewport, overridden above, with a
            // new one. JViewport.setView then replaces whatever view the viewport held, and a null
            // view leaves it empty.
            super.setViewportView(view);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setViewportView(view);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setViewportView(final Component param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * isVisible read on the calling thread straight after a queued call still returns the old value.
   * Queued show and hide calls from the same thread are applied in posting order.
   */
  public void setVisible(final boolean visible){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JComponent.setVisible acts only when the value differs from isVisible.
            // Component.setVisible then forwards to show(boolean), overridden below, which reaches
            // show() or hide(), also overridden, so the log shows nested entries.
            super.setVisible(visible);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    // Calling setVisible(true) on a pane that is already visible
                                    // does nothing here.
                                    EMScrollPane.super.setVisible(visible);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Controls whether mouse wheel events scroll this pane. It takes effect for wheel events handled
   * after the queued call runs.
   */
  public void setWheelScrollingEnabled(final boolean wheelScrollingEnabled){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // JScrollPane stores the flag and fires a property change. Wheel events handled after
            // this Runnable runs see the new value.
            super.setWheelScrollingEnabled(wheelScrollingEnabled);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.setWheelScrollingEnabled(wheelScrollingEnabled);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setWheelScrollingEnabled(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated AWT form of setVisible(visible), queued like the other visibility calls.
   */
  public void show(final boolean visible){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.show(boolean) forwards to show() or hide(), both overridden here and
            // acting directly on this thread.
            super.show(visible);
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.show(visible);
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Deprecated AWT form of setVisible(true). A queued call is applied after any hide queued
   * earlier from the same thread.
   */
  public void show(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Component.show marks the pane visible and invalidates the parent, so the next layout
            // gives it room. A pane that is already visible is left as it is.
            super.show();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.show();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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
   * Moves focus up one focus traversal cycle. When queued, the move happens only after this method
   * has returned.
   */
  public void transferFocusUpCycle(){
    EMLogger.logMethodEntry();
    
    if (SwingUtilities.isEventDispatchThread()) {
            // Focus normally moves to the pane's focus cycle root. When that root is a window, the
            // focus owner becomes the window's default component to focus instead.
            super.transferFocusUpCycle();
        } 
    else {
            Runnable run = new Runnable() {
                    public void run() {
                            try {
                                    EMScrollPane.super.transferFocusUpCycle();
                            } catch (Exception ex) {


                              EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
                                    Map<Thread, StackTraceElement[]> stackValues = Thread
                                                    .getAllStackTraces();
                                    Iterator<Thread> iterator = Thread
                                                    .getAllStackTraces().keySet()
                                                    .iterator();
                                    StringBuilder stackTrace = new StringBuilder();
                                    while (iterator.hasNext()) {
                                            Thread key = iterator.next();
                                            StackTraceElement[] stElement = stackValues
                                                            .get(key);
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

}
