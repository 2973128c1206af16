/*
 * Creates JToolBar instances and routes most of their state-changing calls onto the Swing event
 * dispatch thread, whichever thread makes them. Four static getInstance factories mirror the four
 * constructors: each one builds the tool bar on the dispatch thread, makes a caller on another
 * thread wait for it, records it in the shared static field and returns it. Most overridden UI
 * methods either forward to JToolBar at once or hand the forward to a queued task. A queued task
 * that throws is caught on the dispatch thread and logged with the stack traces of the live
 * threads, and the caller never learns of it. Several JDK methods call other overridable methods,
 * so one call can pass through several overrides here in turn.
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

import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * Extends JToolBar
 * All methods related to UI are executed in the event dispatcher thread to make them Thread safe
 */
public class EMToolBar
    extends JToolBar
{
    /**
     * Holds the tool bar built by the most recent getInstance call of any overload. Each call
     * overwrites it; the getInstance methods return the tool bar they built themselves. Every UI
     * method below follows one
     * rule: on the event dispatch thread it calls JToolBar at once, and on any other thread it
     * queues the call with invokeLater and returns before the change has happened. Getters are not
     * overridden, so a thread that sets a value and then reads it back may still see the old
     * value.
     */
    private static EMToolBar myLastCreatedInstance = null;
    
    /**
     * Public constructor that builds on whichever thread calls it. It has no dispatch-thread check
     * and does not write myLastCreatedInstance; only getInstance records a tool bar. Every
     * JToolBar constructor ends up in JToolBar(String, int), which calls setName and setLayout.
     * Those calls resolve to this class's overrides, so when a tool bar is built here from another
     * thread, its name and default layout are queued rather than applied before the constructor
     * returns.
     */
    public EMToolBar(final int param0)
    {
        // JToolBar throws IllegalArgumentException for an orientation other than HORIZONTAL or
        // VERTICAL. It does so before the entry log below, so a failed construction leaves no
        // entry/exit pair for this constructor, only the one written by the setName override that
        // ran first.
        super(param0);
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    /**
     * Builds a tool bar with orientation param0 on the dispatch thread, waiting for it when called
     * from another thread. An orientation other than HORIZONTAL or VERTICAL throws straight to a
     * caller on the dispatch thread. From any other thread it arrives wrapped by invokeAndWait, is
     * logged and rethrown.
     */
    public static EMToolBar getInstance(final int param0)
    {
        EMLogger.logMethodEntry();
        // The array is local to this call, so two threads calling getInstance at the same time
        // each get back the tool bar they built, even though both overwrite the same static field.
        final EMToolBar[] created = new EMToolBar[1];
        
        // This test has to come first because SwingUtilities.invokeAndWait throws an Error when it
        // is called from the dispatch thread itself. On the dispatch thread the tool bar is
        // therefore built inline.
        if (SwingUtilities.isEventDispatchThread())
        {
            // The chained assignment is evaluated right to left: the new tool bar goes into
            // created[0], and the same reference then goes into the static field. If the
            // constructor throws, neither is assigned, the field keeps the previous tool bar, and
            // the exception reaches the caller directly, with nothing logged by this method.
            myLastCreatedInstance = created[0] = new EMToolBar(param0);
        }
        else
        {
            // An anonymous Runnable cannot assign a local of the enclosing method, so the result
            // is handed back through the final array created. param0 can be read here only because
            // it is final.
            Runnable doRun = new Runnable() 
            {
                public void run() 
                {
                    // This runs later on the dispatch thread. On both paths, therefore,
                    // getInstance writes myLastCreatedInstance only from the dispatch thread.
                    myLastCreatedInstance = created[0] = new EMToolBar(param0);
                }
            };
            try 
            {
                // Blocks the calling thread until the dispatch thread has run doRun, so on a
                // normal return created[0] already holds the new tool bar. If the calling thread is
                // interrupted while waiting, the queued construction is not withdrawn. It may
                // still run later and replace the field after this method has returned.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) 
            {
                // fetch the stack traces of all the threads running at the moment
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMToolBar( final int param0)");
                // invokeAndWait wraps any throwable raised inside doRun in an
                // InvocationTargetException and reports an interrupted wait as
                // InterruptedException; both arrive in this block. The dump that follows is
                // gathered on the calling thread, so the thread that was waiting appears in it
                // alongside the dispatch thread.
                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                // No thread name or separator is written between threads, so the frames of one
                // thread run straight into those of the next in the logged text.
                while (iterator.hasNext()) 
                {
                    Thread key = iterator.next(); 
                    StackTraceElement[] stElement = stackValues.get(key);
                    // Each frame adds a newline, a tab and the frame's own text. Example: two
                    // threads with 3 and 2 frames give 5 tab-indented lines in total, with nothing
                    // marking where the second thread begins.
                    for (int i = 0; i< stElement.length; i++) 
                    {
                        stackTrace.append("\n\t").append(stElement[i].toString());
                    } 
                } 
                // The whole dump goes out as one log entry right after the short error line. Its
                // length grows with the number of live threads and the depth of their stacks.
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // Throwing whatever EMButton.creationFailure builds from ex ends the method here,
                // skipping the exit log and the return. Because getInstance declares no checked
                // exception, that value has to be an unchecked throwable.
                throw EMButton.creationFailure(ex);
            }
        }
        // Reached only after a construction that succeeded, on either path.
        EMLogger.logMethodExit();
        // On the dispatch-thread path, or after a wait that completed normally, this is the tool
        // bar just built.
        return created[0];
    }
    
    /**
     * Builds a HORIZONTAL tool bar named param0 on the calling thread. JToolBar hands param0 to
     * setName, which runs this class's override before the entry log below, so in the log the
     * setName pair comes before this constructor's entry.
     */
    public EMToolBar(final String param0)
    {
        super(param0);
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    /**
     * Same thread handling as getInstance(int): direct construction on the dispatch thread and a
     * blocking hand-off from any other. A failure off the dispatch thread is logged and
     * rethrown.
     */
    public static EMToolBar getInstance(final String param0)
    {
        EMLogger.logMethodEntry();
        final EMToolBar[] created = new EMToolBar[1];
        
        // The dispatch thread builds inline here, for the same reason as in getInstance(int):
        // invokeAndWait would throw an Error on this thread.
        if (SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMToolBar(param0);
        }
        else
        {
            Runnable doRun = new Runnable() 
            {
                public void run() 
                {
                    myLastCreatedInstance = created[0] = new EMToolBar(param0);
                }
            };
            try 
            {
                // The calling thread blocks here until doRun has finished on the dispatch thread.
                // The wait also makes the created[0] written there visible to this thread before
                // it is read below.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) 
            {
                // fetch the stack traces of all the threads running at the moment
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMToolBar( final String param0)");
                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) 
                {
                    Thread key = iterator.next(); 
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i< stElement.length; i++) 
                    {
                        stackTrace.append("\n\t").append(stElement[i].toString());
                    } 
                } 
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // A throwable raised by the JToolBar constructor inside doRun arrives here wrapped
                // by invokeAndWait. It leaves this method only in the form that creationFailure
                // builds from that wrapper.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        // This is never null here: a construction that fails either propagates on the
        // dispatch-thread path or ends in the throw above.
        return created[0];
    }
    
    /**
     * Builds a tool bar that is named and oriented at once, on the calling thread. JToolBar passes
     * param0 through the setName override before it checks param1, so an invalid orientation
     * leaves a logged setName call for an object whose construction then fails.
     */
    public EMToolBar(final String param0, final int param1)
    {
        super(param0, param1);
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    /**
     * Factory for the named, oriented form, with the same dispatch-thread hand-off as the other
     * getInstance methods. An invalid param1 fails inside the constructor. A caller on the
     * dispatch thread receives the IllegalArgumentException directly; any other caller gets the
     * stack dump in the log and then whatever creationFailure builds.
     */
    public static EMToolBar getInstance(final String param0, final int param1)
    {
        EMLogger.logMethodEntry();
        final EMToolBar[] created = new EMToolBar[1];
        
        if (SwingUtilities.isEventDispatchThread())
        {
            myLastCreatedInstance = created[0] = new EMToolBar(param0, param1);
        }
        else
        {
            Runnable doRun = new Runnable() 
            {
                public void run() 
                {
                    // Both param0 and param1 are final, so the dispatch thread reads exactly the
                    // values the caller passed in.
                    myLastCreatedInstance = created[0] = new EMToolBar(param0, param1);
                }
            };
            try 
            {
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) 
            {
                // fetch the stack traces of all the threads running at the moment
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMToolBar( final String param0,  final int param1)");
                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) 
                {
                    Thread key = iterator.next(); 
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i< stElement.length; i++) 
                    {
                        stackTrace.append("\n\t").append(stElement[i].toString());
                    } 
                } 
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // The dump is written to the log before the throw, so it stays in the log even if
                // the caller catches the exception and carries on.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }
    
    /**
     * Builds a HORIZONTAL tool bar with a null name through the same JToolBar chain as the other
     * constructors. setName(null) and the default setLayout therefore still pass through this
     * class's overrides.
     */
    public EMToolBar()
    {
        super();
        EMLogger.logMethodEntry();
        
        EMLogger.logMethodExit();
    }
    /**
     * Factory for the no-argument tool bar. Every call builds a new one; nothing is reused from
     * myLastCreatedInstance, which is only written, never read, by the getInstance methods.
     */
    public static EMToolBar getInstance()
    {
        EMLogger.logMethodEntry();
        final EMToolBar[] created = new EMToolBar[1];
        
        if (SwingUtilities.isEventDispatchThread())
        {
            // This overwrites whatever tool bar an earlier call of any getInstance overload
            // recorded.
            myLastCreatedInstance = created[0] = new EMToolBar();
        }
        else
        {
            Runnable doRun = new Runnable() 
            {
                public void run() 
                {
                    myLastCreatedInstance = created[0] = new EMToolBar();
                }
            };
            try 
            {
                // Waits for the dispatch thread; on a normal return created[0] holds the new
                // tool bar.
                SwingUtilities.invokeAndWait(doRun);
            } 
            catch (Exception ex) 
            {
                // fetch the stack traces of all the threads running at the moment
                EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMToolBar()");
                final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                StringBuilder stackTrace = new StringBuilder();
                while (iterator.hasNext()) 
                {
                    Thread key = iterator.next(); 
                    StackTraceElement[] stElement = stackValues.get(key);
                    for (int i = 0; i< stElement.length; i++) 
                    {
                        stackTrace.append("\n\t").append(stElement[i].toString());
                    } 
                } 
                EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                // After logging, the method leaves through the thrown value, so no tool bar is
                // returned and the exit log is skipped.
                throw EMButton.creationFailure(ex);
            }
        }
        EMLogger.logMethodExit();
        return created[0];
    }
    
    /**
     * Adds param0 with layout constraints param1 at child position param2, where -1 appends.
     * Container throws IllegalArgumentException for a position below -1 or above the child count,
     * and also for adding the tool bar or one of its ancestors. A dispatch-thread caller receives
     * that exception; on the queued path it is only logged. A component that already has a parent
     * is first taken out of that parent.
     */
    public void add(  final Component param0,  final Object param1,  final int param2)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // The add runs inline, so a caller on the dispatch thread can rely on
            // getComponent(param2) returning param0 as soon as this method returns.
            super.add(param0, param1, param2);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // param2 applies to the child list as it stands when this task runs, not
                        // when add was called. Example with 3 children: a queued add(b, null, 3)
                        // followed by a queued remove(0) leaves b at position 2. With remove(0)
                        // queued first, only 2 children are left when the add runs, position 3 is
                        // past the end, and the add fails here.
                        EMToolBar.super.add(param0, param1, param2);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = add(final Component param0, final Object param1, final int param2)");
                        // The dump is built on the dispatch thread, so that thread's own stack,
                        // including this run method, appears in it.
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            } 
                        } 
                        // Nothing is rethrown. After logging, the dispatch thread moves on to its
                        // next event, and the thread that queued the add is never told of the
                        // failure.
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };          
            // Tasks queued from one thread run in the order they were queued, so any call queued
            // after this one from the same thread sees the add already done, or already failed.
            SwingUtilities.invokeLater(run);
        }
        // On the queued path this exit entry is written before the add has happened, so the order
        // of entries in the log does not match the order of effects on the tool bar.
        EMLogger.logMethodExit();
    }
    
    /**
     * Appends param0 at the end with constraints param1. Container's two-argument add goes
     * straight to addImpl with position -1, so it does not pass through the three-argument
     * override above, and only one entry/exit pair is logged.
     */
    public void add(  final Component param0,  final Object param1)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.add(param0, param1);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // A null param0, or an attempt to add an ancestor of the tool bar, fails
                        // here and is caught and logged below; the component list stays as it was.
                        EMToolBar.super.add(param0, param1);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = add(final Component param0, final Object param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Attaches param0 to this tool bar as a popup menu, not as a child component. It takes no
     * place in the layout and is not counted by getComponentCount. A popup that belongs to another
     * component is taken from it first. remove(MenuComponent) is the matching call that detaches
     * it.
     */
    public void add( final PopupMenu param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.add(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // Until this task has run, param0 is not yet attached to this tool bar, so
                        // a caller that tries to show it right after add returns may find it
                        // without an owner.
                        EMToolBar.super.add(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = add(final PopupMenu param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * AWT calls this when the tool bar is added to a displayable container, or when its container
     * becomes displayable; it creates the native resources the tool bar needs in order to be
     * shown. After it returns on the dispatch thread, isDisplayable is true. From any other
     * thread, the tool bar stays non-displayable until the queued task runs.
     */
    public void addNotify()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.addNotify();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.addNotify();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = addNotify()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            } 
                        } 
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };          
            // If removeNotify is queued later from the same thread, the two run on the dispatch
            // thread in that order, so the tool bar ends up non-displayable.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * JToolBar builds a JToolBar.Separator of size param0 and appends it with the inherited
     * one-argument add, which this class does not override, so no other override here runs. A null
     * param0 lets the look and feel choose the separator's size.
     */
    public void addSeparator(final Dimension param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.addSeparator(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // The task reads param0 when it runs, not when it was queued. Example: if
                        // the caller passes a 10 × 10 Dimension and changes it to 20 × 20 before
                        // the task runs, the separator is built from 20 × 20.
                        EMToolBar.super.addSeparator(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = addSeparator(final Dimension param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JToolBar implements this by calling addSeparator(null), which resolves to the override
     * above. On the dispatch thread that override forwards at once, so one call produces a single
     * separator of the look-and-feel size and two nested entry/exit pairs in the log.
     */
    public void addSeparator()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // Because the call that follows is already on the dispatch thread, the nested
            // addSeparator(null) takes its direct branch and is not queued a second time.
            super.addSeparator();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.addSeparator();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = addSeparator()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Sets param0 on the tool bar and, recursively, on every component inside it, unlike
     * setComponentOrientation, which changes the tool bar alone. Component throws
     * NullPointerException for a null param0. When the call is queued, children added by tasks
     * queued earlier are included, and those added by tasks queued later are not.
     */
    public void applyComponentOrientation(final ComponentOrientation param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.applyComponentOrientation(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.applyComponentOrientation(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = applyComponentOrientation(final ComponentOrientation param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Legacy form of setEnabled(false). Component.enable(boolean) and Component.setEnabled both
     * route to it, and when it is reached that way the thread is already the dispatch thread, so
     * the direct branch runs.
     */
    public void disable()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.disable();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.disable();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = disable()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Counterpart of disable: the tool bar accepts input again. Component.enable(boolean) calls it
     * for true, and setEnabled(true) reaches it through that method.
     */
    public void enable()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.enable();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.enable();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = enable()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component implements this as enable() for true and disable() for false, and both resolve to
     * the overrides above. Trace for enable(false) from a worker thread: a task is queued; on the
     * dispatch thread it calls the inherited enable(false), which calls this class's disable(),
     * which passes the thread test and forwards to the inherited disable(). The log shows the two
     * pairs nested.
     */
    public void enable(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // On this path the nested disable() or enable() also runs before this method returns,
            // so isEnabled already reports the new value.
            super.enable(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.enable(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = enable(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Asks for keyboard focus through JComponent.grabFocus. When queued, the request is made only
     * when the task runs, so a focus change made in between, by the user or by other code, can be
     * replaced by this request.
     */
    public void grabFocus()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.grabFocus();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.grabFocus();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = grabFocus()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Legacy counterpart of setVisible(false). JComponent.setVisible(false) and show(false) both
     * end here, as traced at setVisible.
     */
    public void hide()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.hide();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.hide();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = hide()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Prints the tool bar on one line after param1 spaces, then lists each child with param1 + 1.
     * Example: with param1 = 2, the tool bar line starts after 2 spaces and each button line after
     * 3. When queued, the text reaches the stream later, possibly after output the caller has
     * written in the meantime.
     */
    public void list(final PrintStream param0,  final int param1)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.list(param0, param1);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // A null stream makes the inherited list throw NullPointerException, which
                        // is caught and logged below; nothing is printed.
                        EMToolBar.super.list(param0, param1);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * The PrintWriter form of list(PrintStream, int), with the same indentation. A caller that
     * flushes or closes param0 right after this returns may do so before a queued listing has been
     * written.
     */
    public void list(final PrintWriter param0,  final int param1)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.list(param0, param1);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.list(param0, param1);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component.list() calls list(System.out), which resolves to the PrintStream override below,
     * and that one calls list(System.out, 0), also an override here. One call on the dispatch
     * thread therefore logs three nested entry/exit pairs, printing the tool bar with no indent
     * and its children after one space.
     */
    public void list()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // The nested calls that follow run on the dispatch thread, so all three take their
            // direct branch and the listing is complete when this returns.
            super.list();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.list();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Lists at indent 0: Component forwards to list(param0, 0), the override that takes an indent,
     * so the tool bar line has no leading space and each child line has one.
     */
    public void list(final PrintStream param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.list(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.list(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintStream param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Same as list(PrintStream) for a PrintWriter: Component forwards to list(param0, 0), the
     * PrintWriter override with an indent.
     */
    public void list(final PrintWriter param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.list(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.list(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = list(final PrintWriter param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Legacy form of setLocation(int, int). Component implements setLocation(int, int) by calling
     * move, and move by calling setBounds(x, y, width, height) with the current width and height,
     * so a call here also passes through the setBounds override.
     */
    public void move( final int param0,  final int param1)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // setBounds runs inside this call, so getX and getY already report param0 and param1
            // when move returns.
            super.move(param0, param1);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // Width and height are read when this task runs, so a size change queued
                        // earlier from the same thread is kept rather than undone.
                        EMToolBar.super.move(param0, param1);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = move(final int param0, final int param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Legacy form of transferFocus: moves keyboard focus to the component after this tool bar in
     * the focus traversal order.
     */
    public void nextFocus()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.nextFocus();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.nextFocus();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = nextFocus()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Paints the tool bar into param0. Swing calls paint on the dispatch thread, which takes the
     * first branch. The other branch applies only to direct calls from other threads, and it
     * draws with the same Graphics object at once on the calling thread.
     */
    public void paint(final Graphics param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // On this branch, an exception thrown while painting propagates to whoever called
            // paint; on the other branch it is caught and logged.
            super.paint(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.paint(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = paint(final Graphics param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
                                stackTrace.append("\n\t").append(stElement[i].toString());
                            } 
                        } 
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };          
            // Calling run() directly, rather than queuing it, means the drawing is finished before
            // paint returns, while the caller still holds param0. A queued task would draw only
            // after the caller may already have disposed of that Graphics.
            run.run();
        }
        EMLogger.logMethodExit();
    }
    
    /**
     * Removes the child at position param0 in the list as it stands when the call executes; the
     * children after it move down by one. Container throws ArrayIndexOutOfBoundsException for a
     * position outside 0 to count - 1: rethrown to a dispatch-thread caller, only logged when
     * queued. Example: with children a, b and c, two queued remove(0) calls remove a and then b,
     * leaving c.
     */
    public void remove(final int param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.remove(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // If a task queued earlier has shrunk the list, param0 can be out of range
                        // by the time this runs even though it was valid when queued.
                        EMToolBar.super.remove(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = remove(final int param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Removes param0 if this tool bar is its parent. A component that is not a child, or that an
     * earlier queued task has already removed, is left alone and no error is raised. Container
     * finds the position and calls remove(int), which resolves to the override above, so on the
     * dispatch thread both pairs appear in the log.
     */
    public void remove(final Component param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.remove(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // param0's parent is checked when this task runs. If a task queued earlier
                        // has moved it into another container, nothing is removed here.
                        EMToolBar.super.remove(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = remove(final Component param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Detaches a popup menu that was attached with add(PopupMenu). A menu that is not attached to
     * this tool bar is ignored.
     */
    public void remove(final MenuComponent param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.remove(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.remove(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = remove(final MenuComponent param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Removes every child that is present when the call executes, including children added by
     * tasks queued before it. Components added by tasks queued after it remain.
     */
    public void removeAll()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.removeAll();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.removeAll();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = removeAll()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * AWT calls this when the tool bar, or its container, stops being displayable; it releases the
     * native resources that addNotify created. From another thread the release is queued, so the
     * tool bar stays displayable until the task runs.
     */
    public void removeNotify()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.removeNotify();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.removeNotify();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = removeNotify()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JComponent clamps param0 into the range 0 to 1 before storing it: 1.5 is stored as 1.0 and
     * -0.2 as 0.0. Layouts that use alignment, such as BoxLayout, read the value through
     * getAlignmentX.
     */
    public void setAlignmentX(final float param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // getAlignmentX returns the clamped value as soon as this returns, not necessarily
            // param0.
            super.setAlignmentX(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setAlignmentX(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAlignmentX(final float param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Vertical counterpart of setAlignmentX, clamped the same way: 0.5 centres the tool bar, and
     * 2.0 is stored as 1.0.
     */
    public void setAlignmentY(final float param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setAlignmentY(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setAlignmentY(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAlignmentY(final float param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * When true, JComponent generates synthetic drag events while the mouse is dragged outside the
     * tool bar, which lets a scrolling parent follow the drag. The flag affects only drags that
     * start after it is set.
     */
    public void setAutoscrolls(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setAutoscrolls(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setAutoscrolls(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JComponent stores param0, fires a background property change, and repaints when the new
     * color differs from the old one. A null param0 makes the tool bar take its background from
     * its parent.
     */
    public void setBackground(final Color param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setBackground(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setBackground(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBackground(final Color param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Replaces the tool bar's border; null removes it. JComponent fires a border property change
     * and lays the tool bar out again when the insets of the new border differ from those of the
     * old one.
     */
    public void setBorder(final Border param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setBorder(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setBorder(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBorder(final Border param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * With false, JToolBar skips painting its border. A change fires a borderPainted property
     * change and repaints the tool bar.
     */
    public void setBorderPainted(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setBorderPainted(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setBorderPainted(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBorderPainted(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Places the tool bar at (param0, param1) in its parent with width param2 and height param3.
     * Component's setLocation, setSize and move all end in this method, so it is the last override
     * those calls pass through. A layout manager on the parent may replace these bounds at its
     * next layout.
     */
    public void setBounds(  final int param0,  final int param1,  final int param2,  final int param3)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setBounds(param0, param1, param2, param3);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // When several bounds changes are queued from one thread, they run in
                        // order and the last one queued wins.
                        EMToolBar.super.setBounds(param0, param1, param2, param3);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component forwards to setBounds(x, y, width, height) with param0's fields, which resolves to
     * the override above. param0 is read when the task runs, so changes the caller makes to it
     * before then take effect. A null param0 throws NullPointerException, which is only logged
     * when the call was queued.
     */
    public void setBounds(final Rectangle param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setBounds(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setBounds(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setBounds(final Rectangle param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Changes the orientation of the tool bar alone; its children keep their own (compare
     * applyComponentOrientation). A change fires a componentOrientation property change.
     */
    public void setComponentOrientation(final ComponentOrientation param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setComponentOrientation(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setComponentOrientation(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Sets the mouse cursor shown over the tool bar and over any child that does not set its own;
     * null makes the tool bar inherit its parent's cursor.
     */
    public void setCursor(final Cursor param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setCursor(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setCursor(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setCursor(final Cursor param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JComponent.setEnabled goes through Component.setEnabled, which calls enable(param0). That
     * resolves to the override above, which calls enable() or disable(), so one setEnabled(false)
     * on the dispatch thread logs three nested entry/exit pairs. The enabled state of the buttons
     * inside the tool bar does not change.
     */
    public void setEnabled(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setEnabled(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // If setEnabled(true) and then setEnabled(false) are queued from one
                        // thread, the tool bar ends up disabled, because queued tasks run in
                        // order.
                        EMToolBar.super.setEnabled(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setEnabled(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * false stops the user from dragging the tool bar out into a window of its own. A change fires
     * a floatable property change.
     */
    public void setFloatable(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setFloatable(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setFloatable(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setFloatable(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * false keeps the tool bar out of focus traversal, and it can no longer hold focus. The
     * buttons inside keep their own focusable setting.
     */
    public void setFocusable(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setFocusable(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setFocusable(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setFocusable(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Sets the tool bar's font; children whose own font is null inherit it. A change fires a font
     * property change, and JComponent then revalidates and repaints the tool bar.
     */
    public void setFont(final Font param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setFont(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setFont(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setFont(final Font param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Works like setBackground for the foreground color: null inherits the parent's color, and a
     * change fires a foreground property change.
     */
    public void setForeground(final Color param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setForeground(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setForeground(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setForeground(final Color param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JToolBar's constructor calls setLayout with its own default layout, and that call lands
     * here, so a tool bar built on another thread by a public constructor gets its default layout
     * through a queued task. A layout passed in by a caller replaces the one that arranges the
     * buttons, and Container invalidates the tool bar so that the next validation uses the new
     * layout.
     */
    public void setLayout(final LayoutManager param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setLayout(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setLayout(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLayout(final LayoutManager param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Sets the locale that getLocale reports for the tool bar; a change fires a locale property
     * change.
     */
    public void setLocale(final Locale param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setLocale(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setLocale(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLocale(final Locale param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component forwards to setLocation(param0.x, param0.y), then to move, then to setBounds, all
     * overrides here. Example on the dispatch thread: a 200 × 30 tool bar moved to (10, 20) ends
     * with setBounds(10, 20, 200, 30), and the log shows four nested entry/exit pairs.
     */
    public void setLocation(final Point param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setLocation(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // param0's x and y are read when the task runs, so a change the caller
                        // makes to that Point before then moves the tool bar to the new place.
                        EMToolBar.super.setLocation(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLocation(final Point param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component implements this as move(param0, param1), the override above, which keeps the
     * current width and height.
     */
    public void setLocation(  final int param0,  final int param1)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setLocation(param0, param1);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setLocation(param0, param1);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setLocation(final int param0, final int param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Sets the space JToolBar leaves between its border and its buttons; null makes it use its
     * default margin. A change fires a margin property change.
     */
    public void setMargin(final Insets param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setMargin(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setMargin(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setMargin(final Insets param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Fixes the value getMaximumSize reports; null goes back to the value computed from the UI and
     * layout. Layouts such as BoxLayout read it, so the tool bar's actual size changes only at its
     * parent's next layout.
     */
    public void setMaximumSize(final Dimension param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setMaximumSize(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setMaximumSize(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Fixes the value getMinimumSize reports; null goes back to the computed value. As with the
     * maximum, the actual size changes only at the parent's next layout.
     */
    public void setMinimumSize(final Dimension param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setMinimumSize(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setMinimumSize(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Sets the name of the component. JToolBar(String, int) calls setName itself, so this override
     * runs during construction, before the EMToolBar constructor's own entry log. The basic look
     * and feel uses the name as the title of the window a floating tool bar is shown in.
     */
    public void setName(final String param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setName(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setName(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setName(final String param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Legacy way of making param0 receive focus when focus moves forward from this tool bar;
     * JComponent arranges focus traversal so that param0 comes next.
     */
    public void setNextFocusableComponent(final Component param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setNextFocusableComponent(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setNextFocusableComponent(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * true states that the tool bar paints every pixel within its bounds, so Swing does not paint
     * what lies behind it; false lets the parent show through the areas the tool bar leaves
     * unpainted.
     */
    public void setOpaque(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setOpaque(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setOpaque(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setOpaque(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JToolBar accepts only HORIZONTAL or VERTICAL and throws IllegalArgumentException for any
     * other value. A change fires an orientation property change and lays the tool bar out again.
     */
    public void setOrientation(final int param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // With an invalid param0, the exception leaves this call and the orientation stays as
            // it was.
            super.setOrientation(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        // With an invalid param0, the exception is caught below and only logged,
                        // so the tool bar keeps its old orientation and the caller is not told.
                        EMToolBar.super.setOrientation(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setOrientation(final int param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Fixes the preferred size the parent's layout uses for the tool bar; null goes back to the
     * size computed from its contents.
     */
    public void setPreferredSize(final Dimension param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setPreferredSize(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setPreferredSize(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * false stops a mouse click from giving the tool bar focus; keyboard traversal and explicit
     * focus requests still can.
     */
    public void setRequestFocusEnabled(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setRequestFocusEnabled(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setRequestFocusEnabled(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * true asks the look and feel to draw the borders of the tool bar's buttons only while the
     * mouse is over them. JToolBar stores the flag as a client property, so setting it also fires
     * a property change.
     */
    public void setRollover(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setRollover(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setRollover(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setRollover(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component routes this to setSize(width, height), the override below, which ends in setBounds
     * at the current location. Example: a tool bar at (5, 5) given a 300 × 28 Dimension ends with
     * setBounds(5, 5, 300, 28).
     */
    public void setSize(final Dimension param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setSize(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setSize(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setSize(final Dimension param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Keeps the current location and sets width param0 and height param1 through setBounds, the
     * last override on this path. A layout manager on the parent may replace the size at its next
     * layout.
     */
    public void setSize(  final int param0,  final int param1)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.setSize(param0, param1);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setSize(param0, param1);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setSize(final int param0, final int param1)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * A non-null param0 registers the tool bar with ToolTipManager so the text appears on hover;
     * null unregisters it. Buttons inside the tool bar keep their own tool tips.
     */
    public void setToolTipText(final String param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // getToolTipText returns param0 as soon as this returns; on the queued path it returns
            // the old text until the task has run.
            super.setToolTipText(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setToolTipText(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setToolTipText(final String param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * JComponent acts only when param0 differs from the current visibility; it then calls
     * Component.setVisible, which calls show(param0), the override below, which calls show() or
     * hide(). Trace: setVisible(false) on a visible tool bar on the dispatch thread nests the logs
     * of setVisible, show(boolean) and hide. On a tool bar that is already hidden, only
     * setVisible's pair appears.
     */
    public void setVisible(final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            // isVisible reports the new value as soon as this returns; on the queued path it
            // reports the old value until the task has run.
            super.setVisible(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.setVisible(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = setVisible(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Component implements this as show() for true and hide() for false, both overrides here. It
     * is reached from setVisible through the inherited Component.setVisible.
     */
    public void show( final boolean param0)
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.show(param0);
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.show(param0);
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = show(final boolean param0)");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Legacy form of setVisible(true); show(true) reaches it through the inherited show(boolean).
     */
    public void show()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.show();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.show();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = show()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
     * Moves keyboard focus up one focus traversal cycle, to this tool bar's focus cycle root. When
     * queued, it acts on whatever focus state holds when the task runs.
     */
    public void transferFocusUpCycle()
    {   
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) 
        {
            super.transferFocusUpCycle();
        }
        else
        {
            final Runnable run = new Runnable() 
            {
                public void run() 
                {
                    try 
                    {
                        EMToolBar.super.transferFocusUpCycle();
                    } 
                    catch (Exception ex) 
                    {
                        // fetch the stack traces of all the threads running at the moment
                        EMLogger.logError("Exception occured during operation;" +  ex.getMessage() + "method = transferFocusUpCycle()");
                        final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        while (iterator.hasNext()) 
                        {
                            Thread key = iterator.next(); 
                            StackTraceElement[] stElement = stackValues.get(key);
                            for (int i = 0; i< stElement.length; i++) 
                            {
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
