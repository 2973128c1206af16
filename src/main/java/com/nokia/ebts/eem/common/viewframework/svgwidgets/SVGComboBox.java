/*
 * Implements a drop-down selection widget drawn in SVG through Batik. A builder supplies the UI,
 * the item renderer, the data model and empty listener lists. The widget registers itself as the
 * UI's event listener and as the model's change listener. handleEvent dispatches incoming DOM
 * events by type to per-type handlers. Each handler updates three flags (pressed, rollover,
 * selected) on the calling thread and queues the matching visual change on the UpdateManager's
 * update runnable queue. Committing an item with Enter, or with mouse-up on an item label,
 * repaints the chosen item, closes the popup and notifies item-state listeners; focus changes are
 * forwarded to focus listeners.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.SVGTSC;

import java.awt.Dimension;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.events.DOMKeyEvent;
import org.apache.batik.dom.svg.SVGOMElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;
import org.w3c.dom.events.EventTarget;

public class SVGComboBox extends SVGComponent implements SVGEventListener, ChangeListener {
	/**
	 * Shared by all instances. The public constructor takes the current value as its id and then
	 * increments it, so the first combo is "SVGCombo1" and the next is "SVGCombo2".
	 */
	private static int comboSerialNo = 1;
	private String idPrefix = "SVGCombo";
	/**
	 * Built as idPrefix plus id. The default builder's getUI reads it, so it must be set before
	 * the UI is created.
	 */
	public String comboID;
	protected SVGComboBoxModel dataModel;
	protected SVGComboBoxUI ui;
	private boolean isEditable = false;
	private int id;
	/**
	 * True while the popup is open after a mouse-down on the combo rectangle; cleared by a second
	 * press, by committing an item or by losing focus.
	 */
	private boolean pressed = false;
	private boolean rollover = false;
	/**
	 * Set by the opening mouse-down and by gaining focus, and cleared only when focus is lost. It
	 * decides whether mouse-out and outside clicks restore the selected look or the default look.
	 */
	private boolean selected = false;
	private ArrayList<SVGItemStateChangeListener> itemStateChangeListenerList = null;
	private ArrayList<SVGFocusListener> focusChangeListeners = null;
	private SVGComboBoxBuilderInterface builder;
	/**
	 * Kept here because the superclass field is private. Every visual change goes through its
	 * update runnable queue so that Batik applies DOM changes on its update thread.
	 */
	private UpdateManager myUpdateManager = null;

	/**
	 * Order matters: comboID before builder.getUI, setUI before setModel (setModel calls
	 * ui.setModel), and setModel before dataModel.addChangeListener.
	 */
	public SVGComboBox(Document doc, UpdateManager updateManager) {
		super(updateManager);
		myUpdateManager = updateManager;
		builder = new SVGComboBoxBuilder();
		id = comboSerialNo;
		comboID = idPrefix.concat(new Integer(id).toString());
		itemStateChangeListenerList = builder.getSVGItemStateChangeListenerList();
		focusChangeListeners = builder.getSVGFocusChangeListenerList();
		comboSerialNo++;
		// The local ui shadows the field; setUI copies it into the field that setModel and the
		// handlers read.
		SVGComboBoxUI ui = builder.getUI(doc);
		setUI(ui);
		ui.setDocument(doc);
		SVGComboBoxRenderer renderer = builder.getRenderer(doc);
		ui.setRenderer(renderer);
		SVGComboBoxModel model = builder.getModel();
		setModel(model);
		dataModel.addChangeListener(this);
		ui.addEventListener(this);
		// Using the UI's parent group as myElement lets containsElement match any element inside
		// the combo.
		myElement = (SVGOMElement) ui.getParentElement();
	}

	/**
	 * Takes its collaborators from the given builder, and the id comes from
	 * builder.getSVGComboSerialNo() rather than from the counter, although the counter is still
	 * advanced.
	 */
	private SVGComboBox(Document doc, UpdateManager updateManager, SVGComboBoxBuilderInterface iBuilder) {
		super(updateManager);
		myUpdateManager = updateManager;
		setFocusable(true);
		builder = iBuilder;
		id = builder.getSVGComboSerialNo();
		comboID = idPrefix.concat(new Integer(id).toString());
		itemStateChangeListenerList = builder.getSVGItemStateChangeListenerList();
		focusChangeListeners = builder.getSVGFocusChangeListenerList();
		comboSerialNo++;
		SVGComboBoxUI ui = builder.getUI(doc);
		setUI(ui);
		ui.setDocument(doc);
		SVGComboBoxRenderer renderer = builder.getRenderer(doc);
		ui.setRenderer(renderer);
		SVGComboBoxModel model = builder.getModel();
		setModel(model);
		dataModel.addChangeListener(this);
		ui.addEventListener(this);
		myElement = (SVGOMElement) ui.getParentElement();
	}

	@Override
	public void handleChange(Object obj) {

	}

	/**
	 * A key code of 0 means a character key press. Char codes 10 and 13 (line feed and carriage
	 * return) commit the highlighted item, and the down and up arrow keys only move the highlight
	 * without touching the flags or notifying listeners.
	 */
	private void handleKeyPressedEvent(Object comp, Event evt) {
		DOMKeyEvent domEvt = builder.getDomKeyEvent(evt);
		if (domEvt.getKeyCode() == 0) {
			if (domEvt.getCharCode() == 10 || domEvt.getCharCode() == 13) {
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
					@Override
					public void run() {
						ui.paintSelectedItem();
						ui.hidePopup();
						ui.setDefaultState();
					}
				});
				// The flags are reset and listeners are notified right away on the calling thread,
				// so listeners run before the queued repaint has necessarily happened.
				rollover = false;
				pressed = false;
				notifyItemStateChangeListeners();
			}
		} else {
			if (domEvt.getKeyCode() == KeyEvent.VK_DOWN) {
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
					@Override
					public void run() {
						ui.highlightNext();
					}
				});
			}
			if (domEvt.getKeyCode() == KeyEvent.VK_UP) {
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
					@Override
					public void run() {
						ui.highlightPrevious();
					}
				});
			}
		}
	}

	/**
	 * Only the combo rectangle, whose id ends with KEY_SEPARATOR plus COMBOBOX_RECT, changes the
	 * combo's look. An SVGLabel from the popup becomes the highlighted item, and comp is final so
	 * the Runnable can use it.
	 */
	private void handleMouseOverEvent(final Object comp, Event evt) {
		EventTarget tgt = evt.getTarget();
		Element tgtEl = builder.getElement(tgt);
		String tgtElId = tgtEl.getAttributeNS(null, SVGAttributeEnum.ID.toString());
		if ((comp instanceof SVGComboBoxUI)) {
			if (tgtElId.endsWith((SVGTSC.KEY_SEPARATOR.toString()) + SVGComponentIdEnum.COMBOBOX_RECT.toString())) {
				// While the popup is open the pressed look is kept and rollover stays false;
				// otherwise hovering shows the rollover look.
				if (pressed) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setPressedState();
						}
					});
					rollover = false;
				} else {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setRolloverState();
						}
					});
					rollover = true;
				}
			}
		} else if ((comp instanceof SVGLabel)) {
			myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {

				@Override
				public void run() {
					ui.setCurrentHighlighted((SVGComponent) comp);
				}
			});
		}
	}

	/**
	 * Leaving the rectangle restores the pressed look first, then the selected look, then the
	 * default look, and always clears rollover. Labels are ignored here.
	 */
	private void handleMouseOutEvent(final Object comp, Event evt) {
		EventTarget tgt = evt.getTarget();
		Element tgtEl = builder.getElement(tgt);
		String tgtElId = tgtEl.getAttributeNS(null, SVGAttributeEnum.ID.toString());
		if ((comp instanceof SVGComboBoxUI)) {
			if (tgtElId.endsWith((SVGTSC.KEY_SEPARATOR.toString()) + SVGComponentIdEnum.COMBOBOX_RECT.toString())) {
				if (pressed) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setPressedState();
						}
					});
					rollover = false;
				} else if (selected) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setSelectedState();
						}
					});
					rollover = false;
				} else {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setDefaultState();
						}
					});
					rollover = false;
				}
			}
		}
	}

	/**
	 * Presses on the rectangle toggle the popup. The first press opens it with the pressed look
	 * and marks the combo selected; the second closes it with the rollover look and leaves
	 * selected set.
	 */
	private void handleMouseDownEvent(final Object comp, Event evt) {
		EventTarget tgt = evt.getTarget();
		Element tgtEl = builder.getElement(tgt);
		String tgtElId = tgtEl.getAttributeNS(null, SVGAttributeEnum.ID.toString());
		if ((comp instanceof SVGComboBoxUI)) {
			if (tgtElId.endsWith((SVGTSC.KEY_SEPARATOR.toString()) + SVGComponentIdEnum.COMBOBOX_RECT.toString())) {
				if (pressed) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setRolloverState();
							ui.hidePopup();
						}

					});
					rollover = true;
					pressed = false;
				} else {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setPressedState();
							ui.showPopup();
						}
					});
					pressed = true;
					selected = true;
					rollover = false;
				}
			}
		}
	}

	/**
	 * Commits only when an item label is released while the popup is open; releases elsewhere, or
	 * with the popup closed, do nothing.
	 */
	private void handleMouseUpEvent(Object comp, Event evt) {
		if ((comp instanceof SVGLabel)) {
			if (pressed) {
				// When the update manager is not running, the three UI calls are first run through
				// invokeAndWait, which blocks until they finish. An interrupt is only logged.
				if (!myUpdateManager.isRunning()) {
					try {
						myUpdateManager.getUpdateRunnableQueue().invokeAndWait(new Runnable() {
							@Override
							public void run() {
								ui.paintSelectedItem();
								ui.hidePopup();
								ui.setDefaultState();

							}
						});
					} catch (InterruptedException e) {
						EMLogger.logError("Thread interrupted");
					}
				}
				// These calls run directly on the calling thread whether or not the queued block
				// above ran.
				ui.paintSelectedItem();
				ui.hidePopup();
				ui.setDefaultState();
				rollover = false;
				pressed = false;
				notifyItemStateChangeListeners();
			}
		}
	}

	/**
	 * Both branches apply the rollover look, so only pressed matters: moves over the rectangle
	 * show rollover while the popup is closed and change nothing while it is open.
	 */
	private void handleMouseMoveEvent(Object comp, Event evt) {
		EventTarget tgt = evt.getTarget();
		Element tgtEl = builder.getElement(tgt);
		String tgtElId = tgtEl.getAttributeNS(null, SVGAttributeEnum.ID.toString());
		if ((comp instanceof SVGComboBoxUI)) {
			if (tgtElId.endsWith((SVGTSC.KEY_SEPARATOR.toString()) + SVGComponentIdEnum.COMBOBOX_RECT.toString())) {
				if (!pressed && !selected) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setRolloverState();
						}
					});
					rollover = true;
				} else if ((!pressed) && (selected)) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.setRolloverState();
						}
					});
					rollover = true;
				}
			}
		}
	}

	/**
	 * Called when some event related to combo box occurs; dispatches it to the
	 * handler for its event type.
	 */
	@Override
	public void handleEvent(Object comp, Event evt) {
		// The type tests are independent ifs, so every matching handler runs; unlisted event types
		// are ignored.
		String evtType = evt.getType();
		// Handling the key events on the control.
		if (evtType.equals(SVGEventTypeEnum.KEYPRESS.toString())) {
			handleKeyPressedEvent(comp, evt);
		}
		if (evtType.equals(SVGEventTypeEnum.MOUSEOVER.toString())) {
			handleMouseOverEvent(comp, evt);
		}
		if (evtType.equals(SVGEventTypeEnum.MOUSEOUT.toString())) {
			handleMouseOutEvent(comp, evt);
		}
		if (evtType.equals(SVGEventTypeEnum.MOUSEDOWN.toString())) {
			handleMouseDownEvent(comp, evt);

		}
		if (evtType.equals(SVGEventTypeEnum.MOUSEUP.toString())) {
			handleMouseUpEvent(comp, evt);
		}
		if (evtType.equals(SVGEventTypeEnum.MOUSEMOVE.toString())) {
			handleMouseMoveEvent(comp, evt);
		}
	}

	/**
	 * Acts only while the popup is open. A mouse-down closes it and restores the selected or
	 * default look, and a key press is re-dispatched through handleEvent; other events are
	 * dropped.
	 */
	@Override
	public void handleViewFrameworkEvent(Event event) {
		String eventType = "";
		if (null == event) {
			EMLogger.logError("Event found to be null.");
		} else {
			eventType = event.getType();
			if (pressed) {
				if (eventType.equals(SVGEventTypeEnum.MOUSEDOWN.toString())) {
					myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
						@Override
						public void run() {
							ui.hidePopup();
							if (!selected) {
								ui.setDefaultState();
							} else {
								ui.setSelectedState();
							}
						}
					});
					pressed = false;
				} else if (eventType.equals(SVGEventTypeEnum.KEYPRESS.toString())) {
					// Passing this as comp works because handleKeyPressedEvent never reads comp.
					handleEvent(this, event);
				}
			}
		}
	}

	/**
	 * A null model is logged and the previous model is kept. The UI receives the same instance,
	 * and only the constructors register this widget as the model's change listener.
	 */
	public void setModel(SVGComboBoxModel aModel) {
		if (null != aModel) {
			dataModel = aModel;
			ui.setModel(aModel);
		} else {
			EMLogger.logError("Data model passed null.");
		}
	}

	public SVGComboBoxModel getModel() {
		return this.dataModel;
	}

	public String getSelectedItem() {
		return dataModel.getSelectedItem();
	}

	/**
	 * Updates the model and the shown text without notifying item-state listeners; only user
	 * commits notify them.
	 */
	public void setSelectedItem(String item) {
		dataModel.setSelectedItem(item);
		ui.setText(item);
	}

	public void setEditable(boolean flag) {
		isEditable = false;
	}

	public boolean isEditable() {
		return this.isEditable;
	}

	public void setMaxRowCount(int maxRow) {
		ui.setMaxRowCount(maxRow);
	}

	/**
	 * Copies the list into an array in order and replaces the model's contents; an empty list
	 * gives an empty array.
	 */
	public void setItems(ArrayList<String> comboItems) {
		int numItems = comboItems.size();
		String[] items = new String[numItems];
		for (int i = 0; i < numItems; i++) {
			items[i] = comboItems.get(i);
		}
		dataModel.resetElements(items);
	}

	public int getMaxRowCount() {
		return ui.getMaxRowCount();
	}

	public void addItem(String item) {
		dataModel.addElement(item);
	}

	public void removeItem(String item) {
		dataModel.removeElement(item);
	}

	public void setRenderer(SVGComboBoxRenderer renderer) {
		ui.setRenderer(renderer);
	}

	public SVGComboBoxRenderer getRenderer() {
		return ui.getRenderer();
	}

	/**
	 * A null UI is ignored, so the current UI stays in place.
	 */
	public void setUI(SVGComboBoxUI ui) {
		if (null != ui)
			this.ui = ui;
	}

	/**
	 * Comes from the UI, not from myPreferredSize, and is null when no UI is set.
	 */
	public Dimension getPreferredSize() {
		if (null != ui) {
			return ui.getPreferredSize();
		}
		return null;
	}

	@Override
	public void setPreferredSize(Dimension size) {
		if (null != ui) {
			ui.setSize(size);
		} else {
			EMLogger.logError(" UI not set for this component.");
		}
	}

	public SVGComboBoxUI getUI() {

		return ui;
	}

	/**
	 * Each call runs ui.init() before returning the element and reapplies the selected look when
	 * selected is set.
	 */
	@Override
	public Element getElement() {
		ui.init();
		if (selected) {
			ui.setSelectedState();
		}
		return ui.getElement();
	}

	public Document getDocument() {
		return ui.getDocument();
	}

	@Override
	public void setLocation(ViewLocation pt) {
		ui.setLocation(pt);
	}

	public ViewLocation getLocation() {
		return ui.getLocation();
	}

	public boolean isRollover() {
		return rollover;
	}

	public void setRollover(boolean rollover) {
		this.rollover = rollover;
	}

	public Document getDoc() {
		return ui.getDocument();
	}

	@Override
	public void setClickable(boolean clickable) {
		this.myClickable = clickable;
	}

	@Override
	public void setMinimumSize(Dimension minimumSize) {
		ui.setMinimumSize(minimumSize);
		this.myMinimumSize = minimumSize;
	}

	public void addItemStateChangeListener(SVGItemStateChangeListener listener) {
		if (null != listener)
			itemStateChangeListenerList.add(listener);
	}

	public void addFocusChangeListener(SVGFocusListener focusListener) {
		if (null != focusListener)
			focusChangeListeners.add(focusListener);
	}

	public void removeItemStateChangeListener(SVGItemStateChangeListener listener) {
		if (null != listener) {
			itemStateChangeListenerList.remove(listener);
		}
	}

	@Override
	public void dispose() {
		removeAllListeners();
		ui.removeMyElements();
	}

	/**
	 * Clears only the item-state listeners; focus listeners stay registered.
	 */
	public void removeAllListeners() {
		if (null != itemStateChangeListenerList)
			itemStateChangeListenerList.clear();
	}

	/**
	 * Listeners run synchronously in registration order with getParentId() and the model's
	 * selected item. Adding or removing listeners inside itemStateChanged makes the ArrayList
	 * iterator throw ConcurrentModificationException.
	 */
	public void notifyItemStateChangeListeners() {
		Iterator<SVGItemStateChangeListener> itr = itemStateChangeListenerList.iterator();
		while (itr.hasNext()) {
			itr.next().itemStateChanged(getParentId(),dataModel.getSelectedItem());
		}
	}

	/**
	 * Passes ui.getParentID(), not the DOM-derived getParentId() used for item-state events.
	 */
	public void notifyFocusChangeListeners(boolean inFocus) {
		if(inFocus){
		for (SVGFocusListener focusListener : focusChangeListeners) {
			focusListener.focusGained(this.ui.getParentID());
		}
		}else{
			for (SVGFocusListener focusListener : focusChangeListeners) {
				focusListener.focusLost(this.ui.getParentID());
			}
		}
		
	}

	/**
	 * Gaining focus clears rollover and, unless the popup is open, queues the selected look and
	 * sets selected. Losing focus clears all three flags and queues the default look. Listeners
	 * are notified on every call, even if the focus state did not change.
	 */
	@Override
	public void setInFocus(boolean inFocus) {
		this.inFocus = inFocus;
		if (inFocus) {
			rollover = false;
			if (!pressed) {
				myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
					@Override
					public void run() {
						ui.setSelectedState();
					}
				});
				selected = true;
			}
		} else {
			myUpdateManager.getUpdateRunnableQueue().invokeLater(new Runnable() {
				@Override
				public void run() {
					ui.setDefaultState();
				}
			});
			pressed = false;
			selected = false;
			rollover = false;
		}
		notifyFocusChangeListeners(inFocus);
	}

	/**
	 * Reads the "id" attribute of the DOM parent of the UI's group element; standard DOM returns
	 * an empty string when that attribute is absent.
	 */
	private String getParentId() {
		String id = "";
		Element group = ui.getParentElement();
		Element parent = (Element)group.getParentNode();
		id= parent.getAttributeNS(null, "id");
		return id;
	}

	public void createComponent() {
	}

	@Override
	public void setID(String ID) {
		myID = ID;
		ui.setID(ID);
	}

	/**
	 * Only true with a focus manager set requests focus; false does nothing.
	 */
	@Override
	public void setDefaultSelected(boolean selected) {
		if (selected && null != focusManager) {
			focusManager.requestFocus(this);
		}
	}

	/**
	 * The manager is stored first so setFocusable can register with it. No registration call is
	 * made when focusable is already true.
	 */
	@Override
	public void setFocusManager(FocusManager focusManager) {
		this.focusManager = focusManager;
		this.setFocusable(true);
	}

	/**
	 * A non-static inner class, so getUI reads the enclosing comboID and getSVGComboSerialNo reads
	 * the shared counter. The getElement and getDomKeyEvent casts throw ClassCastException for
	 * other types, and each list getter returns a new empty list.
	 */
	private class SVGComboBoxBuilder implements SVGComboBoxBuilderInterface {
		@Override
		public SVGComboBoxModel getModel() {
			return new DefaultSVGComboBoxModel();
		}

		@Override
		public SVGComboBoxRenderer getRenderer(Document doc) {
			return new DefaultSVGComboBoxRenderer(doc);
		}

		@Override
		public SVGComboBoxUI getUI(Document doc) {
			return new SVGComboBoxUI(doc, comboID);
		}

		@Override
		public int getSVGComboSerialNo() {
			return comboSerialNo;
		}

		@Override
		public Element getElement(EventTarget tgt) {
			return (Element) tgt;
		}

		@Override
		public DOMKeyEvent getDomKeyEvent(Event evt) {
			return (DOMKeyEvent) evt;
		}

		@Override
		public ArrayList<SVGItemStateChangeListener> getSVGItemStateChangeListenerList() {
			return new ArrayList<SVGItemStateChangeListener>();
		}

		@Override
		public ArrayList<SVGFocusListener> getSVGFocusChangeListenerList() {
			return new ArrayList<SVGFocusListener>();
		}
	}

	/**
	 * The seam through which both constructors get their collaborators and cast DOM objects; the
	 * private constructor accepts a replacement.
	 */
	protected interface SVGComboBoxBuilderInterface {

		public SVGComboBoxModel getModel();

		public ArrayList<SVGFocusListener> getSVGFocusChangeListenerList();

		public SVGComboBoxUI getUI(Document doc);

		public SVGComboBoxRenderer getRenderer(Document doc);

		public int getSVGComboSerialNo();

		public Element getElement(EventTarget tgt);

		public DOMKeyEvent getDomKeyEvent(Event evt);

		public ArrayList<SVGItemStateChangeListener> getSVGItemStateChangeListenerList();
	}
}
