/*
 * Declares the data a combo box reads and edits: an indexed list of string items, one selected
 * item and change-listener registration.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * Interface for a class which maintains data for combo box
 */
public interface SVGComboBoxModel {
	public void addElement(String svgString);

	public void removeElement(String svgString);

	public void addElementAt(String svgString, int index);

	public void removeElementAt(int index);

	public int getSize();

	public String getElementAt(int index);

	public void setSelectedItem(String svgString);

	public String getSelectedItem();
	
	/**
	 * SVGComboBox.setItems uses it to replace all items at once.
	 */
	public void resetElements(String[] elements);
	
	public void addChangeListener(ChangeListener listener);

	public void removeChangeListener(ChangeListener listener);

}
