/*
 * Routes a Swing dialog's construction and its state-changing calls onto the AWT event dispatch
 * thread, whichever thread makes them. Each static factory builds the dialog inline when it is
 * already on the EDT. Otherwise it blocks in invokeAndWait, hands the result back through a
 * one-element array, and also stores it in a static field that every factory overwrites. Every
 * instance override except paint calls JDialog directly on the EDT; otherwise it queues a Runnable
 * with invokeLater that logs, rather than rethrows, any exception along with every thread's stack.
 * Calls queued from one thread apply in call order, after the caller has moved on.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.AWTException;
import java.awt.BufferCapabilities;
import java.awt.Color;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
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
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLayeredPane;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

/**
 * JDialog whose construction and state-changing calls are run on the event dispatch thread.
 * Factory methods create the dialog synchronously on the EDT; overridden methods other than paint
 * called from other threads are queued with invokeLater.
 */
public class EMDialogEDT extends JDialog {
  /**
   * Holds the dialog built by the most recent getInstance call. Every overload and every
   * calling thread shares this one field, so each factory call overwrites it; each factory
   * returns the dialog it built itself.
   */
  private static EMDialogEDT myLastCreatedInstance = null;

  /**
   * JDialog's own initialisation calls some of the setters overridden below, such as setLocale.
   * When a constructor runs off the EDT, those calls are queued with invokeLater rather than
   * applied during construction. The getInstance overloads build the dialog on the EDT so that
   * these calls take the direct path.
   */
  public EMDialogEDT() {
    // Java runs the JDialog constructor before anything else here, so this entry call comes only
    // after JDialog has finished initialising. That includes any overridden setters it called on
    // the way, and each of those has already made its own entry and exit calls.
    super();
    // Nothing runs between entry and exit, because JDialog does all of the construction work
    // before them. If JDialog throws, neither call is made.
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * A headless environment makes the JDialog constructor throw HeadlessException. On the EDT it
   * reaches the caller; from any other thread it is caught below, logged and rethrown.
   */
  public static EMDialogEDT getInstance() {
    // This entry call runs on the caller's thread before any hand-off to the EDT. The matching
    // exit call further down is reached only on success, because the catch block always ends by
    // throwing.
    EMLogger.logMethodEntry();
    // An anonymous class can read a local of the enclosing method but cannot assign it, so the new
    // dialog comes back through this one-element array. Each call has its own array, so factory
    // calls running at the same time never see one another's dialog here. When invokeAndWait
    // returns, the write made on the EDT is visible to this thread.
    final EMDialogEDT[] created = new EMDialogEDT[1];
    // invokeAndWait throws an Error when called on the event dispatch thread itself, so on the EDT
    // the dialog is built inline instead.
    if (SwingUtilities.isEventDispatchThread()) {
      // The chained assignment stores one reference in both places. This branch has no try block,
      // so a constructor exception reaches the caller unwrapped and unlogged, and neither the
      // array nor the static field is changed.
      myLastCreatedInstance = created[0] = new EMDialogEDT();
    } else {
      // The Runnable captures only the array, since this overload passes no arguments to the
      // constructor.
      Runnable doRun = new Runnable() {
        public void run() {
          // Every write to the static field happens on the EDT, on either branch of every factory.
          // The event queue therefore orders those writes, and the field ends up holding the
          // dialog from whichever factory call ran there last.
          myLastCreatedInstance = created[0] = new EMDialogEDT();
        }
      };
      try {
        // Blocks the calling thread until the constructor has run on the EDT. Anything the
        // constructor throws arrives here wrapped in an InvocationTargetException, and an
        // interrupt while waiting arrives as an InterruptedException.
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        // Failures are logged here and rethrown, so the caller gets the exception from this
        // factory.
        EMLogger.logError(
            "Exception occured during operation;" + ex.getMessage() + "constructor = EMDialogEDT()");
        // Gathers the stack of every live thread, not only this one, one frame per tab-indented
        // line. Frames from all threads run together in a single log message.
        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
        // All frames go into one builder and are written in a single log call, so with many live
        // threads this message can grow large.
        StringBuilder stackTrace = new StringBuilder();
        while (iterator.hasNext()) {
          Thread key = iterator.next();
          StackTraceElement[] stElement = stackValues.get(key);
          // Thread.getAllStackTraces can report an empty array for a thread when the VM has no
          // stack information for it; such a thread adds no lines. The calling thread is among
          // those listed, so the frames of this catch block appear in the dump too.
          for (int i = 0; i < stElement.length; i++) {
            stackTrace.append("\n\t" + stElement[i].toString());
          }
        }
        // The dump is logged before the rethrow, so the log keeps it even if the caller catches
        // the exception and carries on.
        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
        // Whatever creationFailure returns is thrown. This method declares no checked exceptions,
        // so that value has to be an unchecked Throwable, and the compiler does not force callers
        // to handle it.
        throw EMButton.creationFailure(ex);
      }
    }
    // Reached only once a dialog exists. On the EDT branch a constructor exception leaves before
    // this line, and off the EDT the catch block always throws.
    EMLogger.logMethodExit();
    // Never null here. invokeAndWait returns normally only after the Runnable has finished, and
    // the Runnable's single statement stores a newly constructed dialog.
    return created[0];
  }

  /**
   * JDialog offers no way to change the owner after construction, so the owner chosen here lasts
   * for the dialog's whole lifetime.
   */
  public EMDialogEDT(final Frame owner) {
    super(owner);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * A null owner is accepted; JDialog then uses a shared hidden frame as the owner.
   */
  public static EMDialogEDT getInstance(final Frame owner) {
    // As in every factory, this entry call runs on the caller's thread, while the constructor's
    // own entry and exit calls run on the EDT. In a log that records threads, those lines
    // therefore come from different threads.
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    // Window.dispose also disposes the windows it owns, so disposing this frame later disposes the
    // dialog built here as well.
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          // owner is captured as a final parameter and read on the EDT. The Frame object itself is
          // not copied, so the dialog is owned by the very frame the caller passed.
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner);
        }
      };
      try {
        // The calling thread waits here until the EDT reaches this event. Everything queued on the
        // EDT earlier therefore runs before this dialog is built, including calls other threads
        // made through this class's overrides.
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        // An interrupt while waiting lands here, but the Runnable stays in the event queue. It can
        // still run afterwards, building a dialog and storing it in the static field even though
        // this call has already thrown.
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Frame param0)");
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
        // Same unchecked throw as the first factory. The logged text above names this overload's
        // parameter types, which is how the log tells the overloads apart.
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Frame owner, final boolean modal) {
    // Dialog maps true to its default modality type and false to modeless, so this flag is the
    // only modality choice this overload offers.
    super(owner, modal);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * With modal true, a later setVisible(true) made on the EDT blocks until the dialog is hidden.
   */
  public static EMDialogEDT getInstance(final Frame owner, final boolean modal) {
    // The thread test is repeated on every call, so the same factory can take either branch
    // depending on which thread calls it.
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    // Building a modal dialog does not block; only showing it does. This branch returns as soon as
    // the constructor finishes, even when modal is true.
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, modal);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          // modal is a primitive copied into the Runnable, so the value used on the EDT is exactly
          // the one passed in.
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, modal);
        }
      };
      try {
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Frame param0,  final boolean param1)");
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
        // A HeadlessException from the constructor comes through invokeAndWait wrapped in
        // InvocationTargetException, and that wrapper is what reaches creationFailure here.
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Frame owner, final String title) {
    // Dialog treats this pair of arguments as a modeless dialog with the given title.
    super(owner, title);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * A null title is shown as an empty title.
   */
  public static EMDialogEDT getInstance(final Frame owner, final String title) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    // The title is an immutable String, so nothing the caller does after this call can change the
    // text the EDT uses.
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          // The Runnable holds the owner and title references taken when it was created. Both
          // parameters are final, so those are exactly the references the caller passed.
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title);
        }
      };
      try {
        // A modal dialog showing on the EDT does not stall this wait. Its secondary event loop
        // keeps dispatching events, including this one.
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Frame param0,  final String param1)");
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
        // ex.getMessage() is null for the InvocationTargetException that wraps a constructor
        // failure, and a null message appears in the logged text as the word null.
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Frame owner, final String title, final boolean modal) {
    // Title and modality are fixed together here. Both can be changed later through setTitle and
    // setModal, which this class also routes to the EDT.
    super(owner, title, modal);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Combines the title and modality forms above. A null owner is accepted here the same way as in
   * the Frame-only overload.
   */
  public static EMDialogEDT getInstance(
      final Frame owner, final String title, final boolean modal) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    // Called from the EDT, a factory blocks nothing and queues nothing. A dialog built here can
    // therefore be configured within the same event-handling pass that built it.
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal);
        }
      };
      try {
        // This method takes no lock of its own while waiting. A caller that already holds a lock
        // the EDT needs would still stop here until the EDT could get it.
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Frame param0,  final String param1,  final boolean param2)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(
      final Frame owner,
      final String title,
      final boolean modal,
      final GraphicsConfiguration gc) {
    // Window rejects a configuration that does not come from a screen device with
    // IllegalArgumentException. Off the EDT, that exception arrives in the catch block below,
    // wrapped by invokeAndWait.
    super(owner, title, modal, gc);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * A null gc means the default screen configuration.
   */
  public static EMDialogEDT getInstance(
      final Frame owner,
      final String title,
      final boolean modal,
      final GraphicsConfiguration gc) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal, gc);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal, gc);
        }
      };
      try {
        // invokeAndWait has no timeout, so this thread waits for as long as the EDT takes to reach
        // the constructor and finish it.
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Frame param0,  final String param1,  final boolean param2,  final GraphicsConfiguration param3)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Dialog owner) {
    // A null Dialog owner leaves the dialog without any owner. This differs from the Frame
    // overloads, where JDialog substitutes a shared hidden frame.
    super(owner);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Builds a modeless, untitled dialog owned by another dialog; disposing that owner disposes the
   * result as well.
   */
  public static EMDialogEDT getInstance(final Dialog owner) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner);
        }
      };
      try {
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Dialog param0)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Dialog owner, final boolean modal) {
    // With a Dialog owner, modal dialogs often stack. An event handler of the owner that shows
    // this one on the EDT waits inside setVisible(true) until this one is hidden.
    super(owner, modal);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Builds an untitled dialog owned by another dialog, with the given modality and no other
   * settings.
   */
  public static EMDialogEDT getInstance(final Dialog owner, final boolean modal) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, modal);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, modal);
        }
      };
      try {
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Dialog param0,  final boolean param1)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Dialog owner, final String title) {
    // Owner and title are fixed here, and the resulting dialog is modeless.
    super(owner, title);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Builds a modeless dialog owned by another dialog and showing the given title.
   */
  public static EMDialogEDT getInstance(final Dialog owner, final String title) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title);
        }
      };
      try {
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Dialog param0,  final String param1)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(final Dialog owner, final String title, final boolean modal) {
    super(owner, title, modal);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * Dialog-owner form of the title-and-modality factory. When modal is true, showing the result on
   * the EDT blocks until it is hidden.
   */
  public static EMDialogEDT getInstance(
      final Dialog owner, final String title, final boolean modal) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal);
        }
      };
      try {
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Dialog param0,  final String param1,  final boolean param2)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  public EMDialogEDT(
      final Dialog owner,
      final String title,
      final boolean modal,
      final GraphicsConfiguration gc) {
    super(owner, title, modal, gc);
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
  }

  /**
   * A null gc means the default screen configuration.
   */
  public static EMDialogEDT getInstance(
      final Dialog owner,
      final String title,
      final boolean modal,
      final GraphicsConfiguration gc) {
    EMLogger.logMethodEntry();
    final EMDialogEDT[] created = new EMDialogEDT[1];
    if (SwingUtilities.isEventDispatchThread()) {
      myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal, gc);
    } else {
      Runnable doRun = new Runnable() {
        public void run() {
          myLastCreatedInstance = created[0] = new EMDialogEDT(owner, title, modal, gc);
        }
      };
      try {
        SwingUtilities.invokeAndWait(doRun);
      } catch (Exception ex) {
        EMLogger.logError(
            "Exception occured during operation;"
                + ex.getMessage()
                + "constructor = EMDialogEDT( final Dialog param0,  final String param1,  final boolean param2,  final GraphicsConfiguration param3)");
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
        throw EMButton.creationFailure(ex);
      }
    }
    EMLogger.logMethodExit();
    return created[0];
  }

  /**
   * While root pane checking is on, JDialog adds to the content pane, so the index refers to the
   * content pane's children. An index of -1 appends. The index is checked when the queued call
   * runs, against the children present at that moment.
   */
  public void add(final Component component, final Object constraints, final int index) {
    // The caller's thread makes both the entry and the exit call on either branch. Only on the
    // direct branch do the nested overrides that JDialog calls add their own entry and exit pairs
    // between these two.
    EMLogger.logMethodEntry();
    // Every overridden method below follows the same split. On the EDT the JDialog method runs
    // directly and its exceptions reach the caller. On any other thread the call is queued and its
    // exceptions are only logged.
    if (SwingUtilities.isEventDispatchThread()) {
      // Example on this branch: the content pane holds buttons A and B. Index 0 puts the new
      // component before A; index 2 or -1 puts it after B. Index 3 or -2 throws
      // IllegalArgumentException straight to the caller.
      super.add(component, constraints, index);
    } else {
      // EMDialogEDT.super is needed because inside the anonymous class a plain super would mean
      // the Runnable's superclass. Calling add through this object instead would re-enter this
      // override and log a second entry.
      Runnable run = new Runnable() {
        public void run() {
          try {
            // An index that was valid when add was called can fail here if a remove queued earlier
            // from the same thread has already run. That IllegalArgumentException then exists only
            // in the log.
            EMDialogEDT.super.add(component, constraints, index);
          } catch (Exception ex) {
            // Exceptions from the JDialog call are caught inside the Runnable because nothing on
            // the EDT would hand them back to the thread that queued the call.
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = add(final Component param0, final Object param1, final int param2)");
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
            // The dump shows the EDT's frames from inside this Runnable, not those of the thread
            // that queued the call, which returned long ago. The method signature in the first
            // message is the only link back to that call.
            EMLogger.logError("StackTrace :\n" + stackTrace.toString());
          }
        }
      };
      // invokeLater runs posted tasks in the order they were posted, so several calls made from
      // one thread are applied on the EDT in that order. Until the queued call has run, a getter
      // called from the same thread can still return the old state.
      SwingUtilities.invokeLater(run);
    }
    // Off the EDT the exit is logged as soon as the call is queued, before the JDialog method has
    // run.
    EMLogger.logMethodExit();
  }

  /**
   * The constraints go to the layout manager in use when the queued call runs. A setLayout queued
   * earlier from the same thread is therefore already in effect.
   */
  public void add(final Component component, final Object constraints) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // During construction JDialog adds its root pane through this overload, with root pane
      // checking briefly switched off, so the root pane becomes the dialog's own child. This
      // direct path is why building the dialog on the EDT matters.
      super.add(component, constraints);
    } else {
      // A new Runnable is created for every call from another thread, and none is reused, so each
      // call is applied exactly once.
      Runnable run = new Runnable() {
        public void run() {
          try {
            // The constraints have to suit the layout manager in place when this runs.
            // BorderLayout, for example, throws IllegalArgumentException for a constraint that is
            // neither a String nor null, and here that only reaches the log.
            EMDialogEDT.super.add(component, constraints);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = add(final Component param0, final Object param1)");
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
      // The queued Runnable holds the component and constraints objects until it runs, so changes
      // the caller makes to them in between are what get added.
      SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * A popup menu that already has a parent is moved from it to this dialog.
   */
  public void add(final PopupMenu popup) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Popup menus are kept apart from the component children, so this changes no index seen by
      // add with an index or by remove(int).
      super.add(popup);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.add(popup);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = add(final PopupMenu param0)");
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
   * Creates the native peer. pack and setVisible reach this override from the EDT and so take the
   * direct path. Called from another thread, it returns before the peer exists, so isDisplayable
   * can still be false right afterwards.
   */
  public void addNotify() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Queued after a dispose from the same thread, this recreates the native peer that dispose
      // released.
      super.addNotify();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.addNotify();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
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
      // Like every queued call here, the Runnable keeps the dialog reachable until it has run,
      // even if the caller drops its own reference.
      SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Sets the orientation on the dialog and on every descendant present when the queued call runs;
   * children added later are not covered. A null orientation throws NullPointerException, which is
   * logged off the EDT.
   */
  public void applyComponentOrientation(final ComponentOrientation orientation) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: RIGHT_TO_LEFT applied here makes a content pane with a FlowLayout aligned LEADING
      // start its row at the right edge the next time it is laid out.
      super.applyComponentOrientation(orientation);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // Container sets the dialog's own orientation through setComponentOrientation before
            // walking the children. On the EDT that override below therefore runs too and takes
            // its direct path.
            EMDialogEDT.super.applyComponentOrientation(orientation);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = applyComponentOrientation(final ComponentOrientation param0)");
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
      // Several calls made together, such as applyComponentOrientation followed by pack, reach the
      // EDT as separate events, so other events can be handled between them.
      SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Loads the named bundle when the queued call runs. A missing bundle throws
   * MissingResourceException, which reaches the caller on the EDT and is only logged otherwise.
   */
  public void applyResourceBundle(final String bundleName) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Window looks the bundle up by name and passes it to the ResourceBundle form. On the EDT
      // that override runs next and takes its direct path.
      super.applyResourceBundle(bundleName);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.applyResourceBundle(bundleName);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = applyResourceBundle(final String param0)");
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
   * Applies the orientation taken from the bundle's locale to the dialog and its children.
   */
  public void applyResourceBundle(final ResourceBundle bundle) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // ComponentOrientation first reads an entry named Orientation from the bundle. Only when
      // that entry is missing does it fall back to the bundle's locale, and then to the default
      // locale. The result is applied through the applyComponentOrientation override here.
      super.applyResourceBundle(bundle);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.applyResourceBundle(bundle);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = applyResourceBundle(final ResourceBundle param0)");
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
   * AWTException reaches the caller only on the EDT path. Off the EDT it is caught inside the
   * Runnable and logged, so callers on other threads never receive it despite the throws clause. A
   * numBuffers below 1 is rejected with IllegalArgumentException, which is handled the same way.
   */
  public void createBufferStrategy(final int numBuffers, final BufferCapabilities caps)
      throws AWTException {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // numBuffers counts the front buffer, so 2 means one back buffer. As with the one-argument
      // form, the dialog must already be displayable.
      super.createBufferStrategy(numBuffers, caps);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // Unlike the one-argument form, nothing here falls back to other capabilities. An
            // AWTException for capabilities the platform cannot give ends the attempt and is only
            // logged.
            EMDialogEDT.super.createBufferStrategy(numBuffers, caps);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = createBufferStrategy(final int param0, final BufferCapabilities param1)");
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
   * The dialog has to be displayable, otherwise IllegalStateException is thrown. When queued, this
   * runs after any pack or setVisible(true) queued earlier from the same thread. Each call
   * discards the previous buffer strategy.
   */
  public void createBufferStrategy(final int numBuffers) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component first asks for page flipping when numBuffers is above 1, then for blitting, each
      // time through the two-argument form. On the EDT those attempts reach the override above and
      // take its direct path. Their AWTException is then handled inside Component instead of being
      // logged.
      super.createBufferStrategy(numBuffers);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.createBufferStrategy(numBuffers);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = createBufferStrategy(final int param0)");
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
   * Equivalent of setEnabled(false). setEnabled reaches this override through enable(boolean).
   */
  public void disable() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Only the dialog itself is marked disabled; its children keep their own enabled flags.
      super.disable();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.disable();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = disable()");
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
      // Example: disable() followed by enable() from another thread reach the EDT in that order,
      // so the dialog ends up enabled.
      SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Hiding a modal dialog this way also releases a setVisible(true) blocked on the EDT. Off the
   * EDT this returns before the native resources are freed and before windowClosed is delivered. A
   * disposed dialog can be made displayable again by pack or setVisible(true).
   */
  public void dispose() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Window.dispose also disposes every window this dialog owns. While releasing the peer it
      // calls removeNotify, which on the EDT takes that override's direct path.
      super.dispose();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.dispose();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = dispose()");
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
      // A setVisible(true) or pack queued after this from the same thread makes the dialog
      // displayable again, with a new peer.
      SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Equivalent of setEnabled(true). setEnabled reaches this override through enable(boolean).
   */
  public void enable() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Components that were disabled one by one stay disabled; this touches only the dialog's own
      // flag.
      super.enable();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.enable();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = enable()");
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
   * Calls enable() or disable(), and both go through the overrides here.
   */
  public void enable(final boolean enabled) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Off the EDT one Runnable is queued. When it runs, the nested enable() or disable() finds
      // itself on the EDT, calls JDialog directly and queues nothing further.
      super.enable(enabled);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.enable(enabled);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = enable(final boolean param0)");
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
   * Hiding a modal dialog lets a show or setVisible(true) blocked on the EDT return.
   */
  public void hide() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Hiding keeps the peer and native resources, so the dialog stays displayable until dispose.
      super.hide();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.hide();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = hide()");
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
   * Prints the dialog's line after indent spaces, then each child one space deeper. Example: with
   * indent 2 the dialog's line starts with two spaces, its root pane with three, and the root
   * pane's children with four. Off the EDT the stream is written after this returns, so it must
   * stay open until then.
   */
  public void list(final PrintStream stream, final int indent) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Lists the component tree as it stands when the queued call runs, so a component whose add
      // was queued earlier from the same thread already appears in the output.
      super.list(stream, indent);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // A null stream makes JDialog throw NullPointerException when it prints the first
            // line. Off the EDT that is only logged, and nothing is printed.
            EMDialogEDT.super.list(stream, indent);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = list(final PrintStream param0, final int param1)");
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
   * Same layout as the PrintStream form. Off the EDT the writer is used after this returns and has
   * to stay open until then.
   */
  public void list(final PrintWriter writer, final int indent) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Unless the writer was created with auto-flush, the text may sit in its buffer. Off the
      // EDT, a flush only helps after the queued call has run.
      super.list(writer, indent);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.list(writer, indent);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = list(final PrintWriter param0, final int param1)");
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
   * Prints to System.out with indent 0. JDialog reaches list(PrintStream) and then
   * list(PrintStream, int) through the overrides here, all on the EDT.
   */
  public void list() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // System.out is looked up when the JDialog code runs. Off the EDT, a System.setOut made
      // between this call and the queued run therefore decides where the text goes.
      super.list();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.list();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = list()");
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
   * JDialog's version calls list(stream, 0). On the EDT that reaches the indented override above,
   * which takes its direct path.
   */
  public void list(final PrintStream stream) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Off the EDT only this outer call is queued; the indented form then runs inside the same
      // Runnable instead of being queued again.
      super.list(stream);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.list(stream);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = list(final PrintStream param0)");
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
   * JDialog's version calls list(writer, 0). On the EDT that reaches the indented override above,
   * which takes its direct path.
   */
  public void list(final PrintWriter writer) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // The caller gets no signal when writing has finished. A thread other than the EDT that
      // reads the writer's target right after this call may find it empty.
      super.list(writer);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.list(writer);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = list(final PrintWriter param0)");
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
   * Coordinates are screen coordinates for a top-level dialog. The new position applies when the
   * queued call runs.
   */
  public void move(final int x, final int y) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component.setLocation forwards to this method, which calls setBounds with the current
      // size. Example: a 400×300 dialog moved to (10, 20) becomes setBounds(10, 20, 400, 300), and
      // on the EDT that reaches the setBounds override's direct path.
      super.move(x, y);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // Width and height are read when this runs, so a setSize queued earlier from the same
            // thread is kept rather than undone.
            EMDialogEDT.super.move(x, y);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = move(final int param0, final int param1)");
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
   * Moves keyboard focus to the next component in traversal order as though the dialog were the
   * focus owner, using the focus state found when the queued call runs.
   */
  public void nextFocus() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      super.nextFocus();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.nextFocus();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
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
   * Sizes the dialog to its content's preferred size as it stands when the queued call runs.
   * Components, layout and preferred size queued earlier from the same thread are therefore
   * counted. If the dialog or its owner is not displayable yet, pack makes them displayable first.
   */
  public void pack() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: the root pane prefers 320×200, and the decorations add insets of 30 at the top
      // and 8 on each other side. The dialog then becomes 336×238, or larger if a minimum size
      // requires it.
      super.pack();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // Window creates any missing peer through addNotify before measuring. That call
            // reaches the addNotify override, which takes its direct path because this runs on the
            // EDT.
            EMDialogEDT.super.pack();
          } catch (Exception ex) {
            EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = pack()");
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
      // A pack and a setLocationRelativeTo queued after it are separate events, and the centring
      // reads the size this pack set.
      SwingUtilities.invokeLater(run);
    }
    EMLogger.logMethodExit();
  }

  /**
   * Painting normally arrives from the repaint machinery on the EDT and takes the direct path. Off
   * the EDT the given Graphics is painted at once on the calling thread, before this method
   * returns.
   */
  public void paint(final Graphics graphics) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      super.paint(graphics);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // This Runnable runs synchronously, so exceptions thrown while painting on another
            // thread are caught here too. The calling thread gets no exception even though the
            // painting ran on it.
            EMDialogEDT.super.paint(graphics);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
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
      run.run();
    }
    EMLogger.logMethodExit();
  }

  /**
   * Removing a component that is not a child changes nothing. Off the EDT, a component whose add
   * is still queued ahead of this is added first and then removed.
   */
  public void remove(final Component component) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // JDialog sends this to the content pane unless the component is the root pane itself, which
      // it removes from the dialog.
      super.remove(component);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // A component placed directly in the layered pane or glass pane is not a content pane
            // child, so it is left where it is.
            EMDialogEDT.super.remove(component);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = remove(final Component param0)");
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
   * The index is resolved against the children present when the queued call runs, after any add or
   * remove queued earlier. It can therefore name a different component than it did at call time.
   * An index out of range throws, and off the EDT that is only logged.
   */
  public void remove(final int index) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // JDialog passes this form straight to Container, so the index counts the dialog's own
      // children rather than the content pane's. On a freshly built dialog, index 0 holds the root
      // pane.
      super.remove(index);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.remove(index);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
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
   * Removes a popup menu attached with add(PopupMenu); a menu that is not attached here is left
   * alone.
   */
  public void remove(final MenuComponent menu) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Menus in a JMenuBar are Swing components, not MenuComponents, so this never touches them.
      // Only popups attached with add(PopupMenu) can be removed here.
      super.remove(menu);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.remove(menu);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = remove(final MenuComponent param0)");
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
   * Runs after any add queued earlier from the same thread, so those components are removed as
   * well.
   */
  public void removeAll() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // A removeAll queued from another thread runs before any add queued after it, so components
      // added after this call are kept.
      super.removeAll();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.removeAll();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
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
   * Off the EDT the native peer still exists when this returns.
   */
  public void removeNotify() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Once the peer is released the dialog is no longer displayable, which is the state
      // setUndecorated requires. dispose calls into this override while tearing the peer down.
      super.removeNotify();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.removeNotify();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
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
   * A colour with alpha below 255 asks Window for per-pixel translucency. Window refuses with an
   * exception while the dialog is decorated or when the platform lacks support. Off the EDT that
   * exception is only logged, so queue setUndecorated(true) first.
   */
  public void setBackground(final Color color) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Descendants without a background of their own report this colour from getBackground once
      // the change is in place.
      super.setBackground(color);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setBackground(color);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setBackground(final Color param0)");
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
   * Example: setBounds(100, 50, 400, 300) puts the top-left corner at screen point (100, 50) and
   * makes the dialog 400 wide and 300 high. Window raises a width or height below a minimum set
   * earlier with setMinimumSize up to that minimum.
   */
  public void setBounds(final int x, final int y, final int width, final int height) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // move, setLocation, setSize and setBounds(Rectangle) all end in this method. On the EDT, a
      // single call to any of them therefore also runs this override's entry and exit calls.
      super.setBounds(x, y, width, height);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // The four ints are copies taken at call time. Unlike the Rectangle form, nothing the
            // caller does afterwards changes what is applied.
            EMDialogEDT.super.setBounds(x, y, width, height);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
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
   * The Rectangle is read when the queued call runs, not copied now. Changes the caller makes to
   * it in between are the ones applied.
   */
  public void setBounds(final Rectangle bounds) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // The rectangle is unpacked into the four-int form, whose override takes its direct path on
      // the EDT.
      super.setBounds(bounds);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // A null Rectangle throws NullPointerException when its fields are read, and on this
            // path that only reaches the log.
            EMDialogEDT.super.setBounds(bounds);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setBounds(final Rectangle param0)");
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
   * Sets the orientation on the dialog only. Unlike applyComponentOrientation, it does not walk
   * the children.
   */
  public void setComponentOrientation(final ComponentOrientation orientation) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Fires a componentOrientation property change and invalidates the dialog, so the new
      // direction shows after the next validation.
      super.setComponentOrientation(orientation);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setComponentOrientation(orientation);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setComponentOrientation(final ComponentOrientation param0)");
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
   * The root pane rejects null with IllegalComponentStateException, which reaches the caller only
   * on the EDT. Components added from another thread before this call was queued go into the old
   * content pane.
   */
  public void setContentPane(final Container contentPane) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // setLayout and add are redirected to whichever content pane is installed when they run.
      // Queue this before them from the same thread so they act on the new pane.
      super.setContentPane(contentPane);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setContentPane(contentPane);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setContentPane(final Container param0)");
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
   * Passing null clears the dialog's own cursor.
   */
  public void setCursor(final Cursor cursor) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // The cursor shows while the pointer is over the dialog, or over any descendant that has no
      // cursor of its own.
      super.setCursor(cursor);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setCursor(cursor);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setCursor(final Cursor param0)");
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
   * JDialog accepts only DO_NOTHING_ON_CLOSE, HIDE_ON_CLOSE and DISPOSE_ON_CLOSE; any other value
   * throws IllegalArgumentException. That exception reaches the caller only on the EDT and is
   * logged otherwise.
   */
  public void setDefaultCloseOperation(final int operation) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // JDialog starts with HIDE_ON_CLOSE, which keeps the dialog and its peer after the user
      // closes it; DISPOSE_ON_CLOSE releases the peer instead.
      super.setDefaultCloseOperation(operation);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // A user close that arrives before this queued call runs is handled with the previous
            // operation.
            EMDialogEDT.super.setDefaultCloseOperation(operation);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setDefaultCloseOperation(final int param0)");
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
   * Component.setEnabled forwards to enable(boolean), which calls enable() or disable(), and each
   * of those is overridden here. Off the EDT, one setEnabled queues a single Runnable. The nested
   * calls then run on the EDT and take their direct paths, each logging its own entry and exit.
   */
  public void setEnabled(final boolean enabled) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: setEnabled(false) from another thread, followed at once by isEnabled(), can still
      // return true, because the queued change has not run yet.
      super.setEnabled(enabled);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setEnabled(enabled);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setEnabled(final boolean param0)");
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
   * Applies to the dialog itself; its children keep their own focusable setting.
   */
  public void setFocusable(final boolean focusable) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // When set to false while the dialog is the focus owner, Component may move focus on to
      // another component.
      super.setFocusable(focusable);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setFocusable(focusable);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setFocusable(final boolean param0)");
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
   * With false, the dialog cannot become the focused window, so none of its components can take
   * keyboard focus.
   */
  public void setFocusableWindowState(final boolean focusableWindowState) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Only the window-level flag changes. Each component keeps its own focusable setting, which
      // applies again once the state is set back to true.
      super.setFocusableWindowState(focusableWindowState);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setFocusableWindowState(focusableWindowState);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setFocusableWindowState(final boolean param0)");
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
   * Children without a font of their own inherit this one once the queued call has run.
   */
  public void setFont(final Font font) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component fires a font property change and invalidates the dialog, so a pack queued after
      // this measures text in the new font.
      super.setFont(font);
    } else {
      Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMDialogEDT.super.setFont(font);
                    } catch (Exception ex) {
                        EMLogger.logError(
                                "Exception occured during operation;"
                                        + ex.getMessage()
                                        + "method = setFont(final Font param0)");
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
   * Descendants without a foreground of their own report this colour from getForeground once the
   * queued call has run.
   */
  public void setForeground(final Color color) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      super.setForeground(color);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setForeground(color);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setForeground(final Color param0)");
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
   * The root pane rejects null with an exception, which is logged off the EDT. The new glass pane
   * is not made visible by this call.
   */
  public void setGlassPane(final Component glassPane) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // The glass pane's own setVisible is not routed through this class; it runs on whichever
      // thread calls it.
      super.setGlassPane(glassPane);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setGlassPane(glassPane);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setGlassPane(final Component param0)");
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
   * Passing null removes the current menu bar.
   */
  public void setJMenuBar(final JMenuBar menuBar) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // JDialog hands the bar to its root pane, which lays it out above the content pane. A pack
      // queued after this counts the bar's height.
      super.setJMenuBar(menuBar);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setJMenuBar(menuBar);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setJMenuBar(final JMenuBar param0)");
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
   * The root pane rejects null with an exception, which is logged off the EDT.
   */
  public void setLayeredPane(final JLayeredPane layeredPane) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Content pane and menu bar changes queued after this from the same thread are placed in the
      // new layered pane.
      super.setLayeredPane(layeredPane);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setLayeredPane(layeredPane);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLayeredPane(final JLayeredPane param0)");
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
   * While root pane checking is on, JDialog applies the layout to the content pane rather than to
   * the dialog itself.
   */
  public void setLayout(final LayoutManager layout) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // The content pane starts with a BorderLayout. Components added with BorderLayout
      // constraints before this call were registered with that manager, not with the new one.
      super.setLayout(layout);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // A null layout leaves the content pane with no manager, so components added
            // afterwards keep the bounds set on them directly.
            EMDialogEDT.super.setLayout(layout);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLayout(final LayoutManager param0)");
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
   * JDialog's initialisation also calls this override. Children without a locale of their own
   * inherit this one.
   */
  public void setLocale(final Locale locale) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component fires a locale property change after storing the value. On this branch, any
      // listeners run before this method returns.
      super.setLocale(locale);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setLocale(locale);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLocale(final Locale param0)");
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
   * The Point is read when the queued call runs, not copied now.
   */
  public void setLocation(final Point point) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component unpacks the point into setLocation(int, int), which continues through move and
      // setBounds; on the EDT each of those overrides takes its direct path. A null point throws
      // NullPointerException when read.
      super.setLocation(point);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setLocation(point);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLocation(final Point param0)");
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
   * Screen coordinates. Example: (0, 0) puts the top-left corner of the dialog at the top-left of
   * the primary screen.
   */
  public void setLocation(final int x, final int y) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: on a 1920×1080 screen, a 400×300 dialog placed at (760, 390) is centred, since
      // (1920 − 400) / 2 = 760 and (1080 − 300) / 2 = 390.
      super.setLocation(x, y);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setLocation(x, y);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLocation(final int param0, final int param1)");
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
   * Passing true while the dialog is showing throws IllegalComponentStateException. When queued,
   * the check uses the state at the moment it runs, after any setVisible(true) queued earlier from
   * the same thread.
   */
  public void setLocationByPlatform(final boolean locationByPlatform) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // With true, the platform picks the position at the next show. A setLocation or setBounds
      // that runs after this clears the flag again.
      super.setLocationByPlatform(locationByPlatform);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setLocationByPlatform(locationByPlatform);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLocationByPlatform(final boolean param0)");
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
   * Centres using the dialog's size at the moment the queued call runs. A pack or setSize queued
   * earlier from the same thread is already applied, so this belongs after them. A null component
   * centres the dialog on the screen.
   */
  public void setLocationRelativeTo(final Component component) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: a 400×300 dialog placed relative to a showing component centred at screen point
      // (800, 450) gets its corner at (600, 300), before any shift to keep it on screen. A
      // component that is not showing when this runs also leads to centring on a screen.
      super.setLocationRelativeTo(component);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setLocationRelativeTo(component);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setLocationRelativeTo(final Component param0)");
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
   * The Dimension is read when the queued call runs, not copied now.
   */
  public void setMaximumSize(final Dimension size) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component stores the value and fires a maximumSize property change. Layouts that consult
      // getMaximumSize see it only once the queued call has run.
      super.setMaximumSize(size);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setMaximumSize(size);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setMaximumSize(final Dimension param0)");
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
   * Window enlarges the current size to this minimum in each dimension where it is smaller.
   * Example: a minimum of 300×200 on a 250×400 dialog gives 300×400. The Dimension is read when
   * the queued call runs, not when this is called.
   */
  public void setMinimumSize(final Dimension size) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component fires a minimumSize property change carrying the old and new values, and
      // listeners see it on the EDT.
      super.setMinimumSize(size);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setMinimumSize(size);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setMinimumSize(final Dimension param0)");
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
   * Changing modality while the dialog is showing may have no effect until it is hidden and shown
   * again. Queue this before setVisible(true) from the same thread so it is in place for that
   * show.
   */
  public void setModal(final boolean modal) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // true selects Dialog's default modality type, which blocks input to the application's other
      // windows except those the dialog owns. false makes the dialog modeless.
      super.setModal(modal);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setModal(modal);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setModal(final boolean param0)");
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
   * Component fires a name property change. getName builds a default name only while no name has
   * been set explicitly.
   */
  public void setName(final String name) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      super.setName(name);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setName(name);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setName(final String param0)");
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
   * pack uses this size in place of the layout's preferred size. Passing null goes back to the
   * layout's value. The Dimension is read when the queued call runs.
   */
  public void setPreferredSize(final Dimension size) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: a preferred size of 500×350 followed by pack gives a 500×350 dialog whatever its
      // content asks for, unless the minimum size is larger.
      super.setPreferredSize(size);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setPreferredSize(size);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setPreferredSize(final Dimension param0)");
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
   * Governs only resizing by the user. setSize, setBounds and pack still change the size of a
   * dialog that is not resizable.
   */
  public void setResizable(final boolean resizable) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      super.setResizable(resizable);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setResizable(resizable);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setResizable(final boolean param0)");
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
   * The Dimension is read when the queued call runs, so changes the caller makes to it in between
   * are applied. Values below the minimum size are raised to it.
   */
  public void setSize(final Dimension size) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Component hands the width and height on to the two-int setSize, so on the EDT that
      // override and then setBounds take their direct paths.
      super.setSize(size);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            // A null Dimension throws NullPointerException when its fields are read, and on this
            // path that is only logged.
            EMDialogEDT.super.setSize(size);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setSize(final Dimension param0)");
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
   * Window raises a value below the minimum size up to that minimum. Example: 200×100 with a
   * minimum of 300×50 gives 300×100.
   */
  public void setSize(final int width, final int height) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // On the EDT this continues into setBounds with the current position, so that override's
      // entry and exit calls run as well.
      super.setSize(width, height);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setSize(width, height);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setSize(final int param0, final int param1)");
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
   * A null title is shown as an empty title.
   */
  public void setTitle(final String title) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // An undecorated dialog keeps the title but has no title bar to show it in.
      super.setTitle(title);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setTitle(title);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setTitle(final String param0)");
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
   * Only allowed while the dialog is not displayable; otherwise it throws
   * IllegalComponentStateException. When queued from another thread, the check is made when the
   * call runs. A pack or setVisible(true) queued earlier from the same thread therefore makes it
   * fail, and the failure is only logged.
   */
  public void setUndecorated(final boolean undecorated) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example order from another thread: setUndecorated(true), then pack, then setVisible(true)
      // works, because the queued check runs while the dialog is still undisplayable.
      super.setUndecorated(undecorated);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setUndecorated(undecorated);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setUndecorated(final boolean param0)");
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
   * For a modal dialog, setVisible(true) on the EDT blocks until the dialog is hidden again. From
   * any other thread this returns at once, so the caller does not wait for the dialog to close. A
   * caller on another thread that needs the user's choice has to learn of it some other way, such
   * as a window listener. JDialog's setVisible reaches show(boolean) and then show() or hide()
   * through the overrides below, and all of them run on the EDT.
   */
  public void setVisible(final boolean visible) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // A modal dialog shown on this branch runs a secondary event loop inside JDialog. Other
      // events, including calls queued through this class, keep being handled until the dialog is
      // hidden.
      super.setVisible(visible);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.setVisible(visible);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = setVisible(final boolean param0)");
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
    // On the EDT this runs only after JDialog returns, which for a modal setVisible(true) means
    // after the dialog has been hidden again.
    EMLogger.logMethodExit();
  }

  /**
   * Same blocking behaviour as setVisible(true): on the EDT a modal dialog holds this call until
   * it is hidden, while from other threads the call returns at once.
   */
  public void show() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // An already visible dialog is brought to the front rather than shown a second time.
      super.show();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.show();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = show()");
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
   * Forwards to show() or hide(), and on the EDT both take their direct paths through the
   * overrides here.
   */
  public void show(final boolean visible) {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Example: show(false) from another thread queues one Runnable whose nested hide() releases
      // a modal setVisible(true) waiting on the EDT.
      super.show(visible);
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.show(visible);
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;"
                    + ex.getMessage()
                    + "method = show(final boolean param0)");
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
   * Off the EDT, the stacking change happens after this returns.
   */
  public void toBack() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // Only the stacking order changes; the dialog stays visible with the same size and position.
      super.toBack();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.toBack();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = toBack()");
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
   * The platform may refuse to bring the dialog to the front. Off the EDT, the change is attempted
   * only after this returns.
   */
  public void toFront() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      // A visible, focusable dialog may also receive focus as it comes forward, depending on the
      // platform.
      super.toFront();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.toFront();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = toFront()");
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
   * Windows are always focus cycle roots, so which component ends up focused depends on the focus
   * state found when the queued call runs.
   */
  public void transferFocusUpCycle() {
    EMLogger.logMethodEntry();
    if (SwingUtilities.isEventDispatchThread()) {
      super.transferFocusUpCycle();
    } else {
      Runnable run = new Runnable() {
        public void run() {
          try {
            EMDialogEDT.super.transferFocusUpCycle();
          } catch (Exception ex) {
            EMLogger.logError(
                "Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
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
}
