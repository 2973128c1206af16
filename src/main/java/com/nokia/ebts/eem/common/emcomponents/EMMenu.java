/*
 * Wraps a PoseidonMenu so that its state changes, event handling and listing run on the Swing
 * event dispatch thread, with entry and exit logging around each call. Four static getInstance
 * factories build the menu on that thread, block until it exists and record it in one shared
 * static field; the public constructors only log and build on whatever thread calls them. Nearly
 * every override follows one pattern: call the PoseidonMenu method directly when already on the
 * dispatch thread, otherwise wrap it in a Runnable, queue it with invokeLater, and log any
 * Exception together with a dump of all thread stacks. Queued tasks run on the dispatch thread, so
 * an override reached from inside another override's task takes the direct path instead of queuing
 * again. Callers off the dispatch thread therefore see a change only after the event queue reaches
 * its task, and tasks from one thread run in the order they were queued.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.em.poseidon.services.ui.items.PoseidonMenu;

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
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.MenuDragMouseEvent;
import javax.swing.event.MenuKeyEvent;

/**
 * Each overridden method here hands the PoseidonMenu behaviour to the Swing event dispatch thread.
 * Called on that thread, it runs at once and any exception reaches the caller. Called from any
 * other thread, it is queued with invokeLater (paint excepted, which draws at once on that thread)
 * and returns before the change is applied, and any
 * Exception is only logged. The static getInstance factories instead block with invokeAndWait, so
 * they can return a finished menu.
 */
public class EMMenu extends PoseidonMenu {
   /**
    * Shared by all four factories and by every thread. Each factory call overwrites it, so it only
    * ever holds the most recently created menu; every factory returns the menu it built itself.
    */
   private static EMMenu myLastCreatedInstance;

   /**
    * Java requires the super call to come first, so the entry log is written only after
    * PoseidonMenu has built the menu from the action.
    */
   public EMMenu(Action param0) {
      super(param0);
      // Calling this constructor directly builds the menu on whatever thread calls it. Only the
      // getInstance factories move construction onto the dispatch thread and record the result in
      // myLastCreatedInstance.
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
   }

   /**
    * Builds the menu on the dispatch thread and waits for it. This must stay blocking: the return
    * reads created[0], which would otherwise still be null.
    */
   public static EMMenu getInstance(final Action param0) {
      // This runs on the calling thread before any hand-off, so the factory's entry line always
      // comes before the constructor's own entry and exit lines in the log.
      EMLogger.logMethodEntry();
      // A captured local must be effectively final, so the Runnable cannot assign a plain local
      // variable. It can still store into an element of this one-slot array, and that is how the
      // new menu comes back to this method.
      final EMMenu[] created = new EMMenu[1];
      // invokeAndWait throws an Error when called from the dispatch thread itself, so that case
      // has to construct directly instead of queuing.
      if(SwingUtilities.isEventDispatchThread()) {
         // Both branches assign myLastCreatedInstance on the dispatch thread: this one because of
         // the check above, the Runnable below because it runs there. In this file the field is
         // therefore written only on that thread. The chained assignment puts the same reference
         // in the field and in created[0].
         myLastCreatedInstance = created[0] = new EMMenu(param0);
      } else {
         // The anonymous class can capture param0 only because it is final.
         Runnable doRun = new Runnable() {
            public void run() {
               // If the constructor throws here, invokeAndWait reports it to the waiting thread as
               // an InvocationTargetException, and created[0] stays null.
               EMMenu.myLastCreatedInstance = created[0] = new EMMenu(param0);
            }
         };

         try {
            // Blocks the caller until the constructor has run on the dispatch thread. Completing
            // invokeAndWait also makes the write to created done there visible to this thread when
            // it is read at the return below.
            SwingUtilities.invokeAndWait(doRun);
         } catch (Exception ex) {
            // Both an InterruptedException from the wait and an InvocationTargetException from the
            // constructor arrive here. An interrupt ends the wait but does not cancel the queued
            // Runnable, so the menu can still be built and stored in myLastCreatedInstance after
            // this factory has thrown. When ex.getMessage() returns null, string concatenation
            // writes the word null into the line.
            EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMMenu( final Action param0)");
            // The dump lists the frames of every live thread at this moment, not the trace of ex.
            // The only detail of the failure itself is ex.getMessage() in the line above.
            Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

            // Each frame goes on its own line, starting with a tab. Thread names are not written,
            // so nothing marks where one thread's frames end and the next begin.
            StringBuilder stackTrace = new StringBuilder();
            while(threads.hasNext()) {
               Thread thread = threads.next();
               StackTraceElement[] elements = stackValues.get(thread);

               // A zero-length frame array adds nothing, so a thread with no frames leaves no
               // trace in the dump.
               for(int i = 0; i < elements.length; ++i) {
                  stackTrace.append("\n\t" + elements[i].toString());
               }
            }

            // The dump is written as its own error entry after the message line. The failure is
            // thrown only after that, so both entries come before anything the caller logs while
            // handling it.
            EMLogger.logError("StackTrace :\n" + stackTrace.toString());
            // The result of EMButton.creationFailure is thrown, so the exit log and the return
            // below are skipped and no null menu is handed back from a failed build.
            throw EMButton.creationFailure(ex);
         }
      }

      // On the blocking path this exit log comes after the wait, so it marks that construction has
      // finished.
      EMLogger.logMethodExit();
      // On the direct branch created[0] was set a few lines above on this same thread. On the
      // blocking branch, reaching this line means invokeAndWait completed normally, because every
      // failure leaves through the throw above.
      return created[0];
   }

   /**
    * Logging follows PoseidonMenu's construction from the text and the flag.
    */
   public EMMenu(String param0, boolean param1) {
      super(param0, param1);
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
   }

