package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.commissioning.util.CombinerWarningMapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class has all the comparators
 *
 */
public class Comparators {

	/**
	 * Returns the index of the first digit, or the length when there is none, so substring(0, n)
	 * then keeps the whole string. For "AB12" it returns 2.
	 */
	private int FirstNumber(String myStr) {
		int j = 0;
		for (j = 0; j < myStr.length(); j++) {
			if (Character.isDigit(myStr.charAt(j)))
				return j;
		}
		return j;
	}

	/**
	 * Returns only the first run of consecutive digits. Once a run ends, the next index no longer
	 * equals intIndexEnd and the loop stops. "AB12C3" gives "12", and a string without digits
	 * gives "0".
	 */
	private String getNumeralFromString(String myStr) {
		int intIndexStart = 0;
		int intIndexEnd = 0;
		boolean intFirstFound = true;
		for (int j = 0; j < myStr.length(); j++) {
			if (intIndexEnd == 0 || intIndexEnd == j) {
				if (Character.isDigit(myStr.charAt(j))) {
					if (intFirstFound) {
                        intIndexStart = j;
                        intIndexEnd = intIndexStart + 1;
                        intFirstFound = false;
                    } else {
                        intIndexEnd = intIndexEnd + 1;
					}
				}
			} else
				break;
		}
		if (!intFirstFound)
            return myStr.substring(intIndexStart, intIndexEnd).replace("\'", "").trim();
        else
            return "0";
	}

	/*********
	 * Compares the String value ends with Numeral value Example: 1S1/11
	 ********/
	public class StringEndingWithIntegerComparator implements Comparator {
		@Override
		public int compare(Object obj, Object obj2) {
			String o1 = ((String) obj).replace("\'", "");
			String o2 = ((String) obj2).replace("\'", "");
			// Text before the first digit is compared as text. Only when it is equal is the first
			// digit run compared as a number, so "AB9" sorts before "AB10". A run too long for an
			// int throws NumberFormatException.
			String subStringForS1 = getNumeralFromString(o1);
			String subStringForS2 = getNumeralFromString(o2);
			int n1 = FirstNumber(o1);
			int n2 = FirstNumber(o2);
			String s1 = o1.substring(0, n1);
			String s2 = o2.substring(0, n2);
			int compare = s1.compareTo(s2);
			if (compare == 0) {
				if (Integer.valueOf(subStringForS1) < Integer.valueOf(subStringForS2))
					compare = -1;
				else if (Integer.valueOf(subStringForS1) > Integer.valueOf(subStringForS2))
					compare = 1;
				else
					compare = 0;
			}
			return compare;
		}
	}

	/****
	 * Compares the string value as integer value
	 ****/
	public class StringtoIntegerComparator implements Comparator {
		@Override
		public int compare(Object myObject1, Object myObject2) {
			int compare = 0;
			String s1 = ((String) myObject1).trim();
			String s2 = ((String) myObject2).trim();
			// Blank strings, after trimming, sort after numbers. Any other non-numeric text throws
			// NumberFormatException.
			if (s1.isEmpty())
				compare = 1;
			else if (s2.isEmpty())
				compare = -1;
			else {

				int integerForObject1 = Integer.parseInt(s1);
				int integerForObject2 = Integer.parseInt(s2);
				if (integerForObject1 == integerForObject2)
					compare = 0;
				else if (integerForObject1 < integerForObject2)
					compare = -1;
				else
					compare = 1;
			}
			return compare;
		}

	}

	/*****
	 * Compares all the objects with Integer class
	 ****/
	public class IntegerComparator implements Comparator {
		@Override
		public int compare(Object myObject1, Object myObject2) {
			int compare = 0;
			// Unboxing a null argument throws NullPointerException.
			int integerForObject1 = (Integer) myObject1;
			int integerForObject2 = (Integer) myObject2;
			if (integerForObject1 == integerForObject2)
				compare = 0;
			else if (integerForObject1 < integerForObject2)
				compare = -1;
			else
				compare = 1;
			return compare;
		}
	}

	/*****
	 * Compares all the object with respect to String class
	 *****/
	public class StringComparator implements Comparator {
		@Override
		public int compare(Object myObject1, Object myObject2) {
			int comparison = 0;
			// Empty strings sort last. All other values must be Comparable with each other.
			if ("".equals(myObject1))
				comparison = 1;
			else if ("".equals(myObject2))
				comparison = -1;
			else {
				comparison = ((Comparable) myObject1).compareTo(myObject2);
			}
			return comparison;
		}
	}

