package com.nokia.ebts.eem.common.viewframework.userinterface;

/**
 * Class representing Constraint information of a component.
 * 
 * 
 */
public class Constraint {

	/** The class variable representing the x location of a component. */
	private String myX = null;

	/** The class variable representing the y location of a component. */
	private String myY = null;

	/** The class variable representing the row location of a component. */
	private String myRows = null;

	/** The class variable representing the column location of a component. */
	private String myCols = null;

	/**
	 * Getter method of the class variable myRows.
	 * 
	 * @return the myRows
	 */
	public String getMyRows() {
		return myRows;
	}

	/**
	 * Getter method of the class variable myCols.
	 * 
	 * @return the myCols
	 */
	public String getMyCols() {
		// The brick layout treats this as a 1-based cell index from 1 to 36, parsed to an int;
		// null or non-numeric text fails in that parse.
		return myCols;
	}

	/**
	 * Getter method for the class variable myX.
	 * 
	 * @return the myX
	 */
	public String getMyX() {
		return myX;
	}

	/**
	 * Getter method for the class variable myY.
	 * 
	 * @return the myY
	 */
	public String getMyY() {
		return myY;
	}

	/**
	 * Setter Method for the class variable myY.
	 * 
	 * @param myY
	 *            the myY to set
	 */
	public void setMyY(String myY) {
		this.myY = myY;
	}

	/**
	 * Setter Method for the class variable myX.
	 * 
	 * @param myX
	 *            the myX to set
	 */
	public void setMyX(String myX) {
		this.myX = myX;
	}

	/**
	 * Setter Method for the class variable myCols.
	 * 
	 * @param myCols
	 *            the myCols to set
	 */
	public void setMyCols(String myCols) {
		// Stored unparsed; for a grid, ConstraintCalculator sets it from the second
		// comma-separated part.
		this.myCols = myCols;
	}

	/**
	 * Setter Method for the class variable myRows.
	 * 
	 * @param myRows
	 *            the myRows to set
	 */
	public void setMyRows(String myRows) {
		this.myRows = myRows;
	}

}
