/*
 * Lets a file chooser be built and changed from any thread while the Swing work itself happens on
 * the event dispatch thread. The six getInstance overloads pair one-to-one with the six public
 * constructors, and each records its result in the one static field they share. Every override has
 * the same two-branch shape: a direct inherited call when already on the EDT, otherwise a Runnable
 * holding that call, whose Exception is caught, logged with the stack frames of every live thread,
 * and dropped. Calls queued from one thread reach the EDT in the order they were made, because
 * invokeLater appends to a single FIFO event queue. No getter is overridden, so a getter can still
 * show the old state until that queue drains.
 */
package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.File;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileSystemView;
import javax.swing.filechooser.FileView;

/**
 * Subclass of JFileChooser that moves creation and each overridden call onto the Swing event
 * dispatch thread (EDT). On the EDT every override calls the inherited method directly. From any
 * other thread, getInstance blocks until the chooser is built, and paint draws at once on that
 * thread. Every other override instead queues
 * the inherited call with invokeLater and returns at once, so its effect is not in place yet when
 * it returns. The public constructors do not switch threads; only getInstance does.
 */
public class EMFileChooserEDT extends JFileChooser {
	
	
	/**
	 * Holds the chooser made by the latest getInstance call of any overload, and each call
	 * overwrites it. Each call returns the chooser it made itself, which a local array carries
	 * out of the Runnable that builds it on the EDT.
	 */
	private static EMFileChooserEDT myLastCreatedInstance;
	/**
	 * Constructor
	 *
	 */
	public EMFileChooserEDT() {
		// The implicit super() call has already finished before this entry log, so JFileChooser's
		// own setup falls outside the logged span. If the inherited constructor calls any of the
		// overrides below while this runs off the EDT, those calls are queued rather than done
		// before construction ends.
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * From a worker thread this is the only route in the class that runs the no-argument
	 * constructor on the EDT, and it returns only once that constructor is done, so the caller can
	 * configure the result at once.
	 */
	public static EMFileChooserEDT getInstance() {
		EMLogger.logMethodEntry();
		// A one-element array acts as a writable local: the anonymous Runnable may only capture
		// effectively final variables, but it can still store into the array's slot, and this
		// method reads that slot back after the wait.
		final EMFileChooserEDT[] created = new EMFileChooserEDT[1];
		
		// The branch is required because invokeAndWait throws an Error when it is called from the
		// EDT itself. On the EDT the constructor runs inline instead, and any exception it throws
		// reaches the caller without the error logging the other branch does.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMFileChooserEDT();
		} else {
			// The Runnable writes both the shared static field and this call's own slot. Two
			// threads calling getInstance at once therefore each get back their own chooser, while
			// the static ends up holding whichever one the EDT built last.
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMFileChooserEDT();
				}
			};
			
