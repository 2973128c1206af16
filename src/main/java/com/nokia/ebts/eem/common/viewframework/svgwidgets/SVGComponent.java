/*
 * Base class for SVG widgets, holding the shared location, size, id, element and focus state.
 * Int-pair overloads build a Dimension or ViewLocation and delegate to the object forms, so
 * subclass overrides receive them. setFocusable keeps the focus manager's registration in step
 * with the flag. containsElement searches depth-first from the component's root element to tell
 * whether a DOM element belongs to it. Subclasses supply size handling, clickability, element
 * creation and default selection.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGImageIconRepository;

import java.awt.Dimension;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.svg.SVGOMElement;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventListener;

/**
 * The abstract class <tt>SVGComponent</tt> is the super class of all SVG
 * Widgets library.
 */
public abstract class SVGComponent {
	public static int ASCII7BIT = 7;
	public static int ASCII8BIT = 8;
	protected ViewLocation myLocation = null;
	protected boolean myMouseOver;
	protected String myID = null;
	protected Dimension myPreferredSize = null;
	protected boolean myClickable;
	protected Dimension myMinimumSize = null;
	protected String myText = null;
	protected SVGOMElement myElement = null;
	protected EventListener myListener = null;
	protected FocusManager focusManager;
	protected boolean focusable = false;
	protected boolean inFocus;
	protected boolean isDefaultSelected = Boolean.FALSE;
	/**
	 * Private here; subclasses reach it through getUpdateManager or keep their own reference.
	 */
	private UpdateManager myUpdateManager = null;
	private SVGImageIconRepository myIconRepository = null;

	public SVGComponent(UpdateManager updateManager) {
		myUpdateManager = updateManager;
	}

	public SVGComponent() {
	}

	public void setLocation(ViewLocation location) {
		myLocation = location;
	}

	/**
	 * Calls the overridable setLocation(ViewLocation), so a subclass that forwards locations, as
	 * SVGComboBox does to its UI, also gets int coordinates.
	 */
	public void setLocation(int x, int y) {
		ViewLocation location = new ViewLocation();
		location.setLocation(x, y);
		setLocation(location);
	}

	public ViewLocation getLocation() {
		return myLocation;
	}

	public Dimension getMinimumSize() {
		return myMinimumSize;
	}

	public abstract void setMinimumSize(Dimension minimumSize);

	public void setMinimumSize(int width, int height) {
		Dimension dm = new Dimension();
		dm.setSize(width, height);
		setMinimumSize(dm);
	}

	public void dispose() {
	}

	public Dimension getPreferredSize() {
		return myPreferredSize;
	}

	public abstract void setPreferredSize(Dimension preferredSize);

	public void setPreferredSize(int width, int height) {
		Dimension dm = new Dimension();
		dm.setSize(width, height);
		setPreferredSize(dm);
	}

	public boolean isClickable() {
		return myClickable;
	}

	public abstract void setClickable(boolean clickable);

	public String getID() {
		return myID;
	}

	public void setID(String ID) {
		myID = ID;
	}

	public abstract Element getElement();

	protected void setElement(SVGOMElement myElement) {
		this.myElement = myElement;
	}

	public abstract void setDefaultSelected(boolean selected);

	public UpdateManager getUpdateManager() {
		return myUpdateManager;
	}

	public void setFocusManager(FocusManager focusManager) {
		this.focusManager = focusManager;
	}

	public boolean isFocusable() {
		return focusable;
	}

	/**
	 * Registers only on a false-to-true change and unregisters only on true-to-false, and only
	 * when a manager is set. With no manager only the flag changes.
	 */
	public void setFocusable(boolean focusable) {

		if (focusable) {
			if (!this.focusable && focusManager != null) {
				focusManager.registerFocusable(this);
			}
		} else {
			if (this.focusable && focusManager != null) {
				focusManager.unregisterFocusable(this);
			}
		}
		this.focusable = focusable;
	}

	public void setInFocus(boolean inFocus) {
		this.inFocus = inFocus;
	}

	public void setIconRepository(SVGImageIconRepository svgIconRepository) {
		myIconRepository = svgIconRepository;
	}

	public SVGImageIconRepository getIconRepository() {
		return myIconRepository;
	}

	/**
	 * False when no root element is set; otherwise compares nodes by reference, not by id.
	 */
	public boolean containsElement(Element subjectElement) {
		boolean result = false;
		if (this.myElement != null) {
			Node myNode = myElement;
			Node subjectNode = subjectElement;
			result = containsNode(myNode, subjectNode);
		}
		return result;
	}

	/**
	 * Recursive depth-first walk that stops at the first match; the recursion depth equals the
	 * subtree's depth.
	 */
	private boolean containsNode(Node myNode, Node subjectNode) {
		boolean result = false;
		if (subjectNode == myNode) {
			return true;
		}
		if (myNode.hasChildNodes()) {
			NodeList childNodeList = myNode.getChildNodes();
			for (int i = 0; i < childNodeList.getLength(); i++) {
				Node node = childNodeList.item(i);
				result = containsNode(node, subjectNode);
				if (result) {
					return true;
				}
			}
		}

		return false;

	}

	public void handleViewFrameworkEvent(Event event) {
	}

	/**
	 * When the garbage collector finalizes a component that is still focusable, it is unregistered
	 * from the focus manager.
	 */
	public void finalize() {
		if (focusable) {
			focusManager.unregisterFocusable(this);
		}
	}

}
