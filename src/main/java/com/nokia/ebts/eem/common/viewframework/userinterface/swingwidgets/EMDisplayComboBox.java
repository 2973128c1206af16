/*
 * Provides a combo box that the view framework builds on the Swing event dispatch thread and
 * handles as a SwingComponentInterface node with model, parent and layout ids. Selection changes
 * reach the view only through addItemListener, since addActionListener does nothing;
 * SwingViewListener then sends the model id and the selected item, cast to String, so items are
 * expected to be strings, as addItems supplies.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

import java.awt.event.ItemListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class EMDisplayComboBox extends EMComboBoxEDT implements SwingComponentInterface {

	/**
	 * Holds the instance most recently built by getInstance; it is static so the Runnable run on
	 * the event dispatch thread can pass its result back, and each call overwrites it.
	 */
	private static EMDisplayComboBox thisRef = null;

	private String myID = null;
	/**
	 * Tracks the children added through addChild, kept in step with the Swing container's own
	 * children.
	 */
	private ArrayList<SwingComponentInterface> myChildComponents = null;
	private String myParentID = null;
	private String myLayoutConstraint = null;
	private String myCompConstrint = null;
	private String myModelID = null;

	/**
	 * Private so that instances come only from getInstance.
	 */
	private EMDisplayComboBox() {
		myChildComponents = new ArrayList<SwingComponentInterface>();
	}

	@Override
	public String getModelID() {
		return this.myModelID;
	}

	@Override
	public void setModelID(String id) {
		this.myModelID = id;
	}

	@Override
	public String getID() {
		return this.myID;
	}
	@Override
	public void setID(String id) {
		this.myID = id;

	}

	/**
	 * Clears only the tracking list; components already added to the Swing container stay there.
	 */
	@Override
	public void dispose() {
		myChildComponents.clear();
	}

	@Override
	public void addChild(SwingComponentInterface createdSwingComponent) {
		this.add((JComponent) createdSwingComponent);
		myChildComponents.add(createdSwingComponent);
	}

	@Override
	public void addChild(SwingComponentInterface createdSwingComponent, String constraint) {
		this.add((JComponent) createdSwingComponent, constraint);
		myChildComponents.add(createdSwingComponent);
	}

	@Override
	public void removeChild(SwingComponentInterface createdSwingComponent) {
		myChildComponents.remove(createdSwingComponent);
		this.remove((JComponent) createdSwingComponent);
	}

	@Override
	public ArrayList<SwingComponentInterface> getChildComponents() {
		return this.myChildComponents;
	}

	@Override
	public void setParentID(String id) {
		this.myParentID = id;

	}

	@Override
	public String getParentID() {
		return myParentID;
	}

	@Override
	public String getLayoutConstraint() {
		return this.myLayoutConstraint;
	}

	@Override
	public void setLayoutConstraint(String constrint) {
		this.myLayoutConstraint = constrint;

	}

	@Override
	public String getCompConstraint() {
		return myCompConstrint;
	}

	@Override
	public void setCompConstraint(String compConstrint) {
		this.myCompConstrint = compConstrint;

	}

	/**
	 * Constructs directly when already on the event dispatch thread, otherwise blocks in
	 * invokeAndWait until the constructor has run there. If the wait is interrupted or the
	 * constructor throws, the error is logged and whatever thisRef already holds is returned,
	 * which may be an earlier instance or null.
	 */
	public static EMDisplayComboBox getInstance() {

		if (SwingUtilities.isEventDispatchThread()) {
			thisRef = new EMDisplayComboBox();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					@Override
					public void run() {
						thisRef = new EMDisplayComboBox();
					}
				});
			} catch (InterruptedException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (InvocationTargetException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return thisRef;
	}

	/**
	 * Appends items in list order; an empty list adds nothing.
	 */
	public void addItems(final ArrayList<String> comboItems) {
		for (String item : comboItems) {
			this.addItem(item);
		}
	}

	@Override
	public void setText(String text) {

	}

	@Override
	public void addActionListener(ViewListenerInterface listener) {

	}

	@Override
	public void setSelected(boolean selectedState) {

	}

	@Override
	public void addItemListener(ViewListenerInterface itemListener) {
		// The listener must also implement ItemListener, as SwingViewListener does, or the cast
		// throws ClassCastException.
		super.addItemListener((ItemListener) itemListener);

	}

	@Override
	public void addCaretListener(ViewListenerInterface caretListener) {

	}

	@Override
	public void setSegmentOrientation(int orientation) {

	}

	@Override
	public void setSegmentPosition(String position) {
	}

	@Override
	public void setIcon(Icon imageIcon) {

	}

	@Override
	public void setHighlighted(boolean isHighlighted) {

	}

	@Override
	public void setViewState(String state) {

	}

}