			// If the wait is interrupted or the constructor throws, the error is logged and
			// its cause rethrown.
			try {
				// Blocks the calling thread until the constructor has finished on the EDT, so
				// created[0], written inside the Runnable, already holds the new chooser when the
				// return below reads it.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// invokeAndWait wraps a constructor failure in an InvocationTargetException and
				// reports an interrupt as an InterruptedException. Either one's getMessage goes
				// into this first log line, followed by the text naming which constructor was
				// being run.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMFileChooserEDT()");
				// The second log entry is built from Thread.getAllStackTraces, so it shows where
				// every live thread stood when the catch ran, the calling thread included, each
				// frame on its own tab-indented line.
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				StackTraceElement[] stElement = null;
				// Threads come out in the key set's iteration order, which has no defined order.
				// Within one thread, index zero is the innermost frame, so each block reads from
				// the most recent call outwards.
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Without this throw, control would fall through to the return and hand the caller
				// a null slot. Whatever EMButton.creationFailure builds from the caught exception
				// is what the caller receives instead.
				throw EMButton.creationFailure(ex);
			}
		}
		
		// Reached on both paths once a new chooser was made; a failed wait is rethrown above,
		// without an exit log.
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor
	 * @param currentDirectoryPath
	 */
	public EMFileChooserEDT(final String currentDirectoryPath) {
		// Java requires super to be the first statement, so the entry log is written only after
		// JFileChooser has finished building itself from the given path string.
		super(currentDirectoryPath);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Same two-path creation as the no-argument overload. The path string is captured by the
	 * Runnable and reaches JFileChooser(String) unchanged when the EDT builds the chooser.
	 */
	public static EMFileChooserEDT getInstance(final String currentDirectoryPath) {
		EMLogger.logMethodEntry();
		final EMFileChooserEDT[] created = new EMFileChooserEDT[1];
		
		if (SwingUtilities.isEventDispatchThread()) {
			// Inline construction on the EDT. An exception from the inherited constructor escapes
			// here directly, with neither the error log nor the creationFailure wrapping.
			myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectoryPath);
		} else {
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectoryPath);
				}
			};
			
			// Blocks until the EDT has run the constructor. No exit log is written when this
			// fails, because the catch below always ends in a throw.
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// The text after the message names the overload that failed, here the one taking a
				// single String, so log lines from the different getInstance forms can be told
				// apart.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMFileChooserEDT( final String param0)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				StackTraceElement[] stElement = null;
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Rethrown after logging, so a failed build never returns normally from this
				// overload.
				throw EMButton.creationFailure(ex);
			}
		}
		
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor
	 * @param currentDirectory
	 */
	public EMFileChooserEDT(final File currentDirectory) {
		// The directory File is passed to JFileChooser as is; the log calls after it add nothing
		// to the chooser's state.
		super(currentDirectory);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Builds a chooser opened at the given directory. The File reference is captured by the
	 * Runnable and read only when the EDT runs the constructor.
	 */
	public static EMFileChooserEDT getInstance(final File currentDirectory) {
		EMLogger.logMethodEntry();
		final EMFileChooserEDT[] created = new EMFileChooserEDT[1];
		
		if (SwingUtilities.isEventDispatchThread()) {
			// Already on the EDT, so there is no wait: the chooser exists and the static is set
			// before the next statement runs.
			myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectory);
		} else {
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectory);
				}
			};
			
			// The worker thread is parked here until the EDT has taken the Runnable from its queue
			// and run it. Any events queued before it are handled first.
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Here the logged text names the overload taking a File, which distinguishes it
				// from the String overload that logs otherwise the same way.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMFileChooserEDT( final File param0)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				StackTraceElement[] stElement = null;
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// After the throw, the static field keeps whichever chooser an earlier successful
				// call stored, because the failed Runnable never reached its assignment.
				throw EMButton.creationFailure(ex);
			}
		}
		
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor
	 * @param fileSystemView
	 */
	public EMFileChooserEDT(final FileSystemView fileSystemView) {
		// The FileSystemView given here is the object JFileChooser uses to list and describe
		// files. The entry log follows the super call, as the language requires.
		super(fileSystemView);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Creates a chooser backed by the given FileSystemView, moving construction onto the EDT when
	 * the caller is elsewhere. The view is captured by reference and used when the EDT builds the
	 * chooser.
	 */
	public static EMFileChooserEDT getInstance(final FileSystemView fileSystemView) {
		EMLogger.logMethodEntry();
		final EMFileChooserEDT[] created = new EMFileChooserEDT[1];
		
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT both assignments happen immediately. A caller reading the static field
			// right after this returns sees this chooser, unless another thread's build replaces
			// it first.
			myLastCreatedInstance = created[0] = new EMFileChooserEDT(fileSystemView);
		} else {
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMFileChooserEDT(fileSystemView);
				}
			};
			
			// Same wait as the other overloads. The catch covers both an interrupted wait and a
			// constructor that threw on the EDT.
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMFileChooserEDT( final FileSystemView param0)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				StackTraceElement[] stElement = null;
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(stElement[i].toString());
					}
				}
				// The whole-JVM stack dump is written as one log entry after the first error line,
				// so a reader finds the failure message and then the thread stacks.
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor
	 * @param currentDirectory
	 * @param fileSystemView
	 */
	public EMFileChooserEDT(final File currentDirectory, final FileSystemView fileSystemView) {
		// Passes both the starting directory and the file system view to the inherited
		// two-argument constructor; logging starts only once that has returned.
		super(currentDirectory, fileSystemView);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Two-argument form of the thread-switching factory. Both arguments are captured together, so
	 * the EDT builds the chooser from exactly the pair given here.
	 */
	public static EMFileChooserEDT getInstance(final File currentDirectory, final FileSystemView fileSystemView) {
		EMLogger.logMethodEntry();
		final EMFileChooserEDT[] created = new EMFileChooserEDT[1];
		
		if (SwingUtilities.isEventDispatchThread()) {
			// On the EDT the two-argument constructor runs inline, and its exceptions propagate to
			// the caller.
			myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectory, fileSystemView);
		} else {
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectory, fileSystemView);
				}
			};
			
			try {
				// Once this returns normally, created[0] holds a fully built chooser for this
				// directory and view pair.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				// Logs the message of the failure together with the signature text for the File
				// and FileSystemView overload.
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMFileChooserEDT( final File param0,  final FileSystemView param1)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				StackTraceElement[] stElement = null;
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				throw EMButton.creationFailure(ex);
			}
		}
		
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Constructor
	 * @param currentDirectoryPath
	 * @param fileSystemView
	 */
	public EMFileChooserEDT(final String currentDirectoryPath, final FileSystemView fileSystemView) {
		// Passes a path string and a file system view to the inherited constructor on the calling
		// thread; nothing here moves it to the EDT.
		super(currentDirectoryPath, fileSystemView);
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();
	}
	
	/**
	 * String-path variant of the two-argument factory. It follows the same rule: inline on the
	 * EDT, otherwise a blocking hand-off that returns only the chooser this call built.
	 */
	public static EMFileChooserEDT getInstance(final String currentDirectoryPath, final FileSystemView fileSystemView) {
		EMLogger.logMethodEntry();
		final EMFileChooserEDT[] created = new EMFileChooserEDT[1];
		
		if (SwingUtilities.isEventDispatchThread()) {
			// The chained assignment stores the same new object into the shared static and into
			// this call's slot in one expression.
			myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectoryPath, fileSystemView);
		} else {
			Runnable doRun = new Runnable() {
				@Override
				public void run() {
					myLastCreatedInstance = created[0] = new EMFileChooserEDT(currentDirectoryPath, fileSystemView);
				}
			};
			
			try {
				// A caller that holds a lock the EDT needs while waiting here would stall both
				// threads, since invokeAndWait does not return until the EDT has run the Runnable.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"constructor = EMFileChooserEDT( final String param0,  final FileSystemView param1)");
				Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				StackTraceElement[] stElement = null;
				while (iterator.hasNext()) {
					Thread key = iterator.next();
					stElement = stackValues.get(key);
					for (int i = 0; i < stElement.length; i++) {
						stackTrace.append("\n\t").append(stElement[i].toString());
					}
				}
				EMLogger.logError("StackTrace :\n"+stackTrace.toString());
				// Rethrows after the full log, as every getInstance overload does. The caller sees
				// an exception rather than a chooser.
				throw EMButton.creationFailure(ex);
			}
		}
		
		EMLogger.logMethodExit();
		return created[0];
	}

	/**
	 * Adds a child to the chooser's panel at the given index. Off the EDT the component is not a
	 * child yet when this returns. An index the inherited Container code rejects, normally with an
	 * IllegalArgumentException, then fails inside the Runnable and only reaches the log, whereas
	 * on the EDT it reaches the caller.
	 */
	@Override
	public void add(final java.awt.Component component, final Object constraints, final int index) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.add(component, constraints, index);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						// EMFileChooserEDT.super is the only way to reach the JFileChooser
						// implementation from inside the anonymous class, where plain super would
						// mean the Runnable's own superclass, Object.
						EMFileChooserEDT.super.add(component, constraints, index);
					} catch (Exception ex) {
						// Only Exception is caught. An Error thrown by the inherited call still
						// leaves run() and is handled like any other uncaught throwable on the
						// EDT.
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1, final int param2)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once. The queued add runs after every event already waiting
			// on the EDT, in the order this thread queued its calls.
			SwingUtilities.invokeLater(run);
		}
		
		// Off the EDT this exit is logged before the inherited add has happened, so the log's
		// entry and exit pair does not bracket the actual work.
		EMLogger.logMethodExit();
	}

	/**
	 * The constraints object is captured by reference and handed to the layout manager only when
	 * the queued add runs. A constraints object that the caller changes before then is used in its
	 * changed state.
	 */
	@Override
	public void add(final java.awt.Component component, final Object constraints) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.add(component, constraints);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					// If the inherited add calls other overridden methods of this class, it does
					// so on the EDT, so those overrides take their direct branch instead of
					// queueing a second time.
					try {
						EMFileChooserEDT.super.add(component, constraints);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final Component param0, final Object param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Attaches an AWT popup menu to the chooser. Off the EDT the popup has no parent here until
	 * the queued call runs, so it should not be shown against this component from the calling
	 * thread right away.
	 */
	@Override
	public void add(final java.awt.PopupMenu popupMenu) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.add(popupMenu);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.add(popupMenu);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = add(final PopupMenu param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Adds a filter to the user-selectable list. A setFileFilter or resetChoosableFileFilters
	 * called afterwards from the same worker still runs after this, because all of them travel
	 * through the same queue.
	 */
	@Override
	public void addChoosableFileFilter(final FileFilter filter) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.addChoosableFileFilter(filter);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.addChoosableFileFilter(filter);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addChoosableFileFilter(final FileFilter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Swing calls addNotify when the chooser joins a displayable hierarchy. Off the EDT that setup
	 * is deferred, so isDisplayable read from the calling thread can keep its old value until the
	 * queued call runs.
	 */
	@Override
	public void addNotify() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = addNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The inherited call sets the orientation on this chooser and on every descendant. Off the EDT
	 * the whole walk happens later as one queued step, so no thread ever sees the tree half
	 * updated by this call.
	 */
	@Override
	public void applyComponentOrientation(final java.awt.ComponentOrientation orientation) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(orientation);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.applyComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = applyComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Approving notifies the chooser's action listeners. Off the EDT those listeners fire only
	 * when the queued call runs, after this has returned. A setSelectedFile queued earlier from
	 * the same thread is already in effect by then.
	 */
	@Override
	public void approveSelection() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.approveSelection();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.approveSelection();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = approveSelection()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Cancelling notifies action listeners just as approving does. Because both go through the
	 * queue, a worker that calls approveSelection and then cancelSelection gets them handled in
	 * that order.
	 */
	@Override
	public void cancelSelection() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.cancelSelection();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.cancelSelection();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = cancelSelection()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The parent is taken from whatever directory is current when the EDT runs this, not at call
	 * time. Two queued calls therefore go up two levels, and a setCurrentDirectory queued before
	 * it is applied first.
	 */
	@Override
	public void changeToParentDirectory() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.changeToParentDirectory();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.changeToParentDirectory();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = changeToParentDirectory()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated AWT form of setEnabled(false). Off the EDT, isEnabled read right after this can
	 * still return true.
	 */
	@Override
	public void disable() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.disable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = disable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated AWT form of setEnabled(true). It is queued like the rest, so a disable() queued
	 * before it from the same thread is undone in order.
	 */
	@Override
	public void enable() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.enable();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.enable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Component.enable(boolean) picks between enable() and disable(). Those calls then happen on
	 * the EDT and go straight to the inherited code through their own overrides' direct branch.
	 */
	@Override
	public void enable(final boolean enabled) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.enable(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.enable(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = enable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Scrolls the file list so the given file shows. Any directory change queued earlier from the
	 * same thread is already in place when this runs, so the file is looked for in the updated
	 * listing.
	 */
	@Override
	public void ensureFileIsVisible(final File file) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.ensureFileIsVisible(file);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.ensureFileIsVisible(file);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = ensureFileIsVisible(final File param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Focus moves only when the EDT runs this. isFocusOwner checked from the calling thread
	 * straight afterwards can still report the old owner.
	 */
	@Override
	public void grabFocus() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.grabFocus();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = grabFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated hide path. Off the EDT the chooser keeps its current visibility until the queued
	 * call runs, and isVisible read in between returns the old value.
	 */
	@Override
	public void hide() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.hide();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.hide();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = hide()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Writes a text description of the component tree to the stream, indented by the given number
	 * of spaces. The stream is captured by reference and written later on the EDT, so this output
	 * can land after anything the caller prints to it in the meantime.
	 */
	@Override
	public void list(final java.io.PrintStream stream, final int indent) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.list(stream, indent);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.list(stream, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Same listing sent to a PrintWriter. If the caller closes the writer before the EDT gets to
	 * the queued call, the listing is not written.
	 */
	@Override
	public void list(final java.io.PrintWriter out, final int indent) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.list(out, indent);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * With no argument the inherited list writes to System.out. Off the EDT that happens whenever
	 * the queue reaches it, so it can interleave with other console output from the caller.
	 */
	@Override
	public void list() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.list();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.list();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Listing with the default indent to the given PrintStream. The indent value is fixed at call
	 * time, while the tree it describes is the one present when the EDT runs the call.
	 */
	@Override
	public void list(final java.io.PrintStream stream) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.list(stream);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.list(stream);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintStream param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A PrintWriter may buffer its output. Since the write happens later on the EDT, a flush
	 * issued from the calling thread right after this returns can run before the text exists.
	 */
	@Override
	public void list(final java.io.PrintWriter out) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.list(out);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = list(final PrintWriter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated form of setLocation. x and y are primitives captured by value, so the position
	 * applied later is exactly the one passed, for example (20, 40), even if the caller's
	 * variables change afterwards.
	 */
	@Override
	public void move(final int x, final int y) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.move(x, y);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.move(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = move(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated form of focus traversal. The next component is worked out from the focus state on
	 * the EDT when the call runs, not from the state at call time.
	 */
	@Override
	public void nextFocus() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = nextFocus()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Off the EDT the Graphics is painted at once on the calling thread, so the drawing is done
	 * when this returns.
	 */
	@Override
	public void paint(final java.awt.Graphics graphics) {
		EMLogger.logMethodEntry();

		// On the EDT this is the normal Swing painting path, and exceptions from it reach the
		// caller.
		if (SwingUtilities.isEventDispatchThread()) {
			super.paint(graphics);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.paint(graphics);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = paint(final Graphics param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t").append(stElement[i].toString());
							}
						}
						EMLogger.logError("StackTrace :\n"+stackTrace.toString());
					}
				}
			};
			// The Runnable runs on the calling thread instead of being queued, so the caller's
			// Graphics is used while the caller still holds it; a queued paint could draw after
			// that context was released. The try inside run() still logs and drops any Exception
			// from the drawing.
			run.run();
		}
		
		EMLogger.logMethodExit();
	}

	/**
	 * The index is fixed on the calling thread but applied on the EDT later. If adds or removes
	 * are queued ahead of it, the index then names whatever child sits there by that time. An
	 * index out of range fails into the log instead of reaching the caller.
	 */
	@Override
	public void remove(final int index) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(index);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.remove(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A child added by an add queued earlier from the same thread is already present when this
	 * queued remove runs, because both travel through the one FIFO queue.
	 */
	@Override
	public void remove(final java.awt.Component component) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(component);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.remove(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Detaches a popup menu, such as one attached through the add(PopupMenu) override. When both
	 * are queued from one thread, the add runs before this remove.
	 */
	@Override
	public void remove(final java.awt.MenuComponent menuComponent) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(menuComponent);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.remove(menuComponent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = remove(final MenuComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Removes every child present when the EDT runs this, including any added by calls queued
	 * earlier. Calls queued afterwards add to the emptied panel.
	 */
	@Override
	public void removeAll() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeAll()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Counterpart of addNotify. Off the EDT it is deferred, so the chooser stays displayable until
	 * the queue reaches this call.
	 */
	@Override
	public void removeNotify() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = removeNotify()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Rereads the directory that is current at run time, so it picks up a setCurrentDirectory
	 * queued before it from the same thread.
	 */
	@Override
	public void rescanCurrentDirectory() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.rescanCurrentDirectory();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.rescanCurrentDirectory();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = rescanCurrentDirectory()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Resets the filter list when the EDT runs it. A filter added by an addChoosableFileFilter
	 * queued before this is dropped, while one queued after it survives.
	 */
	@Override
	public void resetChoosableFileFilters() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.resetChoosableFileFilters();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.resetChoosableFileFilters();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = resetChoosableFileFilters()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Turns the accept-all filter on or off in the same filter list the other filter methods edit.
	 * Its order relative to them is kept only because all of them share the queue.
	 */
	@Override
	public void setAcceptAllFileFilterUsed(final boolean used) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setAcceptAllFileFilterUsed(used);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setAcceptAllFileFilterUsed(used);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAcceptAllFileFilterUsed(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The inherited setter fires its property-change notification from inside the call, so
	 * listeners run on the EDT in both branches. Off the EDT, the accessory appears only after
	 * that.
	 */
	@Override
	public void setAccessory(final javax.swing.JComponent accessory) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setAccessory(accessory);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setAccessory(accessory);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAccessory(final JComponent param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The float is captured by value. Layout code that reads the X alignment sees the new value
	 * only after the queued call runs.
	 */
	@Override
	public void setAlignmentX(final float alignmentX) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentX(alignmentX);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setAlignmentX(alignmentX);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentX(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Vertical counterpart of setAlignmentX, queued the same way. A pair of X and Y calls from one
	 * worker is applied in the order they were made.
	 */
	@Override
	public void setAlignmentY(final float alignmentY) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentY(alignmentY);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setAlignmentY(alignmentY);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAlignmentY(final float param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * If the inherited char form passes on to the int form, that inner call already runs on the
	 * EDT and goes straight through the int override's direct branch.
	 */
	@Override
	public void setApproveButtonMnemonic(final char mnemonic) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setApproveButtonMnemonic(mnemonic);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setApproveButtonMnemonic(mnemonic);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setApproveButtonMnemonic(final char param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Key-code form of the approve-button mnemonic. Off the EDT the old mnemonic stays active
	 * until the queued call runs.
	 */
	@Override
	public void setApproveButtonMnemonic(final int mnemonic) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setApproveButtonMnemonic(mnemonic);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setApproveButtonMnemonic(mnemonic);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setApproveButtonMnemonic(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The new approve text is shown only after the queued call runs. A dialog already open keeps
	 * the old text until then.
	 */
	@Override
	public void setApproveButtonText(final String text) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setApproveButtonText(text);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setApproveButtonText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setApproveButtonText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Sets the approve button's tool tip. A null text from the caller is captured and passed on to
	 * the inherited setter as is.
	 */
	@Override
	public void setApproveButtonToolTipText(final String text) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setApproveButtonToolTipText(text);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setApproveButtonToolTipText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setApproveButtonToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Boolean captured by value. Autoscroll behaviour changes only once the EDT has run the call.
	 */
	@Override
	public void setAutoscrolls(final boolean autoscrolls) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setAutoscrolls(autoscrolls);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setAutoscrolls(autoscrolls);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setAutoscrolls(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A null color makes the component take its parent's background. The Color reference is
	 * captured and applied when the queued call runs.
	 */
	@Override
	public void setBackground(final java.awt.Color color) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setBackground(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setBackground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBackground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The border is installed when the EDT runs this. Insets and preferred size read from the
	 * calling thread before then still reflect the old border.
	 */
	@Override
	public void setBorder(final javax.swing.border.Border border) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setBorder(border);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setBorder(border);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBorder(final Border param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * All four ints are captured by value. For example, setBounds(10, 10, 400, 300) from a worker
	 * followed by getWidth() from that worker may still return the old width until the queue
	 * reaches this call.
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
						EMFileChooserEDT.super.setBounds(x, y, width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The Rectangle is captured by reference and its fields are read when the queued call runs.
	 * Changes the caller makes to it before then are what gets applied.
	 */
	@Override
	public void setBounds(final java.awt.Rectangle bounds) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(bounds);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setBounds(bounds);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setBounds(final Rectangle param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Unlike applyComponentOrientation, this sets the orientation on the chooser alone. Both are
	 * queued in call order when made from the same thread.
	 */
	@Override
	public void setComponentOrientation(final java.awt.ComponentOrientation orientation) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setComponentOrientation(orientation);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setComponentOrientation(final ComponentOrientation param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Shows or hides the approve and cancel buttons. The change appears only after the queued call
	 * runs on the EDT.
	 */
	@Override
	public void setControlButtonsAreShown(final boolean shown) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setControlButtonsAreShown(shown);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setControlButtonsAreShown(shown);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setControlButtonsAreShown(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A null directory makes JFileChooser point at the user's default directory. Off the EDT,
	 * later queued calls such as rescanCurrentDirectory or changeToParentDirectory see the new
	 * directory, but getCurrentDirectory from the caller may not yet.
	 */
	@Override
	public void setCurrentDirectory(final File directory) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setCurrentDirectory(directory);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setCurrentDirectory(directory);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCurrentDirectory(final File param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A null cursor means the parent's cursor is used. The new cursor takes effect only when the
	 * EDT runs the queued call.
	 */
	@Override
	public void setCursor(final java.awt.Cursor cursor) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setCursor(cursor);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setCursor(cursor);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setCursor(final Cursor param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The title is read when a dialog is created for the chooser. A worker that sets it and then
	 * opens a dialog from the EDT gets the new title only if this queued call has already run.
	 */
	@Override
	public void setDialogTitle(final String title) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setDialogTitle(title);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setDialogTitle(title);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDialogTitle(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * JFileChooser rejects values other than its open, save and custom dialog types with an
	 * IllegalArgumentException. On the EDT that reaches the caller, while off it the exception is
	 * only logged.
	 */
	@Override
	public void setDialogType(final int type) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setDialogType(type);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setDialogType(type);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDialogType(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Turns drag support on or off. JFileChooser throws a HeadlessException here in a headless
	 * environment, and off the EDT that is logged rather than thrown to the caller.
	 */
	@Override
	public void setDragEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setDragEnabled(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setDragEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setDragEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Boolean captured by value. Off the EDT, isEnabled read right after this can still return the
	 * previous state.
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setEnabled(enabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Selects the active filter. The listing is refiltered when the queued call runs, and a filter
	 * added by an addChoosableFileFilter queued just before is already in the list then.
	 */
	@Override
	public void setFileFilter(final FileFilter filter) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFileFilter(filter);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFileFilter(filter);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFileFilter(final FileFilter param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Decides whether hidden files are listed. The listing changes only after the EDT runs the
	 * queued call.
	 */
	@Override
	public void setFileHidingEnabled(final boolean hidingEnabled) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFileHidingEnabled(hidingEnabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFileHidingEnabled(hidingEnabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFileHidingEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * JFileChooser accepts only its files-only, directories-only and files-and-directories modes
	 * and throws an IllegalArgumentException for any other int. Off the EDT that failure goes only
	 * to the log.
	 */
	@Override
	public void setFileSelectionMode(final int mode) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFileSelectionMode(mode);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFileSelectionMode(mode);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFileSelectionMode(final int param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Swaps the FileSystemView used to list and describe files. Directory calls queued after this
	 * one work against the new view.
	 */
	@Override
	public void setFileSystemView(final FileSystemView fileSystemView) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFileSystemView(fileSystemView);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFileSystemView(fileSystemView);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFileSystemView(final FileSystemView param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The FileView supplies names and icons for files in the listing. It is captured by reference
	 * and installed when the EDT runs the queued call.
	 */
	@Override
	public void setFileView(final FileView fileView) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFileView(fileView);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFileView(fileView);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFileView(final FileView param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Boolean captured by value. A requestFocus made before the queued call runs still sees the
	 * old focusable setting.
	 */
	@Override
	public void setFocusable(final boolean focusable) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusable(focusable);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFocusable(focusable);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFocusable(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A null font means the parent's font is used. The Font reference is applied when the queued
	 * call runs, and size calculations made from the calling thread before then still use the old
	 * font.
	 */
	@Override
	public void setFont(final java.awt.Font font) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setFont(font);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setFont(font);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setFont(final Font param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A null color makes the component take its parent's foreground. Off the EDT it is applied in
	 * queue order with any setBackground from the same thread.
	 */
	@Override
	public void setForeground(final java.awt.Color color) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setForeground(color);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setForeground(color);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setForeground(final Color param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The layout manager is captured by reference and installed on the EDT. A later queued add
	 * then lays out under it, because both go through the same queue.
	 */
	@Override
	public void setLayout(final java.awt.LayoutManager layout) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setLayout(layout);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setLayout(layout);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLayout(final LayoutManager param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The locale is captured and installed when the queued call runs. Text the chooser builds from
	 * the locale before that still uses the old one.
	 */
	@Override
	public void setLocale(final Locale locale) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocale(locale);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setLocale(locale);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocale(final Locale param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The Point is captured by reference, so its x and y are read when the EDT runs the call, not
	 * when this is called.
	 */
	@Override
	public void setLocation(final java.awt.Point point) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(point);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setLocation(point);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final Point param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Both coordinates are captured by value. For example, setLocation(50, 80) from a worker
	 * applies exactly (50, 80) later, even if the caller's variables change.
	 */
	@Override
	public void setLocation(final int x, final int y) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(x, y);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setLocation(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setLocation(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The Dimension is captured by reference and read when the queued call runs. Null lets the
	 * maximum size be worked out again by the component.
	 */
	@Override
	public void setMaximumSize(final java.awt.Dimension size) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setMaximumSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setMaximumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMaximumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Same capture rule as setMaximumSize. If both are queued from one thread, the calls are
	 * applied in the order they were made.
	 */
	@Override
	public void setMinimumSize(final java.awt.Dimension size) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setMinimumSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setMinimumSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMinimumSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Switches between single and multiple selection. A setSelectedFiles queued afterwards from
	 * the same thread is applied under the new mode.
	 */
	@Override
	public void setMultiSelectionEnabled(final boolean multiSelectionEnabled) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setMultiSelectionEnabled(multiSelectionEnabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setMultiSelectionEnabled(multiSelectionEnabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setMultiSelectionEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The name is set when the EDT runs this, so a lookup by name from another thread just after
	 * the call may not find the chooser under it yet.
	 */
	@Override
	public void setName(final String name) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setName(name);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setName(name);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setName(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated way to name the component that takes focus next. The Component reference is
	 * captured and stored when the queued call runs.
	 */
	@Override
	public void setNextFocusableComponent(final java.awt.Component component) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setNextFocusableComponent(component);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setNextFocusableComponent(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setNextFocusableComponent(final Component param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Boolean captured by value. Painting follows the new setting only after the queued call runs,
	 * and isOpaque from the caller may report the old one until then.
	 */
	@Override
	public void setOpaque(final boolean opaque) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setOpaque(opaque);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setOpaque(opaque);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setOpaque(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The Dimension is captured by reference. A layout done before the queued call runs still uses
	 * the previous preferred size.
	 */
	@Override
	public void setPreferredSize(final java.awt.Dimension size) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setPreferredSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setPreferredSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setPreferredSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Boolean captured by value. Focus requests from mouse clicks follow the new setting once the
	 * EDT has run the call.
	 */
	@Override
	public void setRequestFocusEnabled(final boolean requestFocusEnabled) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setRequestFocusEnabled(requestFocusEnabled);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setRequestFocusEnabled(requestFocusEnabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setRequestFocusEnabled(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * JFileChooser also moves the current directory to the file's parent when that differs from
	 * the current one. Off the EDT both changes happen together when the queued call runs, after
	 * this returns.
	 */
	@Override
	public void setSelectedFile(final File selectedFile) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedFile(selectedFile);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setSelectedFile(selectedFile);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectedFile(final File param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The array is captured by reference. An element the caller replaces before the EDT runs the
	 * call is applied in its replaced form.
	 */
	@Override
	public void setSelectedFiles(final File[] selectedFiles) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedFiles(selectedFiles);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setSelectedFiles(selectedFiles);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSelectedFiles(final File[] param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * The Dimension is captured by reference, so the width and height used are the ones it holds
	 * when the EDT runs the call.
	 */
	@Override
	public void setSize(final java.awt.Dimension size) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(size);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final Dimension param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Width and height are captured by value. For example, setSize(640, 480) from a worker applies
	 * exactly 640 by 480 later, while getSize from that worker may still return the old size until
	 * then.
	 */
	@Override
	public void setSize(final int width, final int height) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(width, height);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setSize(width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setSize(final int param0, final int param1)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * A null text turns the tool tip off. The text is applied when the queued call runs.
	 */
	@Override
	public void setToolTipText(final String text) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setToolTipText(text);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setToolTipText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setToolTipText(final String param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Visibility changes only when the EDT runs this. If the inherited setVisible goes through
	 * show or hide, those overrides are entered on the EDT and take their direct branch.
	 */
	@Override
	public void setVisible(final boolean visible) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.setVisible(visible);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.setVisible(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = setVisible(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated form that chooses between show() and hide(). On the EDT that choice reaches those
	 * overrides directly rather than queueing a second time.
	 */
	@Override
	public void show(final boolean visible) {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.show(visible);
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.show(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show(final boolean param0)");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Deprecated show path. Off the EDT, isVisible read from the caller right after this can still
	 * be false.
	 */
	@Override
	public void show() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.show();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.show();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = show()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
	 * Moves focus up to the focus cycle root. This is worked out from the focus state on the EDT
	 * when the queued call runs, after this returns.
	 */
	@Override
	public void transferFocusUpCycle() {
		EMLogger.logMethodEntry();

		if (SwingUtilities.isEventDispatchThread()) {
			super.transferFocusUpCycle();
		} else {
			Runnable run = new Runnable() {
				@Override
				public void run() {
					try {
						EMFileChooserEDT.super.transferFocusUpCycle();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;"+ex.getMessage()+"method = transferFocusUpCycle()");
						Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						StackTraceElement[] stElement = null;
						while (iterator.hasNext()) {
							Thread key = iterator.next();
							stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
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
