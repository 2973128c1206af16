package com.jalsalor.widgets.text;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

/**
 * This PlainDocument only accepts printable ASCII characters except
 * '&', '<' and '>', and is limited by a given width.
 */
public class AlphaNumericDocument extends DocumentBase{
	/**
	 * Line separator is stripped before bare '\n' so a "\r\n" pair is removed whole rather than
	 * leaving a lone '\r'.
	 */
	private static String LINE_SEPARATOR = System.getProperty("line.separator");
	protected int myMaxChars;
	
	/**
	 * Create a new AlphaNumericDocument instance with total
	 * width of charWidth characters
	 */
	public AlphaNumericDocument(int charWidth){
		setMaxChars(charWidth);
	}
	
	/**
	 * Set the maximum number of characters.
	 */
	public void setMaxChars(int maxChars){
		myMaxChars = maxChars;
	}
	
	/**
	 * Check is the given character acceptable.
	 */
	public boolean isAllowedChar(char c){
		// Accepts only printable ASCII from space (32) to '~' (126).
		return c >= 32 && c <= 126 &&
				c != '&' && c != '<' && c != '>';
	}
	
	/**
	 * Set the value. If value is null, the document is left empty.
	 */
	public void setValue(String value){
		try{			
			remove(0, getLength());
			if(value != null){
				// The remove has already happened, so a value that is rejected here leaves the
				// document empty.
				insertString(0, String.valueOf(value), null);
			}
		}catch(BadLocationException ble){}
	}
	
	/**
	 * Return the current value of the document as a String
	 */
	public String getValue(){
		try{
			return getText(0, getLength());
		}catch(BadLocationException ble){
			return "";
		}
	}
	
	/**
	 * @see javax.swing.text.PlainDocument#insertString(int, java.lang.String, javax.swing.text.AttributeSet)
	 */
	@Override
	public final void insertString(int offset, String value, AttributeSet attributes) throws BadLocationException {
		// strip line breaks
		if(value.indexOf(LINE_SEPARATOR) >= 0) {
			value = value.replaceAll(LINE_SEPARATOR, "");
		}
		
		if(value.indexOf('\n') >= 0) {
			value = value.replaceAll("\n", "");
		}
		
		// Length is checked on the full resulting text, but characters only on the inserted part,
		// since existing text passed this check when it was inserted.
		StringBuffer temp = new StringBuffer(getText(0, getLength()));
		String str = temp.insert(offset, value).toString();
		
		// check the length of the data
		if(str.length() > myMaxChars){
			// A rejected insert changes nothing and throws nothing. It only notifies the error
			// listeners.
			notifyError();
			return;
		}
		
		// check if all characters are allowed
		for(int i = 0; i < value.length(); i++){
			if(!isAllowedChar(value.charAt(i))){
				notifyError();
				return;
			}
		}
		
		// everything is ok
		super.insertString(offset, value, attributes);
	}
}
