/*
 * Routes calls to a Swing JTable onto the event dispatch thread, logging each call through
 * EMLogger. Most overrides log entry, then either call the JTable implementation at once when
 * already on that thread, or wrap the same call in a Runnable posted with
 * SwingUtilities.invokeLater and return straight away. Failures inside a posted Runnable are
 * logged, with the current frames of every live thread, and are not thrown. The static getInstance
 * factories block with invokeAndWait until the table is built, and they record it in one static
 * field shared by all of them. paint is the exception: off that thread it runs its Runnable on the
 * calling thread.
 */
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
import java.io.PrintStream;
import java.io.PrintWriter;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import java.awt.Graphics;
import java.awt.MenuComponent;
import java.util.Set;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Rectangle;
import javax.swing.border.Border;
import javax.swing.table.TableCellEditor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.LayoutManager;
import java.awt.Point;
import java.util.Locale;
import javax.swing.table.TableCellRenderer;
import javax.swing.event.TableModelEvent;
import javax.swing.table.JTableHeader;
/**
 * Each public method writes an entry log first. In a deferred branch the exit log is written
 * before the JTable work has run, so the entry and exit lines do not enclose the change. Calls
 * posted from one thread reach the JTable in the order they were made, because invokeLater puts
 * them on the single event queue. They still interleave with whatever events are already waiting
 * there.
 */
public class EMTable extends JTable {

	/** A reference to the most recently created instance of this class. */
	private static EMTable myLastCreatedInstance;

	/**
	 * Constructor method
	 */
	public EMTable(TableModel dm) {
		super(dm);

		// The entry log comes only after super(dm) has finished. If JTable's own construction
		// calls any of the overrides below, their log lines come before this one. Those overrides
		// also take their deferred branch whenever this constructor runs off the event dispatch
		// thread.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final TableModel dm) {
		// May be called from any thread. On the event dispatch thread the table is built inline;
		// on any other thread the caller is parked until the event dispatch thread has built it.
		EMLogger.logMethodEntry();
		// The one-element array is a slot that the anonymous Runnable can write into, because a
		// captured local variable must be effectively final. It holds null until a constructor
		// call completes.
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// This thread is already the event dispatch thread, so the constructor runs inline.
			// invokeAndWait is avoided on this branch because Swing throws an Error when it is
			// called from the event dispatch thread itself. The chained assignment stores the same
			// new table in the static field and in the slot.
			myLastCreatedInstance = created[0] = new EMTable(dm);
		} else {
			// The constructor is run on the event dispatch thread. Any override that JTable's
			// construction reaches then sees that thread and runs immediately instead of being
			// queued, so the table is fully set up when it is handed back.
			Runnable doRun = new Runnable() {

				public void run() {
					// This write happens on the event dispatch thread. The blocked caller reads
					// the slot only after invokeAndWait has returned.
					myLastCreatedInstance = created[0] = new EMTable(dm);
				}
			};
			try {
				// Blocks the calling thread until the event dispatch thread has run the
				// constructor, so created[0], read on return, holds the new table.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// If invokeAndWait is interrupted or the constructor throws, the static field is
				// not reassigned, and the cause is rethrown.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMTable( final TableModel param0)");
				// The log built from here holds the stacks of all live threads at this moment, not
				// the trace of ex itself. Each frame becomes one line that starts with a newline
				// and a tab.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					StackTraceElement[] stElement = stackValues.get(key);
					// Frames are appended in the order the thread's stack array lists them. A
					// thread with an empty stack adds nothing.
					for(int i=0;i<stElement.length;i++) {
						stackTrace.append("\n\t"+ stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+ stackTrace.toString());
				// Whatever EMButton.creationFailure builds from ex is thrown here. A failed build
				// therefore never reaches the exit log or the return below, and callers see no
				// null result.
				throw EMButton.creationFailure(ex);
			}
		}

		// Reached only after a successful build on one of the two branches, so created[0] is
		// non-null at this point.
		EMLogger.logMethodExit();
		// The static field is shared by every getInstance overload, so this returns the table
		// this call built instead.
		return created[0];
	}

