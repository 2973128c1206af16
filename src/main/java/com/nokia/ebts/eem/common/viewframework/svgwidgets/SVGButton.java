package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.FocusManager;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewLocation;
import com.nokia.ebts.eem.common.viewframework.userinterface.svgview.ImageIcon;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.batik.bridge.UpdateManager;
import org.apache.batik.dom.svg.SVGOMElement;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.events.Event;

/**
 * This class provides a generalized interface to create a control element. 
 * This is specifically designed to be used in the MVC framework.
 * 
 */
public class SVGButton extends SVGComponent implements SVGEventListener 
{
	public static final int TEXT_BEFORE_ICON = 0;
	public static final int ICON_BEFORE_TEXT = 1;
	
	/**
	 * Static member to identify SVGButton objects. It starts at 1 and is
	 * post incremented every time a new object is created.
	 */
	public static int buttonSerialNo = 1;
	
	/** This is button ID specification. It will be 
	 * appended with <tt>buttonSerialNo</tt> and set
	 * as <tt>myID</tt> of the button. */
	private String idPrefix = "SVGButton";
	
	/** Reference to the document object. */
	private Document doc;
	
	/** Reference to SVGButtonUI object. */
	private SVGButtonUI ui;
	
	/** Reference to SVGButtonModel object. */
	private SVGButtonModel model;
		
	/** Reference to UpdateManager object. */
	private UpdateManager updateManager;
	
	/** Action Listener references. */
	private ArrayList<SVGActionListener> actionListeners = null;
	
	/** Focus Listener references. */
	private ArrayList<SVGFocusListener> focusChangeListeners = null;
	
	/** The builder reference which will be used to create UI and Model for this 
	 * SVGButton.
	 */
	private SVGButtonBuilderInterface myBuilder;
		
	/**
	 * Constructor method. It takes a document, and an update manager element as a 
	 * parameters.
	 * The document element will be used to append components and 
	 * update manager will be used to update the dom nodes. In constructor, 
	 * the element ID, the listener lists, the model and the UI of the button
	 * are initialized.
	 * 
	 * @param doc Document object
	 * @param updateManager UpdateManager object.
	 */
	public SVGButton(Document doc, UpdateManager updateManager) 
	{
		super(updateManager);
		this.doc = doc;
		this.updateManager = updateManager;
		myBuilder = new SVGButtonBuilder();
		// The ID has to be set before init() runs, because the default builder's getUI() reads
		// SVGButton.this.myID. The first button gets "SVGButton1", and the counter then moves on
		// to 2.
		myID = idPrefix + String.valueOf(buttonSerialNo);
		buttonSerialNo++;
		actionListeners = myBuilder.getActionListenerList();
		focusChangeListeners = myBuilder.getFocusListenerList();
		// This must come last, once doc, myID and myBuilder are set, because the builder creates
		// the UI from them.
		init();
	}
	
	/**
	 * Constructor method. It takes a document, a update manager element and a 
	 * UI builder as parameter. The document element will be used to append 
	 * components and update manager will be used to update the dom nodes. The
	 * SVGButtonBuilderInterface will be used to construct the UI for the 
	 * SVGButton
	 * 
	 * @param doc Document object
	 * @param updateManager UpdateManager object.
	 * @param builder SVGButtonBuilderInterface object.
	 */
	private SVGButton(Document doc, UpdateManager updateManager,
			SVGButtonBuilderInterface builder)
	{
		super(updateManager);
		this.doc = doc;
		this.updateManager = updateManager;
		myBuilder = builder;
		myID = idPrefix + String.valueOf(buttonSerialNo);
		buttonSerialNo++;
		actionListeners = myBuilder.getActionListenerList();
		init();
	}
	
	/**
	 * This method initializes the model and the ui of this SVGButton
	 * from the current builder and registers this button as their
	 * event listener.
	 */
	private void init()
	{
		// The model and UI are set before this button registers on them, so handleEvent never runs
		// with a null model or UI.
		setModel(myBuilder.getModel());
		model.addEventListener(this);
		setUI(myBuilder.getUI());
		ui.addEventListener(this);
	}
	
	/**
	 * Dispose method. Removes this button ID's mapping from 
	 * IconRepository and removes all the Action Listerners and 
	 * associated ui elements from DOM tree if any.
	 */
	@Override
	public void dispose() 
	{
		// The icon mapping is removed under whatever myID holds now. After setID, that is the new
		// ID, not the one used in setIcon.
		getIconRepository().remove(myID);
		if(null != actionListeners)
		{
			actionListeners.clear();
		}
		ui.removeMyElements();
	}

