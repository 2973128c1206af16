/*
 * Orders table cell values as dotted numeric strings, comparing each dot-separated part as an
 * integer from left to right. The inherited ascending flag swaps the operands to reverse the
 * order.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing.sorters;

import com.nokia.ebts.eem.emjasper.engine.util.swing.Sorter;

@SuppressWarnings("unchecked")
public class IPAddressSorter extends Sorter {
	private final String SEPARATOR = "\\.";

	public IPAddressSorter(int colIndex) {
		this(colIndex, true);
	}

	public IPAddressSorter(int colIndex, boolean order) {
		super(colIndex, order);
	}

	@Override
	public int compareObjects(Object value1, Object value2) {
		String s1 = value1.toString();
		String s2 = value2.toString();
		String[] values1 = s1.split(SEPARATOR);
		String[] values2 = s2.split(SEPARATOR);
		int result = 0;
		for (int i = 0; i < values1.length; i++) {
			Integer intValue1 = Integer.valueOf(values1[i]);
			Integer intValue2 = Integer.valueOf(values2[i]);
			if (ascending) {
				result = intValue1.compareTo(intValue2);
				if (result != 0) {
					return result;
				}
			} else {
				result = intValue2.compareTo(intValue1);
				if (result != 0) {
					return result;
				}
			}
		}
		return result;
	}

}
