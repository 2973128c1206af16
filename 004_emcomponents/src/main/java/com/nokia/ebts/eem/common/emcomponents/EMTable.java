package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.PopupMenu;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * A JTable whose getInstance factories build it on the event dispatch thread, and whose overridden
 * mutators move themselves onto that thread. The public constructors do no thread switching, so
 * code off the event dispatch thread should use getInstance instead.
 */
public class EMTable extends JTable {

	/** A reference to the most recently created instance of this class. */
	private static EMTable myLastCreatedInstance;

	/**
	 * Constructor method
	 */
	public EMTable(TableModel dm) {
		super(dm);

		// Entry is logged only after the JTable superclass has finished initialising, because the
		// super call must come first.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final TableModel dm) {
		EMLogger.logMethodEntry();
		// invokeAndWait throws an Error when called on the event dispatch thread itself, so that
		// case must construct the table directly.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable(dm);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable(dm);
				}
			};
			try {
				// Blocks the calling thread until the event dispatch thread has run the
				// constructor, so the field read on return holds the new table.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// If invokeAndWait is interrupted or the constructor throws, the static field is
				// not reassigned. The method then returns the table from an earlier getInstance
				// call, or null if there was none.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final TableModel param0)");
				// The dump covers every live thread, not the failed call. Each frame is on its own
				// tab-indented line, with no thread name separating one thread's frames from the
				// next.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		// The static field is shared by every getInstance overload, so this returns whichever
		// table was assigned to it last.
		return myLastCreatedInstance;
	}

	/**
	 * Constructor method
	 */
	public EMTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final TableModel dm, final TableColumnModel cm) {
		EMLogger.logMethodEntry();
		// Same pattern as the single-argument getInstance: direct construction on the event
		// dispatch thread, otherwise a blocking hand-off.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable(dm, cm);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable(dm, cm);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the previous value of the shared field is returned, which may be null
				// or a table built from other arguments.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final TableModel param0,  final TableColumnModel param1)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		return myLastCreatedInstance;
	}

	/**
	 * Constructor method
	 */
	public EMTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final TableModel dm, final TableColumnModel cm, final ListSelectionModel sm) {
		EMLogger.logMethodEntry();
		// Same pattern as the other factories. The selection model is passed through unchanged to
		// the JTable constructor.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable(dm, cm, sm);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable(dm, cm, sm);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the previous value of the shared field is returned.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final TableModel param0,  final TableColumnModel param1,  final ListSelectionModel param2)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		return myLastCreatedInstance;
	}

	/**
	 * Constructor method
	 */
	public EMTable(int numRows, int numColumns) {
		// JTable builds a default model of this size with empty cells. For example, 3 and 2 give
		// three rows of two null cells.
		super(numRows, numColumns);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final int numRows, final int numColumns) {
		EMLogger.logMethodEntry();
		// Same pattern as the other factories.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable(numRows, numColumns);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable(numRows, numColumns);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the previous value of the shared field is returned.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final int param0,  final int param1)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		return myLastCreatedInstance;
	}

	/**
	 * Constructor method
	 */
	public EMTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final Vector rowData, final Vector columnNames) {
		EMLogger.logMethodEntry();
		// Same pattern as the other factories.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable(rowData, columnNames);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable(rowData, columnNames);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the previous value of the shared field is returned.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final Vector param0,  final Vector param1)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		return myLastCreatedInstance;
	}

	/**
	 * Constructor method
	 */
	public EMTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final Object[][] rowData, final Object[] columnNames) {
		EMLogger.logMethodEntry();
		// Same pattern as the other factories.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable(rowData, columnNames);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable(rowData, columnNames);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the previous value of the shared field is returned.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final Object[][] param0,  final Object[] param1)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		return myLastCreatedInstance;
	}

	/**
	 * Constructor method
	 */
	public EMTable() {
		super();

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance() {
		EMLogger.logMethodEntry();
		// Same pattern as the other factories.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = new EMTable();
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = new EMTable();
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the previous value of the shared field is returned.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable()");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
			}
		}

		EMLogger.logMethodExit();
		return myLastCreatedInstance;
	}
	/**
	 * Overriding method add() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void add(final Component comp, final Object constraints, final int index) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the add runs at once, and any exception reaches the caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints, index);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.add(comp, constraints, index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Off that thread the add is queued, and this method returns before the component is
			// added. Exceptions are only logged, never seen by the caller. Calls queued from one
			// thread run in the order they were queued.
			SwingUtilities.invokeLater(run);

		}

		// When the add was queued, exit is logged before the add has happened.
		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method add() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void add(final Component comp, final Object constraints) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the add runs at once, and any exception reaches the caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.add(comp, constraints);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued like the three-argument add. The caller returns before the component is
			// added, and exceptions are only logged.
			SwingUtilities.invokeLater(run);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method add() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void add(final PopupMenu popup) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the popup is added at once, and any exception reaches the
		// caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(popup);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.add(popup);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued. The popup is attached only after this method has returned.
			SwingUtilities.invokeLater(run);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method addColumn() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void addColumn(final TableColumn aColumn) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the column is added at once, and any exception reaches the
		// caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.addColumn(aColumn);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.addColumn(aColumn);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addColumn(final TableColumn param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued. A column selection made from the same thread right after this call is queued
			// behind it, so it sees the new column.
			SwingUtilities.invokeLater(run);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method addColumnSelectionInterval() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void addColumnSelectionInterval(final int index0, final int index1) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the interval is checked and applied at once, so an
		// out-of-range index throws to the caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.addColumnSelectionInterval(index0, index1);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.addColumnSelectionInterval(index0, index1);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addColumnSelectionInterval(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued. The indices are checked against the columns present when the call runs, not
			// when it was queued. An out-of-range index is only logged.
			SwingUtilities.invokeLater(run);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method addNotify() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void addNotify() {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the peer is set up at once.
		if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued. The table is not displayable until the queued call has run, which is after
			// this method returns.
			SwingUtilities.invokeLater(run);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method addRowSelectionInterval() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void addRowSelectionInterval(final int index0, final int index1) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the interval is checked and applied at once, so an
		// out-of-range index throws to the caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.addRowSelectionInterval(index0, index1);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.addRowSelectionInterval(index0, index1);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addRowSelectionInterval(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued. The indices are checked against the rows present when the call runs, so rows
			// removed in between can make a valid-looking interval fail. Such failures are only
			// logged.
			SwingUtilities.invokeLater(run);

		}

		EMLogger.logMethodExit();
	}

	/**
	 * Overriding method applyComponentOrientation() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void applyComponentOrientation(final ComponentOrientation o) {
		EMLogger.logMethodEntry();
		// On the event dispatch thread the orientation is applied at once to this table and,
		// through Container, to its child components.
		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(o);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						EMTable.super.applyComponentOrientation(o);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							StackTraceElement[] stElement = stackValues.get(key);
							for(int i=0;i<stElement.length;i++) {
								stackTrace.append("\n\t"+ stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
					}
				}
			};
			// Queued. Orientation changes from this thread are applied in the order they were
			// made, after this method returns.
			SwingUtilities.invokeLater(run);
		}

		EMLogger.logMethodExit();
	}
}