	/**
	 * Constructor method
	 */
	public EMTable(TableModel dm, TableColumnModel cm) {
		// JTable replaces a null dm or cm with its default model of that kind, so passing null
		// here gives an empty table or default columns rather than an error.
		super(dm, cm);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final TableModel dm, final TableColumnModel cm) {
		// Same flow as the one-argument factory: dm and cm pass unchanged to the two-argument
		// constructor, and the caller blocks off the event dispatch thread until the table exists.
		EMLogger.logMethodEntry();
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			// The static field and the returned slot are written in one expression, so both always
			// refer to the table this branch built.
			myLastCreatedInstance = created[0] = new EMTable(dm, cm);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = created[0] = new EMTable(dm, cm);
				}
			};
			try {
				// The calling thread waits here. Any exception raised by the constructor comes
				// back wrapped and is handled by the catch below.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the cause is rethrown.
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
				// A failed build leaves both the static field and the slot unwritten and leaves
				// the factory through this throw, without an exit log.
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor method
	 */
	public EMTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		// JTable substitutes its default data, column or selection model for any of dm, cm or sm
		// that is null. Nulls are accepted here just as in the shorter constructors.
		super(dm, cm, sm);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final TableModel dm, final TableColumnModel cm, final ListSelectionModel sm) {
		// Three-argument form of the blocking factory. All three models are used by the new table
		// exactly as passed in, and the returned table is the one this call built.
		EMLogger.logMethodEntry();
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTable(dm, cm, sm);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = created[0] = new EMTable(dm, cm, sm);
				}
			};
			try {
				// invokeAndWait needs a thread other than the event dispatch thread, which the
				// branch test above guarantees.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the cause is rethrown.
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
				// Reached for an interruption while waiting as well as for a constructor failure.
				// The two cases are logged the same way and rethrown through the same helper.
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor method
	 */
	public EMTable(int numRows, int numColumns) {
		// JTable fills a default table model with numRows by numColumns empty cells. For example,
		// (3, 2) gives three rows of two cells, six in total, each holding null.
		super(numRows, numColumns);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final int numRows, final int numColumns) {
		// Blocking factory for the sized table. Apart from the arguments it behaves exactly like
		// the other factories.
		EMLogger.logMethodEntry();
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTable(numRows, numColumns);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = created[0] = new EMTable(numRows, numColumns);
				}
			};
			try {
				// The two int arguments are captured by value in the Runnable, so nothing the
				// caller does while blocked can change the size used.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the cause is rethrown.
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
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor method
	 */
	public EMTable(Vector rowData, Vector columnNames) {
		// JTable wraps rowData, a Vector of row Vectors, and columnNames in a default table model.
		// The Vector objects themselves are passed through.
		super(rowData, columnNames);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final Vector rowData, final Vector columnNames) {
		// The caller is blocked while the event dispatch thread builds the table from rowData and
		// columnNames, so the calling thread cannot change either Vector before the table sees it.
		EMLogger.logMethodEntry();
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTable(rowData, columnNames);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = created[0] = new EMTable(rowData, columnNames);
				}
			};
			try {
				// Only the Vector references are handed to the event dispatch thread. The table
				// sees whatever the Vectors hold at the moment the constructor runs.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the cause is rethrown.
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
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor method
	 */
	public EMTable(Object[][] rowData, Object[] columnNames) {
		// Each inner array of rowData is one row, laid out to match columnNames. For example, a
		// two-by-three rowData with three names gives a table of two rows and three columns.
		super(rowData, columnNames);

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance(final Object[][] rowData, final Object[] columnNames) {
		// Blocking factory for array data. The arrays are passed as references to the Runnable and
		// read when the constructor runs on the event dispatch thread.
		EMLogger.logMethodEntry();
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTable(rowData, columnNames);
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = created[0] = new EMTable(rowData, columnNames);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the cause is rethrown.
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
				// As in the other factories, the exception is logged twice: once as a message and
				// once as the combined stack dump of all threads. Then it leaves through the
				// helper.
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor method
	 */
	public EMTable() {
		// JTable starts this table with its default data model, default column model and default
		// selection model, so it has no rows and no columns.
		super();

		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	// Creates the table on the event dispatch thread and returns it.
	public static EMTable getInstance() {
		// Blocking factory for an empty table. Rows and columns can then be added through the
		// model or through addColumn.
		EMLogger.logMethodEntry();
		final EMTable[] created = new EMTable[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMTable();
		} else {
			Runnable doRun = new Runnable() {

				public void run() {
					myLastCreatedInstance = created[0] = new EMTable();
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// On failure the cause is rethrown.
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
				throw EMButton.creationFailure(ex);
			}
		}

		EMLogger.logMethodExit();
		return created[0];
	}
	/**
	 * Overriding method add() to execute in event dispatch thread always.
	 * This makes sure that all updates to GUI which are the part of event dispatch thread are executed properly.
	 *
	 * */
	@Override
	public void add(final Component comp, final Object constraints, final int index) {
		// The remaining overrides follow one shape. On the event dispatch thread they call JTable
		// directly, and exceptions reach the caller. On any other thread they queue the call and
		// return at once, and a later failure is only logged.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Runs now, so an illegal index or constraint raises its exception in the caller.
			super.add(comp, constraints, index);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// Runs later on the event dispatch thread. constraints and index are
						// applied to the child list as it is at that moment, not as it was when
						// add was called.
						EMTable.super.add(comp, constraints, index);
					} catch (Exception ex) {
						// The caller has already returned, so a failure here can only be logged.
						// The message runs the exception text straight into the method text; for
						// example, a message of x gives "Exception occured during
						// operation;xmethod = add(...)".
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
						// Collects the current frames of every live thread, the event dispatch
						// thread included. This dump is written as the second log entry.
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
			// Queues the Runnable and returns at once, so the exit log below is written before
			// comp has been added.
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
	public void add(final Component comp, final Object constraints) {
		// Appends comp at the end of the child list with constraints. This happens now on the
		// event dispatch thread, or later from the event queue when called elsewhere.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// The child count seen by the calling thread can still lack comp until
						// this queued call has run.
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
		// Attaches an AWT popup menu to this table. When called off the event dispatch thread the
		// attachment happens later, so code on the calling thread that uses the popup right after
		// this returns can find it not yet attached.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(popup);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// Runs on the event dispatch thread. Any failure is logged through the
						// catch below and is not seen by the caller.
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
		// Appends aColumn to the table's column model. Called off the event dispatch thread, a
		// column count read on the calling thread straight afterwards can still show the old
		// number.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addColumn(aColumn);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// Column model listeners, this table among them, are notified from this
						// call on the event dispatch thread, so columnAdded below takes its direct
						// branch.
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
		// Adds columns index0 through index1, inclusive, to the column selection. JTable rejects
		// indices outside 0 to getColumnCount()-1 with IllegalArgumentException; for example, (1,
		// 3) on a two-column table is rejected.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addColumnSelectionInterval(index0, index1);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// The bounds are checked when this runs, against the column count of that
						// moment. A rejection here is only logged.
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
		// The toolkit calls addNotify when the table joins a displayable hierarchy. When called
		// off the event dispatch thread the table may not yet be displayable when this returns.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// Delayed setup that JComponent performs in addNotify happens here, on the
						// event dispatch thread.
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
		// Adds rows index0 through index1, inclusive, to the row selection. Indices outside 0 to
		// getRowCount()-1 raise IllegalArgumentException; for example, (0, 0) on a table with no
		// rows is rejected.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.addRowSelectionInterval(index0, index1);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// The row count used for the bounds check is the one at the time this
						// queued call runs, which can differ from the count when it was posted.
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
		// Container's implementation sets o on this table and on each child it holds, and on their
		// children in turn. The children affected are those present when the call actually runs.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(o);
		} else {
			Runnable run = new Runnable() {

				public void run() {
					try {
						// A child added later, or by an add call still waiting in the queue behind
						// this one, does not receive o from this call.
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
			SwingUtilities.invokeLater(run);
		}

		EMLogger.logMethodExit();
	}

	// Public instance methods ---------------------------------------------------------

	  /**
     * Updates the selection for the given cell, depending on the
     * <code>toggle</code> and <code>extend</code> flags.
     *
     * @param rowIndex affects the selection at this row
     * @param columnIndex affects the selection at this column
     * @param toggle toggles the selection state of the cell
     * @param extend extends the selection from the anchor to this cell
     */
  public void changeSelection(final int rowIndex, final int columnIndex, final boolean toggle, final boolean extend)
	{
		// JTable's UI calls this for mouse and key selection, on the event dispatch thread, so it
		// normally runs inline. With toggle and extend both false only the cell is selected;
		// extend alone selects from the anchor to the cell; toggle alone flips the cell; both
		// together copy the anchor's state across the range.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.changeSelection(rowIndex, columnIndex, toggle, extend);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// rowIndex and columnIndex are view indices. They are read when this runs,
						// against the table's rows and columns at that moment.
						EMTable.super.changeSelection(rowIndex, columnIndex, toggle,extend);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = changeSelection(final int param0, final int param1, final boolean param2, final boolean param3)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
     * Deselects all selected cells.
     *
     * @see ListSelectionModel#clearSelection
     */
  public void clearSelection()
	{
		// Clears both the row selection and the column selection. If a background thread calls
		// this, a selection read on that thread right afterwards can still show the old rows.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.clearSelection();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// Selection listeners are told of the change from here, on the event
						// dispatch thread.
						EMTable.super.clearSelection();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = clearSelection()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     */
  public void columnAdded(final TableColumnModelEvent event)
	{
		// TableColumnModelListener callback. The column model calls it on whatever thread added
		// the column. When that thread is not the event dispatch thread, the table's response is
		// queued, and the Runnable keeps event until it runs.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnAdded(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// The table resizes and repaints for the new column here, using column
						// model state from the time of the run.
						EMTable.super.columnAdded(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnAdded(final TableColumnModelEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     */
  public void columnMarginChanged(final ChangeEvent event)
	{
		// Called when column margins change. JTable stops any cell edit in progress and redraws,
		// so when this call is queued the edit is stopped only once it runs.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnMarginChanged(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnMarginChanged(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnMarginChanged(final ChangeEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	  }    /**
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     *
     * @see TableColumnModelListener
     */
  public void columnMoved(final TableColumnModelEvent event)
	{
		// Called when a column is repositioned. JTable stops any cell edit in progress and redraws
		// the affected area.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnMoved(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// The from and to positions carried by event are applied to the column
						// layout as it stands when this queued call runs.
						EMTable.super.columnMoved(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnMoved(final TableColumnModelEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
     * {@inheritDoc}
     *
     * @param   event   {@inheritDoc}
     */
  public void columnRemoved(final TableColumnModelEvent event)
	{
		// Column model callback for a removed column. The table stops any edit in the removed area
		// and resizes, either now or when the queued call runs.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnRemoved(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.columnRemoved(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnRemoved(final TableColumnModelEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	  }    /**
     * {@inheritDoc}
     *
     */
  public void columnSelectionChanged(final ListSelectionEvent event)
	{
		// Column selection listener callback. The table repaints the columns in the index range
		// that event carries.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.columnSelectionChanged(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// If the column count has changed by the time this runs, the repaint uses
						// the current geometry with the old index range.
						EMTable.super.columnSelectionChanged(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = columnSelectionChanged(final ListSelectionEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void createDefaultColumnsFromModel()
	{
		// Discards every column in the column model and builds new TableColumns from the data
		// model's column count and names. Widths, renderers and editors set on the old TableColumn
		// objects do not carry over.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {			
			super.createDefaultColumnsFromModel();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// addColumn calls posted after this one from the same thread run after it,
						// so the columns they add survive the rebuild.
						EMTable.super.createDefaultColumnsFromModel();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = createDefaultColumnsFromModel()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void disable()
	{
		// Deprecated AWT form of setEnabled(false). Called off the event dispatch thread, the
		// table stays enabled until the queued call runs.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {			
			super.disable();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.disable();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void editingCanceled(final ChangeEvent event)
	{
		// CellEditorListener callback. The edit is discarded, the editor component is removed
		// without its value being stored, and the cell is drawn again.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.editingCanceled(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// The editor is removed through removeEditor, which is overridden below.
						// Here it is reached on the event dispatch thread, so it runs inline.
						EMTable.super.editingCanceled(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = editingCanceled(final ChangeEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void editingStopped(final ChangeEvent event)
	{
		// CellEditorListener callback. The editor's current value is written to the model at the
		// editing row and column, and then the editor is removed.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {		
			super.editingStopped(event);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// The nested setValueAt and removeEditor calls reach the overrides below
						// while on the event dispatch thread, so they run at once instead of being
						// queued a second time.
						EMTable.super.editingStopped(event);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = editingStopped(final ChangeEvent param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void enable()
	{
		// Deprecated AWT form of setEnabled(true). It behaves the same way as disable above.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.enable();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.enable();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void enable(final boolean enabled)
	{
		// Component forwards true to enable() and false to disable(). Both are overridden above,
		// and on the event dispatch thread each runs inline.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.enable(enabled);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.enable(enabled);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void grabFocus()
	{
		// Asks the focus system for focus without checking whether focus requests are enabled.
		// Called off the event dispatch thread, hasFocus read on the caller right afterwards can
		// still return false.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {	
			super.grabFocus();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.grabFocus();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void hide()
	{
		// Deprecated AWT form of setVisible(false). JComponent also revalidates the parent so that
		// layout reflects the change.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {													
			super.hide();
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.hide();
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void list(final PrintStream out,final int indent)
	{
		// Prints one line describing this table, indented by indent spaces, and then each child
		// one level deeper. When queued, the text reaches out after this method returns and
		// describes the table as it is at that later time.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {															
			super.list(out,indent);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						// Component.list(PrintStream) and the other list forms below forward to
						// this one. When they run on the event dispatch thread they call it
						// directly.
						EMTable.super.list(out,indent);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0, final int param1)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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
	 * {@inheritDoc}
	 * 
	 */
	public void list(final PrintWriter out,final int indent)
	{
		// PrintWriter form of the listing above, with the same layout and the same timing.
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {																						
			super.list(out,indent);
		} else {		
			final Runnable run = new Runnable() {				
				@Override
				public void run() {					
					try{						
						EMTable.super.list(out,indent);
					}catch(final Exception ex)
					{						
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0, final int param1)");
						final Map<Thread,StackTraceElement[]>  stackValues=Thread.getAllStackTraces();
						final Iterator<Thread> iterator=Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext())
						{
							final Thread key=iterator.next();
							final StackTraceElement[] stElement=stackValues.get(key);
							for(int i=0;i<stElement.length;i++)
							{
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

	public void list() {
		// Prints the listing to System.out. When the call is queued, the listing can appear after
		// later output from the calling thread.
		EMLogger.logMethodEntry();				
			if(SwingUtilities.isEventDispatchThread()) {
				super.list();
			} else {
			    	Runnable r = new Runnable() {	
					public void run() {
						try{
							EMTable.super.list();
						}
						catch(Exception e)
						{
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = list()");
							Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();							
							Set<Thread> slt = Thread.getAllStackTraces().keySet();
							Iterator it = slt.iterator();
	
						StringBuilder sb = new StringBuilder();
	
						while(it.hasNext()){
							Thread stKey = (Thread)it.next();
								StackTraceElement[] V = Stk.get(stKey);	
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
							}
	
							EMLogger.logError("StackTrace :\n" + sb.toString());
						}
						}
					};
			SwingUtilities.invokeLater(r);
			}
		EMLogger.logMethodExit();				
	}



 	public void list(final PrintStream str) {
	// Component implements this as the listing with indent 0. That call reaches the two-argument
	// override above on the event dispatch thread and so runs inline there.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.list(str);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.list(str);
						}
						catch(Exception e)
						{
						
							// A failure while printing, for example an error thrown by the stream,
							// is logged here and is not passed back to the caller.
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = list(final PrintStream param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void list(final PrintWriter out) {
	// PrintWriter form with indent 0. Output is written to out only when this call runs.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.list(out);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.list(out);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = list(final PrintWriter param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void move(final int param0, final int param1) {
	// Deprecated AWT form of setLocation, with param0 as the new x and param1 as the new y.
	// Component's setLocation routes through this method, so both paths end up in the same
	// override.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.move(param0,param1);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.move(param0, param1);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = move(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void moveColumn(final int param0, final int param1) {
	// Moves the column at view position param0 to view position param1. For example, (0, 2) turns
	// columns A B C into B C A. The data model is unchanged.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.moveColumn(param0,param1);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								// columnMoved is fired from inside this call on the event dispatch
								// thread, so the override above runs inline.
								EMTable.super.moveColumn(param0, param1);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = moveColumn(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void nextFocus() {
	// Deprecated form of transferFocus. Focus moves to the next component in the traversal order
	// once the call runs.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.nextFocus();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = nextFocus()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	/**
 	 * When called off the EDT, graphics is painted at once during this call, on the calling
 	 * thread.
 	 */
 	public void paint(final Graphics graphics) {
	EMLogger.logMethodEntry();				
		// Swing's painting system calls paint on the event dispatch thread, so normal painting
		// takes this inline branch.
		if(SwingUtilities.isEventDispatchThread()) {
			super.paint(graphics);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.paint(graphics);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = paint(final Graphics param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							// Calling run() directly runs the same body synchronously. A painting
							// failure off the event dispatch thread is logged and swallowed here
							// instead of reaching the caller, and graphics is finished with before
							// paint returns.
							r.run();
		}
	EMLogger.logMethodExit();				
}



 	public void remove(final int index) {
	// Removes the child at index. When called off the event dispatch thread, index is resolved
	// later against the child list as it is then.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.remove(index);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								// An index that is out of range when this runs is reported only
								// through the log.
								EMTable.super.remove(index);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = remove(final int param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void remove(final Component component) {
	// Removes component from the table's children. Any editor component that JTable has added as a
	// child can be removed this way.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.remove(component);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.remove(component);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = remove(final Component param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void remove(final MenuComponent component) {
	// Detaches an AWT popup menu, such as one added earlier through add(PopupMenu).
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.remove(component);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.remove(component);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = remove(final MenuComponent param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void removeAll() {
	// Removes every child component, including any editor component that is currently a child.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								// Children added by add calls queued before this one are removed
								// too, because the queue keeps order. Children added by calls
								// queued after it stay.
								EMTable.super.removeAll();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeAll()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void removeColumn(final TableColumn column) {
	// Removes column from the view only. The data model keeps that column of data, so
	// getModel().getColumnCount() is unchanged.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeColumn(column);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeColumn(column);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeColumn(final TableColumn param0)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void removeColumnSelectionInterval(final int from, final int to) {
	// Deselects columns from through to, inclusive. JTable rejects indices outside the current
	// column range with IllegalArgumentException.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeColumnSelectionInterval(from,to);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeColumnSelectionInterval(from, to);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeColumnSelectionInterval(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void removeEditor() {
	// Discards the active editor component and resets the editing row and column to -1. With no
	// editor active it leaves the table as it is.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeEditor();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								// The nested setEditingRow and setEditingColumn calls reach their
								// overrides below on the event dispatch thread, so they run at
								// once.
								EMTable.super.removeEditor();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeEditor()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void removeNotify() {
	// The toolkit calls this when the table leaves a displayable hierarchy. Native resources tied
	// to displayability are released once the call runs.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeNotify();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeNotify()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void removeRowSelectionInterval(final int from, final int to) {
	// Deselects rows from through to, inclusive. Indices outside 0 to getRowCount()-1 raise
	// IllegalArgumentException; queued, they are logged instead.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.removeRowSelectionInterval(from,to);
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.removeRowSelectionInterval(from, to);
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = removeRowSelectionInterval(final int param0, final int param1)");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}



 	public void selectAll() {
	// Selects every row and column of the table. The range covered is the table's size at the time
	// the call runs, not when it was posted.
	EMLogger.logMethodEntry();				
		if(SwingUtilities.isEventDispatchThread()) {
			super.selectAll();
		} else {
		    	Runnable r = new Runnable() {	
				public void run() {
						try{
								EMTable.super.selectAll();
						}
						catch(Exception e)
						{
						
							EMLogger.logError("Exception occured during operation;"+e.getMessage()+"method = selectAll()");
								Map<Thread, StackTraceElement[]> Stk = Thread.getAllStackTraces();
									Set<Thread> slt = Thread.getAllStackTraces().keySet();
									Iterator it = slt.iterator();

								StringBuilder sb = new StringBuilder();

								while(it.hasNext()){
								Thread stKey = (Thread)it.next();
									StackTraceElement[] V = Stk.get(stKey);
								for(int j =0;j<V.length;j++){
								sb.append("\n\t"+V[j].toString());
							}
						}

						EMLogger.logError("StackTrace :\n" + sb.toString());
						}
								}
	            		};
							SwingUtilities.invokeLater(r);
		}
	EMLogger.logMethodExit();				
}

    /**
     * Alignment hint read by layout managers such as BoxLayout, normally between 0.0 and 1.0. It
     * affects layout only after the queued call has run.
     */
    @Override
    public void setAlignmentX(final float param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setAlignmentX(param0);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    try {
                        // When the call is queued, param0 is stored here on the event dispatch
                        // thread, and the next layout pass there reads it.
                        EMTable.super.setAlignmentX(param0);
                    } catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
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
     * Vertical counterpart of setAlignmentX above, with the same range and the same timing.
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
     * Turning param0 from false to true makes JTable rebuild the columns from the model. The
     * rebuild reaches createDefaultColumnsFromModel above on the event dispatch thread, so it runs
     * inline.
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
     * param0 is one of JTable's AUTO_RESIZE_ constants. It decides which columns give or take
     * width when one column is resized or the table changes width.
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

    /**
     * Controls whether dragging the mouse outside the visible area scrolls the table.
     */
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
     * A null param0 makes the table take its parent's background. Called off the event dispatch
     * thread, the old colour stays until the queued call runs.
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
     * Replaces the table's border and triggers a revalidate and repaint, either now or when the
     * queued call runs.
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
     * Moves and resizes in one step. For example, setBounds(0, 0, 200, 100) from a background
     * thread takes effect only when the queued call runs, so getBounds read meanwhile returns the
     * old rectangle.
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
     * Component reads x, y, width and height from param0 only when this call runs. Changes the
     * caller makes to the same Rectangle before then decide the bounds that are applied.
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
                        // Component forwards this to the four-int setBounds, which is overridden
                        // above. Here it arrives on the event dispatch thread and runs inline.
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
     * Sets the editor for the cell currently being edited. The default editors registered by class
     * are a separate setting.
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
     * true allows row and column selection at the same time, so single cells can be selected;
     * false turns both off. JTable applies this through setRowSelectionAllowed and
     * setColumnSelectionAllowed, which are overridden below.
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
     * A null param0 raises IllegalArgumentException: directly on the event dispatch thread, or
     * only in the log when the call is queued. The table stops listening to the old column model
     * and listens to the new one.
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
                        // columnAdded and the other column callbacks above may be fired from
                        // within this call. They run inline because this is the event dispatch
                        // thread.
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
     * Allows or forbids selecting whole columns. It has no effect on rows already selected.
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
     * Replaces the column selection with param0 through param1, inclusive. For example, (0, 1)
     * selects the first two columns. Out-of-range values raise IllegalArgumentException.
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
     * Unlike applyComponentOrientation above, this sets the orientation of this table only, not of
     * its children.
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
     * The cursor changes only once the queued call has run. A null param0 makes the table use its
     * parent's cursor.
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
	public void setDefaultEditor(final Class columnClass,final TableCellEditor editor) {
        // Registers editor for cells whose column class is columnClass. A class with no entry of
        // its own uses the entry of its nearest superclass, and a null editor removes the entry
        // for columnClass.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        	super.setDefaultEditor(columnClass, editor);
        else{
        Runnable run = new Runnable(){
            public void run() {
            try
            {
                    // The return only ends run early. Nothing in run follows the try block anyway.
                    EMTable.super.setDefaultEditor(columnClass, editor);
            	return;
            }
            catch (Exception ex)
            {
                    // This group uses explicit StringBuilder calls, which build the same message
                    // text as the concatenation used elsewhere.
                    EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDefaultEditor(final Class param0, final TableCellEditor param1)").toString());
                    Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    StringBuilder stackTrace = new StringBuilder();
                    while(iterator.hasNext()){
                        Thread key = iterator.next();
                        StackTraceElement[] stElement = stackValues.get(key);
                        for(int i=0;i<stElement.length;i++){
                            stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        }
                    }
                    EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            }}};
        SwingUtilities.invokeLater(run);
        }
        EMLogger.logMethodExit();
    }
      public void setDefaultRenderer(final Class columnClass,final TableCellRenderer renderer) {
            // Registers renderer for columns whose class is columnClass, looked up the same way as
            // the editors above. A null renderer removes the entry.
            EMLogger.logMethodEntry();  
            if(SwingUtilities.isEventDispatchThread())
            	super.setDefaultRenderer(columnClass, renderer);
            else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    		// Cells using this renderer pick up the change when the table is next
                    		// painted.
                    		EMTable.super.setDefaultRenderer(columnClass, renderer);
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDefaultRenderer(final Class param0, final TableCellRenderer param1)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
      }

    public void setDragEnabled(final boolean b) {
            // Turning drag support on in a headless environment raises HeadlessException. On this
            // branch the exception reaches the caller; on the queued branch it only reaches the
            // log.
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread())
            	super.setDragEnabled(b);
            else{
                Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    		EMTable.super.setDragEnabled(b);
                    		return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setDragEnabled(final boolean param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);            
            }
            EMLogger.logMethodExit();
   }

    public void setEditingColumn(final int aColumn) {
            // Only records which column counts as being edited. It neither starts nor stops an
            // editor.
            EMLogger.logMethodEntry();
            if(SwingUtilities.isEventDispatchThread())
            	super.setEditingColumn(aColumn);
            else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    	EMTable.super.setEditingColumn(aColumn);
                    	return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEditingColumn(final int param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);
            }
            EMLogger.logMethodExit();
   }

	public void setEditingRow(final int aRow) {
	        // Row counterpart of setEditingColumn above. Pass -1 to mean that no row is being
	        // edited.
	        EMLogger.logMethodEntry();
	        if(SwingUtilities.isEventDispatchThread())
	        	super.setEditingRow(aRow);
	        else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
	        			EMTable.super.setEditingRow(aRow);
	        			return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEditingRow(final int param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);
	        }
	        EMLogger.logMethodExit();
  }
  public void setEnabled(final boolean b) {
        // Component routes setEnabled through its enable(boolean), which is overridden above.
        // Because the queued call runs on the event dispatch thread, that nested override runs
        // inline.
        EMLogger.logMethodEntry();
        if(SwingUtilities.isEventDispatchThread())
        	super.setEnabled(b);
        else{
            	Runnable run = new Runnable(){
            		public void run() {
            			try
            			{
                    		EMTable.super.setEnabled(b);
                    		return;
            			}
            			catch (Exception ex)
            			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setEnabled(final boolean param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
            			}}};
            	SwingUtilities.invokeLater(run);        
        }
        EMLogger.logMethodExit();
  }
  public void setFocusable(final boolean focusable) {
          // A table that is not focusable is skipped during keyboard focus traversal. A queued
          // change applies only once it has run.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setFocusable(focusable);
          else{
              	Runnable run = new Runnable(){
              		public void run() {
              			try
              			{
                    		EMTable.super.setFocusable(focusable);
                    		return;
              			}
              			catch (Exception ex)
              			{
                    		EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFocusable(final boolean param0)").toString());
                    		Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                    		Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                    		StringBuilder stackTrace = new StringBuilder();
                    		while(iterator.hasNext()){
                        		Thread key = iterator.next();
                        		StackTraceElement[] stElement = stackValues.get(key);
                        		for(int i=0;i<stElement.length;i++){
                            		stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                        		}
                    		}
                    		EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
              			}}};
              	SwingUtilities.invokeLater(run);          
          }
          EMLogger.logMethodExit();
  }
  public void setFont(final Font font) {
          // A null font makes the table take its parent's font. Row height does not change by
          // itself when the font changes.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setFont(font);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setFont(font);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setFont(final Font param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
  }
  public void setForeground(final Color fg) {
          // A null fg makes the table take its parent's foreground colour.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setForeground(fg);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setForeground(fg);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setForeground(final Color param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	           }}};
	       SwingUtilities.invokeLater(run);       
          }   
          EMLogger.logMethodExit();
  }
  public void setGridColor(final Color gridColor) {
          // JTable rejects a null gridColor with IllegalArgumentException.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setGridColor(gridColor);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setGridColor(gridColor);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setGridColor(final Color param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
  }
  public void setIntercellSpacing(final Dimension intercellSpacing) {
          // The width becomes the column margin and the height becomes the row margin. For
          // example, new Dimension(4, 2) leaves 4 pixels between columns and 2 pixels between
          // rows.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setIntercellSpacing(intercellSpacing);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      // intercellSpacing is read only when this runs, so a caller that changes the
                      // same Dimension afterwards changes the spacing that is applied.
                      EMTable.super.setIntercellSpacing(intercellSpacing);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setIntercellSpacing(final Dimension param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
  }
  public void setLayout(final LayoutManager layout) {
          // The layout manager is used only for the table's child components, such as an editor
          // component.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLayout(layout);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLayout(layout);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLayout(final LayoutManager param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
    		SwingUtilities.invokeLater(run);
          }
          EMLogger.logMethodExit();
   }
   public void setLocale(final Locale l) {
          // Sets the locale used by locale-aware parts of the table. Like the other setters, it
          // takes effect after the queued call has run.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLocale(l);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLocale(l);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocale(final Locale param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
   }
   public void setLocation(final Point p) {
          // p is read when the call runs, so moving the same Point object afterwards changes where
          // the table ends up.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLocation(p);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLocation(p);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final Point param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);     
          }
          EMLogger.logMethodExit();
   }
   public void setLocation(final int x,final int y) {
          // Component routes this through move, which is overridden above. Here that nested call
          // arrives on the event dispatch thread and runs inline.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setLocation(x, y);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setLocation(x, y);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setLocation(final int param0, final int param1)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
                }}};
          SwingUtilities.invokeLater(run);     
          }
          EMLogger.logMethodExit();
   }
   public void setMaximumSize(final Dimension maximumSize) {
          // The size limit reported to layout managers. It affects layout only on the next
          // validation after the queued call has run.
          EMLogger.logMethodEntry();
          if(SwingUtilities.isEventDispatchThread())
          	super.setMaximumSize(maximumSize);
          else{
          Runnable run = new Runnable(){
              public void run() {
              try
              {
                      EMTable.super.setMaximumSize(maximumSize);
                      return;
              }
              catch (Exception ex)
              {
                      EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMaximumSize(final Dimension param0)").toString());
                      Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                      Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                      StringBuilder stackTrace = new StringBuilder();
                      while(iterator.hasNext()){
                          Thread key = iterator.next();
                          StackTraceElement[] stElement = stackValues.get(key);
                          for(int i=0;i<stElement.length;i++){
                              stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                          }
                      }
                      EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
	            }}};
	        SwingUtilities.invokeLater(run);      
          }
          EMLogger.logMethodExit();
   }
   public void setMinimumSize(final Dimension minimumSize) {
           // Lower counterpart of setMaximumSize, with the same timing.
           EMLogger.logMethodEntry();
           if(SwingUtilities.isEventDispatchThread())
           	super.setMinimumSize(minimumSize);
           else{
           Runnable run = new Runnable(){
               public void run() {
               try
               {
                       EMTable.super.setMinimumSize(minimumSize);
                       return;
               }
               catch (Exception ex)
               {
                       EMLogger.logError(new StringBuilder("Exception occured during operation;").append(ex.getMessage()).append("method = setMinimumSize(final Dimension param0)").toString());
                       Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
                       Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
                       StringBuilder stackTrace = new StringBuilder();
                       while(iterator.hasNext()){
                           Thread key = iterator.next();
                           StackTraceElement[] stElement = stackValues.get(key);
                           for(int i=0;i<stElement.length;i++){
                               stackTrace.append(new StringBuilder("\n\t").append(stElement[i].toString()).toString());
                           }
                       }
                       EMLogger.logError(new StringBuilder("StackTrace :\n").append(stackTrace.toString()).toString());
                }}};
            SwingUtilities.invokeLater(run);             
           }
           EMLogger.logMethodExit();
   }

	/**
	 * JTable rejects a null model with IllegalArgumentException. It stops listening to the old
	 * model and listens to the new one. When columns are created from the model automatically,
	 * they are rebuilt through tableChanged, which is overridden below.
	 */
	@Override
	public void setModel(final TableModel model) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setModel(model);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						// The nested tableChanged call arrives on the event dispatch thread, so
						// its direct branch runs. By the time this call returns, the table
						// reflects model.
						EMTable.super.setModel(model);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setModel(final TableModel param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						// Splitting "StackTrace :" and "\n" gives the same text as the single
						// literal used in the other methods.
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};
	
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
		
	}

	/**
	 * Sets the component name returned by getName. A background caller reading it right afterwards
	 * can still get the old name.
	 */
	@Override
	public void setName(final String name) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setName(name);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setName(name);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};
	
			SwingUtilities.invokeLater(run);	
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Deprecated way to fix which component receives focus after this one. It is stored when the
	 * queued call runs.
	 */
	@Override
	public void setNextFocusableComponent(final Component component) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setNextFocusableComponent(component);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setNextFocusableComponent(component);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setNextFocusableComponent(final Component param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};
			
			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * true promises that the table paints every pixel of its bounds. That tells Swing's painting
	 * system it does not have to paint what lies underneath.
	 */
	@Override
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setOpaque(opaque);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setOpaque(opaque);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The viewport size that an enclosing scroll pane asks for when this table is its view.
	 */
	@Override
	public void setPreferredScrollableViewportSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPreferredScrollableViewportSize(size);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{	
						// The Dimension reference is passed as it is. Changes the caller makes to
						// it before this runs are seen.
						EMTable.super.setPreferredScrollableViewportSize(size);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredScrollableViewportSize(final Dimension param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The preferred size is reported to the parent's layout manager once this has run.
	 */
	@Override
	public void setPreferredSize(final Dimension size) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setPreferredSize(size);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setPreferredSize(size);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * false stops focus requests made through requestFocus from moving focus to the table.
	 * grabFocus above is not affected.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRequestFocusEnabled(enabled);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRequestFocusEnabled(enabled);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRequestFocusEnabled(final boolean param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the height of one row. A height below 1 raises IllegalArgumentException; for example,
	 * (2, 0) on this branch throws to the caller.
	 */
	@Override
	public void setRowHeight(final int row,final int height) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowHeight(row, height);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						// row is an index into the row count at the time this queued call runs.
						EMTable.super.setRowHeight(row, height);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowHeight(final int param0, final int param1)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the height of every row and drops any per-row heights. Heights below 1 are rejected.
	 * For example, 20 with a row margin of 1 leaves 19 pixels of cell content per row.
	 */
	@Override
	public void setRowHeight(final int height) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowHeight(height);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						// Rows set by a per-row setRowHeight call posted earlier lose that height
						// here, because the queue runs the calls in order.
						EMTable.super.setRowHeight(height);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowHeight(final int param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * The gap in pixels left between rows inside each row's height.
	 */
	@Override
	public void setRowMargin(final int margin) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowMargin(margin);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowMargin(margin);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowMargin(final int param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Allows or forbids selecting whole rows. The existing row selection stays as it is.
	 */
	@Override
	public void setRowSelectionAllowed(final boolean allowed) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowSelectionAllowed(allowed);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setRowSelectionAllowed(allowed);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowSelectionAllowed(final boolean param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Replaces the row selection with index0 through index1, inclusive. For example, (2, 2)
	 * selects only the third row. An index beyond the last row raises IllegalArgumentException.
	 */
	@Override
	public void setRowSelectionInterval(final int index0, final int index1) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setRowSelectionInterval(index0, index1);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						// Validated against the row count when this runs, so rows the model adds
						// before then count as in range.
						EMTable.super.setRowSelectionInterval(index0, index1);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setRowSelectionInterval(final int param0, final int param1)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Background colour used for selected cells by renderers that follow the table's selection
	 * colours.
	 */
	@Override
	public void setSelectionBackground(final Color color) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionBackground(color);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionBackground(color);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionBackground(final Color param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Foreground counterpart of setSelectionBackground.
	 */
	@Override
	public void setSelectionForeground(final Color color) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionForeground(color);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionForeground(color);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionForeground(final Color param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Clears the current selection and then applies mode to both the row and the column selection
	 * models. mode is a ListSelectionModel constant such as SINGLE_SELECTION. The nested
	 * clearSelection runs inline on the event dispatch thread.
	 */
	@Override
	public void setSelectionMode(final int mode) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionMode(mode);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionMode(mode);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionMode(final int param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * JTable rejects a null selectionModel with IllegalArgumentException. The table stops
	 * listening to the old row selection model and listens to the new one.
	 */
	@Override
	public void setSelectionModel(final ListSelectionModel selectionModel) {
		EMLogger.logMethodEntry();
		if(SwingUtilities.isEventDispatchThread()){
			super.setSelectionModel(selectionModel);
		}else{
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try{
						EMTable.super.setSelectionModel(selectionModel);
					}catch(Exception ex){
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSelectionModel(final ListSelectionModel param0)");
						StackTraceElement[] stElement = null;
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						final Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while(iterator.hasNext()){
							final Thread key = iterator.next();
							stElement = stackValues.get(key);
							for(int i=0;i < stElement.length;i++ ){
								stackTrace.append("\n\t" +stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :" +"\n" + stackTrace.toString());
					}
				}
			};

			SwingUtilities.invokeLater(run);
		}
		EMLogger.logMethodExit();
	}

    /**
     * Shows or hides both grid line directions. JTable does this by calling setShowHorizontalLines
     * and setShowVerticalLines, which are overridden below and run inline on the event dispatch
     * thread.
     */
    public void setShowGrid(final boolean param0) {
        EMLogger.logMethodEntry();
        if (SwingUtilities.isEventDispatchThread()) {
            super.setShowGrid(param0);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    try {
                        // The grid change appears on the next repaint after this runs.
                        EMTable.super.setShowGrid(param0);
                    }
                    catch (Exception ex) {
                        EMLogger.logError("Exception occured during operation;" + ex.getMessage() +
                                "method = setShowGrid(final boolean param0)");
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
     * Controls only the lines drawn between rows.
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
     * Controls only the lines drawn between columns.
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
     * param0 is read when the call runs. Component forwards it to setSize(int, int), which is
     * overridden below.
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
     * param0 is the width and param1 is the height. Called off the event dispatch thread, getSize
     * read on the caller right afterwards can still return the old size.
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
     * true makes a key press that starts editing also move focus into the editor component.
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
     * Replaces the header component that an enclosing scroll pane shows above the table. The
     * header is told which table it belongs to.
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
     * Non-null text registers the table with Swing's shared tool tip manager, and null turns the
     * tool tip off.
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
     * param0 is the value; param1 and param2 are the view row and view column. They are converted
     * to model indices when the call runs. In a sorted table, for example, view row 0 may map to a
     * different model row at that moment than when the call was posted.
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
                        // The model's own change event then reaches tableChanged below on this
                        // same thread.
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
     * Component routes this through show(boolean), which is overridden below. On the event
     * dispatch thread that nested call runs inline.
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
     * Deprecated AWT form of setVisible. true forwards to show() and false to hide(), both of
     * which are overridden in this class.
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
     * Deprecated AWT form of setVisible(true). Called off the event dispatch thread, isVisible
     * read on the caller right afterwards can still return false.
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
     * param0 is the index of the column whose resize made this adjustment necessary, or -1 if
     * there is none. The other columns share out the width according to the auto-resize mode.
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
     * Deprecated boolean form of sizeColumnsToFit. Like the int form, it resizes the columns to
     * fit the table's current width.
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
     * TableModelListener callback, made on whatever thread changed the data. If that thread is not
     * the event dispatch thread, the table's update is queued and the table may show old rows
     * until then.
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
                        // The row range in param0 is applied to the model as it is when this runs.
                        // A later model change that is still waiting in the queue is handled by
                        // its own event.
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
     * Moves focus to the focus cycle root above the table.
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
     * Row selection listener callback. It repaints the rows whose selection changed, now on the
     * event dispatch thread or later when the call is queued.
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
                        // If the rows were removed before this runs, the repaint uses the table's
                        // current geometry.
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
