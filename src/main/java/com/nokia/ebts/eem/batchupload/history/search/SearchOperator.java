package com.nokia.ebts.eem.batchupload.history.search;

/**
 * The comparison operators of the history search query, by code: 1 is "=" (the id selected),
 * 10 is "&lt;=" (any id up to the highest one, for "All").
 */
public class SearchOperator {

	/** Code of the equality operator. */
	public static final int EQUAL = 1;

	/** Code of the less-or-equal operator. */
	public static final int LESS_OR_EQUAL = 10;

	/**
	 * @param theCode EQUAL or LESS_OR_EQUAL
	 * @return the XPath text of the operator
	 * @throws IllegalArgumentException for any other code
	 */
	public String getOperatorString(int theCode) {
		switch (theCode) {
		case EQUAL:
			return "=";
		case LESS_OR_EQUAL:
			return "<=";
		default:
			throw new IllegalArgumentException("Unknown search operator " + theCode);
		}
	}
}
