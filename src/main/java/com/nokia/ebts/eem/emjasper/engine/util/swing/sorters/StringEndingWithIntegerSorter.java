/*
 * Orders values made of a text prefix followed by a number. The value is split at its first digit
 * and the prefixes are compared with the inherited collator. Only when the prefixes tie are the
 * trailing numbers compared as integers. Descending order swaps the operands of both comparisons.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing.sorters;

import com.nokia.ebts.eem.emjasper.engine.util.swing.Sorter;

@SuppressWarnings("unchecked")
public class StringEndingWithIntegerSorter extends Sorter {

	public StringEndingWithIntegerSorter(int colIndex) {
		this(colIndex, true);
	}

	public StringEndingWithIntegerSorter(int colIndex, boolean order) {
		super(colIndex, order);
	}

	@Override
	public int compareObjects(Object value1, Object value2) {
		String s1 = value1.toString();
		String s2 = value2.toString();
		int n1 = getIndexOfFirstDigit(s1);
		int n2 = getIndexOfFirstDigit(s2);
		String s1SubString = s1.substring(0, n1);
		String s2SubString = s2.substring(0, n2);
		// Everything from the first digit to the end is parsed, so "cell9" sorts before "cell10"
		// (equal prefix, 9 < 10). A value such as "a1b" makes Integer.valueOf throw
		// NumberFormatException.
		Integer i1 = Integer.valueOf(getNumeralFromString(s1, n1));
		Integer i2 = Integer.valueOf(getNumeralFromString(s2, n2));
		int result = 0;
		if (ascending) {
			result = collator.compare(s1SubString, s2SubString);
			if (result == 0)
				return i1.compareTo(i2);
			else
				return result;
		} else {
			result = collator.compare(s2SubString, s1SubString);
			if (result == 0)
				return i2.compareTo(i1);
			else
				return result;
		}
	}

	private String getNumeralFromString(String value, int indexOfFirstDigit) {
		// A value with no digit gets the index equal to its length, so its number counts as 0 and
		// "abc" ties with "abc0".
		if (indexOfFirstDigit == value.length())
			return "0";
		else
			return value.substring(indexOfFirstDigit);
	}

	/**
	 * If value does not contain any digit, it returns the String length
	 */
	private int getIndexOfFirstDigit(String value) {
		int j = 0;
		for (j = 0; j < value.length(); j++) {
			if (Character.isDigit(value.charAt(j))) {
				return j;
			}
		}
		return j;
	}

}