	/*****
	 * Compares CombinerWarningMapping objects by their combiner name
	 *****/
	public class StringComparatorForCablingConfiguration implements Comparator {
		@Override
		public int compare(Object myObject1, Object myObject2) {
			int comparison = 0;
			String o1CombinerWarningMappingString = ((CombinerWarningMapping) myObject1).getCombinerName();
			String o2CombinerWarningMappingString = ((CombinerWarningMapping) myObject2).getCombinerName();
			// Combiners with an empty name sort last. A null name throws NullPointerException when
			// compared.
			if ("".equals(o1CombinerWarningMappingString))
				comparison = 1;
			else if ("".equals(o2CombinerWarningMappingString))
				comparison = -1;
			else
				comparison = o1CombinerWarningMappingString.compareTo(o2CombinerWarningMappingString);
			return comparison;
		}
	}

	private class AlarmSeverityComparator implements Comparator {

		public int compare(Object myObject1, Object myObject2) {
			int comparison = 0;
			// "?" sorts before everything, then "W", then the rest in plain string order.
			if (myObject1.toString().equals("?"))
				comparison = -1;
			else if (myObject2.toString().equals("?"))
				comparison = 1;
			else if (myObject1.toString().equals("W") && !myObject2.toString().equals("?"))
				comparison = -1;
			else if (myObject2.toString().equals("W") && !myObject1.toString().equals("?"))
				comparison = 1;
			else
				comparison = myObject1.toString().compareTo(myObject2.toString());
			return comparison;
		}

	}

	/******
	 * Comparing the date based on the SimpleDateFormat
	 *
	 */
	public class DateComparator implements Comparator {
		public int compare(Object myObject1, Object myObject2) {
			String btsPerformanceDateObject1 = (String) myObject1;
			String btsPerformanceDateObject2 = (String) myObject2;

			try {

				// A new formatter per call keeps no state between calls. Non-lenient parsing
				// rejects values such as day 32 instead of rolling them over. Month names are read
				// in the default locale.
				DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS");
				df.setLenient(false);

				Date date1 = df.parse(btsPerformanceDateObject1);
				Date date2 = df.parse(btsPerformanceDateObject2);

				// Only the sign of the long difference is returned, so large gaps cannot overflow
				// an int.
				long diff = date1.getTime() - date2.getTime();

				if (diff < 0) {
					return -1;
				} else if (diff > 0) {
					return 1;
				} else {
					return 0;
				}
			} catch (Exception ex) {
				// Any parse failure is logged and the two dates compare as equal.
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				return 0;
			}
		}
	}

	/**
	 * This method returns object of type StringComparator.
	 * 
	 * @return StringComparator.
	 */
	public StringComparator getStringComparator() {
		return new StringComparator();
	}

	/**
	 * This method returns object of type StringtoIntegerComparator.
	 * 
	 * @return StringtoIntegerComparator. *
	 */
	public StringtoIntegerComparator getStringtoIntegerComparator() {
		return new StringtoIntegerComparator();
	}

	/**
	 * This method returns object of type IntegerComparator.
	 * 
	 * @return IntegerComparator.
	 */
	public IntegerComparator getIntegerComparator() {
		return new IntegerComparator();
	}

	/**
	 * This method returns object of type StringEndingWithIntegerComparator.
	 * 
	 * @return StringEndingWithIntegerComparator.
	 */
	public StringEndingWithIntegerComparator getStringEndingWithIntegerComparator() {
		return new StringEndingWithIntegerComparator();
	}

	/**
	 * This method returns object of type StringComparatorForCablingConfiguration.
	 * 
	 * @return StringComparatorForCablingConfiguration.
	 */
	public StringComparatorForCablingConfiguration getStringComparatorForCablingConfiguration() {
		return new StringComparatorForCablingConfiguration();
	}

	/**
	 * This method returns object of type AlarmSeverityComparator.
	 * 
	 * @return AlarmSeverityComparator.
	 */
	public Comparator getAlarmSeverityComparator() {
		return new AlarmSeverityComparator();
	}

	/**
	 * This method returns object of type DateComparator.
	 * 
	 * @return DateComparator.
	 */
	public Comparator getDateComparator() {
		return new DateComparator();
	}

	/**
	 * This method returns object of type BTSPerformanceDateComparator.
	 * 
	 * @return BTSPerformanceDateComparator.
	 */
	public Comparator getBTSPerformanceDateComparator() {
		return new BTSPerformanceDateComparator();
	}

