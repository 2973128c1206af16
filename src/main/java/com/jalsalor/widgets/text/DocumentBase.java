package com.jalsalor.widgets.text;

import java.beans.PropertyChangeListener;

import javax.swing.event.SwingPropertyChangeSupport;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Base class for all documents used in this package.
 */
class DocumentBase extends PlainDocument{
	protected static final String MINUS_SIGN = "-";
	protected static final String PLUS_SIGN = "+";
	/**
	 * This is a regex for String.split, matching a literal dot, not a plain separator character.
	 */
	protected static final String DECIMAL_SEPARATOR = "\\.";
	
	/**
	 * Used by subclasses to fire "maxValue" and "minValue" changes.
	 */
	SwingPropertyChangeSupport mySupport = new SwingPropertyChangeSupport(this);

	/**
	 * Notify all the ErrorReportingDocumentListeners.
	 */
	protected void notifyError(){
		// The list holds pairs of listener class and listener, so listeners sit at odd indexes.
		// The walk goes backwards, newest first, as in Swing's own firing.
		Object[] list = this.listenerList.getListenerList();
		for(int i=list.length-2;i >= 0;i -= 2){
			if(list[i+1] instanceof ErrorReportingDocumentListener){
				((ErrorReportingDocumentListener)list[i+1]).notifyUpdateError();
			}
		}
	}
	
	/**
	 * Check if the document is empty.
	 */
	public boolean isEmpty(){
		try{
			String value = this.getText(0, this.getLength());
			// Whitespace-only text counts as empty.
			return (value == null || value.trim().length() == 0);
		}
		catch(BadLocationException ble){}
		// A BadLocationException is treated as empty.
		return true;
	}
	
	/**
	 * Clears the value in the field.
	 */
	public void clearValue(){
		try{
			this.remove(0, getLength());
		}
		catch(BadLocationException ble){} // not interested about this
	}		
	
	/**
	* Returns all the property change listeners in an array.
	 */
	public PropertyChangeListener[] getPropertChangeListeners(){
		return mySupport.getPropertyChangeListeners();
	}
	
	/**
	* Adds a property change listener.
	 */
	public void addPropertyChangeListener(PropertyChangeListener pcl){
		mySupport.addPropertyChangeListener(pcl);
	}
	
	/**
	* Removes the property change listener from this component.
	 */
	public void removePropertyChangeListener(PropertyChangeListener pcl){
		mySupport.removePropertyChangeListener(pcl);
	}
}
