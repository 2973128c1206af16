package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * The data model interface for editable text components.
 */
public interface SVGTextDocument {
	
	/**
	 * Returns the text of the document.
	 * 
	 * @return text of the document
	 */
	public String getText();
	
	/**
	 * Returns the length of the text.
	 * 
	 * @return the length of the text stored in the document.
	 */
	public int getLength();
	
	/**
	 * Returns the maximum number of characters allowed in the text area
	 * 
	 * @return the maximum number of characters allowed in the text area
	 */
	public int getMaxCharNumber();
	
	/**
	 * Sets the maximum number of characters allowed in the text area to lmtNoOfCharacters
	 * 
	 * @param lmtNoOfCharacters The number of characters to which the limit of the text
	 * area will be set 
	 */
	public void setMaxCharNumber(int lmtNoOfCharacters);
	
	/**
	 * Updates the internal string to the supplied value.
	 * 
	 * @param newText used to update the text document
	 */
	public void updateText(String newText);

	/**
	 * Adds a SVGDocument listener for document state change.
	 * 
	 * @param listener the SVGDocument listener
	 */
	public void addTextDocumentListener(SVGTextDocumentListener listener);
	
	/**
	 * Removes an added SVGDocument listener.
	 * 
	 * @param listener the SVGDocument listener
	 */	
	public void removeTextDocumetListener(SVGTextDocumentListener listener);
	
	/**
	 * This method returns whether all types of characters are allowed.
	 * It returns false when there is a validation enabled at the document
	 * level.
	 * 
	 * @return boolean indicating allowing all characters or not
	 */	
	public boolean areAllCharactersAccepted();
	
	/**
	 * Sets the flag that areAllCharactersAccepted reports. False means validation at the document
	 * level applies.
	 */
	public void setAllCharactersAccepted(boolean allowCharacter);
	
	/**
	 * Stores the validation type that getValidationType returns.
	 */
	public void setValidationType(int validationType);
	
	/**
	 * Returns the value last given to setValidationType.
	 */
	public int getValidationType();
}