	/**
	 * This method returns object of type BTSPerformanceTRXComparator.
	 * 
	 * @return BTSPerformanceTRXComparator.
	 */
	public Comparator getBTSPerformanceTRXComparator() {
		return new BTSPerformanceTRXComparator();
	}

	/**
	 * This method returns object of type ComparorAntenna.
	 * 
	 * @return ComparorAntenna.
	 */
	public ComparorAntenna getComparorAntenna() {
		return new ComparorAntenna();
	}

	/**
	 * AntennaView tree element names are formatted as [radioName]-[antennaName]. The radio part is compared from its
	 * first dot onwards, then the antenna port number before the first "_".
	 */
	private class ComparorAntenna implements Comparator<String> {

		@Override
		public int compare(String ap1, String ap2) {
			// If either name has no dot the result is 0, so such elements get no defined order.
			int r = 0;

			// skip them if any of the elements are not antenna port
			if (!ap1.contains(".") || !ap2.contains("."))
				return r;

			String ap1FRMName;
			String ap1FRMNo;
			String[] ap1AntPortArray;
			String ap1AntPortNumber;

			String ap2FRMName;
			String ap2FRMNo;
			String[] ap2AntPortArray;
			String ap2AntPortNumber;
			// For "R.10-A2_TX" the radio part is ".10" and the port is "A2". Both are compared as
			// text, so ".10" sorts before ".2". A name with a dot but no "-" throws
			// ArrayIndexOutOfBoundsException at index 1.
			String[] ap1AntNameArray = ap1.split("-");

			ap1FRMName = ap1AntNameArray[0];
			ap1FRMNo = ap1FRMName.substring(ap1FRMName.indexOf('.'));
			String[] ap2AntNameArray = ap2.split("-");
			ap2FRMName = ap2AntNameArray[0];
			ap2FRMNo = ap2FRMName.substring(ap2FRMName.indexOf('.'));
			r = ap1FRMNo.compareTo(ap2FRMNo);
			if (0 == r) {

				ap1AntPortArray = ap1AntNameArray[1].split("_");
				ap1AntPortNumber = ap1AntPortArray[0];

				ap2AntPortArray = ap2AntNameArray[1].split("_");
				ap2AntPortNumber = ap2AntPortArray[0];

				r = ap1AntPortNumber.compareTo(ap2AntPortNumber);

			}

			return r;
		}

	}

	/**
	 * Returns the comparator that also orders TX_RX paths before RX_DIV paths.
	 */
	public AntennaPortComparator getComparorAntennaDivesity() {
		return new AntennaPortComparator();
	}

	/**
	 * Antenna Port element names are formatted as [radioName]-[antennaName].
	 * 
	 * The radio part is compared from its first dot onwards. For antenna ports which share the same radio info,
	 * comparison is done on the first part of the antenna name before separator "_".
	 * 
	 * If these are equal as well, a TX_RX path is placed before an RX_DIV path.
	 * 
	 */
	private class AntennaPortComparator implements Comparator<String> {

		@Override
		public int compare(String ap1, String ap2) {
			int r;
			String ap1FRMName;
			String ap1FRMNo;
			String[] ap1AntPortArray;
			String ap1AntPortNumber;

			String ap2FRMName;
			String ap2FRMNo;
			String[] ap2AntPortArray;

			String[] ap1AntNameArray = ap1.split("-");

			ap1FRMName = ap1AntNameArray[0];
			// There is no dot check here, so a radio name without '.' makes substring(-1) throw
			// StringIndexOutOfBoundsException.
			ap1FRMNo = ap1FRMName.substring(ap1FRMName.indexOf('.'));

			String[] ap2AntNameArray = ap2.split("-");

			ap2FRMName = ap2AntNameArray[0];
			ap2FRMNo = ap2FRMName.substring(ap2FRMName.indexOf('.'));

			r = ap1FRMNo.compareTo(ap2FRMNo);
			if (0 == r) {

				ap1AntPortArray = ap1AntNameArray[1].split("_");
				ap1AntPortNumber = ap1AntPortArray[0];
				String ap1DiversityPathInfo = null;
				if (ap1AntPortArray.length >= (2)) {
					ap1DiversityPathInfo = ap1AntPortArray[1];
				}
				ap2AntPortArray = ap2AntNameArray[1].split("_");
				String ap2antName = ap2AntPortArray[0];
				String ap2DiversityPathInfo = null;
				if (ap2AntPortArray.length >= (2)) {
					ap2DiversityPathInfo = ap2AntPortArray[1];
				}

				r = ap1AntPortNumber.compareTo(ap2antName);
				if (0 == r) {
					// The path order applies only when both ports carry a suffix after "_" and the
					// two form the TX_RX/RX_DIV pair. Every other case stays 0.
					if (null != ap1DiversityPathInfo && null != ap2DiversityPathInfo) {
						if (ap1DiversityPathInfo.equals(ResourceBundleType.TX_RX_PATH) && ap2DiversityPathInfo.equals(ResourceBundleType.RX_DIV_PATH)) {
							r = -1;
						} else if (ap1DiversityPathInfo.equals(ResourceBundleType.RX_DIV_PATH)
								&& ap2DiversityPathInfo.equals(ResourceBundleType.TX_RX_PATH)) {
							r = 1;
						}
					}
				}
			}

			return r;
		}

	}

