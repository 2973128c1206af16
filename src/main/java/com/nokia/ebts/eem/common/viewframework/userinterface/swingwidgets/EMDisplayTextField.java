package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ViewListenerInterface;
import com.nokia.ebts.eem.common.viewframework.userinterface.swingview.SwingComponentInterface;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Text field that shows grey hint text while empty and unfocused, and drops typed characters that
 * isValidChar rejects.
 */
public class EMDisplayTextField extends EMTextField 
implements SwingComponentInterface, FocusListener,DocumentListener, PropertyChangeListener, MouseListener, KeyListener{
	private static EMDisplayTextField thisRef = null;
	private String myID;
	private String myModelID;
	private ArrayList<SwingComponentInterface> myChildComponents;
	private String myParentID;
	private String myLayoutConstraint;
	private String myCompConstraint;
	private boolean isEmpty=true;
	/**
	 * Per instance, so setHintText changes the hint only for this EMDisplayTextField.
	 */
	private String HintText = "";
	private static final Color foregroundColor = Color.BLACK;
	private static final Color HINT_TEXT_COLOR = Color.LIGHT_GRAY;
	
	/* Not allowed characters(Ampercent, GreaterThan, LessThan) in a text field */
	private static final char KEY_AMPERCENT = '&'; 
	private static final char KEY_GREATERTHAN = '>';
	private static final char KEY_LESSTHAN = '<';
	
	private EMDisplayTextField() {
		myChildComponents = new ArrayList<SwingComponentInterface>();
		this.addFocusListener(this);
		addMouseListener(this);
		registerListeners();
		
		// isEmpty must be computed before focusLost, so the hint is drawn into the empty field.
		updateState();
		if (!hasFocus())
		{
		    focusLost(null);
		}
		
	}
	
	/**
	 * Unhooks the listeners of this component.
	 */
	public void delete(){
		unregisterListeners();
		removeFocusListener(this);
	}
	
	/**
	 * Hooks component's listeners.
	 */
	private void registerListeners(){
		getDocument().addDocumentListener(this);
		addPropertyChangeListener("foreground", this);
		addKeyListener(this);
	}

	/**
	 * Resets the foreground to the normal text colour before setting the text.
	 * @param text
	 */
	
	@Override
	public void setText(String text)
	{
	    // Changing the foreground fires the "foreground" property listener, which runs updateState
	    // when listeners are registered.
	    setForeground(foregroundColor);
	    super.setText(text);
	}
	/**
	 * Checks the State. Updates the fields, which keeps track of the change.
	 */
	private void updateState()
	{
		// Listeners are off while the hint text is written, so the hint never counts as content
		// and isEmpty stays true while it shows.
		isEmpty = getText().length() == 0;
	}

	/**
	 * Unhooks some listeners for avoid infinite event dispatch loops or disability to reach the correct state.
	 */
	private void unregisterListeners(){
		getDocument().removeDocumentListener(this);
		removePropertyChangeListener("foreground", this);
	}
	
	public void setHintText(String text){
		HintText = text;
	}
	
	public String getHintText(){
		return HintText;
	}
	
	@Override
	public String getID() {
		return myID;
	}

	@Override
	public void setID(String id) {
		this.myID = id;
	}

	@Override
	public String getModelID() {
		return myModelID;
	}

	@Override
	public void setModelID(String id) {
		this.myModelID = id;
	}
	
	@Override
	public void dispose() {
		myChildComponents.clear();
	}
	
	@Override
	public void addChild(SwingComponentInterface createdSwingComponent) {
		this.add((JComponent)createdSwingComponent);
		myChildComponents.add(createdSwingComponent);
	}

	@Override
	public void addChild(SwingComponentInterface createdSwingComponent,String constraint) {
		this.add((JComponent)createdSwingComponent,constraint);
		myChildComponents.add(createdSwingComponent);
	}
	
	@Override
	public void removeChild(SwingComponentInterface createdSwingComponent) {
		myChildComponents.remove(createdSwingComponent);
		this.remove((JComponent)createdSwingComponent);
	}
	
	@Override
	public ArrayList<SwingComponentInterface> getChildComponents() {
		return myChildComponents;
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
		return myLayoutConstraint;
	}	

	@Override
	public void setLayoutConstraint(String constraint) {
		myLayoutConstraint = constraint;
	}

	@Override
	public String getCompConstraint() {
		return myCompConstraint;
	}

	@Override
	public void setCompConstraint(String compConstraint) {
		myCompConstraint = compConstraint;
	}

	/**
	 * Builds a new field on each call, on the event dispatch thread. thisRef only holds the most
	 * recent one.
	 */
	public static EMDisplayTextField getInstance(){
		if(SwingUtilities.isEventDispatchThread()){
			thisRef =  new EMDisplayTextField();
		} else {
			// Create the component on the event dispatch thread
			try {
				SwingUtilities.invokeAndWait( new Runnable() {
					public void run(){
						thisRef =  new EMDisplayTextField();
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
	 * Handles the state “There is something to write”.
	 */
	@Override
	public void focusGained(FocusEvent event)
	{
		// Clears the hint with listeners detached. isEmpty stays true until the user's own typing
		// fires a document event.
		if (isEmpty)
		{
			// we don't want to generate document change events here
			unregisterListeners();
			try
			{
				setText("");
				setForeground(foregroundColor);				
			}
			finally
			{
				registerListeners();
			}
		}
	}

	/**
	 * Draws hint text on JTextField
	 * 
	 */
	public void drawHintText()
	{
		// The finally block reattaches the listeners even if setting the text throws.
		if (isEmpty)
		{
			// we don't want to generate document change events here
			unregisterListeners();
			try
			{
				setText(HintText); 
				setForeground(HINT_TEXT_COLOR);				
			}
			finally
			{
				registerListeners();
			}
		}
	}

	/**
	 * Handles the state “Nothing to write”.
	 */
	@Override
	public void focusLost(FocusEvent event)
	{
		drawHintText();
	}
	
	/**
	 * Handles an event when an object's property has been changed.
	 * Note that this method is called only if you add the listener to a specific property.
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		updateState();
	}

	/**
	 * Handles an event where some text has been changed.
	 */
	@Override
	public void changedUpdate(DocumentEvent event)
	{
		updateState();
	}

	/**
	 * Handles an event where some text has been inserted.
	 */
	@Override
	public void insertUpdate(DocumentEvent event)
	{
		updateState();
	}

	/**
	 * Handles an event where some text has been removed.
	 */
	@Override
	public void removeUpdate(DocumentEvent event)
	{
		updateState();
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		//Do nothing
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		// The tooltip shows the current text, including the hint text while it is displayed. An
		// empty field leaves the previous tooltip in place.
		if(!getText().isEmpty()){
			setToolTipText(getText());
		}
	}

	@Override
	public void mouseExited(MouseEvent event) {
		//Do nothing		
	}

	@Override
	public void mousePressed(MouseEvent event) {
		//Do nothing		
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		//Do nothing		
	}

	@Override
	public void keyPressed(KeyEvent event) {
		//Do nothing
	}

	@Override
	public void keyReleased(KeyEvent event) {
		//Do nothing
	}

	@Override
	public void keyTyped(KeyEvent event) {
		// Consuming the key event stops the character from being inserted. Text set through
		// setText is not filtered.
		if(!isValidChar(event.getKeyChar()))
			event.consume();
	}

	private boolean isValidChar(char ch){
		// Accepts 0x20 to 0x7F and 0xA1 to 0xFE, except &, < and >. For example 'é' (0xE9) passes,
		// while a tab (0x09) and '€' (0x20AC) are rejected.
		if (ch >= 0x00 && ch <= 0xFF) {
			if((ch >= 0x00 && ch <= 0x1F) || ch == 0xFF || (ch >= 0x81 && ch <= 0xA0) || ch == KEY_AMPERCENT ||
					ch == KEY_LESSTHAN || ch == KEY_GREATERTHAN || ch == 0x80) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}
	
	/*
	 * Unused and by-default implemented methods by EMDisplayTextField.
	 */
	
	@Override
	public void setSelected(boolean selectedState) {
		//Unused methods.
	}


	@Override
	public void addActionListener(ViewListenerInterface listener) {
		//Unused methods.	
	}
	
	@Override
	public void addItemListener(ViewListenerInterface itemListener) {
		//Unused methods.		
	}

	@Override
	public void addCaretListener(ViewListenerInterface caretListener) {
		// The listener must also be a CaretListener, or the cast throws ClassCastException.
		super.addCaretListener((CaretListener) caretListener);
	}

	@Override
	public void setSegmentOrientation(int segmentOrientation) {
		
	}

	@Override
	public void setSegmentPosition(String position) {		
	}

	@Override
	public void setIcon(Icon imageIcon) {
	}

	@Override
	public void setViewState(String viewState) {
		
	}

	@Override
	public void setHighlighted(boolean isHighlighted) {
		
	}
}