   /**
    * Same blocking scheme as getInstance(Action). Both arguments are final so the Runnable can
    * capture them.
    */
   public static EMMenu getInstance(final String param0, final boolean param1) {
      // The entry and exit logs both run on the calling thread, so on the blocking branch they
      // bracket the whole wait for the dispatch thread.
      EMLogger.logMethodEntry();
      final EMMenu[] created = new EMMenu[1];
      // A caller already on the dispatch thread gets its menu without any queue delay. Events
      // queued earlier are not run first on this branch.
      if(SwingUtilities.isEventDispatchThread()) {
         // param1 goes to the PoseidonMenu constructor as given. This class never reads it.
         myLastCreatedInstance = created[0] = new EMMenu(param0, param1);
      } else {
         Runnable doRun = new Runnable() {
            public void run() {
               // Both arguments are read when the Runnable runs. A String cannot change and a
               // boolean was copied at capture, so the menu is built from exactly the values the
               // caller passed.
               EMMenu.myLastCreatedInstance = created[0] = new EMMenu(param0, param1);
            }
         };

         try {
            // The Runnable runs only after every event queued before it, so this caller also waits
            // for all of that earlier work.
            SwingUtilities.invokeAndWait(doRun);
         } catch (Exception ex) {
            // The signature text at the end of the message names the failing factory; the other
            // three factories use the same message format with their own signatures.
            EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMMenu( final String param0,  final boolean param1)");
            Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

            StringBuilder stackTrace = new StringBuilder();
            while(threads.hasNext()) {
               Thread thread = threads.next();
               StackTraceElement[] elements = stackValues.get(thread);

               for(int i = 0; i < elements.length; ++i) {
                  stackTrace.append("\n\t" + elements[i].toString());
               }
            }

            EMLogger.logError("StackTrace :\n" + stackTrace.toString());
            // After a failure the throw ends the method, so the exit log below is never written
            // for this call.
            throw EMButton.creationFailure(ex);
         }
      }

      EMLogger.logMethodExit();
      return created[0];
   }

   /**
    * Logging follows PoseidonMenu's construction from the text.
    */
   public EMMenu(String param0) {
      super(param0);
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
   }

   /**
    * Same blocking scheme as getInstance(Action), taking text only.
    */
   public static EMMenu getInstance(final String param0) {
      EMLogger.logMethodEntry();
      // created starts out null and is filled in by whichever branch builds the menu.
      final EMMenu[] created = new EMMenu[1];
      if(SwingUtilities.isEventDispatchThread()) {
         // Every call builds a new menu. The previous value of myLastCreatedInstance is
         // overwritten here, never reused.
         myLastCreatedInstance = created[0] = new EMMenu(param0);
      } else {
         Runnable doRun = new Runnable() {
            public void run() {
               // This line runs on the dispatch thread. If the PoseidonMenu constructor calls any
               // setter overridden in this class, that call therefore takes the direct path and is
               // not queued behind the construction.
               EMMenu.myLastCreatedInstance = created[0] = new EMMenu(param0);
            }
         };

         try {
            // The wait has no timeout, so the caller stays blocked for as long as the dispatch
            // thread is busy with earlier events.
            SwingUtilities.invokeAndWait(doRun);
         } catch (Exception ex) {
            // An interrupt of the waiting thread also lands here, as InterruptedException, even
            // when construction itself would succeed.
            EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMMenu( final String param0)");
            Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

            StringBuilder stackTrace = new StringBuilder();
            while(threads.hasNext()) {
               Thread thread = threads.next();
               StackTraceElement[] elements = stackValues.get(thread);

               for(int i = 0; i < elements.length; ++i) {
                  stackTrace.append("\n\t" + elements[i].toString());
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
    * The implicit no-argument super constructor runs before the entry log.
    */
   public EMMenu() {
      // EMMenu declares no instance fields, so everything the new menu holds comes from the
      // no-argument PoseidonMenu constructor. The two logs add nothing to its state.
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
   }

   /**
    * Same blocking scheme as getInstance(Action), using the no-argument constructor.
    */
   public static EMMenu getInstance() {
      EMLogger.logMethodEntry();
      // One slot is enough because each call builds exactly one menu.
      final EMMenu[] created = new EMMenu[1];
      if(SwingUtilities.isEventDispatchThread()) {
         // This is the only construction path in this factory, so the menu starts with the
         // PoseidonMenu defaults. Callers adjust it afterwards through the overrides below.
         myLastCreatedInstance = created[0] = new EMMenu();
      } else {
         Runnable doRun = new Runnable() {
            public void run() {
               EMMenu.myLastCreatedInstance = created[0] = new EMMenu();
            }
         };

         try {
            // The call blocks until the dispatch thread has run the constructor. A caller holding
            // a lock that the dispatch thread is waiting for would therefore stall both threads.
            SwingUtilities.invokeAndWait(doRun);
         } catch (Exception ex) {
            EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMMenu()");
            Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
            Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

            StringBuilder stackTrace = new StringBuilder();
            while(threads.hasNext()) {
               Thread thread = threads.next();
               StackTraceElement[] elements = stackValues.get(thread);

               for(int i = 0; i < elements.length; ++i) {
                  stackTrace.append("\n\t" + elements[i].toString());
               }
            }

            EMLogger.logError("StackTrace :\n" + stackTrace.toString());
            throw EMButton.creationFailure(ex);
         }
      }

      EMLogger.logMethodExit();
      // The returned menu is also the one held in myLastCreatedInstance, until the next factory
      // call on any thread replaces it.
      return created[0];
   }

   /**
    * Off the dispatch thread the insertion is queued. Child counts or lookups made right after
    * this returns may not include param0 yet, and param1 and param2 are read only when the task
    * runs.
    */
   public void add(final Component param0, final Object param1, final int param2) {
      // The entry log is written on the caller's thread even when the real add is deferred, so the
      // log order shows when add was called, not when it took effect.
      EMLogger.logMethodEntry();
      // On the dispatch thread the call is direct, so exceptions from PoseidonMenu reach the
      // caller unchanged.
      if(SwingUtilities.isEventDispatchThread()) {
         // param1 is the layout constraint and param2 the position, as in Container.add. A
         // position of -1 appends at the end. Neither value is checked here.
         super.add(param0, param1, param2);
      } else {
         Runnable run = new Runnable() {
            // The int position is copied when this Runnable is created. The component and the
            // constraint object are read as they stand when the task runs.
            public void run() {
               try {
                  // EMMenu.super is needed inside the anonymous class: a plain super would mean
                  // the Runnable's own superclass, and calling add through this would re-enter
                  // this override. This form goes straight to the PoseidonMenu version.
                  EMMenu.super.add(param0, param1, param2);
               } catch (Exception ex) {
                  // Only Exception subclasses are caught here. An Error thrown by the add escapes
                  // run, is left to the dispatch thread's own handling and is not logged by this
                  // method.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                  // The dump is taken on the dispatch thread after the caller has moved on, so its
                  // frames show the event queue running this task, not the code that called add.
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
                     }
                  }

                  // Nothing is rethrown. The dispatch thread goes on to its next event, and the
                  // caller gets no sign that the component is missing.
                  EMLogger.logError("StackTrace :\n" + stackTrace.toString());
               }

            }
         };
         // Tasks queued with invokeLater run in the order they were queued. Several calls made
         // from one thread are therefore applied in call order, but only after this method and its
         // exit log have returned.
         SwingUtilities.invokeLater(run);
      }

      // On the queued path this exit log is written before the add has happened.
      EMLogger.logMethodExit();
   }

   /**
    * Off the dispatch thread, param0 is added only when the queued task runs.
    */
   public void add(final Component param0, final Object param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // With no index, Container appends the component after the last existing child.
         super.add(param0, param1);
      } else {
         Runnable run = new Runnable() {
            // Earlier add calls queued from this thread run before this one, so components from
            // one thread end up in the order they were passed in.
            public void run() {
               try {
                  EMMenu.super.add(param0, param1);
               } catch (Exception ex) {
                  // A failure is only logged. Code that adds a component and then looks for it in
                  // the hierarchy has no other sign that it is missing.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final Component param0, final Object param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
                     }
                  }

                  EMLogger.logError("StackTrace :\n" + stackTrace.toString());
               }

            }
         };
         // Until it runs, the Runnable holds references to param0 and param1, so both stay
         // reachable at least that long.
         SwingUtilities.invokeLater(run);
      }

      EMLogger.logMethodExit();
   }