	/****
	 * Compares BTS performance timestamps formatted as dd MMM yy HH:mm:ss
	 *
	 */
	public class BTSPerformanceDateComparator implements Comparator<String> {

		/**
		 * One formatter serves each comparator instance and is lenient by default. "yy" reads
		 * two-digit years. SimpleDateFormat keeps parse state, so one instance should not serve
		 * concurrent sorts.
		 */
		private DateFormat f = new SimpleDateFormat("dd MMM yy HH:mm:ss");

		@Override
		public int compare(String o1, String o2) {
			try {
				return f.parse(o1).compareTo(f.parse(o2));
			} catch (ParseException e) {
				// Unparseable input stops the sort with IllegalArgumentException rather than
				// comparing as equal.
				throw new IllegalArgumentException(e);
			}
		}

	}

	/**
	 * Compares TRX names by their digits after replacing known path suffixes with their order numbers
	 *
	 */
	public class BTSPerformanceTRXComparator implements Comparator<String> {
		HashMap<String, Integer> map;

		public BTSPerformanceTRXComparator() {
			// Maps each path suffix to its order number. Different families reuse the same
			// numbers, for example "(Main)2UD" and "(Main)CMST" both map to 1.
			map = new HashMap<String, Integer>();
			map.put("(Main)2UD", 1);
			map.put("(Div)2UD", 2);
			map.put("(Main)4UD", 1);
			map.put("(Div)4UD", 2);
			map.put("(Div1)4UD", 3);
			map.put("(Div2)4UD", 4);
			map.put("(Main)IDD", 1);
			map.put("(Aux)", 2);
			map.put("(B1)", 1);
			map.put("(B2)", 2);
			map.put("(Main)CMST", 1);
			map.put("(2)CMST", 2);
			map.put("(3)CMST", 3);
			map.put("(4)CMST", 4);
			map.put("(5)CMST", 5);
			map.put("(6)CMST", 6);
			map.put("(7)CMST", 7);
			map.put("(8)CMST", 8);
			map.put("(9)CMST", 9);
			map.put("(10)CMST", 10);
			map.put("(11)CMST", 11);
			map.put("(12)CMST", 12);

		}

		public int compare(String str1, String str2) {
			String string1 = null;
			String string2 = null;
			boolean isStr1Contains = false;
			boolean isStr2Contains = false;
			Set<String> set = map.keySet();
			Iterator<String> it = set.iterator();
			// Each replacement starts from the original string, so if several keys match, only the
			// one met last in HashMap iteration order survives.
			while (it.hasNext()) {
				String str = it.next();
				String val = String.valueOf(map.get(str));
				if (str1.contains(str)) {
					string1 = str1.replace(str, val);
					isStr1Contains = true;
				} else {
					if (!isStr1Contains)
						string1 = str1;
				}
				if (str2.contains(str)) {
					string2 = str2.replace(str, val);
					isStr2Contains = true;
				} else if (!isStr2Contains)
					string2 = str2;
			}
			// All digits are then joined into one number. "TRX3(Div)2UD" becomes "TRX32", which is
			// 32, and "TRX3(Main)2UD" becomes 31.
			return new Integer(extractInt(string1)).compareTo(new Integer(extractInt(string2)));
		}

		int extractInt(String str) {
			String num = str.replaceAll("\\D", "");
			// Text with no digits counts as 0. More digits than an int holds throw
			// NumberFormatException.
			return num.isEmpty() ? 0 : Integer.parseInt(num);
		}
	}
}
