/*
 * Estimates how wide a string renders by adding up a fixed width per character, scaled from a base
 * font size of 10 to the requested size. The running total lives in an instance field that each
 * call resets before summing, so calls on one instance share that field.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

/**
 * 
 * This class provides functionality of measuring the width of a text for a
 * given font size
 * 
 */

public class SVGFontMetrics {

	/**
	 * Widths at font size 10, indexed directly by character code; any character whose code is not
	 * below this table's length makes the lookup throw.
	 */
	private final double[] fontWidth = {
			5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 2.778320313,
			2.778320313, 5.0, 5.0, 2.778320313, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0,
			5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0, 5.0,
			2.778320313, 2.778320313, 3.549804688, 5.561523438, 5.561523438,
			8.891601563, 6.669921875, 1.909179688, 3.330078125, 3.330078125,
			3.891601563, 5.83984375, 2.778320313, 3.330078125, 2.778320313,
			2.778320313, 5.561523438, 5.561523438, 5.561523438, 5.561523438,
			5.561523438, 5.561523438, 5.561523438, 5.561523438, 5.561523438,
			5.561523438, 2.778320313, 2.778320313, 5.83984375, 5.83984375,
			5.83984375, 5.561523438, 10.15136719, 6.669921875, 6.669921875,
			7.221679688, 7.221679688, 6.669921875, 6.108398438, 7.778320313,
			7.221679688, 2.778320313, 5.0, 6.669921875, 5.561523438,
			8.330078125, 7.221679688, 7.778320313, 6.669921875, 7.778320313,
			7.221679688, 6.669921875, 6.108398438, 7.221679688, 6.669921875,
			9.438476563, 6.669921875, 6.669921875, 6.108398438, 2.778320313,
			2.778320313, 2.778320313, 4.692382813, 5.561523438, 3.330078125,
			5.561523438, 5.561523438, 5.0, 5.561523438, 5.561523438,
			2.778320313, 5.561523438, 5.561523438, 2.221679688, 2.221679688,
			5.0, 2.221679688, 8.330078125, 5.561523438, 5.561523438,
			5.561523438, 5.561523438, 3.330078125, 5.0, 2.778320313,
			5.561523438, 5.0, 7.221679688, 5.0, 5.0, 5.0, 3.33984375,
			2.59765625, 3.33984375, 5.83984375, 5.0
	};
	private double stringWidth = 0d;

	/**
	 * This method returns the string width for a given font size. 
	 * 
	 * @param aString
	 * @param fontSize
	 * 
	 * @return string width
	 */
	public double stringWidth(String aString, int fontSize) {
		// Reset is required because the field keeps the previous call's total.
		stringWidth = 0d;
		int len = aString.length();
		// An empty string returns zero without computing a factor.
		if (len == 0)
			return stringWidth;
		
		// For example, fontSize 12 gives factor 1.2, so a table entry of 5.0 adds 6.0.
		double multiplyingFactor = ((double)fontSize) / 10d;
		for (int i = 0; i < len; i++) {
			char ch = aString.charAt(i);
			stringWidth += (multiplyingFactor * fontWidth[ch]);
		}
		return stringWidth;
	}
}
