package com.nokia.ebts.eem.common.emcomponents;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.text.PPasswordField;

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
import java.beans.PropertyChangeEvent;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.text.Caret;
import javax.swing.text.Document;
import javax.swing.text.Highlighter;
import javax.swing.text.Keymap;
import javax.swing.text.NavigationFilter;

/**
 * <P>
 * This class is the base container class for wrapping the fields of the PPasswordField for thread safety on fields modifications.
 * </P>
 * 
 */
public class EMPasswordField extends PPasswordField {

	/**
	 * Base wrapper around PPasswordField that makes each overridden mutator run on the Swing event
	 * dispatch thread (EDT). A call made on the EDT goes straight to the inherited method. A call
	 * made from any other thread is queued with invokeLater, so it returns before the change is
	 * applied, and any exception is only logged; read and write instead wait and rethrow an
	 * IOException. Every getInstance overload writes this one static field, whatever the thread.
	 * Each call overwrites it, and it keeps the most recently built field reachable until the next
	 * getInstance call replaces it.
	 */
	private static EMPasswordField myLastCreatedInstance;

	/**
	 * Java requires super(columns) to come first, so the entry is logged only after PPasswordField
	 * has built the field. A direct new runs on the calling thread; getInstance is the route that
	 * builds the field on the EDT.
	 */
	public EMPasswordField(final int columns) {
		super(columns);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * <P>
	 * This method is to get the instance of EMPasswordField created on the event dispatch thread.
	 * </P>
	 */

	public static EMPasswordField getInstance(final int columns) {

		EMLogger.logMethodEntry();
		final EMPasswordField[] created = new EMPasswordField[1];
		// This branch is needed because invokeAndWait throws an Error when called on the EDT
		// itself. Building the field directly here is the only way an EDT caller gets an instance.
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMPasswordField(columns);
		} else {
			// The parameter columns is final so that this anonymous Runnable can capture it. The
			// Runnable assigns the static field and an element of the final array created, because
			// a local variable cannot be written from inside the inner class.
			final Runnable doRun = new Runnable() {
				public void run() {
					EMPasswordField.myLastCreatedInstance = created[0] = new EMPasswordField(columns);
				}
			};
			try {
				// invokeAndWait blocks this thread until run() has finished on the EDT, so
				// created[0] is read below only after the constructor has returned. The
				// caller must not hold a lock that code on the EDT is waiting for, or both threads
				// stop.
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError(
						"Exception occured during operation;" + ex.getMessage() + "constructor = EMPasswordField( final int param0)");
				// The dump walks every live thread and appends each frame on its own tab-indented
				// line, so the EDT's stack at the moment of failure appears in the log. It is
				// built only on this failure path, and its cost grows with the number of threads.
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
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
	 * As with the other constructors, this builds on the calling thread. Use getInstance(text) to
	 * have the field created on the EDT instead.
	 */
	public EMPasswordField(final String text) {
		super(text);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * <P>
	 * This method is to get the instance of EMPasswordField created on the event dispatch thread.
	 * </P>
	 */

	public static EMPasswordField getInstance(final String text) {

		// This works the same as getInstance(columns). text is captured as final so the Runnable
		// can pass it to the constructor on the EDT.
		EMLogger.logMethodEntry();
		final EMPasswordField[] created = new EMPasswordField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMPasswordField(text);
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					EMPasswordField.myLastCreatedInstance = created[0] = new EMPasswordField(text);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError(
						"Exception occured during operation;" + ex.getMessage() + "constructor = EMPasswordField( final String param0)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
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
	 * This builds on the calling thread. getInstance(text, columns) is the EDT route.
	 */
	public EMPasswordField(final String text, final int columns) {
		super(text, columns);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * <P>
	 * This method is to get the instance of EMPasswordField created on the event dispatch thread.
	 * </P>
	 */

	public static EMPasswordField getInstance(final String text, final int columns) {

		// This works the same as getInstance(columns), using the text and columns constructor.
		EMLogger.logMethodEntry();
		final EMPasswordField[] created = new EMPasswordField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMPasswordField(text, columns);
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					EMPasswordField.myLastCreatedInstance = created[0] = new EMPasswordField(text, columns);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;" + ex.getMessage()
						+ "constructor = EMPasswordField( final String param0,  final int param1)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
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
	 * doc is passed straight to PPasswordField on the calling thread. getInstance with the same
	 * arguments builds the field on the EDT instead.
	 */
	public EMPasswordField(final Document doc, final String text, final int columns) {
		super(doc, text, columns);
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * <P>
	 * This method is to get the instance of EMPasswordField created on the event dispatch thread.
	 * </P>
	 */

	public static EMPasswordField getInstance(final Document doc, final String text, final int columns) {

		// This works the same as getInstance(columns). doc is handed to the constructor on the
		// EDT, after this thread has stopped to wait for it.
		EMLogger.logMethodEntry();
		final EMPasswordField[] created = new EMPasswordField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMPasswordField(doc, text, columns);
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					EMPasswordField.myLastCreatedInstance = created[0] = new EMPasswordField(doc, text, columns);
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;" + ex.getMessage()
						+ "constructor = EMPasswordField( final Document param0,  final String param1,  final int param2)");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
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
	 * The implicit no-argument super() runs before the entry is logged. getInstance() is the EDT
	 * route.
	 */
	public EMPasswordField() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	/**
	 * <P>
	 * This method is to get the instance of EMPasswordField created on the event dispatch thread.
	 * </P>
	 */

	public static EMPasswordField getInstance() {

		// This works the same as getInstance(columns), using the no-argument constructor.
		EMLogger.logMethodEntry();
		final EMPasswordField[] created = new EMPasswordField[1];
		if (SwingUtilities.isEventDispatchThread()) {
			myLastCreatedInstance = created[0] = new EMPasswordField();
		} else {
			final Runnable doRun = new Runnable() {
				public void run() {
					EMPasswordField.myLastCreatedInstance = created[0] = new EMPasswordField();
				}
			};
			try {
				SwingUtilities.invokeAndWait(doRun);
			} catch (Exception ex) {
				EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "constructor = EMPasswordField()");
				final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
				Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
				StringBuilder stackTrace = new StringBuilder();
				while (iterator.hasNext()) {
					final Thread key = iterator.next();
					final StackTraceElement[] stElement = stackValues.get(key);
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

	@Override
	public void add(final Component comp, final Object constraints, final int index) {

		/**
		 * <P>
		 * This method adds the specified component to this container at the specified index.
		 * </P>
		 * 
		 * @param comp
		 *            - the component to be added
		 * @param constraints
		 *            - an object expressing layout constraints for this component
		 * @param index
		 *            - the position in the container's list at which to insert the component, where <code>-1</code> means insert at the end
		 */
		EMLogger.logMethodEntry();
		// On the EDT, index is applied against the current children straight away. Off the EDT, it
		// is applied against the children present when the queued call runs, where -1 still means
		// the end.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints, index);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// EMPasswordField.super reaches PPasswordField's add from inside the
						// Runnable. A plain add(...) here would re-enter this override, and a
						// plain super would mean the anonymous Runnable's own superclass. Every
						// queued body in this class uses the same qualified form for the same
						// reason.
						EMPasswordField.super.add(comp, constraints, index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = add(final Component param0, final Object param1, final int param2)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			// invokeLater returns at once, so this caller cannot see the component added yet, and
			// nothing thrown by add reaches it. The Runnable's catch block is the only place a
			// failure shows up. Calls queued from one thread run on the EDT in the order they were
			// queued, so add followed by remove from a worker thread keeps that order.
			SwingUtilities.invokeLater(run);
		}
		// Off the EDT, this exit is logged as soon as the work is queued, before super.add has
		// run. In the log, entry and exit bracket the hand-off, not the change itself. The same
		// holds for every invokeLater method below.
		EMLogger.logMethodExit();

	}

	// Overloaded add method

	@Override
	public void add(final Component comp, final Object constraints) {

		/**
		 * <P>
		 * This method adds the specified component to this container at the end of this container. This is a convenience method for
		 * {#link Container#addImpl}.
		 * </P>
		 * 
		 * @param comp
		 *            - the component to be added
		 * @param constraints
		 *            - an object expressing layout constraints for this component
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, comp becomes a child only when the queued call runs. Until then
		// getComponentCount and the layout do not include it.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(comp, constraints);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.add(comp, constraints);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = add(final Component param0, final Object param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded add method

	@Override
	public void add(final PopupMenu popup) {

		/**
		 * <P>
		 * This method adds the specified popup menu to the component.
		 * </P>
		 * 
		 * @param popup
		 *            - the popup menu to be added to the component.
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, popup is attached only when the queued call runs. Until then it cannot be
		// shown from this component.
		if (SwingUtilities.isEventDispatchThread()) {
			super.add(popup);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.add(popup);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = add(final PopupMenu param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void addNotify() {

		/**
		 * <P>
		 * This method makes this container displayable by connecting it to a native screen resource. This method is called internally by the
		 * toolkit and should not be called directly by programs.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// The toolkit normally calls this on the EDT while the field is added to a showing
		// container, so the direct branch is the usual path. The queued branch runs only for a
		// call from another thread.
		if (SwingUtilities.isEventDispatchThread()) {
			super.addNotify();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.addNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = addNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void applyComponentOrientation(final ComponentOrientation orientation) {

		/**
		 * <P>
		 * This method sets the language-sensitive orientation that is to be used to order the elements or text within this component. Language-sensitive
		 * LayoutManager and Component subclasses will use this property to determine how to lay out and draw components.
		 * </P>
		 * 
		 * <P>
		 * At construction time, a component's orientation is set to ComponentOrientation.UNKNOWN, indicating that it has not been specified explicitly.
		 * The UNKNOWN orientation behaves the same as ComponentOrientation.LEFT_TO_RIGHT.
		 * </P>
		 * 
		 * @param orientation
		 *            - the new component orientation of this component and the components contained within it.
		 */
		EMLogger.logMethodEntry();
		// Unlike setComponentOrientation, this also applies orientation to the children. Off the
		// EDT, it covers the children present when the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.applyComponentOrientation(orientation);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.applyComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = applyComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void copy() {

		/**
		 * <P>
		 * This method transfers the currently selected range in associated text model to the system clipboard, leaving the contents unmodified.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the selection that is copied is the one present when the queued call runs,
		// not when copy was called.
		if (SwingUtilities.isEventDispatchThread()) {
			super.copy();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.copy();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = copy()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void cut() {

		/**
		 * <P>
		 * This method transfers the currently selected range in associated text model to the system clipboard, removing the contents from the model.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the removed range is the selection present when the queued call runs. Edits
		// queued earlier from the same thread have been applied by then.
		if (SwingUtilities.isEventDispatchThread()) {
			super.cut();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.cut();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = cut()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	@Override
	public void disable() {

		/**
		 * <P>
		 * This method disables this component.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// This is also reached from enable(false) and setEnabled(false). Off the EDT, the field
		// stays enabled until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.disable();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.disable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = disable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	@Override
	public void enable() {

		/**
		 * <P>
		 * This method enables this component.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// This is also reached from enable(true) and setEnabled(true). A call made directly off
		// the EDT is queued just like the others.
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.enable();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded enable method

	/** @deprecated */
	@Override
	public void enable(final boolean enabled) {

		/**
		 * <P>
		 * This method enables or disables this component, depending on the value of the parameter <code>enabled</code> .
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Component reaches this method from setEnabled as well as from direct calls. When
		// arriving on the EDT it calls super.enable(enabled) straight away, which goes on to
		// enable() or disable().
		if (SwingUtilities.isEventDispatchThread()) {
			super.enable(enabled);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.enable(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = enable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void flashField() {

		/**
		 * <P>
		 * This method flashes the field to grab user attention.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the flash starts only when the queued call runs, which may be noticeably
		// later if the EDT is busy.
		if (SwingUtilities.isEventDispatchThread()) {
			super.flashField();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.flashField();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = flashField()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void grabFocus() {

		/**
		 * <P>
		 * This method Requests that this Component get the input focus, and that this Component's top-level ancestor become the focused Window. This
		 * component must be displayable, focusable, visible and all of its ancestors must be visible in order to succeed.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the focus request is made later on the EDT. At that point the component
		// must be displayable, visible and focusable for it to succeed.
		if (SwingUtilities.isEventDispatchThread()) {
			super.grabFocus();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.grabFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = grabFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	@Override
	public void hide() {

		/**
		 * <P>
		 * This method hides this component.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// This is reached from show(false) and setVisible(false). Off the EDT, the field stays
		// showing until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.hide();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.hide();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = hide()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded list method

	@Override
	public void list(final PrintStream out, final int indent) {

		/**
		 * <P>
		 * This method prints a listing of this container to the specified output stream.
		 * </P>
		 * 
		 * @param out
		 *            - a print stream.
		 * @param indent
		 *            - indentation of the listing
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Off the EDT, the listing is printed when the queued call runs, so it can appear in
			// out after anything the caller prints next. The caller must keep out open until then.
			super.list(out, indent);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = list(final PrintStream param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded list method

	@Override
	public void list(final PrintWriter out, final int indent) {

		/**
		 * <P>
		 * This method prints a listing of this container to the specified print writer.
		 * </P>
		 * 
		 * @param out
		 *            - a print writer.
		 * @param indent
		 *            - indentation of the listing
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Off the EDT, the listing is written later on the EDT. The caller must not close or
			// flush out expecting the listing to be there yet.
			super.list(out, indent);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.list(out, indent);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = list(final PrintWriter param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void list() {

		/**
		 * <P>
		 * This method prints a listing of this container's elements.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Component prints this listing to System.out starting at indent 0. Off the EDT, the
		// output appears later and may interleave with other console output.
		if (SwingUtilities.isEventDispatchThread()) {
			super.list();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.list();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = list()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded list method

	@Override
	public void list(final PrintStream out) {

		/**
		 * <P>
		 * This method prints a listing of this container's elements.
		 * </P>
		 * 
		 * @param out
		 *            a print stream.
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Component turns this into list(out, 0), which arrives here on the EDT and runs
			// directly. Off the EDT, out must stay open until then.
			super.list(out);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = list(final PrintStream param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded list method

	@Override
	public void list(final PrintWriter out) {

		/**
		 * <P>
		 * This method prints a listing of this container's elements.
		 * </P>
		 * 
		 * @param out
		 *            a print writer
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Component turns this into list(out, 0), which then runs directly on the EDT. The
			// writer receives nothing until the queued call has run.
			super.list(out);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.list(out);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = list(final PrintWriter param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	@Override
	public void move(final int x, final int y) {

		/**
		 * <P>
		 * This method moves this component to a new location. The top-left corner of the new location is specified by the x and y parameters in the coordinate
		 * space of this component's parent.
		 * </P>
		 * 
		 * @param x
		 *            - the x-coordinate of the new location's top-left corner in the parent's coordinate space.
		 * @param y
		 *            - the y-coordinate of the new location's top-left corner in the parent's coordinate space.
		 */
		EMLogger.logMethodEntry();
		// Component.setLocation reaches this method. move then calls setBounds(int, int, int, int)
		// with the current width and height. Those are read when the call actually runs, which is
		// later when it is queued.
		if (SwingUtilities.isEventDispatchThread()) {
			super.move(x, y);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.move(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = move(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void moveCaretPosition(final int position) {

		/**
		 * <P>
		 * This method moves the caret to a new position, leaving behind a mark defined by the last time setCaretPosition was called, so that the
		 * selection becomes defined.
		 * </P>
		 * 
		 * @param position
		 *            - the new position
		 */
		EMLogger.logMethodEntry();
		// The mark left by an earlier setCaretPosition decides which text is selected here. Calls
		// queued from the same thread keep their order, so setCaretPosition followed by
		// moveCaretPosition from a worker thread still selects the intended range. A direct EDT
		// call made in between could change the mark.
		if (SwingUtilities.isEventDispatchThread()) {
			super.moveCaretPosition(position);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.moveCaretPosition(position);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = moveCaretPosition(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	@Override
	public void nextFocus() {

		/**
		 * <P>
		 * This method transfers the focus to the next component.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, focus moves only when the queued call runs. It moves from whichever
		// component owns focus at that moment.
		if (SwingUtilities.isEventDispatchThread()) {
			super.nextFocus();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.nextFocus();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = nextFocus()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void paint(final Graphics g) {

		/**
		 * <P>
		 * This method paints this component. <br>
		 * Override this if you need to do some additional painting beyond what the current look and feel implements. This method is invoked when a lightweight
		 * component needs to be repainted.
		 * </P>
		 * 
		 * @param g
		 *            graphics context
		 */
		EMLogger.logMethodEntry();
		// Swing calls paint on the EDT during repainting, so the direct branch is the usual path
		// here.
		if (SwingUtilities.isEventDispatchThread()) {
			super.paint(g);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.paint(g);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paint(final Graphics param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	@Override
	public void paste() {

		/**
		 * <P>
		 * This method transfers the contents of the system clipboard into the associated text model. If there is a selection in the associated view, it is
		 * replaced with the contents of the clipboard. If there is no selection the clipboard contents are inserted in front of the current insert position in
		 * the associated view.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the clipboard is read when the queued call runs. Its contents may have
		// changed since this method was called.
		if (SwingUtilities.isEventDispatchThread()) {
			super.paste();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.paste();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = paste()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void postActionEvent() {

		/**
		 * <P>
		 * This method posts an action event to all <code>ActionListener</code>s that have been registered with this text field.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// On the EDT, registered ActionListeners run before this returns. Off the EDT, they run
		// later on the EDT, so the caller cannot rely on their effects right after the call.
		if (SwingUtilities.isEventDispatchThread()) {
			super.postActionEvent();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.postActionEvent();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = postActionEvent()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void propertyChange(final PropertyChangeEvent evt) {

		/**
		 * <P>
		 * This method is a callback notification for bound properties that are changing.
		 * </P>
		 * 
		 * @param evt
		 *            - contains the name, old, and new values of the property that was changed.
		 */
		EMLogger.logMethodEntry();
		// When the event is delivered off the EDT, the inherited handling runs later on the EDT.
		// Two events fired from one thread are still handled in the order they were fired.
		if (SwingUtilities.isEventDispatchThread()) {
			super.propertyChange(evt);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.propertyChange(evt);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = propertyChange(final PropertyChangeEvent param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void read(final Reader in, final Object description) throws IOException {

		/**
		 * <P>
		 * This method loads the Text Component from the Reader "in". The contents of the Text Component are replaced with the contents of the reader.
		 * </P>
		 * 
		 * @param in
		 *            - the reader to text document
		 * @param description
		 *            - an object describing the stream
		 * @exception IOException
		 *                - if an i/o exception occurs
		 * 
		 * @see Document
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.read(in, description);
		} else {
			final IOException[] failure = new IOException[1];
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// Off the EDT, an IOException from super.read is logged here and then
						// rethrown to the caller, which waits until the Reader is consumed.
						EMPasswordField.super.read(in, description);
					} catch (Exception ex) {
						if (ex instanceof IOException) {
							failure[0] = (IOException) ex;
						}
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = read(final Reader param0, final Object param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			EMButton.invokeAndRethrow(run, failure);
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void remove(final int index) {

		/**
		 * <P>
		 * This method removes the component, specified by <code>index</code> , from this container.
		 * </P>
		 * 
		 * @param index
		 *            - the index of the component to be removed
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, index refers to the children present when the queued call runs. Earlier
		// queued add or remove calls from the same thread have been applied by then. A failure for
		// an index out of range is only logged.
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(index);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.remove(index);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded remove method

	@Override
	public void remove(final Component comp) {

		/**
		 * <P>
		 * This method removes the specified component from this container.
		 * </P>
		 * 
		 * @param comp
		 *            - the component to be removed
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, comp stays a child until the queued call runs, and a later queued add of
		// the same comp from this thread still runs after it.
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(comp);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.remove(comp);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = remove(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded remove method

	@Override
	public void remove(final MenuComponent menu) {

		/**
		 * <P>
		 * This method removes the specified menu component.
		 * </P>
		 * 
		 * @param menu
		 *            - the menu component to be removed
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, menu stays attached to this component until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.remove(menu);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.remove(menu);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = remove(final MenuComponent param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void removeAll() {

		/**
		 * <P>
		 * This method removes all the components from this container.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// This removes only children present when the queued call runs. Anything a later queued
		// add puts in stays.
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeAll();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.removeAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeAll()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void removeNotify() {

		/**
		 * <P>
		 * This method makes this container undisplayable by removing its connection to its native screen resource.
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// This is normally called on the EDT while the field is removed from a displayable
		// container, so it takes the direct branch. A call from another thread leaves the field
		// displayable until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.removeNotify();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.removeNotify();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = removeNotify()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void select(final int start, final int end) {

		/**
		 * <P>
		 * This method selects the text found between the specified start and end locations.
		 * </P>
		 * 
		 * @param start
		 *            - the start position of text
		 * @param end
		 *            - the end position of text
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, start and end are checked against the document as it stands when the queued
		// call runs. Edits queued earlier from the same thread have been applied by then.
		if (SwingUtilities.isEventDispatchThread()) {
			super.select(start, end);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.select(start, end);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = select(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void selectAll() {

		/**
		 * <P>
		 * This method selects all the text in the <code>TextComponent</code> . <br>
		 * Does not change the focus (to get the focus, use requestFocus() ).
		 * </P>
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the selection covers the text present when the queued call runs, including
		// any setText queued earlier from the same thread. It does not change focus.
		if (SwingUtilities.isEventDispatchThread()) {
			super.selectAll();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.selectAll();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = selectAll()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setActionCommand(final String command) {

		/**
		 * <P>
		 * This method Sets the command this text field will use for firing <code>ActionEvent</code>s.
		 * </P>
		 * 
		 * @param command
		 *            - a String containing the "command" that is sent as part of the action event
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, an action event fired before the queued call runs still carries the
		// previous command.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setActionCommand(command);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setActionCommand(command);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setActionCommand(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setAlignmentX(final float alignmentX) {

		/**
		 * <P>
		 * This method sets the alignment along the x axis. The value should be a number between 0 and 1 where 0 represents alignment at beginning and 1
		 * represent alignment at end and 0.5 is aligned centrally.
		 * </P>
		 * 
		 * @param alignmentX
		 *            - the alignment value
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, a layout pass that runs before the queued call still uses the old x
		// alignment.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentX(alignmentX);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setAlignmentX(alignmentX);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentX(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setAlignmentY(final float alignmentY) {

		/**
		 * <P>
		 * This method sets the alignment along the y axis. The value should be a number between 0 and 1 where 0 represents alignment at beginning and 1
		 * represent alignment at end and 0.5 is aligned centrally.
		 * </P>
		 * 
		 * @param alignmentY
		 *            - the alignment value
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, a layout pass that runs before the queued call still uses the old y
		// alignment.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAlignmentY(alignmentY);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setAlignmentY(alignmentY);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAlignmentY(final float param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setAutoscrolls(final boolean autoscrolls) {

		/**
		 * <P>
		 * This method determines if this component automatically scrolls its contents when dragged. If the JComponent is contained in a JViewport then then the
		 * scrolling is handled by the JViewport. However if JViewport is not the parent of JComponent then for autoscrolling to work the client must implement
		 * Autoscroll interface and call JComponent's autoscroll method from within the autoscroll.
		 * </P>
		 * 
		 * @param autoscrolls
		 *            - if true, enable automatically scrolling contents when a drag operation 'selects' a region of the component
		 * @see #getAutoscrolls
		 * @see Autoscroll
		 * 
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, autoscrolls takes effect only when the queued call runs, so a drag already
		// in progress is not affected.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setAutoscrolls(autoscrolls);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setAutoscrolls(autoscrolls);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setAutoscrolls(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setBackground(final Color bg) {

		/**
		 * <P>
		 * This method sets the background color of this component.
		 * </P>
		 * 
		 * @param bg
		 *            - the color to become this component's color.
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, getBackground called right after this returns may still give the old color.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBackground(bg);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setBackground(bg);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBackground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setBorder(final Border border) {

		/**
		 * <P>
		 * This method sets the border of this component. The <code>Border</code> object is responsible for defining the insets for the component (overriding any
		 * insets set directly on the component) and for optionally rendering any border decorations within the bounds of those insets. Borders should be used
		 * (rather than insets) for creating both decorative and non-decorative (such as margins and padding) regions for a swing component. Compound borders can
		 * be used to nest multiple borders within a single component.
		 * </P>
		 * 
		 * @param border
		 *            - the border to be rendered for this component
		 * @see #getBorder
		 * @see Border
		 * @see CompoundBorder
		 * 
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, insets taken from the border change only when the queued call runs, and any
		// layout done before then uses the old border.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBorder(border);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setBorder(border);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBorder(final Border param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setBounds(final int x, final int y, final int width, final int height) {

		/**
		 * <P>
		 * This method moves and resizes this component. The new location of the top-left corner is specified by x and y, and the new size is specified by
		 * width and height.
		 * </P>
		 * 
		 * @param x
		 *            - the new x-coordinate of this component
		 * @param y
		 *            - the new y-coordinate of this component
		 * @param width
		 *            - the new width of this component
		 * @param height
		 *            - the new height of this component
		 */
		EMLogger.logMethodEntry();
		// Component's setLocation, move and setSize all end here. Off the EDT, they arrive already
		// on the EDT and are applied directly. A direct call off the EDT leaves getBounds
		// unchanged until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setBounds(x, y, width, height);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setBounds(x, y, width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setBounds(final int param0, final int param1, final int param2, final int param3)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded setBounds method

	@Override
	public void setBounds(final Rectangle r) {

		/**
		 * <P>
		 * This method moves and resizes this component to conform to the new bounding rectangle <code>r</code> . This component's new position is specified by the
		 * x and y fields of the <code>Rectangle</code> , and its new size is specified by the width and height fields of the <code>Rectangle</code> .
		 * </P>
		 * 
		 * @param r
		 *            - the new bounding rectangle for this component
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Component turns this into setBounds(r.x, r.y, r.width, r.height) on the same thread.
			super.setBounds(r);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// r is held by reference until this runs on the EDT. Changes the caller
						// makes to r after this returns are what gets applied.
						EMPasswordField.super.setBounds(r);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setBounds(final Rectangle param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setCaret(final Caret caret) {

		/**
		 * <P>
		 * This method sets the caret to be used. By default the value of this property is set by the Look and Feel implementation that is installed with the
		 * setUI() method. Alternatively you can set a custom caret.
		 * </P>
		 * 
		 * @param caret
		 *            - the caret
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the previous caret stays installed, together with its position and
		// selection, until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCaret(caret);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setCaret(caret);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCaret(final Caret param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setCaretColor(final Color color) {

		/**
		 * <P>
		 * This method sets current caret color.
		 * </P>
		 * 
		 * @param color
		 *            - the caret color, <code>null</code> is synonymous with the foreground color
		 * @see #getCaretColor
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, getCaretColor returns the old color until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCaretColor(color);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setCaretColor(color);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setCaretColor(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setCaretPosition(final int position) {

		/**
		 * <P>
		 * This method sets the position of the text insertion caret for the <code>TextComponent</code> . Note that the caret tracks change, so this may move if
		 * the length of the text changes. This call resets any selection that may be currently set.
		 * </P>
		 * 
		 * @param position
		 *            - the position
		 * @exception IllegalArgumentException
		 *                for an invalid position
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCaretPosition(position);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// Off the EDT, position is checked against the document's length when the
						// queued call runs, not now. An IllegalArgumentException for an invalid
						// position is caught and logged here instead of reaching the caller.
						EMPasswordField.super.setCaretPosition(position);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setCaretPosition(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setColumns(final int columns) {

		/**
		 * <P>
		 * This method sets the number of columns in this <code>TextField</code> .
		 * </P>
		 * 
		 * @param columns
		 *            - the number of columns
		 * @exception IllegalArgumentException
		 *                if <code>columns</code> is less than 0.
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setColumns(columns);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// Off the EDT, an IllegalArgumentException for a negative columns value is
						// caught and logged here and never reaches the caller. On the EDT, it
						// propagates to the caller as usual.
						EMPasswordField.super.setColumns(columns);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setColumns(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setComponentOrientation(final ComponentOrientation orientation) {

		/**
		 * <P>
		 * This method sets the language-sensitive orientation that is to be used to order the elements or text within this component. <code>LayoutManager</code>
		 * and <code>Component</code> subclasses that wish to respect orientation should call this method on each component they create and lay out. Containers
		 * should honor the orientation of their sub-components. The orientation of a container will determine whether or not the container's children are
		 * laid out in a right-to-left direction.
		 * </P>
		 * <P>
		 * By default components are created with the <code>UNKNOWN</code> orientation value.
		 * </P>
		 * 
		 * @see ComponentOrientation
		 * 
		 * @param orientation
		 *            - the orientation to be set
		 */
		EMLogger.logMethodEntry();
		// This sets the orientation of this component only. Off the EDT, getComponentOrientation
		// returns the old value until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setComponentOrientation(orientation);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setComponentOrientation(orientation);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setComponentOrientation(final ComponentOrientation param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setCursor(final Cursor cursor) {

		/**
		 * <P>
		 * This method Sets the cursor image to the specified cursor. This cursor image is displayed when the <code>contains</code> method for this component
		 * returns true for the current cursor location, and this Component is visible, displayable, and enabled. Setting the cursor of a
		 * <code>Container</code> causes that cursor to be displayed within all of the container's subcomponents, except for those that have a non-null cursor.
		 * </P>
		 * 
		 * <P>
		 * The method may have no visual effect if the Java platform implementation and/or the native system do not support changing the mouse cursor shape.
		 * </P>
		 * 
		 * @param cursor
		 *            - one of the predefined cursors defined in <code>Cursor</code>, or an application-specific custom Cursor. If this parameter is null
		 *            then this component will inherit the cursor of its parent.
		 * @see Container#contains
		 * @see Component#isEnabled
		 * @see Component#isShowing
		 * @see Cursor
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the cursor shown over the field changes only when the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setCursor(cursor);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setCursor(cursor);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setCursor(final Cursor param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setDisabledTextColor(final Color color) {

		/**
		 * <P>
		 * This method sets the color used to render disabled text.
		 * </P>
		 * 
		 * @param color
		 *            - text color when disabled
		 * @see #getDisabledTextColor
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the old disabled-text color stays in use until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDisabledTextColor(color);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setDisabledTextColor(color);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setDisabledTextColor(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setDocument(final Document doc) {

		/**
		 * <P>
		 * This method Associates the editor with a text document. Fires a property change event with the property name "document", to the registered
		 * PropertyChangeListener interface.
		 * </P>
		 * 
		 * @param doc
		 *            - the document to display/edit
		 * 
		 * @see #getDocument
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the "document" property change and the switch to doc both happen later on
		// the EDT. Edits to doc made by the caller before then are present when the field takes it
		// over.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDocument(doc);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setDocument(doc);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setDocument(final Document param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setDragEnabled(final boolean enabled) {

		/**
		 * <P>
		 * This method sets whether or not automatic drag handling is enabled.
		 * </P>
		 * 
		 * @param enabled
		 *            - the value to set the dragEnabled property to
		 * @exception HeadlessException
		 *                if enabled is true and GraphicsEnvironment.isHeadless() returns true
		 * 
		 * @see java.awt.GraphicsEnvironment#isHeadless
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, a HeadlessException raised when enabled is true is caught and logged and
		// never reaches the caller. On the EDT, it propagates.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setDragEnabled(enabled);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setDragEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setDragEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setEchoChar(final char echoChar) {

		/**
		 * <P>
		 * This method sets the echo character for this <code>TextField</code> . Note that this is set to indicate that this TextField is intended for use in
		 * reading passwords. If a value of <code>(char)0</code> is set, the echo character is set to be unset. There is no guarantee that the UI associated with
		 * this TextField will honor this setting.
		 * </P>
		 * 
		 * @param echoChar
		 *            - the echo character for this <code>TextField</code>
		 * @see #getEchoChar
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the field keeps showing its previous echo character until the queued call
		// runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEchoChar(echoChar);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setEchoChar(echoChar);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setEchoChar(final char param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setEditable(final boolean editable) {

		/**
		 * <P>
		 * This method sets the specified boolean to indicate whether or not this <code>TextComponent</code> should be editable.
		 * </P>
		 * 
		 * @param editable
		 *            - a boolean, true for editable, false for not editable
		 * @see #isEditable
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the user can still type into the field until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEditable(editable);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setEditable(editable);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setEditable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setEnabled(final boolean enabled) {

		/**
		 * <P>
		 * This method enables or disables the component.
		 * </P>
		 * @param enabled true to enable the component, false to disable the component.
		 */
		EMLogger.logMethodEntry();
		// java.awt.Component's setEnabled goes through enable(boolean) and then enable() or
		// disable(). When this is called off the EDT, those overrides later run on the EDT, take
		// their direct branch, and are not queued a second time. Each one still logs its own entry
		// and exit.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setEnabled(enabled);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setFocusAccelerator(final char key) {

		/**
		 * <P>
		 * This method sets the key accelerator that will cause the receiving text component to get the focus. The accelerator will only be recognized in the topmost
		 * Window, and will only be active if the receiving component is contained in a visible Window.
		 * </P>
		 * 
		 * @param key
		 *            - a single character
		 * @see #getFocusAccelerator
		 * 
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the accelerator key takes effect only when the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusAccelerator(key);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setFocusAccelerator(key);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setFocusAccelerator(final char param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							// The variable is named key2 because key is already the char parameter
							// of setFocusAccelerator. Reusing the name here would hide that
							// parameter inside this loop.
							final Thread key2 = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key2);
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
	public void setFocusable(final boolean focusable) {

		/**
		 * <P>
		 * This method sets the focusable state of this Component to the specified value. This value overrides the Component's default focusability.
		 * </P>
		 * 
		 * @param focusable
		 *            - indicates whether this JPasswordField is focusable
		 * @see #isFocusable
		 * 
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the field can still take focus until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFocusable(focusable);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setFocusable(focusable);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setFocusable(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setFont(final Font font) {

		/**
		 * <P>
		 * This method sets the font of this component.
		 * </P>
		 * 
		 * @param font
		 *            - the font to become this component's font
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, preferred-size calculations made before the queued call runs still use the
		// old font.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setFont(font);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setFont(font);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setFont(final Font param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setForeground(final Color fg) {

		/**
		 * <P>
		 * This method sets the foreground color of this component.
		 * </P>
		 * 
		 * @param fg
		 *            - the color to become this component's foreground color.
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, getForeground called right after this returns may still give the old color.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setForeground(fg);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setForeground(fg);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setForeground(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setHighlighter(final Highlighter highlighter) {

		/**
		 * <P>
		 * This method sets the current <code>Highlighter</code> for this <code>TextComponent</code> .
		 * </P>
		 * 
		 * @param highlighter
		 *            - the highlighter
		 * @see #getHighlighter
		 * 
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, highlights added to the old highlighter before the queued call runs are not
		// carried over by this method.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setHighlighter(highlighter);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setHighlighter(highlighter);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setHighlighter(final Highlighter param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setHorizontalAlignment(final int alignment) {

		/**
		 * <P>
		 * This method sets the horizontal alignment of the text. The options are:
		 * </P>
		 * 
		 * <P>
		 * SwingConstants.LEFT <br>
		 * SwingConstants.CENTER <br>
		 * SwingConstants.RIGHT <br>
		 * SwingConstants.LEADING <br>
		 * SwingConstants.TRAILING
		 * </P>
		 * 
		 * @param alignment
		 *            the alignment option
		 * @see #getHorizontalAlignment
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, an IllegalArgumentException for an alignment value JTextField does not
		// accept is only logged. On the EDT, the caller receives it.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setHorizontalAlignment(alignment);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setHorizontalAlignment(alignment);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setHorizontalAlignment(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setKeymap(final Keymap keymap) {

		/**
		 * <P>
		 * This method sets the keymap to use for binding events to actions.
		 * </P>
		 * 
		 * @param keymap
		 *            - the keymap
		 * @see #getKeymap
		 * @see #addKeymap
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, key bindings stay as they were until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setKeymap(keymap);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setKeymap(keymap);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setKeymap(final Keymap param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setLayout(final LayoutManager layout) {

		/**
		 * <P>
		 * This method sets the layout manager for this container.
		 * </P>
		 * 
		 * @param layout
		 *            - the specified layout manager
		 * @see #getLayout
		 * @see LayoutManager
		 * 
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the old layout manager is still used for any layout done before the queued
		// call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLayout(layout);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setLayout(layout);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLayout(final LayoutManager param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setLocale(final Locale locale) {

		/**
		 * <P>
		 * This method sets the locale of this component. <br>
		 * This is a bound property.
		 * </P>
		 * 
		 * @param locale
		 *            - the locale to become this component's locale
		 * @see #getLocale
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, listeners for this bound property are notified only when the queued call
		// runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocale(locale);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setLocale(locale);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocale(final Locale param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setLocation(final Point p) {

		/**
		 * <P>
		 * This method moves this component to a new location. The top-left corner of the new location is specified by the <code>point</code> argument in the
		 * coordinate space of this component's parent.
		 * </P>
		 * 
		 * @param p
		 *            - the point defining the top-left corner of the new location, given in the coordinate space of this component's parent
		 */
		EMLogger.logMethodEntry();
		// Component turns this into setLocation(p.x, p.y). Off the EDT, p's fields are read only
		// when the queued call runs, so the caller must not change p after this returns.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setLocation(p);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setLocation(p);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setLocation(final Point param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded setLocation method

	@Override
	public void setLocation(final int x, final int y) {

		/**
		 * <P>
		 * This method moves this component to a new location. The top-left corner of the new location is specified by the <code>x</code> and <code>y</code>
		 * parameters in the coordinate space of this component's parent.
		 * </P>
		 * 
		 * @param x
		 *            - the x-coordinate of the new location's top-left corner in the parent's coordinate space
		 * @param y
		 *            - the y-coordinate of the new location's top-left corner in the parent's coordinate space
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// java.awt.Component routes setLocation(int, int) through move and then setBounds(int,
			// int, int, int). Those overrides run on the EDT inside the queued call and take their
			// direct branch. Off the EDT, getLocation may still return the old point right after
			// this returns.
			super.setLocation(x, y);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setLocation(x, y);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setLocation(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setMandatoryEntry(final boolean mandatory) {

		/**
		 * <P>
		 * This sets the mandatory entry to true or false
		 * </P>
		 * 
		 * @param mandatory
		 *            - mandatory
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the mandatory setting is changed only when the queued call runs on the EDT.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMandatoryEntry(mandatory);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setMandatoryEntry(mandatory);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setMandatoryEntry(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setMargin(final Insets margin) {

		/**
		 * <P>
		 * This method sets margin space between the text component's border and its text.
		 * </P>
		 * 
		 * @param margin
		 *            - the space between the border and the text
		 * @see #getMargin
		 * 
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMargin(margin);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// Off the EDT, the Insets object is held by reference until this runs, so
						// the caller must not change margin after this returns.
						EMPasswordField.super.setMargin(margin);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setMargin(final Insets param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setMaximumSize(final Dimension size) {

		/**
		 * <P>
		 * This method sets the maximum size of this component to a constant value.
		 * </P>
		 * 
		 * @param size
		 *            - a <code>Dimension</code> containing the desired maximum allowable size
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMaximumSize(size);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// Off the EDT, the Dimension is held by reference until the queued call
						// runs, so later changes to size by the caller are what takes effect.
						// getMaximumSize may still return the old value until then.
						EMPasswordField.super.setMaximumSize(size);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setMaximumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setMinimumSize(final Dimension size) {

		/**
		 * <P>
		 * This method sets the minimum size of this component to a constant value.
		 * </P>
		 * 
		 * @param size
		 *            - a <code>Dimension</code> containing the desired minimum allowable size
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setMinimumSize(size);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// As with the maximum size, size is read only when this runs on the EDT.
						// The caller should not reuse or change the same Dimension object for
						// other settings before then.
						EMPasswordField.super.setMinimumSize(size);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setMinimumSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setName(final String name) {

		/**
		 * <P>
		 * This method sets the name of the component to the specified <code>String</code> .
		 * </P>
		 * 
		 * @param name
		 *            - the string to be set
		 * @see #getName
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, getName returns the old name until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setName(name);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setName(name);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setName(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setNavigationFilter(final NavigationFilter filter) {

		/**
		 * <P>
		 * This method sets the NavigationFilter. NavigationFilter is used by DefaultCaret and the default cursor movement actions as a way to restrict the
		 * cursor movement.
		 * </P>
		 * 
		 * @param filter
		 *            - the NavigationFilter
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, caret movement is still filtered by the previous filter until the queued
		// call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setNavigationFilter(filter);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setNavigationFilter(filter);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setNavigationFilter(final NavigationFilter param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setNextFocusableComponent(final Component component) {

		/**
		 * <P>
		 * This method sets the next component against this component.
		 * </P>
		 * 
		 * @param component
		 *            - The Next Component
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, focus traversal keeps using the previous next component until the queued
		// call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setNextFocusableComponent(component);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setNextFocusableComponent(component);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setNextFocusableComponent(final Component param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setOpaque(final boolean opaque) {

		/**
		 * <P>
		 * This method sets the opaque property of the component. This flag indicates whether the content of the component is okay to assume as completely opaque.
		 * If the flag is <code>true</code> , the content is completely opaque and the Java containment hierarchy automatically sets the areas that this
		 * component overlaps with the same color in offscreen buffers. If possible, the repaint manager will not request repaints for overlapping sibling
		 * components. If the flag is <code>false</code>, the component is assumed to be transparent wherever its color was not explicitly set. For example, a
		 * checker-board pattern stored in a bitmap where alternate squares are transparent leaves portions of the background visible. With the flag cleared,
		 * either <code>paintComponent</code> in this component or <code>paint</code> for Swing components in its hierarchy must completely fill in all
		 * transparent portions. If it does not, the results are undefined.
		 * </P>
		 * 
		 * @see #isOpaque
		 * @param opaque
		 *            - whether or not the component is opaque
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, repaints done before the queued call runs still use the old opaque setting.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setOpaque(opaque);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setOpaque(opaque);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setOpaque(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setPreferredSize(final Dimension size) {

		/**
		 * <P>
		 * This method sets the preferred size of this component to a constant value.
		 * </P>
		 * 
		 * @param size
		 *            - a <code>Dimension</code> containing the desired preferred size
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.setPreferredSize(size);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// size is held until the queued call runs. A layout pass that runs before
						// then still uses the old preferred size.
						EMPasswordField.super.setPreferredSize(size);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setPreferredSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setRequestFocusEnabled(final boolean enabled) {

		/**
		 * <P>
		 * This method sets whether this component can obtain the focus by calling requestFocus.
		 * </P>
		 * 
		 * @param enabled
		 *            - indicates whether this component can obtain the focus by calling requestFocus.
		 * @see #isRequestFocusEnabled
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, requestFocus calls made before the queued call runs still follow the old
		// setting.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setRequestFocusEnabled(enabled);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setRequestFocusEnabled(enabled);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setRequestFocusEnabled(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setScrollOffset(final int offset) {

		/**
		 * <P>
		 * This method sets the scroll offset, in pixels.
		 * </P>
		 * 
		 * @param offset
		 *            - number of pixels to offset the text by.
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the offset is applied when the queued call runs, against the text and width
		// the field has then.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setScrollOffset(offset);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setScrollOffset(offset);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setScrollOffset(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setSelectedTextColor(final Color color) {

		/**
		 * <P>
		 * This method sets the color used to render selected text.
		 * </P>
		 * 
		 * @param color
		 *            - the color for the selected text
		 * 
		 * @see #getSelectedTextColor
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the previous color for selected text stays in use until the queued call
		// runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectedTextColor(color);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setSelectedTextColor(color);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setSelectedTextColor(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setSelectionColor(final Color color) {

		/**
		 * <P>
		 * This method sets the current selection color.
		 * </P>
		 * 
		 * @param color
		 *            - the selection color
		 * @see #getSelectionColor
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the previous selection color stays in use until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionColor(color);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setSelectionColor(color);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setSelectionColor(final Color param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setSelectionEnd(final int end) {

		/**
		 * <P>
		 * This method sets the end position of the selection.
		 * </P>
		 * 
		 * @param end
		 *            - the end position of the text to select &gt;= 0.
		 */
		EMLogger.logMethodEntry();
		// The new end is combined with whatever selection start the field has when this runs. An
		// earlier queued setSelectionStart from the same thread has already been applied by then.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionEnd(end);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setSelectionEnd(end);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setSelectionEnd(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setSelectionStart(final int start) {

		/**
		 * <P>
		 * This method sets the start position of the selection.
		 * </P>
		 * 
		 * @param start
		 *            - the start position of the text to select, &gt;= 0.
		 */
		EMLogger.logMethodEntry();
		// The new start is combined with whatever selection end the field has when this runs.
		// Calling this and then setSelectionEnd from one thread keeps that order on the EDT.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSelectionStart(start);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setSelectionStart(start);
					} catch (Exception ex) {
						EMLogger.logError(
								"Exception occured during operation;" + ex.getMessage() + "method = setSelectionStart(final int param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setSize(final Dimension size) {

		/**
		 * 
		 * <P>
		 * Resizes this component so that it has width "size.width" and height "size.height".
		 * </P>
		 * 
		 * @param size
		 *            - new dimensions for this component
		 * @see #size
		 */
		EMLogger.logMethodEntry();
		// Component routes setSize(Dimension) through setSize(width, height) and then setBounds.
		// Off the EDT, size is read only when the queued call runs, so the caller must not change
		// it after this returns.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setSize(size);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setSize(size);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final Dimension param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded setSize methods

	@Override
	public void setSize(final int width, final int height) {

		/**
		 * 
		 * <P>
		 * This method resizes this component so that it has width "width" and height "height'.
		 * </P>
		 * 
		 * @param width
		 *            - the new width of this component
		 * @param height
		 *            - the new height of this component.
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			// Component passes this call on to setBounds with the current x and y. Those are read
			// when the call runs, not when it was made, which matters when it is queued.
			super.setSize(width, height);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setSize(width, height);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setSize(final int param0, final int param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setText(final String text) {

		/**
		 * <P>
		 * This method sets the text of this <code>TextComponent</code> to the specified text. If the text is <code>null</code> or empty, has the effect of
		 * simply deleting the old text. When text has been inserted, the resulting caret location is determined by the implementation of the caret class.
		 * </P>
		 * 
		 * @param text
		 *            - the new text to be set
		 * @see #getText
		 * @see Document#insertString 
		 */
		EMLogger.logMethodEntry();
		// String is immutable, so the queued call sets exactly the text passed in. Off the EDT,
		// getText or getPassword called right after this returns may still see the old contents.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setText(text);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setToolTipText(final String text) {

		/**
		 * <P>
		 * This method Registers the text to display in a tool tip. The text displays when the cursor lingers over the component.
		 * </P>
		 * 
		 * @param text
		 *            - the string to display; if the text is <code>null</code>, the tool tip is turned off for this component
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the previous tool tip, or none, stays until the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setToolTipText(text);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setToolTipText(text);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setToolTipText(final String param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded set validate methods

	@Override
	public void setValidateOnFocusLost(final boolean validate, final AbstractButton[] buttons) {

		/**
		 * <P>
		 * This method sets whether or not the value is validated on focus lost.
		 * </P>
		 * 
		 * @param validate
		 *            - whether or not the value is validated when the field loses focus
		 * @param buttons
		 *            - the buttons passed on with the setting
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, both the flag and the buttons are handed to PPasswordField together when
		// the queued call runs.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setValidateOnFocusLost(validate, buttons);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// The buttons array is held by reference until this runs on the EDT.
						// Changes the caller makes to the array after this returns are what
						// PPasswordField receives.
						EMPasswordField.super.setValidateOnFocusLost(validate, buttons);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setValidateOnFocusLost(final boolean param0, final AbstractButton[] param1)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	// Overloaded validate method

	@Override
	public void setValidateOnFocusLost(final boolean validate) {

		/**
		 * <P>
		 * This method sets whether or not the value is validated on focus lost.
		 * </P>
		 * 
		 * @param validate
		 *            - whether or not the value is validated when the field loses focus
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, a focus loss that happens before the queued call runs is handled with the
		// previous setting.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setValidateOnFocusLost(validate);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setValidateOnFocusLost(validate);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage()
								+ "method = setValidateOnFocusLost(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void setVisible(final boolean visible) {

		/**
		 * <P>
		 * This method shows or hides this component depending on the value of parameter visible.
		 * </P>
		 * 
		 * @param visible
		 *            - if <code>true</code>, shows this component; otherwise, hides this component
		 * @see #isVisible
		 */
		EMLogger.logMethodEntry();
		// java.awt.Component's setVisible goes through show(boolean) and then show() or hide(), so
		// those overrides run as well, already on the EDT. Off the EDT, isVisible may still return
		// the old state right after this returns.
		if (SwingUtilities.isEventDispatchThread()) {
			super.setVisible(visible);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.setVisible(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = setVisible(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	// Overloaded show method

	@Override
	public void show(final boolean visible) {

		/**
		 * <P>
		 * This method shows or hides this component depending on the value of parameter visible.
		 * </P>
		 * 
		 * @param visible
		 *            - if <code>true</code>, shows this component; otherwise, hides this component
		 */
		EMLogger.logMethodEntry();
		// Component routes setVisible through this method. Arriving on the EDT, it calls
		// super.show(visible), which goes on to show() or hide().
		if (SwingUtilities.isEventDispatchThread()) {
			super.show(visible);
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.show(visible);
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show(final boolean param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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

	/** @deprecated */
	// Overloaded show method

	@Override
	public void show() {

		/**
		 * <P>
		 * This method ensures that the component is shown.
		 * </P>
		 * 
		 * @see Component#setVisible
		 */
		EMLogger.logMethodEntry();
		// This is reached from show(true) and setVisible(true), and can also be called directly. A
		// direct call off the EDT is deferred like the others.
		if (SwingUtilities.isEventDispatchThread()) {
			super.show();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.show();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = show()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void transferFocusUpCycle() {

		/**
		 * <P>
		 * This method moves the focus up one focus traversal cycle. Typically, the focus owner is set to this component's focus cycle root, and the current
		 * focus cycle root gets the new focus owner's focus cycle root. However, the specific FocusTraversalPolicy may change the focus owner differently.
		 * </P>
		 * 
		 * @see Container#setFocusTraversalPolicy
		 * @see DefaultFocusTraversalPolicy
		 */
		EMLogger.logMethodEntry();
		// Off the EDT, the focus cycle change happens later on the EDT, based on the focus owner
		// at that time.
		if (SwingUtilities.isEventDispatchThread()) {
			super.transferFocusUpCycle();
		} else {
			final Runnable run = new Runnable() {
				public void run() {
					try {
						EMPasswordField.super.transferFocusUpCycle();
					} catch (Exception ex) {
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = transferFocusUpCycle()");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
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
	public void write(final Writer out) throws IOException {

		/**
		 * <P>
		 * This method stores the contents of the model into the given stream. If the content-type being written is not a plain text type, an implementation of
		 * StreamingEditorKit must be installed.
		 * </P>
		 * 
		 * @param out
		 *            - the writer to receive character stream
		 * @exception IOException
		 *                - if an i/o exception occurs
		 * @see EditorKit#write
		 */
		EMLogger.logMethodEntry();
		if (SwingUtilities.isEventDispatchThread()) {
			super.write(out);
		} else {
			final IOException[] failure = new IOException[1];
			final Runnable run = new Runnable() {
				public void run() {
					try {
						// Off the EDT, an IOException from super.write is logged here and then
						// rethrown to the caller, which waits until the writer is written to.
						EMPasswordField.super.write(out);
					} catch (Exception ex) {
						if (ex instanceof IOException) {
							failure[0] = (IOException) ex;
						}
						EMLogger.logError("Exception occured during operation;" + ex.getMessage() + "method = write(final Writer param0)");
						final Map<Thread, StackTraceElement[]> stackValues = Thread.getAllStackTraces();
						Iterator<Thread> iterator = Thread.getAllStackTraces().keySet().iterator();
						StringBuilder stackTrace = new StringBuilder();
						while (iterator.hasNext()) {
							final Thread key = iterator.next();
							final StackTraceElement[] stElement = stackValues.get(key);
							for (int i = 0; i < stElement.length; i++) {
								stackTrace.append("\n\t" + stElement[i].toString());
							}

						}
						EMLogger.logError("StackTrace :\n" + stackTrace.toString());
					}
				}
			};
			EMButton.invokeAndRethrow(run, failure);
		}
		EMLogger.logMethodExit();
	}

}