   /**
    * Off the dispatch thread, the popup is attached only when the queued task runs.
    */
   public void add(final PopupMenu param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.add(PopupMenu) attaches an AWT popup to this component. remove(MenuComponent)
         // further down is the matching detach.
         super.add(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // An add(PopupMenu) queued before a remove(MenuComponent) of the same popup from
                  // this thread runs first, so that pair of calls leaves the popup detached.
                  EMMenu.super.add(param0);
               } catch (Exception ex) {
                  // If attaching fails, the popup stays unattached and only this log records it.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Off the dispatch thread the notification is delayed, so the menu is treated as displayable
    * only after the task has run.
    */
   public void addNotify() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // When a container add that is already running on the dispatch thread reaches addNotify,
         // this branch runs it at once, in step with that add.
         super.addNotify();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Queued after any earlier change from this thread, so those changes are already
                  // in place when the menu becomes displayable.
                  EMMenu.super.addNotify();
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
                     }
                  }

                  EMLogger.logError("StackTrace :\n" + stackTrace.toString());
               }

            }
         };
         SwingUtilities.invokeLater(run);
      }

      // The exit log runs on the calling thread, so on the queued path it can appear in the log
      // before any error entry that the task writes.
      EMLogger.logMethodExit();
   }

   /**
    * The separator is appended when the task runs, after every earlier queued change from this
    * thread.
    */
   public void addSeparator() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The separator lands after whatever items exist when this line runs. Example: from a
         // worker thread, add(a), addSeparator() and add(b) queue three tasks and give a,
         // separator, b in that order.
         super.addSeparator();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // EMMenu.super calls the inherited addSeparator directly. Calling this override
                  // again from the task would see the dispatch thread and take the direct branch,
                  // but would write a second pair of entry and exit logs.
                  EMMenu.super.addSeparator();
               } catch (Exception ex) {
                  // If the separator cannot be added, later queued items still run and are
                  // appended without it.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addSeparator()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The orientation is applied to this menu and its children only when the task runs.
    */
   public void applyComponentOrientation(final ComponentOrientation param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.applyComponentOrientation calls setComponentOrientation, and Container then
         // walks its children. setComponentOrientation is overridden in this class, and on this
         // thread that override runs directly.
         super.applyComponentOrientation(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The orientation reference is captured as passed; nothing here checks it for
                  // null before the task runs.
                  EMMenu.super.applyComponentOrientation(param0);
               } catch (Exception ex) {
                  // Component rejects a null orientation with a NullPointerException. On the
                  // direct path that reaches the caller; on this path it is only logged.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Component's deprecated disable; it is forwarded on the dispatch thread like the other
    * mutators.
    */
   public void disable() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.enable(false) also reaches disable, and that overload is overridden here too,
         // so inside its task this call runs directly.
         super.disable();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Queued disable and enable calls from one thread keep their order. Example:
                  // disable() followed by enable() from a worker leaves the menu enabled.
                  EMMenu.super.disable();
               } catch (Exception ex) {
                  // If this fails off the dispatch thread, the menu keeps its previous enabled
                  // state and only the log shows the attempt.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Component's deprecated enable. It can be reached from setEnabled and enable(boolean) inside
    * their own tasks, where it runs directly.
    */
   public void enable() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The last of several queued enable and disable calls from one thread decides the final
         // state, because each task overwrites the flag in turn.
         super.enable();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.enable();
               } catch (Exception ex) {
                  // The signature text in the message is fixed for each override, so searching the
                  // log for it finds failures of this method alone.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Reached from setEnabled inside its task, where it runs directly. Only a call made from
    * another thread queues here.
    */
   public void enable(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.enable(boolean) picks enable() for true and disable() for false. Both are
         // overridden here, and on this thread they run at once.
         super.enable(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // param0 is a primitive copied when this Runnable is built, so later changes to
                  // the caller's variable cannot alter the value applied.
                  EMMenu.super.enable(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The focus request is made only when the task runs, so focus has not moved when this returns.
    */
   public void grabFocus() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Neither path returns a result, so a caller cannot tell from this call whether focus
         // actually moved.
         super.grabFocus();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // If setFocusable(false) was queued earlier from this thread, it has already
                  // taken effect when this request runs.
                  EMMenu.super.grabFocus();
               } catch (Exception ex) {
                  // Collecting every thread's stack happens only on failure, so a normal call pays
                  // only for the thread check and the two log calls.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Deprecated Component hide. When reached from setVisible inside its task, it runs directly.
    */
   public void hide() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Queued hide and show calls from one thread keep their order. Example: hide() and then
         // show() from a worker leaves the menu visible.
         super.hide();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The call goes to the inherited hide, so no second dispatch check is made
                  // inside the task.
                  EMMenu.super.hide();
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * param1 is interpreted when the task runs, after any earlier queued inserts or removals have
    * changed the child positions.
    */
   public void insert(final String param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // If the inherited method rejects a negative position with IllegalArgumentException, as
         // JMenu's does, that exception reaches the caller on this path.
         super.insert(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: with items a and b, insert("x", 1) gives a, x, b. If a remove(0)
                  // queued earlier from this thread runs first, only b is left and the same call
                  // gives b, x.
                  EMMenu.super.insert(param0, param1);
               } catch (Exception ex) {
                  // A rejected position is only logged here, and the caller carries on without the
                  // new item.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = insert(final String param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The position is applied against the child list as it stands when the queued task runs, not
    * when this is called.
    */
   public void insertSeparator(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The separator takes position param0 and pushes the item there and every later one down
         // by one. Example: with three items, insertSeparator(1) gives item 0, the separator, then
         // the former items 1 and 2.
         super.insertSeparator(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The int position is copied when this Runnable is built. Only the list it is
                  // applied to can change before the task runs.
                  EMMenu.super.insertSeparator(param0);
               } catch (Exception ex) {
                  // On this path a position that the inherited method rejects is only logged.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = insertSeparator(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The stream and the indent are used when the task runs, so the stream must still be open then.
    */
   public void list(final PrintStream param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.list writes one line for this component, indented by param1 spaces, and
         // Container.list then lists each child at param1 plus one. Example: an indent of 2 prints
         // the menu after two spaces and each child after three.
         super.list(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Both the stream and the indent are passed through unchanged.
                  EMMenu.super.list(param0, param1);
               } catch (Exception ex) {
                  // A PrintStream records I/O failures in its error flag instead of throwing, so a
                  // failed write does not reach this catch.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The writer must still be open when the queued task writes to it.
    */
   public void list(final PrintWriter param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Gives the same output as the PrintStream form: one line per component, with each level
         // of children indented one more space.
         super.list(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A PrintWriter also keeps I/O failures in its error flag, so a failed write is
                  // not logged here.
                  EMMenu.super.list(param0, param1);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
                     }
                  }

                  EMLogger.logError("StackTrace :\n" + stackTrace.toString());
               }

            }
         };
         // The caller must not close the writer until the dispatch thread has run this task, and
         // nothing in this class signals when that happens.
         SwingUtilities.invokeLater(run);
      }

      EMLogger.logMethodExit();
   }

   /**
    * Output is written when the task runs, so off the dispatch thread it can appear after anything
    * the caller prints next.
    */
   public void list() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.list() writes to System.out with an indent of zero.
         super.list();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Component.list() calls list(System.out). That call is dispatched to the
                  // list(PrintStream) override in this class, which, being on the dispatch thread
                  // here, runs directly.
                  EMMenu.super.list();
               } catch (Exception ex) {
                  // Output already printed before a failure stays on System.out; only the error
                  // goes to the log.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Output to param0 happens later when called off the dispatch thread.
    */
   public void list(final PrintStream param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component's one-argument form calls list(param0, 0). That lands in the two-argument
         // override here, which runs directly on this thread.
         super.list(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The stream reference is captured as passed and used only when the task runs.
                  EMMenu.super.list(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Output to param0 happens later when called off the dispatch thread, and the writer is not
    * flushed here.
    */
   public void list(final PrintWriter param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // This also goes through list(param0, 0), the overridden PrintWriter form, which runs at
         // once on this thread.
         super.list(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // As with the other list forms, the writer is not flushed by this class, so
                  // buffered output may appear only when the caller flushes it.
                  EMMenu.super.list(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Selection state changes only when the task runs, so reading it right after this returns can
    * give the old value.
    */
   public void menuSelectionChanged(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Calls made by the menu selection machinery while it handles input events are already on
         // the dispatch thread and take this branch.
         super.menuSelectionChanged(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // If the inherited method passes the flag on to setSelected, as JMenu's does,
                  // that override runs directly here because the task is on the dispatch thread.
                  EMMenu.super.menuSelectionChanged(param0);
               } catch (Exception ex) {
                  // A failure leaves the previous selection state in place, and the log is the
                  // only record of it.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = menuSelectionChanged(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Deprecated Component move, reached from setLocation. Inside that task it runs directly.
    */
   public void move(final int param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.move keeps the current width and height and passes the new x and y to
         // setBounds. setBounds is overridden here and runs directly on this thread.
         super.move(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Both coordinates are copied when the Runnable is built, but the width and
                  // height that move keeps are read only when the task runs.
                  EMMenu.super.move(param0, param1);
               } catch (Exception ex) {
                  // On this path the exception is not rethrown, so the menu stays where it was.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The focus change happens when the task runs, so it is not yet done when this returns.
    */
   public void nextFocus() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.nextFocus is the deprecated form of transferFocus: it moves focus to the next
         // component in the traversal cycle.
         super.nextFocus();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Focus changes queued earlier from this thread, such as a grabFocus, have
                  // already run by the time this moves on from them.
                  EMMenu.super.nextFocus();
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Off the dispatch thread the Graphics object is painted at once on the calling thread, before
    * this method returns.
    */
   public void paint(final Graphics param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Swing's repaint machinery calls paint on the dispatch thread, so ordinary repaints take
         // this branch.
         super.paint(param0);
      } else {
         // This Runnable is only used to share the try and logging body below. It is never queued,
         // because run() is called directly further down.
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Running at once means the Graphics is drawn on while the caller still holds
                  // it; a queued task could run after the caller had disposed of it.
                  EMMenu.super.paint(param0);
               } catch (Exception ex) {
                  // On this path a painting Exception is logged and swallowed, so the caller's
                  // paint sequence goes on. On the direct path it propagates.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Off the dispatch thread the event, the path array and the manager are handled later. Any
    * consumption or selection change they cause is not yet visible when this returns, and changes
    * the caller makes to the array in the meantime are seen by the task.
    */
   public void processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // If the inherited method follows JMenuItem, it wraps the KeyEvent in a MenuKeyEvent,
         // passes it to processMenuKeyEvent and consumes the KeyEvent when the wrapper was
         // consumed. processMenuKeyEvent is overridden here and runs directly on this thread.
         super.processKeyEvent(param0, param1, param2);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // All three references are captured as passed, so the task works on the caller's
                  // own event, array and manager objects.
                  EMMenu.super.processKeyEvent(param0, param1, param2);
               } catch (Exception ex) {
                  // The signature text tells this failure apart from one in processMouseEvent,
                  // which takes parameters of the same shape.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = processKeyEvent(final KeyEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The drag event is processed later when called off the dispatch thread, so the caller cannot
    * rely on its effects when this returns.
    */
   public void processMenuDragMouseEvent(final MenuDragMouseEvent param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // In JMenuItem's form, the drag event goes to MenuDragMouseListeners according to its id:
         // entered, exited, dragged or released.
         super.processMenuDragMouseEvent(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // On both paths the listeners run on the dispatch thread, never on the caller's
                  // thread.
                  EMMenu.super.processMenuDragMouseEvent(param0);
               } catch (Exception ex) {
                  // A listener that throws stops delivery for this event, and on this path the
                  // exception is only logged.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = processMenuDragMouseEvent(final MenuDragMouseEvent param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Same deferral as processMenuDragMouseEvent: off the dispatch thread, the key event is handled
    * only when the queued task runs.
    */
   public void processMenuKeyEvent(final MenuKeyEvent param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // In JMenuItem's form, the event goes to MenuKeyListeners as key pressed, released or
         // typed, according to its id.
         super.processMenuKeyEvent(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // As with drag events, MenuKeyListeners run on the dispatch thread whichever
                  // path is taken.
                  EMMenu.super.processMenuKeyEvent(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = processMenuKeyEvent(final MenuKeyEvent param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Same deferral as processKeyEvent. The mouse event, the path array and the manager are all
    * read when the task runs.
    */
   public void processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // If the inherited method follows JMenuItem, it wraps the MouseEvent in a
         // MenuDragMouseEvent and passes it to processMenuDragMouseEvent. That override is in this
         // class and runs directly on this thread.
         super.processMouseEvent(param0, param1, param2);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The task reads the event's id and coordinates only when it runs, from the same
                  // event object the caller passed.
                  EMMenu.super.processMouseEvent(param0, param1, param2);
               } catch (Exception ex) {
                  // A failure in the forwarded drag handling also ends up here, because it runs
                  // inside this same call.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = processMouseEvent(final MouseEvent param0, final MenuElement[] param1, final MenuSelectionManager param2)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The item is removed only when the task runs, so it is still a child right after this returns.
    */
   public void remove(final JMenuItem param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // In JMenu's form the item is taken out of the popup menu, and an item that is not there
         // leaves the menu as it was.
         super.remove(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // This runs after any earlier add of the same item from this thread, so an add
                  // followed by a remove leaves the item out.
                  EMMenu.super.remove(param0);
               } catch (Exception ex) {
                  // If the removal fails, the item stays in the menu and only the log records the
                  // attempt.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final JMenuItem param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Same deferral as remove(JMenuItem), for any component.
    */
   public void remove(final Component param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The compiler picks among the remove overloads by the argument's static type, so a
         // JMenuItem held in a Component variable comes here rather than to remove(JMenuItem).
         super.remove(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The component reference is captured as passed and is removed only when this
                  // task runs.
                  EMMenu.super.remove(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The index is resolved against the children present when the task runs. Earlier queued adds or
    * removes from this thread have already shifted it by then.
    */
   public void remove(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // If the inherited method rejects a negative position with IllegalArgumentException, as
         // JMenu's does, that exception reaches the caller on this path.
         super.remove(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: with items a, b and c and a remove(0) already queued, a later
                  // remove(1) takes out c, not b, because the first task leaves b, c.
                  EMMenu.super.remove(param0);
               } catch (Exception ex) {
                  // On this path a rejected position is only logged, and later queued calls still
                  // run against the unchanged list.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Same deferral as remove(JMenuItem), for menu components.
    */
   public void remove(final MenuComponent param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.remove(MenuComponent) detaches a popup that was attached with add(PopupMenu).
         // A popup that was never attached here is left alone.
         super.remove(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // An add(PopupMenu) queued before this call from the same thread has already
                  // attached the popup when this runs.
                  EMMenu.super.remove(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * All children present when the task runs are removed, including any added by earlier queued
    * calls from this thread.
    */
   public void removeAll() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Items added by calls queued after this one are kept, because their tasks run later.
         super.removeAll();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Whatever the child list holds when this line runs is cleared, whichever thread
                  // queued those children.
                  EMMenu.super.removeAll();
               } catch (Exception ex) {
                  // If clearing fails partway, the items already removed stay removed; the log
                  // does not show how far it got.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Off the dispatch thread the notification runs later, so the menu is still displayable when
    * this returns.
    */
   public void removeNotify() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // When a removal from a displayable parent already running on the dispatch thread reaches
         // removeNotify, this branch runs it at once.
         super.removeNotify();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Queued behind any earlier change from this thread, so those changes are
                  // applied while the menu is still displayable.
                  EMMenu.super.removeNotify();
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The keystroke is set when the task runs.
    */
   public void setAccelerator(final KeyStroke param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // A KeyStroke cannot be changed after it is created, so capturing the reference fixes the
         // value the task applies.
         super.setAccelerator(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The accelerator is installed only when this task runs, so a key press handled
                  // before then uses the old setting.
                  EMMenu.super.setAccelerator(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAccelerator(final KeyStroke param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The command string is set later off the dispatch thread, so events fired before then carry
    * the old one.
    */
   public void setActionCommand(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton accepts null here and then reports the text as the action command.
         super.setActionCommand(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A String cannot change, so the command applied is exactly the one passed.
                  EMMenu.super.setActionCommand(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setActionCommand(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The alignment is stored when the task runs, so reading it right after this returns can give
    * the old value.
    */
   public void setAlignmentX(final float param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The float is copied when the Runnable is built, so the value stored is the one passed,
         // whatever the caller does with its variable afterwards.
         super.setAlignmentX(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // EMMenu.super goes straight to the inherited method and skips this override's
                  // logging.
                  EMMenu.super.setAlignmentX(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The alignment is stored when the task runs, as with setAlignmentX.
    */
   public void setAlignmentY(final float param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Layout managers that read the Y alignment, such as BoxLayout, see the new value only
         // after this task runs and the container is laid out again.
         super.setAlignmentY(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setAlignmentY(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The armed state is set later off the dispatch thread, so reading it right after this returns
    * can give the old value.
    */
   public void setArmed(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // For a menu item the armed state lives in the button model. If a setModel call was
         // queued earlier from this thread, the new model receives the flag.
         super.setArmed(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The boolean was copied when the task was built, so several queued setArmed
                  // calls apply their values in call order.
                  EMMenu.super.setArmed(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setArmed(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs.
    */
   public void setAutoscrolls(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // JComponent uses this flag to decide whether dragging the mouse outside the component
         // produces synthetic drag events. Drags seen before this task runs use the old setting.
         super.setAutoscrolls(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setAutoscrolls(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The colour is applied when the task runs, so repaints before then use the old one.
    */
   public void setBackground(final Color param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component accepts null here, and the menu then takes its parent's background.
         super.setBackground(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A Color cannot be changed after it is created, so the captured reference fixes
                  // the colour that is applied.
                  EMMenu.super.setBackground(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Forwarded unchanged to PoseidonMenu on the dispatch thread.
    */
   public void setBeforeRelativeItem(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         super.setBeforeRelativeItem(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // When set from one worker thread together with setRelativeItemName or setIndex,
                  // the values reach PoseidonMenu in the order the calls were made.
                  EMMenu.super.setBeforeRelativeItem(param0);
               } catch (Exception ex) {
                  // A failure is only logged, so PoseidonMenu keeps whatever value it held before.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBeforeRelativeItem(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The border is replaced when the task runs.
    */
   public void setBorder(final Border param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // JComponent accepts a null border, which removes it. Listeners for the border property
         // are notified from whichever thread runs this line, which on both paths is the dispatch
         // thread.
         super.setBorder(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The Border reference is captured as passed and installed only when the task
                  // runs.
                  EMMenu.super.setBorder(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs.
    */
   public void setBorderPainted(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton fires a borderPainted property change only when the value actually
         // differs, so setting the same value twice notifies nobody.
         super.setBorderPainted(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setBorderPainted(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorderPainted(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Component's setLocation, setSize and setBounds(Rectangle) all reach this override. Inside
    * their tasks it runs directly.
    */
   public void setBounds(final int param0, final int param1, final int param2, final int param3) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The order is x, y, width, height. Example: setBounds(10, 20, 100, 30) puts the top-left
         // corner at 10, 20 in the parent's coordinates and gives a 100 by 30 size.
         super.setBounds(param0, param1, param2, param3);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // All four ints are copied when the Runnable is built, so the bounds applied are
                  // exactly the ones passed.
                  EMMenu.super.setBounds(param0, param1, param2, param3);
               } catch (Exception ex) {
                  // A failure leaves the previous bounds in place.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The Rectangle is held by reference until the task runs. If the caller changes it after this
    * returns, the changed values are the ones applied.
    */
   public void setBounds(final Rectangle param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.setBounds(Rectangle) reads x, y, width and height from param0 and calls the
         // four-int form, which is overridden here and runs directly on this thread.
         super.setBounds(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: if the caller passes a Rectangle and then changes its width from 100
                  // to 200 before this task runs, the menu ends up 200 wide.
                  EMMenu.super.setBounds(param0);
               } catch (Exception ex) {
                  // A null Rectangle fails with a NullPointerException when its fields are read,
                  // and on this path that is only logged.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Unlike applyComponentOrientation, this sets only this menu's orientation, and only when the
    * task runs.
    */
   public void setComponentOrientation(final ComponentOrientation param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component stores the orientation and, when it differs from the old one, fires a
         // componentOrientation property change and invalidates the component.
         super.setComponentOrientation(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The children are not updated by this call; the task sets this menu's own
                  // orientation only.
                  EMMenu.super.setComponentOrientation(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The cursor changes when the task runs.
    */
   public void setCursor(final Cursor param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component accepts null here, and the menu then shows its parent's cursor.
         super.setCursor(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The cursor changes only when this task runs, so pointer movement before then
                  // shows the old cursor.
                  EMMenu.super.setCursor(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The value is stored when the task runs, so a read right after this returns can give the old
    * value.
    */
   public void setDelay(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // In JMenu's form the value is the number of milliseconds before the popup opens or
         // closes, and a negative value is rejected with IllegalArgumentException.
         super.setDelay(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: setDelay(200) waits a fifth of a second before the popup appears. A
                  // negative delay, if the inherited method rejects it, is only logged on this
                  // path.
                  EMMenu.super.setDelay(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDelay(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setDisabledIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton shows this icon while the button is disabled. If it is null, a disabled
         // look is derived from the default icon.
         super.setDisabledIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The Icon reference is captured as passed and installed only when the task
                  // runs.
                  EMMenu.super.setDisabledIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisabledIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setDisabledSelectedIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // This icon is shown when the menu is both disabled and selected; with null,
         // AbstractButton falls back to one of its other icons.
         super.setDisabledSelectedIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setDisabledSelectedIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisabledSelectedIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The declared IllegalArgumentException reaches the caller only on the dispatch-thread path.
    * From other threads it is caught and logged inside the task, and this method returns normally.
    */
   public void setDisplayedMnemonicIndex(final int param0) throws IllegalArgumentException {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton accepts -1, meaning no underline, or an index inside the current text.
         // Any other index is rejected.
         super.setDisplayedMnemonicIndex(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: if setText("Edit") was queued first from this thread, index 3 is
                  // accepted here because the task sees the four-letter text, while index 4 is
                  // rejected and only logged.
                  EMMenu.super.setDisplayedMnemonicIndex(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDisplayedMnemonicIndex(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * When java.awt.Component's setEnabled calls enable(boolean), the call lands in the override
    * here. Inside the queued task that call is already on the dispatch thread, so it runs directly
    * and nothing is queued twice.
    */
   public void setEnabled(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Any property change listeners that the inherited method notifies are called on the
         // dispatch thread on both paths.
         super.setEnabled(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The boolean was copied when the Runnable was built, so the state applied is
                  // the one passed at call time.
                  EMMenu.super.setEnabled(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The focusable flag changes when the task runs.
    */
   public void setFocusable(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The flag decides whether focus traversal may stop on this menu. A grabFocus queued
         // after this call from the same thread sees the new value.
         super.setFocusable(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setFocusable(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The font is applied when the task runs, so size or layout queries before then use the old
    * font.
    */
   public void setFont(final Font param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component accepts null here, and the menu then uses its parent's font. A changed font
         // fires a font property change and invalidates the component so its size is worked out
         // again.
         super.setFont(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A Font cannot be changed after it is created, so the captured reference fixes
                  // the font that is applied.
                  EMMenu.super.setFont(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The colour is applied when the task runs.
    */
   public void setForeground(final Color param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component accepts null here, and the menu then takes its parent's foreground.
         super.setForeground(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Colours from several queued calls are applied in call order, so the last one
                  // queued from a thread is the one that stays.
                  EMMenu.super.setForeground(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs. The int is passed through unchecked here.
    */
   public void setHorizontalAlignment(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton accepts only the SwingConstants values LEFT, CENTER, RIGHT, LEADING and
         // TRAILING, and rejects any other value with IllegalArgumentException.
         super.setHorizontalAlignment(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: SwingConstants.LEADING, which is 10, is accepted, while 99 is
                  // refused; from a worker thread that refusal reaches only the log.
                  EMMenu.super.setHorizontalAlignment(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHorizontalAlignment(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs. The int is passed through unchecked here.
    */
   public void setHorizontalTextPosition(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton checks the same horizontal keys as for setHorizontalAlignment. The value
         // places the text to one side of the icon or centred on it.
         super.setHorizontalTextPosition(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setHorizontalTextPosition(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHorizontalTextPosition(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Preferred-size and layout queries reflect the new icon only after this task has run.
         super.setIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The Icon reference is captured as passed and installed only when the task
                  // runs.
                  EMMenu.super.setIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs. The int is passed through unchecked here.
    */
   public void setIconTextGap(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The gap is the number of pixels between icon and text; for example, 4 leaves four
         // pixels between them.
         super.setIconTextGap(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setIconTextGap(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIconTextGap(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Forwarded unchanged to PoseidonMenu on the dispatch thread.
    */
   public void setIndex(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         super.setIndex(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The int is copied when the Runnable is built. What it refers to is decided by
                  // PoseidonMenu.
                  EMMenu.super.setIndex(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setIndex(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The label changes only when the task runs.
    */
   public void setLabel(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton's deprecated setLabel simply calls setText, which is overridden here and
         // runs directly on this thread.
         super.setLabel(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The label shows up only once the task has run, just as setText would.
                  EMMenu.super.setLabel(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLabel(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The layout manager is replaced when the task runs, so layout before then uses the old one.
    */
   public void setLayout(final LayoutManager param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Container.setLayout invalidates the component, so the first layout pass after this task
         // uses the new manager.
         super.setLayout(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The LayoutManager reference is captured as passed and installed only when the
                  // task runs.
                  EMMenu.super.setLayout(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The locale changes when the task runs.
    */
   public void setLocale(final Locale param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component fires a locale property change when the value differs and invalidates the
         // component.
         super.setLocale(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Locale objects cannot be changed, so the captured reference fixes the locale
                  // that is applied.
                  EMMenu.super.setLocale(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The Point is read only when the task runs, so changing it after this returns changes the
    * location that is set.
    */
   public void setLocation(final Point param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.setLocation(Point) passes the point's x and y to setLocation(int, int), which
         // is overridden here and goes on through move to setBounds, all directly on this thread.
         super.setLocation(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A null Point fails with a NullPointerException when its fields are read, and
                  // from a worker thread that is only logged.
                  EMMenu.super.setLocation(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Component implements this through move, which is overridden here. Inside the queued task move
    * is on the dispatch thread and runs directly.
    */
   public void setLocation(final int param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Example: setLocation(5, 8) keeps the current width and height and moves the top-left
         // corner to x 5, y 8.
         super.setLocation(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Both ints were copied when the task was built, so the position applied is the
                  // one passed at call time.
                  EMMenu.super.setLocation(param0, param1);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The Insets object is passed on only when the task runs, so the caller's changes made before
    * then take effect.
    */
   public void setMargin(final Insets param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton accepts null here and then uses the default margin from the look and
         // feel.
         super.setMargin(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: new Insets(2, 4, 2, 4) adds two pixels above and below and four on
                  // each side. Changing that object before the task runs changes these numbers.
                  EMMenu.super.setMargin(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMargin(final Insets param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The Dimension is kept by reference until the queued task passes it on.
    */
   public void setMaximumSize(final Dimension param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // JComponent accepts null here and then falls back to the maximum size worked out by the
         // UI.
         super.setMaximumSize(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The Dimension reference is captured as passed and handed over only when the
                  // task runs.
                  EMMenu.super.setMaximumSize(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Forwarded unchanged to PoseidonMenu on the dispatch thread.
    */
   public void setMenuLocation(final int param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The two ints are copied when the Runnable is built, so the coordinates applied are
         // exactly the ones passed.
         super.setMenuLocation(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A later setMenuLocation from the same thread runs after this one and so
                  // decides the final position.
                  EMMenu.super.setMenuLocation(param0, param1);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMenuLocation(final int param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * As with setMaximumSize, the Dimension is passed on only when the task runs.
    */
   public void setMinimumSize(final Dimension param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // JComponent accepts null here, which clears an explicit minimum so that layout falls
         // back to the computed one.
         super.setMinimumSize(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Layout respects the new minimum only after this task has run and the container
                  // is laid out again.
                  EMMenu.super.setMinimumSize(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Both setMnemonic overloads are overridden here, so if one reaches the other inside a task,
    * the inner call runs directly.
    */
   public void setMnemonic(final char param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton's char form turns a lowercase letter into uppercase and passes it on to
         // setMnemonic(int). Example: 'f' is 102, minus 32 gives 70, the key code for F.
         super.setMnemonic(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The char was copied when the task was built, so later changes to the caller's
                  // variable cannot affect it.
                  EMMenu.super.setMnemonic(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMnemonic(final char param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs.
    */
   public void setMnemonic(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The value is a virtual key code such as KeyEvent.VK_F, which is 70.
         super.setMnemonic(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Queued behind any earlier setText from this thread, so the underline is placed
                  // against the new text.
                  EMMenu.super.setMnemonic(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMnemonic(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The model is swapped when the task runs. State read before then comes from the old model.
    */
   public void setModel(final ButtonModel param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton moves its listeners from the old model to the new one inside this call,
         // so the swap and the re-registration happen together in the same task.
         super.setModel(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Calls queued later from this thread, such as setArmed or setSelected, act on
                  // the new model.
                  EMMenu.super.setModel(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final ButtonModel param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The name is set when the task runs, so lookups by name made right after this returns may not
    * find the menu yet.
    */
   public void setName(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component accepts null here and fires a name property change when the value differs.
         super.setName(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A String cannot change, so the name applied is exactly the one passed.
                  EMMenu.super.setName(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Deprecated JComponent method; it is forwarded like the others.
    */
   public void setNextFocusableComponent(final Component param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Focus moves decided before this task runs still use the previous successor.
         super.setNextFocusableComponent(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The Component reference is captured as passed and recorded only when the task
                  // runs.
                  EMMenu.super.setNextFocusableComponent(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs.
    */
   public void setOpaque(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // An opaque component must paint every pixel of its bounds, so Swing does not paint what
         // lies behind it. The new setting counts from the first paint after this task.
         super.setOpaque(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The boolean was copied when the Runnable was built.
                  EMMenu.super.setOpaque(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Off the dispatch thread the popup opens or closes only when the task runs.
    */
   public void setPopupMenuVisible(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // In JMenu's form the popup opens only if the menu is enabled and showing. A
         // setEnabled(true) or setVisible(true) queued earlier from this thread has already run
         // when this check is made.
         super.setPopupMenuVisible(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Closing with false goes through the same path, so a queued close still waits
                  // for every earlier task from this thread.
                  EMMenu.super.setPopupMenuVisible(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPopupMenuVisible(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The Dimension reaches the superclass only when the queued task runs.
    */
   public void setPreferredSize(final Dimension param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // JComponent accepts null here and then falls back to the size worked out by the UI.
         // Layout uses the new value from the next revalidation on.
         super.setPreferredSize(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The Dimension reference is captured as passed and handed over only when the
                  // task runs.
                  EMMenu.super.setPreferredSize(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setPressedIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // This icon is shown while the button model is pressed. Queued together with setIcon
         // calls from the same thread, both are applied in call order.
         super.setPressedIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setPressedIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPressedIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Forwarded unchanged to PoseidonMenu on the dispatch thread.
    */
   public void setRelativeItemName(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         super.setRelativeItemName(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A String cannot change, so the name PoseidonMenu receives is exactly the one
                  // passed.
                  EMMenu.super.setRelativeItemName(param0);
               } catch (Exception ex) {
                  // A failure is only logged, so PoseidonMenu keeps whatever name it held before.
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRelativeItemName(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs.
    */
   public void setRequestFocusEnabled(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The flag is a hint that focus requests made after this task runs take into account.
         super.setRequestFocusEnabled(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setRequestFocusEnabled(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs.
    */
   public void setRolloverEnabled(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // When rollover is enabled, the button model follows the pointer over the menu, and that
         // tracking begins only after this task runs.
         super.setRolloverEnabled(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setRolloverEnabled(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRolloverEnabled(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setRolloverIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // This icon is painted while rollover is enabled and the pointer is over the menu.
         super.setRolloverIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setRolloverIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRolloverIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setRolloverSelectedIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // This icon is painted when the menu is selected and the pointer is over it, provided
         // rollover is enabled.
         super.setRolloverSelectedIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setRolloverSelectedIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRolloverSelectedIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The list is held by reference until the task runs, so changes the caller makes before then
    * are what PoseidonMenu receives.
    */
   public void setRuleNames(final List param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The raw List type carries no element type, so nothing here checks what the list holds;
         // PoseidonMenu receives it as given.
         super.setRuleNames(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Additions or removals the caller makes to the list before this line runs are
                  // part of what PoseidonMenu receives.
                  EMMenu.super.setRuleNames(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRuleNames(final List param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Forwarded unchanged to PoseidonMenu on the dispatch thread.
    */
   public void setRules(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The String reaches PoseidonMenu as given. On the queued path any exception PoseidonMenu
         // throws for the value is only logged.
         super.setRules(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A String cannot change, so the rules text applied is exactly the one passed.
                  EMMenu.super.setRules(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRules(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The selected state changes when the task runs, so reading it right after this returns can
    * give the old value.
    */
   public void setSelected(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // In JMenu's form a change notifies MenuListeners through menuSelected or menuDeselected,
         // and those listeners run on the dispatch thread on both paths.
         super.setSelected(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // menuSelectionChanged forwards here in JMenu's form, and inside that override's
                  // task this call runs directly rather than being queued a second time.
                  EMMenu.super.setSelected(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelected(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The icon is replaced when the task runs.
    */
   public void setSelectedIcon(final Icon param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // This icon is shown while the model is selected. A setSelected queued earlier from this
         // thread is already in effect when the icon is installed.
         super.setSelectedIcon(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  EMMenu.super.setSelectedIcon(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectedIcon(final Icon param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The Dimension is read when the task runs, so a later change by the caller alters the size
    * that is applied.
    */
   public void setSize(final Dimension param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.setSize(Dimension) goes through resize to setSize(int, int), which is
         // overridden here, so the whole chain stays on this thread.
         super.setSize(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Example: new Dimension(120, 24) makes a 120 by 24 menu at its current
                  // location. A null Dimension fails when read and is only logged.
                  EMMenu.super.setSize(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Component implements this through resize and then setBounds. Inside the task, the overridden
    * setBounds runs directly.
    */
   public void setSize(final int param0, final int param1) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // The location is kept; only the width param0 and the height param1 change.
         super.setSize(param0, param1);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Both ints were copied when the task was built, so the size applied is the one
                  // passed at call time.
                  EMMenu.super.setSize(param0, param1);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The text changes only when the task runs, so getText right after this returns can give the
    * old value.
    */
   public void setText(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton fires a text property change and adjusts the displayed mnemonic index to
         // fit the new text.
         super.setText(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A String cannot change, so the text applied is exactly the one passed.
                  EMMenu.super.setText(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setText(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The tooltip changes when the task runs.
    */
   public void setToolTipText(final String param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // JComponent registers the menu with the ToolTipManager when the text is not null and
         // unregisters it when the text is null.
         super.setToolTipText(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The tooltip is registered or unregistered only when this task runs, so
                  // hovering before then shows the old state.
                  EMMenu.super.setToolTipText(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs. The int is passed through unchecked here.
    */
   public void setVerticalAlignment(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton accepts only SwingConstants TOP, CENTER and BOTTOM here, and rejects any
         // other value with IllegalArgumentException.
         super.setVerticalAlignment(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // On this path a rejected value is only logged and the old alignment stays.
                  EMMenu.super.setVerticalAlignment(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVerticalAlignment(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Stored when the task runs. The int is passed through unchecked here.
    */
   public void setVerticalTextPosition(final int param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // AbstractButton checks the same TOP, CENTER and BOTTOM keys. The value places the text
         // above the icon, level with it or below it.
         super.setVerticalTextPosition(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // On this path a rejected value is only logged and the old position stays.
                  EMMenu.super.setVerticalTextPosition(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVerticalTextPosition(final int param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Component's setVisible reaches show(boolean), and from there show() or hide(), all overridden
    * here. Inside one queued task each of those runs directly, so a single task applies the whole
    * change.
    */
   public void setVisible(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Example: setVisible(false) and then setVisible(true) from a worker thread leave the
         // menu visible, because the two tasks run in call order.
         super.setVisible(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The boolean was copied when the task was built, so later changes to the
                  // caller's variable do not affect it.
                  EMMenu.super.setVisible(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Deprecated Component show(boolean), reached from setVisible. Inside that task it runs
    * directly.
    */
   public void show(final boolean param0) {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.show(boolean) calls show() for true and hide() for false. Both are overridden
         // here and run directly on this thread.
         super.show(param0);
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // The boolean was copied when the task was built, so the choice between show and
                  // hide is fixed at call time.
                  EMMenu.super.show(param0);
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * Deprecated Component show, reached through show(boolean). Inside the task it runs directly.
    */
   public void show() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Component.show sets the visible flag, notifies component listeners and invalidates the
         // parent only when the menu was hidden. If it is already visible, nothing changes.
         super.show();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // A show queued after a hide from the same thread runs later and so leaves the
                  // menu visible.
                  EMMenu.super.show();
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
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
    * The focus transfer happens when the task runs, so focus has not moved when this returns.
    */
   public void transferFocusUpCycle() {
      EMLogger.logMethodEntry();
      if(SwingUtilities.isEventDispatchThread()) {
         // Focus moves up to the focus cycle root that contains this menu.
         super.transferFocusUpCycle();
      } else {
         Runnable run = new Runnable() {
            public void run() {
               try {
                  // Focus requests queued earlier from this thread have already run, so the move
                  // starts from whichever component they left focused.
                  EMMenu.super.transferFocusUpCycle();
               } catch (Exception ex) {
                  EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
                  Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                  Iterator<Thread> threads = Thread.getAllStackTraces().keySet().iterator();

                  StringBuilder stackTrace = new StringBuilder();
                  while(threads.hasNext()) {
                     Thread thread = threads.next();
                     StackTraceElement[] elements = stackValues.get(thread);

                     for(int i = 0; i < elements.length; ++i) {
                        stackTrace.append("\n\t" + elements[i].toString());
                     }
                  }

                  EMLogger.logError("StackTrace :\n" + stackTrace.toString());
               }

            }
         };
         SwingUtilities.invokeLater(run);
      }

      // As in every override here, the exit log runs on the calling thread, so on the queued path
      // it can appear in the log before any error entry from the task.
      EMLogger.logMethodExit();
   }
}