	/**
	 * Implementation of SVGEventListener's method.
	 * 
	 * It handles elements mouse events like <b>mouseover</b>, <b>mouseout</b>
	 * <b>mousedown</b> and <b>mouseup</b>.
	 * -On mouseover, if button is Pressed, then set its state to pressed.
	 * 			  Else, set its state to rollover and change RolloverState to true.
	 * -On mouseout, if button isn't selected and isn't Pressed, 
	 * 				 then set its state to default and set RolloverState, 
	 * 				 SelectedState and PressedState to false.
	 * 			 else, set its state to selected.
	 * -On mousedown, set the state to Pressed and set RolloverState to false, SelectedState 
	 * 				  and PressedState to true.
	 * 
	 * -On mouseup, if the state of button is pressed, reset PressedState, 
	 * 				set RolloverState to true and notify the action listeners.
	 * 
	 * @param comp Element object
	 * @param evt Event Object
	 */
	public void handleEvent(Object comp, Event evt) 
	{
		String evtType = evt.getType();
		if(evtType.equals(SVGEventTypeEnum.MOUSEOVER.toString()))
		{
			if(model.isPressed())
			{
				// DOM changes are queued on Batik's update thread, but the model flags change at
				// once on the calling thread. A later event may therefore see the new flags before
				// the look has been redrawn.
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setPressedState();
							}}
				);
			}
			else
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setRolloverState();
							}}
				);
				model.setRollover(true);
			}
		}
		else if (evtType.equals(SVGEventTypeEnum.MOUSEOUT.toString()))
		{
			// A pressed button keeps its flags when the mouse leaves, so a mouseup back over it
			// still fires the actions. A mouseup anywhere else clears the press through
			// handleViewFrameworkEvent.
			if(model.isSelected() || model.isPressed())
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setSelectedState();
							}}
				);
			}
			else
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setDefaultState();
							}}
				);
				model.setRollover(false);
				model.setSelected(false);
				model.setPressed(false);
			}
		}
		else if (evtType.equals(SVGEventTypeEnum.MOUSEDOWN.toString()))
		{
			updateManager.getUpdateRunnableQueue().invokeLater(
					new Runnable(){
						public void run() {
							ui.setPressedState();
						}}
				);
			model.setRollover(false);
			// A press also selects the button, so a mouseout during the press keeps the selected
			// look.
			model.setSelected(true);
			model.setPressed(true);
		}
		else if (evtType.equals(SVGEventTypeEnum.MOUSEUP.toString()))
		{
			// Actions fire only when the press started on this button. The model is updated before
			// the listeners are called, so they see the released state.
			if(model.isPressed())
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setRolloverState();
							}}
				);
				model.setPressed(false);
				model.setRollover(true);
				notifyActionListeners();
			}
		}		
	}

	/**
	 * Releases the pressed state when a mouseup event arrives from the
	 * view framework.
	 * @param event Event Object
	 */
	@Override
	public void handleViewFrameworkEvent(Event event) 
	{
		// A mouseup outside the button only cancels the press. It leaves the look unchanged and
		// notifies no action listener.
		if (event.getType().equals(SVGEventTypeEnum.MOUSEUP.toString())) 
		{
			if (model.isPressed()) 
			{
				model.setPressed(false);
			}
		}
	}

	/**
	 * Updates the button state for a focus change and notifies the
	 * focus listeners.
	 * @param inFocus True if button gains focus, otherwise False
	 */
	@Override
	public void setInFocus(boolean inFocus) 
	{
		this.inFocus = inFocus;
		if(inFocus)
		{
			model.setRollover(false);
			// A focused button that is still pressed keeps its pressed look and is not marked
			// selected.
			if(!model.isPressed())
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setSelectedState();
							}
						}
				);
				model.setSelected(true);
			}
		}
		else
		{
			// Losing focus while pressed keeps the pressed look and leaves the model flags as they are.
			if(model.isPressed())
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setPressedState();
							}
						}
				);
			}
			else 
			{
				updateManager.getUpdateRunnableQueue().invokeLater(
						new Runnable(){
							public void run() {
								ui.setDefaultState();
							}
						}
				);
				model.setPressed(false);
				model.setSelected(false);
				model.setRollover(false);
			}
		}
		// Focus listeners are told in both cases, even when no state changed.
		notifyFocusListeners(inFocus);
	}

	/**
	 * Set the UI object for this button
	 * @param ui The reference to UI object. 
	 */
	public void setUI(SVGButtonUI ui) 
	{
		this.ui = ui;
	}
	
	/** Sets the model for the SVGButton 
	 * @param aModel
	 */
	public void setModel(SVGButtonModel aModel) 
	{
		model = aModel;
	}
	
	
	/** Returns the model (ButtonModel) for the button.
	 * @return SVGButtonModel
	 */
	public SVGButtonModel getModel() 
	{
		return model;
	}

	/**
	 * This method returns the svg <tt><group></tt> object.
	 * 
	 * @return Element object
	 */
	@Override
	public Element getElement() 
	{
		// This restores the look straight from the model flags, with pressed winning over rollover
		// and rollover over selected. When no flag is set, the current look stays as it is.
		myElement = (SVGOMElement) ui.getElement();
		if(model.isPressed())
		{
			ui.setPressedState();
		}
		else if(model.isRollover())
		{
			ui.setRolloverState();
		}
		else if(model.isSelected())
		{
			ui.setSelectedState();
		}
		
		return myElement;
	}

	/**
	 * This method is responsible for translating element 
	 * to required position.
	 * 
	 * @param pt Location in pixels
	 */
	@Override
	public void setLocation(ViewLocation pt) 
	{
		ui.setLocation(pt);
	}
	
	/**
	 * @return Location of button
	 */
	@Override
	public ViewLocation getLocation()
	{
		return ui.getLocation();
	}

	/**
	 * @param size Size in Pixels
	 */
	@Override
	public void setPreferredSize(Dimension size) 
	{
		ui.setSize(size);
	}
	
	/**
	 * @return preferredSize of button
	 */
	@Override
	public Dimension getPreferredSize()
	{
		return ui.getPreferredSize();
	}
	
	/**
	 * @return DOM Document object.
	 */
	public Document getDocument()
	{
		return ui.getDocument();
	}
	
	/**
	 * This method sets an image to the button as an icon.
	 * 
	 * @param path Image Path
	 */
	public void setIcon(String path) 
	{
		ui.setIcon(path, getIconRepository(), myID);
	}
	
	/**
	 * @return ImageIcon
	 */
	public ImageIcon getIcon()
	{
		return ui.getIcon();
	}

	/**
	 * @param gap Text Icon Gap
	 */
	public void setTextIconGap(int gap) 
	{
		ui.setTextIconGap(gap);
	}

	/**
	 * @return Text Icon Gap
	 */
	public int getTextIconGap()
	{
		return ui.getTextIconGap();
	}
	
	/**
	 * This method sets a text element to a button.
	 * If button contains an icon, TextIconGap will 
	 * be added to its label position.
	 * @param text as text
	 */
	public void setText(String text) 
	{
		ui.setText(text);
	}
	
	/** Returns the text of the button. 
	 * @return String
	 */
	public String getText() 
	{
		return ui.getText();
	}
		
	/**
	 * Sets this button id. Also, updates myID
	 * and UI's ID for this button. 
	 * 
	 * @param id
	 */
	@Override
	public void setID(String id) 
	{
		myID = id;
		ui.setID(id);
	}
	
	/**
	 * This method changes the ordering of Text, Icon on a button.
	 * @param order
	 * @see SVGButton#TEXT_BEFORE_ICON
	 * @see SVGButton#ICON_BEFORE_TEXT
	 */
	public void setTextIconOrdering(int order) 
	{
		// Values other than 0 or 1 fall back to TEXT_BEFORE_ICON. For example, 2 and -1 both give
		// text before the icon.
		if( (order < 0) || (order > 1) )
		{
			ui.setTextIconOrdering(TEXT_BEFORE_ICON);
		}
		else
		{		
			ui.setTextIconOrdering(order);
		}
	}
	
	/**
	 * @param fontSize As Integer
	 */
	public void setFontSize(int fontSize) 
	{
		ui.setFontSize(fontSize);
	}
	
	/**
	 * This method adds the specified action listener to
	 * list of action listeners registered for this button.
	 * 
	 * @param actionListener SVGActionListener
	 */
	public void addActionListener(SVGActionListener actionListener)
	{
		// A null listener is logged and never added, so notifyActionListeners never meets null.
		if(null != actionListener)
		{
			actionListeners.add(actionListener);
		}
		else
		{
			EMLogger.logError("Listener found null.");
		}
	}
	
	/**
	 * This method adds a focus change listener to the list of 
	 * listeners registed for this SVGButton.
	 * @param focusChangeListener SVGFocusListener
	 */
	public void addFocusChangeListener(SVGFocusListener focusChangeListener)
	{
		if(null != focusChangeListener)
		{
			focusChangeListeners.add(focusChangeListener);
		}
		else
		{
			EMLogger.logError("Listener found null.");
		}
	}
			
	/**
	 * This method removes the specified action listener
	 * registered for this button.
	 * 
	 * @param actionListener SVGActionListener
	 */
	public void removeActionListener(SVGActionListener actionListener)
	{
		if(null != actionListener)
		{
			actionListeners.remove(actionListener);
		}
		else
		{
			EMLogger.logError("Listener found null.");
		}
	}
	
	/** Updates all SVG action listeners of this button. */
	public void notifyActionListeners()
	{
		// Listeners are walked with a fail-fast iterator. A listener that adds or removes action
		// listeners during this loop makes the iterator throw ConcurrentModificationException.
		Iterator<SVGActionListener> itr = actionListeners.iterator();		
		while(itr.hasNext())
		{
			// Listeners receive the ID of the element that contains the button's group, not the
			// button's own ID.
			itr.next().actionPerformed(getParentId());
		}
	}
	
	/**
	 * This method notifies the focus listeners whether the SVGButton
	 * gained focus or lost focus
	 * @param inFocus True if button has focus, otherwise False
	 */
	public void notifyFocusListeners(boolean inFocus)
	{
		if(inFocus)
		{
			for(SVGFocusListener focusListener : focusChangeListeners)
			{
				focusListener.focusGained(ui.getParentID());
			}			
		}
		else
		{
			for(SVGFocusListener focusListener : focusChangeListeners)
			{
				focusListener.focusLost(ui.getParentID());
			}
		}
	}

	/**
	 * Returns the ID attribute of the element that contains this
	 * button's group.
	 * @return ID of the parent element
	 */
	public String getParentId()
	{
		String id = "";
		Element group = ui.getParent();
		// The group must be attached under an Element. A detached group has no parent node, and
		// this cast or the next call then fails.
		Element parent = (Element) group.getParentNode();
		id = parent.getAttributeNS(null, SVGAttributeEnum.ID.toString());
		return id;
	}

	
	/**
	 * This method sets the font-family attribute on the inner Text Element 
	 * @param fontFamily
	 */
	public void setFontFamily(String fontFamily)
	{
		ui.setFontFamily(fontFamily);
		
	}
	
	/**
	 * Set a parameter indicating whether to accept clicks.
	 * @param clickable 
	 */
	@Override
	public void setClickable(boolean clickable)
	{
		this.myClickable = clickable;
	}
	
	/**
	 * @param selected True to make this button current focus
	 */
	@Override
	public void setDefaultSelected(boolean selected)
	{
		if(selected)
		{
			// Only true has an effect; false does not release focus.
			focusManager.requestFocus(this);
		}
	}
	
	/**
	 * Intentionally does nothing.
	 */
	@Override
	public void setMinimumSize(Dimension minimumSize)
	{
	}
	
	/** 
	 * Set the reference of the Focus Manager
	 * @param focusManager
	 */
	@Override
	public void setFocusManager(FocusManager focusManager) 
	{
		this.focusManager = focusManager;
		// Giving the button a focus manager is what makes it focusable.
		setFocusable(true);
	}
	
	/** This private SVGButtonBuilder class implements
	 * the SVGButtonBuilderInterface. If any customized
	 * UI, Model, ActionListener list for a SVGButton object 
	 * is required, an implentation of the SVGButtonBuilderInterface
	 * should be supplied
	 */
	private class SVGButtonBuilder implements SVGButtonBuilderInterface
	{
		/** Default Constructor */
		public SVGButtonBuilder() { }
	
		/** This method returns the default ActionListener list
		 * @return An ArrayList of SVGActionListener
		 */
		public ArrayList<SVGActionListener> getActionListenerList()
		{
			return new ArrayList<SVGActionListener>();
		}

		/** This method returns the default model reference
		 * @return Instance of DefaultSVGButtonModel
		 */
		public SVGButtonModel getModel()
		{
			return new DefaultSVGButtonModel();
		}
		
		/** This method returns the default UI reference
		 * @return UI Instance built for the document and ID
		 * of the SVGButton object
		 */
		public SVGButtonUI getUI()
		{
			// This reads the outer myID at call time, which is why the constructor sets it before
			// init().
			return new SVGButtonUI(doc, SVGButton.this.myID);
		}

		/**
		 * @return An ArrayList of focus listeners
		 */
		public ArrayList<SVGFocusListener> getFocusListenerList() {
			return new ArrayList<SVGFocusListener>();
		}
	}
	
	/** This is the interface for the builder class that implements 
	 * it. The main purpose of this interface is to set up the UI, the
	 * Model and the listener lists for the SVGButton. 
	 */
	protected interface SVGButtonBuilderInterface 
	{
		SVGButtonUI getUI();
		ArrayList<SVGFocusListener> getFocusListenerList();
		SVGButtonModel getModel();
		ArrayList<SVGActionListener> getActionListenerList();
	}
}
