/*
 * Lets code on any thread build and drive a PComboBox, keeping the Swing work on the event
 * dispatch thread (EDT). Each constructor has a matching static getInstance factory that builds
 * the combo on the EDT. Each overridden PComboBox or JComponent operation checks the current
 * thread, then either calls the inherited code directly or wraps it in a Runnable, usually queued.
 * Queued work from one worker thread takes effect in posting order, but only after the caller has
 * moved on. Every failure is reported through EMLogger the same way: an error line naming the
 * operation and the exception message, then one entry holding the frames of the live threads.
 * Factories then throw what EMButton.creationFailure builds, while deferred wrappers only log, so
 * a worker learns of a failed construction but never of a failed mutation.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.PComboBox;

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
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ListDataEvent;

    /**
     * Combo box that runs each overridden operation on the Swing event dispatch thread (EDT).
     * Every wrapper checks the current thread first. On the EDT it calls the PComboBox
     * implementation at once. On any other thread it posts the call with invokeLater and returns
     * before the call has run. The getInstance factories work differently: they block with
     * invokeAndWait, because the caller needs the finished object, and paint draws at once on the
     * calling thread. Every wrapper logs entry and exit. On the deferred path the exit is logged
     * before the work happens, so the log order does not show completion.
     */
    public class EMComboBoxEDT extends PComboBox
      {
        /**
         * Holds the object built by the latest factory call. All factory overloads and all calling
         * threads share this one field, and each successful construction reassigns it; each factory
         * returns the object it built itself.
         */
        private static EMComboBoxEDT myLastCreatedInstance;
        /**
         * Builds the combo from the given array on whatever thread calls it, with no thread check.
         * Code running off the EDT should use getInstance so that construction happens on the EDT.
         */
        public EMComboBoxEDT(final Object iter[])
          {
            super(iter);
          // Java requires the super call to come first. The entry log is therefore written only
          // after PComboBox has finished its own construction, and a failure inside super leaves
          // no entry line.
          EMLogger.logMethodEntry();
          // Entry and exit are written back to back with no work between them. The pair therefore
          // shows only that this construction finished, not how long PComboBox took.
          EMLogger.logMethodExit();
          }
      /**
       * Returns a new combo built from the array. On the EDT it constructs directly. On any other
       * thread it blocks until the EDT has run the constructor. If that hand-off fails, the error
       * is logged and rethrown to the caller.
       */
      public static  EMComboBoxEDT getInstance(final Object iter[]){
           // The entry line is written on the calling thread before the thread test, so it appears
           // once whichever branch builds the combo. When the call is handed off, the
           // constructor's own entry and exit pair follows it, logged from the EDT.
           EMLogger.logMethodEntry();
           // A one-slot array is used because the anonymous Runnable may only capture effectively
           // final locals. The array reference stays fixed while its slot receives the built
           // combo, and the slot stays null until a constructor completes.
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          // invokeAndWait throws an Error when called on the EDT itself, because it would wait on
          // the thread that has to run the task. The EDT must therefore take the direct branch
          // below.
          if (!SwingUtilities.isEventDispatchThread()){
           // The parameter is final so that this anonymous class can capture it. Runnable is used
           // because invokeAndWait accepts nothing else.
           final Runnable doRun = new Runnable(){
                // run() executes on the EDT while the factory's thread is parked inside
                // invokeAndWait, so the whole constructor chain, PComboBox and JComboBox included,
                // runs on the EDT.
                public void run(){
                     // Writes the result to the static field and to created, which hands it out
                     // of run().
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(iter);
                 }
                 };
                 // The try covers only the hand-off. InterruptedException and
                 // InvocationTargetException are both checked exceptions, and catching Exception
                 // here keeps the factory's signature free of a throws clause.
                 try{
                    // Blocks this thread until run() has finished on the EDT. Tasks already queued
                    // on the EDT run first, so this call waits behind them.
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // invokeAndWait reports an interrupt during the wait as
                      // InterruptedException. A throw inside run(), such as a constructor failure,
                      // arrives wrapped in InvocationTargetException. Only the outer exception's
                      // message goes into this line, and a null message is concatenated as the
                      // text null.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final Object[] param0)");
                      // Collects the stacks of every live thread, not the stack of ex. The log
                      // therefore shows what all threads were doing when the hand-off failed.
                      final StringBuilder stackTrace = new StringBuilder();
                      // stackValues is one snapshot from getAllStackTraces. The iterator on the
                      // next line walks the key set of a second, separate snapshot, and each
                      // thread it yields is looked up in this first one.
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           // Threads come out in whatever order the map yields, which is
                           // unspecified, so the dump order can differ from one failure to the
                           // next.
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           // i1 holds the frame count so the loop bound is read once per thread. i
                           // starts at index 0, the top of the stack and the most recent call.
                           int i1;
                           int i;
                           // Each frame becomes a newline, a tab and the frame's toString. A
                           // thread with no frames adds nothing.
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               // Example: a thread with two frames adds a newline, a tab and the
                               // first frame, then a newline, a tab and the second frame. Each
                               // frame lands on its own indented line, and no header separates one
                               // thread's frames from the next.
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      // The whole dump is written as one log entry after every thread has been
                      // appended.
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      // The method declares no throws clause, so this throw compiles only if
                      // creationFailure returns an unchecked type. The caller therefore gets a
                      // RuntimeException or an Error, never a null result. The exit log below is
                      // skipped on this path.
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   // Already on the EDT, so the combo is built inline and the field is set before
                   // the return below.
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(iter);
            }
         // Reached only when a combo was built, on either branch. An entry line with no matching
         // exit therefore marks a failed factory call.
         EMLogger.logMethodExit();
         // On the worker branch, the EDT's write to created[0] is visible here because
         // invokeAndWait returns only after run() has finished. On success the slot is never null.
         return created[0];
      }
        /**
         * Builds the combo from the Vector's elements on the calling thread. Like the other
         * constructors, it does no thread check.
         */
        public EMComboBoxEDT(Vector vec)
          {
            super(vec);
          // Entry is logged only after super(vec) has returned, and on whichever thread called
          // new: the EDT when a factory has handed the work off.
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * Vector overload of the factory. It uses the same EDT routing, blocking hand-off and error
       * logging as getInstance(Object[]).
       */
      public static  EMComboBoxEDT getInstance(final Vector vec){
           EMLogger.logMethodEntry();
           // The result slot is local to each call. Two threads calling this factory at once each
           // get their own combo, even though both also write the shared static field.
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          // The EDT must not call invokeAndWait, so this test decides between the queued and the
          // direct construction.
          if (!SwingUtilities.isEventDispatchThread()){
           // The Vector reference is captured, not copied. If it is edited before the EDT runs the
           // constructor, the combo is built from the edited contents. The caller is blocked in
           // invokeAndWait during that time, so only another thread could make such an edit.
           final Runnable doRun = new Runnable(){
                public void run(){
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(vec);
                 }
                 };
                 try{
                    // The caller waits here until the EDT has built the combo.
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The constructor label names the Vector overload, so the log line
                      // identifies which factory failed.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final Vector param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      // This catch block repeats the stack-dump steps of the array factory step
                      // for step; only the constructor label in the error line differs.
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      // The caller never receives a partly built combo; it gets the thrown failure
                      // instead. The failed constructor never reached the assignment, so
                      // myLastCreatedInstance keeps whatever an earlier successful call stored.
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   // On the EDT the Vector constructor runs inline.
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(vec);
            }
         EMLogger.logMethodExit();
         // Returns the combo from whichever branch ran. In both cases the slot was filled by a
         // constructor that completed.
         return created[0];
      }
        /**
         * No-argument constructor. It leaves item setup to PComboBox's default and does no thread
         * check.
         */
        public EMComboBoxEDT()
          {
            super();
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * No-argument factory. On the EDT it builds directly; elsewhere it blocks until the EDT has
       * built the combo. A failed hand-off is logged and rethrown.
       */
      public static  EMComboBoxEDT getInstance(){
           EMLogger.logMethodEntry();
           // The no-argument path captures nothing except the result slot, so the Runnable below
           // closes over created alone.
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          // Same guard as the other factories: invokeAndWait on the EDT itself would throw an
          // Error.
          if (!SwingUtilities.isEventDispatchThread()){
           final Runnable doRun = new Runnable(){
                public void run(){
                     // Even with no arguments the combo is built on the EDT, because the JComboBox
                     // constructor installs its look-and-feel delegate, which is Swing work.
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT();
                 }
                 };
                 try{
                    // There is no timeout. If the EDT is busy with a long task, this thread stays
                    // blocked until that task and everything queued before this one have run.
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The label identifies the no-argument constructor in the failure log.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   // On the EDT the constructor runs inline with no catch around it. An exception
                   // it throws reaches the caller unwrapped, without the error and stack-dump
                   // lines the other branch writes.
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT();
            }
         EMLogger.logMethodExit();
         return created[0];
      }
        /**
         * Passes the model and the second argument to the PComboBox constructor unchanged, on the
         * calling thread.
         */
        public EMComboBoxEDT(ComboBoxModel model, Object obj)
          {
            super(model,obj);
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * Factory for the model plus object constructor. The model and obj are captured as given and
       * used by the EDT while this thread waits in invokeAndWait.
       */
      public static  EMComboBoxEDT getInstance(final ComboBoxModel model,final Object obj){
           EMLogger.logMethodEntry();
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          // The test is made once per call. When the caller is the EDT, this factory never reaches
          // invokeAndWait.
          if (!SwingUtilities.isEventDispatchThread()){
           final Runnable doRun = new Runnable(){
                public void run(){
                     // model and obj reach the two-argument PComboBox constructor exactly as
                     // given; what obj means is decided by PComboBox.
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(model,obj);
                 }
                 };
                 try{
                    // The caller blocks here. A throw from the constructor on the EDT comes back
                    // wrapped and is logged and rethrown below.
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The label names the model and object overload, so its failures can be told
                      // apart from the single-model factory.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final ComboBoxModel param0,  final Object param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      // The throw skips the exit log and the return, so the assignment the caller
                      // makes from getInstance never happens.
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   // Both branches construct through the same two-argument constructor, so the
                   // combo is the same either way; only the thread it is built on and the error
                   // handling differ.
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(model,obj);
            }
         EMLogger.logMethodExit();
         return created[0];
      }
        /**
         * Passes the array and the second argument to the PComboBox constructor unchanged.
         */
        public EMComboBoxEDT(Object obj[], Object obj1)
          {
            super(obj,obj1);
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * Factory for the array plus object constructor. It routes, waits and logs exactly like
       * getInstance(Object[]).
       */
      public static  EMComboBoxEDT getInstance(final Object obj[],final Object obj1){
           EMLogger.logMethodEntry();
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          if (!SwingUtilities.isEventDispatchThread()){
           // As in the other factories, the array reference is captured, not copied, so the EDT
           // reads its elements only when the constructor runs.
           final Runnable doRun = new Runnable(){
                public void run(){
                     // The (Object[], Object) constructor is chosen because obj is declared
                     // Object[]. A null obj still selects it, since overloads are chosen by
                     // declared type, not by value.
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(obj,obj1);
                 }
                 };
                 try{
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The label names the two-argument array overload.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final Object[] param0,  final Object param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      // No combo has been stored in created[0] by the time this runs, so nothing
                      // half-built escapes to the caller.
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(obj,obj1);
            }
         EMLogger.logMethodExit();
         return created[0];
      }
        /**
         * Passes the Vector and the second argument to the PComboBox constructor unchanged.
         */
        public EMComboBoxEDT(Vector vec,Object obj)
          {
            super(vec,obj);
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * Factory for the Vector plus object constructor. It uses the same routing and blocking
       * hand-off as the other factories.
       */
      public static  EMComboBoxEDT getInstance(final Vector vec,final Object obj){
           EMLogger.logMethodEntry();
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          if (!SwingUtilities.isEventDispatchThread()){
           final Runnable doRun = new Runnable(){
                public void run(){
                     // vec and obj reach the constructor as they stand when run() starts on the
                     // EDT, not as they stood when getInstance was called.
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(vec,obj);
                 }
                 };
                 try{
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The label names the two-argument Vector overload.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final Vector param0,  final Object param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      // All eight factories end their failure path with this same throw; only the
                      // label in the error line above tells them apart.
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(vec,obj);
            }
         EMLogger.logMethodExit();
         return created[0];
      }
        /**
         * Single-object constructor. The argument is passed to PComboBox as given.
         */
        public EMComboBoxEDT(Object obj)
          {
            super(obj);
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * Factory for the single-object constructor. Overload resolution picks this one only when
       * the static type is not an array, a Vector or a ComboBoxModel.
       */
      public static  EMComboBoxEDT getInstance(final Object obj){
           EMLogger.logMethodEntry();
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          if (!SwingUtilities.isEventDispatchThread()){
           final Runnable doRun = new Runnable(){
                public void run(){
                     // new EMComboBoxEDT(obj) is resolved against obj's declared type Object. It
                     // always picks the single-object constructor, even when the runtime value is
                     // an array or a Vector.
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(obj);
                 }
                 };
                 try{
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The label names the single-object overload.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   // The inline branch makes the same overload choice as run(), so both branches
                   // build through the Object constructor.
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(obj);
            }
         EMLogger.logMethodExit();
         return created[0];
      }
        /**
         * Builds the combo around the given model on the calling thread.
         */
        public EMComboBoxEDT(ComboBoxModel model)
          {
            super(model);
          EMLogger.logMethodEntry();
          EMLogger.logMethodExit();
          }
      /**
       * Factory for the model constructor. On the EDT it builds directly; elsewhere it blocks
       * until the EDT has built the combo.
       */
      public static  EMComboBoxEDT getInstance(final ComboBoxModel model){
           EMLogger.logMethodEntry();
           final EMComboBoxEDT[] created = new EMComboBoxEDT[1];
          if (!SwingUtilities.isEventDispatchThread()){
           final Runnable doRun = new Runnable(){
                public void run(){
                     // model is declared ComboBoxModel, so this call binds to the single-model
                     // constructor. A caller writing getInstance(null) must add a cast, because
                     // the Object[], Vector and ComboBoxModel overloads all accept null and none
                     // is more specific than the others.
                     myLastCreatedInstance  = created[0] = new EMComboBoxEDT(model);
                 }
                 };
                 try{
                    SwingUtilities.invokeAndWait(doRun);
                 }catch(Exception ex){

                      // The label names the single-model overload.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"constructor = "+"EMComboBoxEDT( final ComboBoxModel param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                      throw EMButton.creationFailure(ex);
                 }
            }
            else{
                   myLastCreatedInstance  = created[0] = new EMComboBoxEDT(model);
            }
         EMLogger.logMethodExit();
         return created[0];
      }
  /**
   * Action handling routed to the EDT. Swing normally calls this on the EDT, so the direct branch
   * is the usual path. From another thread the PComboBox handling is queued and runs after this
   * method has returned.
   */
  public void actionPerformed(final ActionEvent event)
          {
            // The entry line is written on the calling thread in both branches. On the deferred
            // path it is therefore logged before the EDT has even seen the event.
            EMLogger.logMethodEntry();
            // Every wrapper below uses this same test. On the EDT the call is synchronous, and
            // exceptions from super reach the caller. Elsewhere the call is deferred, and
            // exceptions are caught and logged inside the task, so they never reach the caller.
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox implements ActionListener. This override replaces that entry point, so any
            // source that registered the combo as an action listener comes through here.
            super.actionPerformed(event);
            }
            else{
            // Everything the task needs is captured from final parameters, so the event object is
            // used as it stands when the EDT runs the task.
            final Runnable run = new Runnable(){
                public void run(){
                     // The try sits inside run(), so it guards only the inherited call made on the
                     // EDT; the direct branch above has no such guard.
                     try{
                         // The qualified super is required. Inside the anonymous Runnable a plain
                         // super would mean Object. Calling actionPerformed unqualified would
                         // re-enter this override and log a second entry.
                         EMComboBoxEDT.super.actionPerformed(event);
                     }catch(Exception ex){

                      // Only Exception is caught. An Error thrown by super leaves the task and
                      // goes to the EDT's own uncaught handling.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"actionPerformed(final ActionEvent param0)");
                      // The builder is local to this task, so failures in different tasks build
                      // separate dumps.
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      // After this line the task returns normally. The EDT goes on with its next
                      // queued event, and the failed action leaves no trace beyond these two log
                      // entries.
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            // invokeLater returns at once. Queued tasks run in the order they were posted, so
            // calls made one after another from the same thread are applied in that order.
            SwingUtilities.invokeLater(run);
            }
            // On the deferred path this exit line is logged before super has run.
            EMLogger.logMethodExit();
          }
  /**
   * Adds a child with constraints at index i. When deferred, i is checked against the child list
   * as it stands when the EDT runs the task, after any earlier queued adds or removes.
   */
  public void add(final Component comp, final Object object, final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // In Container, index -1 appends, and any other index below 0 or above the current
            // child count is rejected with IllegalArgumentException. On this branch that exception
            // reaches the caller.
            super.add(comp,object,i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: with two children, an index of 2 appends and an index of 3
                         // fails. On this path the failure is caught below and only logged.
                         EMComboBoxEDT.super.add(comp,object,i);
                     }catch(Exception ex){

                      // The error line puts the exception message directly before the text method
                      // = with no separator. A message of bad index would therefore read ;bad
                      // indexmethod = followed by the signature.
                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"add(final Component param0, final Object param1, final int param2)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Adds a child with constraints. Off the EDT the child is not yet in the container when this
   * returns, so getComponentCount on the same thread may still give the old count.
   */
  public void add(final Component comp, final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container sends this straight to its internal add with index -1 and object as the
            // layout constraints. The three-argument override above is therefore not re-entered.
            super.add(comp,object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // If comp already has a parent, Container removes it from that parent
                         // first. On this path the move happens only when the task runs, and the
                         // old parent keeps comp until then.
                         EMComboBoxEDT.super.add(comp,object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"add(final Component param0, final Object param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Attaches an AWT popup menu. Off the EDT the menu is not attached until the queued task runs.
   */
  public void add(final PopupMenu menu)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.add(PopupMenu) first detaches the menu from any previous parent, so on
            // this branch the menu moves here at once.
            super.add(menu);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // When deferred, the menu stays attached to its old parent until this
                         // task runs.
                         EMComboBoxEDT.super.add(menu);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"add(final PopupMenu param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Appends an item to the model. On a worker thread the item is not there yet on return: right
   * after addItem(x), getItemCount may still give the old value until the EDT has run the task.
   */
  public void addItem(final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox rejects a model that is not a MutableComboBoxModel with a
            // RuntimeException, and on this branch that exception reaches the caller.
            super.addItem(object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // With DefaultComboBoxModel, adding the first item to an empty list with
                         // no selection also selects it: on an empty combo, addItem(A) leaves A
                         // selected. The model's intervalAdded event then reaches the override
                         // further down on the EDT, so it runs inline rather than being queued
                         // again.
                         EMComboBoxEDT.super.addItem(object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"addItem(final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * AWT calls this when the combo joins a displayable hierarchy. Called off the EDT, that setup is
   * deferred, so the combo is not yet displayable when this returns.
   */
  public void addNotify()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container.addNotify also calls addNotify on each child, so on the EDT the combo's
            // children get their peers inside this call.
            super.addNotify();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Deferred peer creation means a parent that finished its own addNotify
                         // off the EDT can already be displayable while this combo is not.
                         EMComboBoxEDT.super.addNotify();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"addNotify()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Applies the orientation to this component and its children. Off the EDT the orientation is
   * unchanged until the task runs.
   */
  public void applyComponentOrientation(final ComponentOrientation componentorientation)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // In the JDK this sets the orientation through setComponentOrientation, overridden
            // further down, and then walks the children. On the EDT one call therefore logs two
            // nested pairs.
            super.applyComponentOrientation(componentorientation);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The children are walked when the task runs. A child added by a task
                         // posted after this one keeps its own orientation.
                         EMComboBoxEDT.super.applyComponentOrientation(componentorientation);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"applyComponentOrientation(final ComponentOrientation param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Loads obj into the given editor. Off the EDT the editor still shows its old content when this
   * returns.
   */
  public void configureEditor(final ComboBoxEditor combobox, final Object obj)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox passes obj to the editor's setItem, so the editor displays it; neither the
            // model nor the selection changes.
            super.configureEditor(combobox,obj);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The editor reference is captured now. If a setEditor posted earlier
                         // replaces the installed editor, this still configures the editor that
                         // was passed in.
                         EMComboBoxEDT.super.configureEditor(combobox,obj);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"configureEditor(final ComboBoxEditor param0, final Object param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Model listener callback. A model changed on a worker thread calls this on that thread, and the
   * combo's reaction is then queued. By the time it runs the model may have changed again, so the
   * event can describe an older state than the model holds.
   */
  public void contentsChanged(final ListDataEvent listdataevent)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox compares the model's current selection with the one it last recorded and,
            // when they differ, fires its selection and action events. On this branch that happens
            // before this method returns.
            super.contentsChanged(listdataevent);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // JComboBox reads the model's selection when this runs, not the event's
                         // index range, so what it fires reflects the model at that moment.
                         EMComboBoxEDT.super.contentsChanged(listdataevent);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"contentsChanged(final ListDataEvent param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * In the JDK, setEnabled reaches enable() and disable() through enable(boolean). On the EDT each
   * of those overrides takes its direct branch, so nothing is queued twice and each level logs its
   * own entry and exit.
   */
  public void disable()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // The enabled flag changes on this branch before the exit log is written.
            super.disable();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // A deferred disable followed by a deferred enable from the same thread
                         // leaves the combo enabled, because the tasks run in posting order.
                         EMComboBoxEDT.super.disable();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"disable()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Counterpart of disable(). It uses the same routing and nests the same way under setEnabled and
   * enable(boolean).
   */
  public void enable()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // On this branch the flag is set before this returns, so isEnabled called right after
            // gives true.
            super.enable();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.enable();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"enable()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * In the JDK this dispatches to enable() or disable(). On the EDT those resolve to the overrides
   * in this class and run inline.
   */
  public void enable(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.enable(boolean) picks enable() for true and disable() for false, and both
            // are overridden above. On the EDT the log shows this entry, then the chosen method's
            // entry and exit, then this exit.
            super.enable(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The flag is the value passed at call time, but the choice between
                         // enable and disable is made when the task runs on the EDT, where the
                         // nested override runs inline.
                         EMComboBoxEDT.super.enable(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"enable(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Notifies popup listeners that the popup was cancelled. From a worker thread they hear of it
   * only when the queued task runs, not before this returns.
   */
  public void firePopupMenuCanceled()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox calls each registered PopupMenuListener in turn. On this branch a listener
            // that throws stops the remaining ones, and the exception reaches the caller.
            super.firePopupMenuCanceled();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // On the deferred path a throwing listener ends the loop the same way,
                         // but the exception stops at the catch below, so the caller never learns
                         // that later listeners were skipped.
                         EMComboBoxEDT.super.firePopupMenuCanceled();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"firePopupMenuCanceled()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Notifies popup listeners that the popup is closing. Off the EDT they are told later, on the
   * EDT, in posting order with other queued calls.
   */
  public void firePopupMenuWillBecomeInvisible()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox walks its listener list from the end, so listeners are told in reverse
            // order of registration: with L1 added before L2, L2 hears first.
            super.firePopupMenuWillBecomeInvisible();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The PopupMenuEvent is created inside the inherited call when the task
                         // runs, with this combo as its source.
                         EMComboBoxEDT.super.firePopupMenuWillBecomeInvisible();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"firePopupMenuWillBecomeInvisible()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Notifies popup listeners that the popup is opening. Off the EDT this happens only when the
   * task runs, and a showPopup posted earlier from the same thread is applied first.
   */
  public void firePopupMenuWillBecomeVisible()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // The look-and-feel's popup normally calls this on the EDT just before it shows
            // itself, so this is the usual branch.
            super.firePopupMenuWillBecomeVisible();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // When posted from a worker, listeners are told only after earlier tasks,
                         // whether or not the popup is showing by then; firing the event does not
                         // itself show anything.
                         EMComboBoxEDT.super.firePopupMenuWillBecomeVisible();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"firePopupMenuWillBecomeVisible()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Focus request. Off the EDT it is queued, so the component does not own focus when this
   * returns.
   */
  public void grabFocus()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent.grabFocus goes on to requestFocus, which is not overridden here, so no
            // nested log pair appears.
            super.grabFocus();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The request is made when the task runs. If the combo is not showing or
                         // not focusable at that moment, focus does not move and nothing is
                         // thrown, so the catch below stays silent.
                         EMComboBoxEDT.super.grabFocus();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"grabFocus()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * In the JDK, setVisible on a Component goes through show(boolean) and then show() or hide(). On
   * the EDT these overrides run inline, one inside the other, and each logs.
   */
  public void hide()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // On this branch the combo is hidden before the exit log, and the JDK's JComponent
            // also asks the parent to repaint the area the combo occupied.
            super.hide();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Hiding is queued behind any earlier show task from the same thread, so
                         // show() then hide() from a worker ends with the combo hidden.
                         EMComboBoxEDT.super.hide();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"hide()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Closes the drop-down. Off the EDT it is deferred, so the popup may still be showing on return.
   */
  public void hidePopup()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Paired with showPopup further down. Posted from one thread, showPopup then hidePopup
            // ends with the popup closed, because the tasks run in that order.
            super.hidePopup();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.hidePopup();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"hidePopup()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Inserts an item at index i. Deferred inserts are applied in posting order against the list as
   * it is at that time. For example, on [A,B], insertItemAt(X,0) then insertItemAt(Y,0) from one
   * thread gives [Y,X,A,B]. If super throws for the index, the deferred path only logs it.
   */
  public void insertItemAt(final Object object, final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox requires a MutableComboBoxModel. On this branch its RuntimeException, and
            // any index error from the model, reach the caller.
            super.insertItemAt(object,i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // With DefaultComboBoxModel an index above the item count fails: on
                         // [A,B], index 2 appends and index 3 throws, and here that throw is only
                         // logged.
                         EMComboBoxEDT.super.insertItemAt(object,i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"insertItemAt(final Object param0, final int param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Model callback for added items. When deferred, the index range in the event refers to the list
   * as it was when the event fired, which later queued changes may have shifted.
   */
  public void intervalAdded(final ListDataEvent listdataevent)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Model listeners are called on the thread that changed the model. A change made on
            // the EDT, for example by addItem's direct branch, arrives here inline.
            super.intervalAdded(listdataevent);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // JComboBox responds by checking whether the model's selection has moved,
                         // as DefaultComboBoxModel may select a first item when it is added. The
                         // check reads the model when the task runs.
                         EMComboBoxEDT.super.intervalAdded(listdataevent);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"intervalAdded(final ListDataEvent param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Model callback for removed items. When deferred, the removed range is reported against the
   * list at firing time, not at the time the task runs.
   */
  public void intervalRemoved(final ListDataEvent listdataevent)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox handles a removal the same way as a contents change, by calling
            // contentsChanged. That method is overridden above, so on this branch it also logs.
            super.intervalRemoved(listdataevent);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // When the removed item was the selection, the selection events that
                         // follow fire only when this task runs.
                         EMComboBoxEDT.super.intervalRemoved(listdataevent);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"intervalRemoved(final ListDataEvent param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Diagnostic dump of the component tree at indent i. Off the EDT it is deferred, so the text
   * appears after this returns and reflects the state when the task runs. The stream must still be
   * open at that time.
   */
  public void list(final PrintStream printstream, final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container prints this component's toString after i spaces and then lists each child
            // at i+1. With i of 2 the combo's line has two leading spaces and its children's lines
            // three.
            super.list(printstream,i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Whether the text appears at once depends on printstream's own
                         // buffering; nothing here flushes it.
                         EMComboBoxEDT.super.list(printstream,i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"list(final PrintStream param0, final int param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Same dump written to a PrintWriter. The writer must still accept output when the deferred task
   * runs.
   */
  public void list(final PrintWriter printwriter, final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Same layout as the PrintStream form: one space per indent level, with children one
            // level deeper.
            super.list(printwriter,i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // PrintWriter does not throw on write errors; it records them for
                         // checkError. A closed writer therefore fails quietly, and this catch
                         // sees nothing.
                         EMComboBoxEDT.super.list(printwriter,i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"list(final PrintWriter param0, final int param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Dump to System.out. When deferred, the output can interleave with anything the caller prints
   * afterwards.
   */
  public void list()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.list() passes System.out to list(PrintStream), which passes indent 0 to
            // list(PrintStream,int). Both are overridden here, so on the EDT one call logs three
            // nested entry and exit pairs.
            super.list();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Inside the task the inherited call re-enters the two overrides above.
                         // They find themselves on the EDT and run inline, so the dump is not
                         // split across further tasks.
                         EMComboBoxEDT.super.list();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"list()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Dump to the given stream at indent zero. Off the EDT it is written only when the task runs.
   */
  public void list(final PrintStream printstream)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.list(PrintStream) calls list(printstream, 0), overridden above, so on this
            // branch that override's pair nests inside this one.
            super.list(printstream);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: list(s) followed by s.close() on a worker thread can close the
                         // stream before this task prints. PrintStream does not throw after close,
                         // so nothing is written and nothing is logged.
                         EMComboBoxEDT.super.list(printstream);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"list(final PrintStream param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Dump to the given writer at indent zero. Off the EDT it is written only when the task runs.
   */
  public void list(final PrintWriter printwriter)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.list(PrintWriter) calls list(printwriter, 0), so the indented override
            // above logs nested inside this one.
            super.list(printwriter);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.list(printwriter);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"list(final PrintWriter param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Old AWT form of setLocation. In the JDK, setLocation(int,int) reaches move, so on the EDT the
   * two overrides nest and both log.
   */
  public void move(final int i, final int j)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.move sets the bounds through setBounds(int,int,int,int) with the current
            // width and height. That method is overridden further down, so the nesting goes one
            // level deeper.
            super.move(i,j);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Width and height are read when the task runs, so a setSize posted
                         // before this move is already applied. After setSize(100,20) then
                         // move(5,5) from a worker, the bounds become 5,5,100,20.
                         EMComboBoxEDT.super.move(i,j);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"move(final int param0, final int param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Moves focus to the next component. Off the EDT it is deferred, so the focus owner has not
   * changed when this returns.
   */
  public void nextFocus()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.nextFocus is the old form of transferFocus, which is not overridden here,
            // so no nested log pair appears.
            super.nextFocus();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The next component is worked out when the task runs, from the focus
                         // traversal policy and the focus owner at that time.
                         EMComboBoxEDT.super.nextFocus();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"nextFocus()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Painting goes through the same check. Swing's repaint machinery calls this on the EDT, so the
   * direct branch is the normal path.
   */
  public void paint(final Graphics graphics)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Painting uses the Graphics supplied by the caller, and this branch finishes drawing
            // before the exit log.
            super.paint(graphics);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // On the non-EDT path this run() is invoked directly below rather than
                         // queued, so it draws into the caller's Graphics on the caller's thread
                         // while that Graphics is still in use.
                         EMComboBoxEDT.super.paint(graphics);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"paint(final Graphics param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            // Calling run() directly makes this path synchronous: the log order is entry,
            // painting, exit. An exception from painting is caught and logged inside run() instead
            // of reaching the caller.
            run.run();
            }
            EMLogger.logMethodExit();
          }
  /**
   * When deferred, whatever super does with the event, such as consuming it, happens after this
   * returns, so the caller's own dispatch cannot see it.
   */
  public void processKeyEvent(final KeyEvent keyevent)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // In JComboBox a Tab key also closes the popup through hidePopup, overridden above,
            // before the event goes on to JComponent's key handling and key bindings.
            super.processKeyEvent(keyevent);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The same KeyEvent object is handed on later. If the caller's own
                         // dispatch has consumed it by then, the inherited handling sees it as
                         // consumed and skips key bindings.
                         EMComboBoxEDT.super.processKeyEvent(keyevent);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"processKeyEvent(final KeyEvent param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * PropertyChangeListener callback. A change fired on a worker thread is handled later on the
   * EDT, where the event still carries the values it was fired with, whatever the property holds
   * by then.
   */
  public void propertyChange(final PropertyChangeEvent propertychangeevent)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // super here is PComboBox's handler. On this branch it runs while the object that
            // fired the change is still inside its own firePropertyChange.
            super.propertyChange(propertychangeevent);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The event carries its source, property name, and old and new values, so
                         // the handler can still tell what changed even though it runs later.
                         EMComboBoxEDT.super.propertyChange(propertychangeevent);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"propertyChange(final PropertyChangeEvent param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Removes the child at index i. Off the EDT the index is resolved when the task runs: two
   * remove(0) calls on children [A,B,C] remove A, then B.
   */
  public void remove(final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container throws ArrayIndexOutOfBoundsException for an index below 0 or not below
            // the child count, and on this branch that exception reaches the caller.
            super.remove(i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: with three children, remove(3) fails and here is only logged;
                         // later tasks from the same thread still run.
                         EMComboBoxEDT.super.remove(i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"remove(final int param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Removes a child by reference. When deferred, it acts on the child list as it is when the EDT
   * runs the task.
   */
  public void remove(final Component component)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container acts only if component is a child of this one: it finds the child's index
            // and calls remove(int), overridden above, so a nested log pair appears. Any other
            // component leaves the children unchanged.
            super.remove(component);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The lookup happens inside the task. add(c) then remove(c) posted from
                         // one thread removes c; posted the other way round, the remove finds
                         // nothing, and c is then added.
                         EMComboBoxEDT.super.remove(component);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"remove(final Component param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Detaches an AWT popup menu. Off the EDT it is still attached when this returns.
   */
  public void remove(final MenuComponent menucomponent)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.remove(MenuComponent) acts only on a popup menu attached to this
            // component; any other menu component leaves things unchanged.
            super.remove(menucomponent);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Posted after add(PopupMenu) from the same thread, this detaches the
                         // menu that task attached; posted before it, it finds nothing to remove.
                         EMComboBoxEDT.super.remove(menucomponent);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"remove(final MenuComponent param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Clears the child components, not the model's items; removeAllItems clears the items.
   */
  public void removeAll()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container removes the children from last to first. On a JComboBox those children are
            // the parts the look-and-feel installed, such as the arrow button.
            super.removeAll();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Removal happens when the task runs, so children added by tasks posted
                         // after it survive.
                         EMComboBoxEDT.super.removeAll();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"removeAll()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Empties the model. Off the EDT, tasks run in posting order, so an addItem posted before this
   * call is cleared too, while one posted after it survives.
   */
  public void removeAllItems()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox requires a mutable model. With DefaultComboBoxModel it clears the list in
            // one step, otherwise it removes the items one at a time; for an editable combo it
            // also clears the editor.
            super.removeAllItems();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The item count is read when the task runs, so it includes items added
                         // by tasks posted earlier from the same thread.
                         EMComboBoxEDT.super.removeAllItems();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"removeAllItems()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Removes an item found by the model. Off the EDT the lookup happens when the task runs, after
   * any earlier queued edits.
   */
  public void removeItem(final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox needs a mutable model and removes by equals. With DefaultComboBoxModel
            // only the first match goes, so on [A,B,A], removeItem(A) leaves [B,A].
            super.removeItem(object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // An item that is not in the list when the task runs is simply not found:
                         // nothing is removed and nothing is logged.
                         EMComboBoxEDT.super.removeItem(object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"removeItem(final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Removes the item at index i, resolved when the task runs. For example, on [A,B,C], two
   * removeItemAt(1) calls from a worker thread remove B, then C.
   */
  public void removeItemAt(final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox needs a mutable model. With DefaultComboBoxModel an index outside 0 to
            // count minus 1 throws, and on this branch that exception reaches the caller.
            super.removeItemAt(i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // With DefaultComboBoxModel, removing the selected item moves the
                         // selection to a neighbour. On [A,B,C] with C selected, removing index 2
                         // selects B; removing index 0 while A is selected selects B.
                         EMComboBoxEDT.super.removeItemAt(i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"removeItemAt(final int param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * AWT calls this when the combo leaves a displayable hierarchy. Off the EDT the teardown is
   * deferred, so the combo can still be displayable on return.
   */
  public void removeNotify()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container.removeNotify tears down the children's peers before this combo's own.
            super.removeNotify();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // An addNotify task posted earlier from the same thread runs first, so an
                         // add-then-remove sequence ends with no peer.
                         EMComboBoxEDT.super.removeNotify();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"removeNotify()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The command string is captured now and applied on the EDT. Action events fired before the task
   * runs carry the old command.
   */
  public void setActionCommand(final String s)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox stores the string and uses it as the command of the action events it
            // fires; its default command is comboBoxChanged.
            super.setActionCommand(s);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: setActionCommand("pick") from a worker while a user selection
                         // is already queued on the EDT gives that selection's action event the
                         // old command.
                         EMComboBoxEDT.super.setActionCommand(s);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setActionCommand(final String param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The float is passed on unchanged. In the JDK, JComponent clamps it to the range 0 to 1, so 1.5
   * is stored as 1.
   */
  public void setAlignmentX(final float f)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Layout managers such as BoxLayout read the alignment the next time they lay out the
            // container.
            super.setAlignmentX(f);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setAlignmentX(f);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setAlignmentX(final float param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Vertical counterpart of setAlignmentX, with the same clamping to 0 to 1 in the JDK, for
   * example -0.2 becomes 0.
   */
  public void setAlignmentY(final float f)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Setting a value also marks it as set, so JComponent stops falling back to the
            // look-and-feel's default for this axis.
            super.setAlignmentY(f);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setAlignmentY(f);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setAlignmentY(final float param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Autoscroll flag. Off the EDT the flag is unchanged until the task runs.
   */
  public void setAutoscrolls(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent uses this flag to decide whether mouse drags outside the component
            // produce synthetic drag events for scrolling.
            super.setAutoscrolls(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setAutoscrolls(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setAutoscrolls(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Color objects are immutable, so the colour applied is the one passed, even though it is
   * applied later.
   */
  public void setBackground(final Color color)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // A null colour makes the combo take its background from its parent. Component fires a
            // background property change, and JComponent repaints when the value differs.
            super.setBackground(color);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Two deferred colour changes from one thread are applied in order, so
                         // the later colour wins.
                         EMComboBoxEDT.super.setBackground(color);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setBackground(final Color param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Border change. Off the EDT, insets read on the same thread right after may still be the old
   * ones.
   */
  public void setBorder(final Border border)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent fires a border property change and, when the new border's insets differ
            // from the old one's, revalidates so the layout adjusts.
            super.setBorder(border);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setBorder(border);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setBorder(final Border param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The four ints are copied into the task when it is built, so later changes to the caller's own
   * variables have no effect.
   */
  public void setBounds(final int i, final int j, final int k, final int l)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component sets the bounds through reshape, which is not overridden. setLocation,
            // setSize and move in this class all end in this override when they run on the EDT.
            super.setBounds(i,j,k,l);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: setBounds(10,20,150,24) from a worker leaves getBounds on that
                         // thread at the old rectangle until the task has run; afterwards it
                         // reports x 10, y 20, width 150, height 24.
                         EMComboBoxEDT.super.setBounds(i,j,k,l);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setBounds(final int param0, final int param1, final int param2, final int param3)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The task holds the caller's Rectangle, not a copy. If the caller changes its fields before the
   * EDT runs the task, the changed values are applied.
   */
  public void setBounds(final Rectangle rectangle)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component reads the rectangle's four fields and passes them to
            // setBounds(int,int,int,int), overridden above, so the log nests one level.
            super.setBounds(rectangle);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // A null rectangle fails inside the inherited code when its fields are
                         // read; on this path that failure is logged and dropped.
                         EMComboBoxEDT.super.setBounds(rectangle);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setBounds(final Rectangle param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Sets orientation on this component only. Off the EDT the orientation is unchanged until the
   * task runs.
   */
  public void setComponentOrientation(final ComponentOrientation componentorientation)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component fires a componentOrientation property change and invalidates, so layout
            // runs again with the new direction. Children keep their own orientation, unlike with
            // applyComponentOrientation.
            super.setComponentOrientation(componentorientation);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setComponentOrientation(componentorientation);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setComponentOrientation(final ComponentOrientation param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Cursor change. Off the EDT it takes effect only when the task runs.
   */
  public void setCursor(final Cursor cursor)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // A null cursor makes the combo use its parent's cursor.
            super.setCursor(cursor);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The visible cursor changes only when the pointer is over the combo
                         // after the task has run.
                         EMComboBoxEDT.super.setCursor(cursor);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setCursor(final Cursor param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Switches editability. Off the EDT, isEditable may still return the old value after this
   * returns.
   */
  public void setEditable(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires an editable property change, and the look-and-feel responds by
            // adding or removing the editor component.
            super.setEditable(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Editability also governs setSelectedItem: a non-editable combo ignores
                         // a value that is not in its list. Posting setEditable(true) before
                         // setSelectedItem(X) therefore lets X be accepted.
                         EMComboBoxEDT.super.setEditable(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setEditable(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Installs a new editor. Off the EDT, setEditable or configureEditor calls posted earlier are
   * applied before it, and ones posted later after it.
   */
  public void setEditor(final ComboBoxEditor combobox)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires an editor property change, and the look-and-feel swaps the displayed
            // editor component when the combo is editable.
            super.setEditor(combobox);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setEditor(combobox);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setEditor(final ComboBoxEditor param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Passes object to PComboBox unchanged. Off the EDT it is applied only when the task runs.
   */
  public void setEmptyItem(final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // object is captured as a reference. If it is mutable and is changed before the task
            // runs, PComboBox receives the changed object.
            super.setEmptyItem(object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setEmptyItem(object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setEmptyItem(final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * On the EDT, the JDK implementation goes through enable(boolean) and then enable() or
   * disable(). All of these are overridden here and run inline, so one call logs several entry and
   * exit pairs.
   */
  public void setEnabled(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires an enabled property change after the base class has updated the
            // flag, so listeners hear of it within this call.
            super.setEnabled(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: setEnabled(false) from a worker followed at once by isEnabled
                         // on that thread can still give true. After the task it gives false, and
                         // the nested disable has logged on the EDT.
                         EMComboBoxEDT.super.setEnabled(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setEnabled(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Focusability flag. Off the EDT, a focus request posted after this call from the same thread
   * still runs after it.
   */
  public void setFocusable(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component fires a focusable property change. A combo made unfocusable while it holds
            // focus loses it, because AWT moves focus on.
            super.setFocusable(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setFocusable(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setFocusable(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Font change. Off the EDT, size queries from the same thread right after may still reflect the
   * old font.
   */
  public void setFont(final Font font)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent fires a font property change and, when the font differs, revalidates and
            // repaints so the preferred size is recomputed.
            super.setFont(font);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // A null font makes the combo inherit its parent's font.
                         EMComboBoxEDT.super.setFont(font);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setFont(final Font param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Color objects are immutable, so the value applied is the one passed, even when applied later.
   */
  public void setForeground(final Color color)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // A null colour makes the combo inherit its parent's foreground; JComponent repaints
            // when the colour changes.
            super.setForeground(color);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setForeground(color);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setForeground(final Color param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The int is passed to PComboBox unchanged. Off the EDT it is applied only when the task runs.
   */
  public void setHorizontalAlignment(final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // This class does no range check, so any int, including an unknown value, reaches
            // PComboBox unchanged.
            super.setHorizontalAlignment(i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setHorizontalAlignment(i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setHorizontalAlignment(final int param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Installs the key selection manager. Key events handled before the task runs still use the old
   * one.
   */
  public void setKeySelectionManager(final JComboBox.KeySelectionManager keyselectionmanager)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox uses this manager to pick an item from a typed key when the combo is not
            // editable.
            super.setKeySelectionManager(keyselectionmanager);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setKeySelectionManager(keyselectionmanager);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setKeySelectionManager(final KeySelectionManager param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Layout manager change. Off the EDT the old layout stays in force until the task runs.
   */
  public void setLayout(final LayoutManager layoutmanager)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Container invalidates after installing the manager, so the next validation lays out
            // the children with the new one.
            super.setLayout(layoutmanager);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // With a null manager, the children keep whatever positions they are
                         // given with setBounds.
                         EMComboBoxEDT.super.setLayout(layoutmanager);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setLayout(final LayoutManager param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The flag is read when the popup is next shown. If a showPopup runs on the EDT before this
   * task, that showing still uses the old setting.
   */
  public void setLightWeightPopupEnabled(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires a lightWeightPopupEnabled property change; the setting decides
            // whether the popup may be drawn inside the window or needs a heavyweight window.
            super.setLightWeightPopupEnabled(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setLightWeightPopupEnabled(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setLightWeightPopupEnabled(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Locale change. Off the EDT, getLocale on the same thread right after may still give the old
   * locale.
   */
  public void setLocale(final Locale locale)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component fires a locale property change and invalidates, since text layout may
            // change with the locale.
            super.setLocale(locale);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setLocale(locale);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setLocale(final Locale param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The task holds the caller's Point, not a copy. Field changes made before the task runs are
   * applied.
   */
  public void setLocation(final Point point)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component passes the point's x and y to setLocation(int,int), overridden below,
            // which goes on to move and setBounds. On this branch one call therefore nests four
            // log pairs.
            super.setLocation(point);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // A null point fails inside the inherited code when its x is read, and on
                         // this path that failure is only logged.
                         EMComboBoxEDT.super.setLocation(point);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setLocation(final Point param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * On the EDT, the JDK reaches move from here. move is also overridden in this class and runs
   * inline.
   */
  public void setLocation(final int i, final int j)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Example: setLocation(5, 7) logs this pair, then move's pair, then the pair of
            // setBounds(5, 7, w, h), where w and h are the current width and height.
            super.setLocation(i,j);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setLocation(i,j);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setLocation(final int param0, final int param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The flag is passed to PComboBox unchanged. Off the EDT it is applied only when the task runs.
   */
  public void setMandatoryEntry(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Posted from one thread before updateIsRequiredAndMissingProperty, this flag is in
            // place by the time that recompute runs, because both calls are queued in order.
            super.setMandatoryEntry(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setMandatoryEntry(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setMandatoryEntry(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Row count for the drop-down. Off the EDT, a popup opened before the task runs still uses the
   * old count.
   */
  public void setMaximumRowCount(final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires a maximumRowCount property change. The popup shows at most that many
            // rows and scrolls the rest, so with 8 and twenty items it shows eight.
            super.setMaximumRowCount(i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setMaximumRowCount(i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setMaximumRowCount(final int param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The task holds the caller's Dimension, not a copy, so later changes to its fields before the
   * task runs are applied.
   */
  public void setMaximumSize(final Dimension dimension)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent fires a maximumSize property change; a null dimension returns to the size
            // the look-and-feel computes.
            super.setMaximumSize(dimension);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setMaximumSize(dimension);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setMaximumSize(final Dimension param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The task holds the caller's Dimension, not a copy, so later changes to its fields before the
   * task runs are applied.
   */
  public void setMinimumSize(final Dimension dimension)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // A null dimension returns to the computed minimum; layout managers that honour
            // minimums see the change at their next layout.
            super.setMinimumSize(dimension);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setMinimumSize(dimension);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setMinimumSize(final Dimension param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Replaces the model, taking effect only when the task runs. From one worker thread, items added
   * with addItem before this call go into the old model and items added after go into the new one,
   * because all of them are queued in order.
   */
  public void setModel(final ComboBoxModel combobox)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox moves its list-data listener from the old model to the new one and fires a
            // model property change. Later model events then arrive through the contentsChanged
            // and interval overrides above.
            super.setModel(combobox);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setModel(combobox);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setModel(final ComboBoxModel param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Name change. Off the EDT, getName on the same thread right after may still give the old name.
   */
  public void setName(final String s)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component fires a name property change when the name is set.
            super.setName(s);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setName(s);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setName(final String param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Sets the next focus target. Off the EDT it is not applied until the task runs.
   */
  public void setNextFocusableComponent(final Component component)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // This is the old Swing focus hint; focus traversal consults it once the task has run.
            super.setNextFocusableComponent(component);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setNextFocusableComponent(component);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setNextFocusableComponent(final Component param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Opacity flag. Off the EDT, paints done before the task runs use the old setting.
   */
  public void setOpaque(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // An opaque component promises to paint every pixel of its bounds, so Swing skips
            // painting what lies behind it; with false the parent shows through.
            super.setOpaque(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setOpaque(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setOpaque(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Shows or hides the drop-down. In JComboBox, showPopup and hidePopup call this method, so on
   * the EDT those overrides nest here and each logs.
   */
  public void setPopupVisible(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox passes the request to its look-and-feel delegate, which opens or closes
            // the popup; opening it fires the will-become-visible event through the override
            // above.
            super.setPopupVisible(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // The flag is applied as captured, so true posted after false from the
                         // same thread leaves the popup open.
                         EMComboBoxEDT.super.setPopupVisible(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setPopupVisible(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The width is passed to PComboBox unchanged. Off the EDT, a popup opened before the task runs
   * keeps the old width.
   */
  public void setPopupWidth(final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Zero or negative widths reach PComboBox unchecked; what they mean is up to
            // PComboBox.
            super.setPopupWidth(i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setPopupWidth(i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setPopupWidth(final int param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The task holds the caller's Dimension, not a copy, so changes to its fields before the task
   * runs are applied.
   */
  public void setPreferredSize(final Dimension dimension)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent fires a preferredSize property change; null returns to the size the
            // look-and-feel computes.
            super.setPreferredSize(dimension);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setPreferredSize(dimension);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setPreferredSize(final Dimension param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Prototype value used for sizing. Off the EDT, size queries right after may still be computed
   * without it.
   */
  public void setPrototypeDisplayValue(final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires a prototypeDisplayValue property change. The preferred size is then
            // worked out from this value rather than from every item, so the width no longer
            // depends on the longest item.
            super.setPrototypeDisplayValue(object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setPrototypeDisplayValue(object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setPrototypeDisplayValue(final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Installs the cell renderer. Cells painted before the task runs use the old one.
   */
  public void setRenderer(final ListCellRenderer listcellrenderer)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox fires a renderer property change and invalidates, since a new renderer can
            // change the cell sizes.
            super.setRenderer(listcellrenderer);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setRenderer(listcellrenderer);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setRenderer(final ListCellRenderer param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Flag for focus requests. Off the EDT it is applied only when the task runs.
   */
  public void setRequestFocusEnabled(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent uses the flag to decide whether a mouse click should request focus for
            // the component; keyboard traversal does not depend on it.
            super.setRequestFocusEnabled(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setRequestFocusEnabled(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setRequestFocusEnabled(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Off the EDT the index is applied against the item list at run time, after edits queued
   * earlier. For example, on [A,B], addItem(C) then setSelectedIndex(2) from a worker thread
   * selects C, because the add runs first.
   */
  public void setSelectedIndex(final int i)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox accepts -1 to clear the selection and rejects any index below -1, or not
            // below the item count, with IllegalArgumentException. On this branch that exception
            // reaches the caller.
            super.setSelectedIndex(i);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: on [A,B] with nothing else queued, setSelectedIndex(2) from a
                         // worker throws inside this task and is only logged; the selection stays
                         // as it was.
                         EMComboBoxEDT.super.setSelectedIndex(i);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setSelectedIndex(final int param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Selection change. Off the EDT, getSelectedItem called right after on the same thread can still
   * return the previous item. Listeners are notified from the EDT when the task runs.
   */
  public void setSelectedItem(final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComboBox accepts a value that is not in the model only when the combo is editable;
            // otherwise such a value is ignored and no event fires.
            super.setSelectedItem(object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // When the selection does change, JComboBox fires item and action events
                         // from inside this call, so those listeners run on the EDT within this
                         // task.
                         EMComboBoxEDT.super.setSelectedItem(object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setSelectedItem(final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The task holds the caller's Dimension, not a copy, so field changes before the task runs are
   * applied.
   */
  public void setSize(final Dimension dimension)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component passes the dimension through resize to setSize(int,int), overridden below,
            // which goes on to setBounds. On this branch three of this class's log pairs therefore
            // nest.
            super.setSize(dimension);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // A null dimension fails in the inherited code when its width is read; on
                         // this path the failure is only logged.
                         EMComboBoxEDT.super.setSize(dimension);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setSize(final Dimension param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Both ints are copied into the task when it is built.
   */
  public void setSize(final int i, final int j)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // The current x and y are kept: Component resizes through setBounds, overridden above,
            // with the present location.
            super.setSize(i,j);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: a combo at 5,5 sized 100 by 20. setSize(120, 24) from a worker
                         // leaves the bounds at 5,5,100,20 until the task runs, and at 5,5,120,24
                         // afterwards.
                         EMComboBoxEDT.super.setSize(i,j);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setSize(final int param0, final int param1)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Tooltip text. Off the EDT it is applied only when the task runs.
   */
  public void setToolTipText(final String s)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // JComponent registers the combo with the shared ToolTipManager when text is first set
            // and unregisters it when the text becomes null, so setToolTipText(null) turns
            // tooltips off.
            super.setToolTipText(s);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setToolTipText(s);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setToolTipText(final String param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * The object is passed to PComboBox unchanged. Off the EDT it is applied only when the task
   * runs.
   */
  public void setUnmodifiedValue(final Object object)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Posted after a setSelectedItem from the same thread, this value is applied after
            // that selection change.
            super.setUnmodifiedValue(object);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.setUnmodifiedValue(object);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setUnmodifiedValue(final Object param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * On the EDT, the JDK routes this through show(boolean) and then show() or hide(), all
   * overridden here. They run inline and each logs.
   */
  public void setVisible(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // In the JDK, JComponent also revalidates after a change in visibility, so the layout
            // can reuse or reclaim the combo's space.
            super.setVisible(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Example: setVisible(false) then setVisible(true) from a worker ends
                         // visible; between the two tasks the EDT may paint the window with the
                         // combo hidden.
                         EMComboBoxEDT.super.setVisible(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"setVisible(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * In the JDK this dispatches to show() or hide(). On the EDT those overrides run inline.
   */
  public void show(final boolean flag)
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Example: show(false) logs this pair with the pair of hide() inside it.
            super.show(flag);
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.show(flag);
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"show(final boolean param0)");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Reached from setVisible(true) and show(true). When those run on the EDT, this runs inline, so
   * nothing is queued twice.
   */
  public void show()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Component.show makes the combo visible and invalidates its parent, so the next
            // layout makes room for it.
            super.show();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.show();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"show()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Opens the drop-down. Off the EDT it is deferred, so the popup is not yet showing on return.
   */
  public void showPopup()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Posted after addItem calls from the same thread, the popup opens with those items
            // already in the list.
            super.showPopup();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.showPopup();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"showPopup()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Moves focus up one cycle. Off the EDT the focus owner is unchanged when this returns.
   */
  public void transferFocusUpCycle()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // Focus moves to this component's focus cycle root, and that root's own cycle becomes
            // the current one.
            super.transferFocusUpCycle();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         EMComboBoxEDT.super.transferFocusUpCycle();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"transferFocusUpCycle()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
  /**
   * Recomputes PComboBox's state. Off the EDT it runs only when the task is reached, so a read
   * made right after may see the previous state.
   */
  public void updateIsRequiredAndMissingProperty()
          {
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread()){
            // On this branch the recompute finishes before the exit log, so anything PComboBox
            // derives from it is current when this returns.
            super.updateIsRequiredAndMissingProperty();
            }
            else{
            final Runnable run = new Runnable(){
                public void run(){
                     try{
                         // Runs after every task posted earlier from the same thread, including
                         // item and selection changes, so it sees their results.
                         EMComboBoxEDT.super.updateIsRequiredAndMissingProperty();
                     }catch(Exception ex){

                      EMLogger.logError( "Exception occured during operation;"+ex.getMessage()+"method = "+"updateIsRequiredAndMissingProperty()");
                      final StringBuilder stackTrace = new StringBuilder();
                      final Map<Thread,StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      final Iterator<Thread> iterator = (Thread.getAllStackTraces().keySet()).iterator();
                      while(iterator.hasNext()){
                           final Thread key = iterator.next();
                           final StackTraceElement[] stElement = stackValues.get(key);
                           int i1;
                           int i;
                           for(i = 0,i1 = stElement.length; i < i1; i++)
                           {
                               stackTrace.append("\n\t").append(stElement[i].toString());
                           }

                      }
                      EMLogger.logError("StackTrace :\n"+stackTrace.toString());
                     }
                   }
            };
            SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
          }
      }
