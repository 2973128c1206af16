package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Dimension;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;

/**
 * Swing table whose overridden setters and listener callbacks may be called from any thread. On
 * the event dispatch thread each one calls the JTable version at once. From any other thread it
 * queues that call with invokeLater and returns before the change is made. Queued calls run in the
 * order they were queued, so a series of calls from one thread takes effect in that same order.
 */
public class EMTable extends JTable {

    /**
     * Turns the grid lines in both directions on or off. Called from a worker thread, the grid is
     * still unchanged when this returns.
     */
    public void setShowGrid(final boolean param0) {
        EMLogger.logMethodEntry();
        // On the dispatch thread the call is direct, so any exception reaches the caller. Only the
        // queued path below catches and logs.
        if (SwingUtilities.isEventDispatchThread()) {
            super.setShowGrid(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setShowGrid(param0);
                    }
                    catch (Exception ex) {
                        // A queued call has no caller left to throw to, so a failure is logged
                        // here and the dispatch thread carries on. Only Exception is caught; an
                        // Error still reaches the dispatch thread's own handler.
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setShowGrid(final boolean param0)");
                        // The dump lists the frames of every live thread at the moment of failure,
                        // not the frames of ex itself, which are never logged.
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        // Exit is logged before a queued call has run, so the log order does not show when the
        // change really happened.
        EMLogger.logMethodExit();
    }

    /**
     * Same threading rule as setShowGrid, for the horizontal lines only.
     */
    public void setShowHorizontalLines(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setShowHorizontalLines(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setShowHorizontalLines(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setShowHorizontalLines(final boolean param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same threading rule as setShowGrid, for the vertical lines only.
     */
    public void setShowVerticalLines(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setShowVerticalLines(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setShowVerticalLines(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setShowVerticalLines(final boolean param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The Dimension is held by reference until the queued call runs. If the caller changes its
     * width or height in the meantime, the later values are the ones applied.
     */
    public void setSize(final Dimension param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSize(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setSize(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setSize(final Dimension param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Unlike the Dimension form, both ints are fixed at call time. Calling setSize(300, 200) from
     * a worker thread and then reading getWidth() straight away may still give the old width.
     */
    public void setSize(final int param0, final int param1) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSize(param0, param1);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setSize(param0, param1);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setSize(final int param0, final int param1)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * When true, a keystroke that starts editing moves focus into the cell editor, as in JTable.
     * Off the dispatch thread the setting applies only once the queued call has run.
     */
    public void setSurrendersFocusOnKeystroke(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setSurrendersFocusOnKeystroke(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setSurrendersFocusOnKeystroke(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setSurrendersFocusOnKeystroke(final boolean param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The header is passed on as given, including null. Off the dispatch thread the old header
     * stays in place until the queued call runs.
     */
    public void setTableHeader(final JTableHeader param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setTableHeader(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setTableHeader(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setTableHeader(final JTableHeader param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A null text is passed on as given, which turns the tooltip off in JComponent.
     */
    public void setToolTipText(final String param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setToolTipText(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setToolTipText(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setToolTipText(final String param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * param1 is the row and param2 the column, both view indices as in JTable.setValueAt. From a
     * worker thread, an index out of range or a value the model rejects is only logged, and the
     * caller cannot learn of it. A read from the same thread right after this may still see the
     * old value.
     */
    public void setValueAt(final Object param0, final int param1, final int param2) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setValueAt(param0, param1, param2);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setValueAt(param0, param1, param2);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setValueAt(final Object param0, final int param1, final int param2)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the dispatch thread, isVisible() keeps returning the old state until the queued call has
     * run.
     */
    public void setVisible(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setVisible(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.setVisible(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setVisible(final boolean param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same threading rule as setVisible. The flag goes to the Component show(boolean) unchanged.
     */
    public void show(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.show(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.show(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = show(final boolean param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same threading rule as setVisible, for the no-argument show.
     */
    public void show() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.show();
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.show();
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = show()");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * param0 is the column being resized, passed to JTable unchanged. Column widths read from a
     * worker thread right after this may still be the old ones.
     */
    public void sizeColumnsToFit(final int param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.sizeColumnsToFit(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.sizeColumnsToFit(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = sizeColumnsToFit(final int param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * The boolean form is passed on unchanged, with the same deferral as the int form.
     */
    public void sizeColumnsToFit(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.sizeColumnsToFit(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.sizeColumnsToFit(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = sizeColumnsToFit(final boolean param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * When the model fires from a worker thread, the table handles the event later. By then the
     * model may have changed again, so the table catches up with whatever state the model holds
     * when the queued call runs.
     */
    public void tableChanged(final TableModelEvent param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.tableChanged(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.tableChanged(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = tableChanged(final TableModelEvent param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Off the dispatch thread, focus is still where it was when this returns.
     */
    public void transferFocusUpCycle() {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.transferFocusUpCycle();
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.transferFocusUpCycle();
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = transferFocusUpCycle()");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

    /**
     * When a selection model fires from a worker thread, the table repaints for the event later.
     * The selection it then reads may already differ from the one the event reported.
     */
    public void valueChanged(final ListSelectionEvent param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.valueChanged(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        EMTable.super.valueChanged(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = valueChanged(final ListSelectionEvent param0)");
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
            }
            ;
            SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }

}
