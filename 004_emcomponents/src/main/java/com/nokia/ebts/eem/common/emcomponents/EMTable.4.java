package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * Its JTable setter overrides run the superclass call on the event dispatch thread,
 * logging any failure with the stack traces of all live threads.
 */
public class EMTable extends JTable {

    /**
     * Every override below has this shape. On the event dispatch thread the superclass setter runs
     * at once, and any exception reaches the caller. From any other thread the call is queued and
     * this method returns before the property changes, so a getter called right after may still
     * see the old value.
     */
    @Override
    public void setAlignmentX(final float param0) {
        // Entry and exit are logged on the calling thread. In the queued path the exit line is
        // written before the superclass setter has run, so the log order does not show when the
        // change was applied.
        EMLogger.logMethodEntry();
        // Running inline on the dispatch thread keeps calls from event handlers synchronous. A
        // queued call made from there would also run only after every event already waiting in the
        // queue.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentX(param0);
        } else {
            // The parameter is final so the anonymous Runnable can capture it. The Runnable holds
            // the value, or for object parameters the reference, as of this call. Null is passed
            // through to the superclass unchanged in both paths.
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    // Exceptions are caught only in the queued path, because no caller is left on
                    // the stack to receive them there. Errors are not caught and go to the
                    // dispatch thread's own handling.
                    try {
                        EMTable.super.setAlignmentX(param0);
                    } catch (Exception ex) {
                        // If getMessage() is null, the text "null" is logged in its place.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        // Frames are appended thread after thread, one tab-indented line each,
                        // with no line naming the thread. The boundaries between threads can only
                        // be inferred from the frames themselves.
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
                            for (int i = 0; i < stElement.length; i++) {
                                stackTrace.append("\n\t" + stElement[i].toString());
                            }
                        }
                        EMLogger.logError("StackTrace :\n" + stackTrace.toString());
                    }
                }
            };
            // invokeLater queues the call and returns without waiting. Calls queued from one
            // thread run in the order they were made. A call made directly on the dispatch thread
            // can take effect before calls still waiting in the queue, so a queued value may later
            // overwrite it.
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same dispatch and logging pattern as setAlignmentX. Off the dispatch thread the new
     * alignment is applied only when the queued task runs.
     */
    @Override
    public void setAlignmentY(final float param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentY(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setAlignmentY(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Queued like the other setters. A model change made in the meantime sees the previous flag
     * value.
     */
    @Override
    public void setAutoCreateColumnsFromModel(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAutoCreateColumnsFromModel(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setAutoCreateColumnsFromModel(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoCreateColumnsFromModel(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * The mode is forwarded as given, with no range check in this class. Any handling of unknown
     * values is left to the superclass.
     */
    @Override
    public void setAutoResizeMode(final int param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAutoResizeMode(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setAutoResizeMode(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoResizeMode(final int param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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

    @Override
    public void setAutoscrolls(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAutoscrolls(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setAutoscrolls(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Off the dispatch thread, painting that happens before the queued task runs still uses the
     * previous background.
     */
    @Override
    public void setBackground(final Color param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBackground(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setBackground(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * The Border is captured by reference. The superclass receives the same object when the queued
     * task runs.
     */
    @Override
    public void setBorder(final Border param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBorder(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setBorder(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * All four ints are captured as passed, with no check on negative width or height. With x=10,
     * y=20, width=300, height=-5, the queued task forwards exactly those four values.
     */
    @Override
    public void setBounds(final int x, final int y, final int width, final int height) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(x, y, width, height);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setBounds(x, y, width, height);
                    } catch (Exception ex) {
                        // The method text logged here names the parameters param0 to param3, not
                        // x, y, width and height.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * The Rectangle is captured by reference, and Component.setBounds(Rectangle) reads its fields
     * only when it runs. Changes the caller makes to the same Rectangle after this call, but
     * before the queued task runs, are the values that get applied.
     */
    @Override
    public void setBounds(final Rectangle param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setBounds(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setBounds(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Queued like the other setters. Until the task runs, getCellEditor() still returns the
     * previous editor.
     */
    @Override
    public void setCellEditor(final TableCellEditor param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setCellEditor(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setCellEditor(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCellEditor(final TableCellEditor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Queued like the other setters. A selection made before the task runs follows the previous
     * cell selection setting.
     */
    @Override
    public void setCellSelectionEnabled(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setCellSelectionEnabled(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setCellSelectionEnabled(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCellSelectionEnabled(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * JTable rejects a null column model with IllegalArgumentException. On the dispatch thread the
     * caller receives it. From another thread it is only logged, and the previous column model
     * stays in place.
     */
    @Override
    public void setColumnModel(final TableColumnModel param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setColumnModel(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setColumnModel(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setColumnModel(final TableColumnModel param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Queued like the other setters. The flag applies to selections made after the queued task
     * runs.
     */
    @Override
    public void setColumnSelectionAllowed(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setColumnSelectionAllowed(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setColumnSelectionAllowed(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setColumnSelectionAllowed(final boolean param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * JTable rejects column indices outside the current column range with
     * IllegalArgumentException. On the dispatch thread the caller receives it. From another thread
     * it is only logged, and the selection stays unchanged. The range is checked against the
     * columns present when the queued task runs, not when this method was called. For example,
     * with 5 columns at call time and 3 by then, an interval of (1, 4) fails.
     */
    @Override
    public void setColumnSelectionInterval(final int param0, final int param1) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setColumnSelectionInterval(param0, param1);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setColumnSelectionInterval(param0, param1);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setColumnSelectionInterval(final int param0, final int param1)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Queued like the other setters. Layout done before the task runs still uses the previous
     * orientation.
     */
    @Override
    public void setComponentOrientation(final ComponentOrientation param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setComponentOrientation(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setComponentOrientation(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setComponentOrientation(final ComponentOrientation param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
     * Queued like the other setters. The cursor shown over the table changes only once the task
     * has run on the dispatch thread.
     */
    @Override
    public void setCursor(final Cursor param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setCursor(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        EMTable.super.setCursor(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
                        Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                        Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                        StringBuilder stackTrace = new StringBuilder();
                        Thread key = null;
                        StackTraceElement[] stElement = null;
                        while (iterator.hasNext()) {
                            key = iterator.next();
                            stElement = stackValues.get(key);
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
