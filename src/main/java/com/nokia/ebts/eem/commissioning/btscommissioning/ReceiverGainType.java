/*
 * Defines a fixed set of receiver gain steps as instances of a class with a private constructor,
 * each wrapping the decimal text of one value, and builds two ordered String lists from them.
 * getReceiverGainArrayForHighBand returns 101 strings from "3.5" down to "-6.5", and
 * getReceiverGainArrayForLowBand returns 71 strings from "-0.7" down to "-7.7", both descending in
 * steps of 0.1. The constants from -0.8 to -6.5 are shared by both lists, except twelve values
 * (-0.7, -1.2, -1.7 and so on down to -6.2), which have a separate _HIGH object for the high band
 * list and an unsuffixed object for the low band list. Each instance's text is set once in the
 * constructor and no shown method changes it, so the list methods need no prior setup or call
 * order.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

/**
 * This class implements enumerated type for the receiver gain values.
 */
public class ReceiverGainType {
	/**
	 * Each constant is created once when the class initializes and wraps the text passed here; the
	 * high band list uses every constant from this one down to MINUS_SIX_POINT_FIVE, in the same
	 * descending order as declared, with "3.5" at index 0.
	 */
	public static final ReceiverGainType THREE_POINT_FIVE = new ReceiverGainType("3.5");
	public static final ReceiverGainType THREE_POINT_FOUR = new ReceiverGainType("3.4");
	public static final ReceiverGainType THREE_POINT_THREE = new ReceiverGainType("3.3");
	public static final ReceiverGainType THREE_POINT_TWO = new ReceiverGainType("3.2");
	public static final ReceiverGainType THREE_POINT_ONE = new ReceiverGainType("3.1");
	/**
	 * Whole numbers are stored without a fractional part, so this constant yields "3" rather than
	 * "3.0"; code that matches the returned strings as text must use the same form, although
	 * Double.parseDouble reads either one.
	 */
	public static final ReceiverGainType THREE = new ReceiverGainType("3");
	public static final ReceiverGainType TWO_POINT_NINE = new ReceiverGainType("2.9");
	public static final ReceiverGainType TWO_POINT_EIGHT = new ReceiverGainType("2.8");
	public static final ReceiverGainType TWO_POINT_SEVEN = new ReceiverGainType("2.7");
	public static final ReceiverGainType TWO_POINT_SIX = new ReceiverGainType("2.6");
	public static final ReceiverGainType TWO_POINT_FIVE = new ReceiverGainType("2.5");
	public static final ReceiverGainType TWO_POINT_FOUR = new ReceiverGainType("2.4");	
	public static final ReceiverGainType TWO_POINT_THREE = new ReceiverGainType("2.3");	
	public static final ReceiverGainType TWO_POINT_TWO = new ReceiverGainType("2.2");
	public static final ReceiverGainType TWO_POINT_ONE = new ReceiverGainType("2.1");
	public static final ReceiverGainType TWO = new ReceiverGainType("2");
	public static final ReceiverGainType ONE_POINT_NINE = new ReceiverGainType("1.9");
	public static final ReceiverGainType ONE_POINT_EIGHT = new ReceiverGainType("1.8");
	public static final ReceiverGainType ONE_POINT_SEVEN = new ReceiverGainType("1.7");
	public static final ReceiverGainType ONE_POINT_SIX = new ReceiverGainType("1.6");
	public static final ReceiverGainType ONE_POINT_FIVE = new ReceiverGainType("1.5");
	public static final ReceiverGainType ONE_POINT_FOUR = new ReceiverGainType("1.4");	
	public static final ReceiverGainType ONE_POINT_THREE = new ReceiverGainType("1.3");	
	public static final ReceiverGainType ONE_POINT_TWO = new ReceiverGainType("1.2");
	public static final ReceiverGainType ONE_POINT_ONE = new ReceiverGainType("1.1");
	public static final ReceiverGainType ONE = new ReceiverGainType("1");
	public static final ReceiverGainType POINT_NINE = new ReceiverGainType("0.9");
	public static final ReceiverGainType POINT_EIGHT = new ReceiverGainType("0.8");
	public static final ReceiverGainType POINT_SEVEN = new ReceiverGainType("0.7");
	public static final ReceiverGainType POINT_SIX = new ReceiverGainType("0.6");
	public static final ReceiverGainType POINT_FIVE = new ReceiverGainType("0.5");
	public static final ReceiverGainType POINT_FOUR = new ReceiverGainType("0.4");	
	public static final ReceiverGainType POINT_THREE = new ReceiverGainType("0.3");	
	public static final ReceiverGainType POINT_TWO = new ReceiverGainType("0.2");
	public static final ReceiverGainType POINT_ONE = new ReceiverGainType("0.1");
	/**
	 * ZERO holds "0" and sits at index 35 of the high band list, since 3.5 minus 35 steps of 0.1
	 * gives 0; it does not appear in the low band list, which starts at -0.7.
	 */
	public static final ReceiverGainType ZERO = new ReceiverGainType("0");
	/**
	 * From here to MINUS_SIX_POINT_FIVE, the negative constants without a _HIGH suffix are shared.
	 * The low band list reuses them from MINUS_POINT_EIGHT onward, so editing one of their strings
	 * changes both lists at once.
	 */
	public static final ReceiverGainType MINUS_POINT_ONE = new ReceiverGainType("-0.1");
	public static final ReceiverGainType MINUS_POINT_TWO = new ReceiverGainType("-0.2");	
	public static final ReceiverGainType MINUS_POINT_THREE = new ReceiverGainType("-0.3");	
	public static final ReceiverGainType MINUS_POINT_FOUR = new ReceiverGainType("-0.4");	
	public static final ReceiverGainType MINUS_POINT_FIVE = new ReceiverGainType("-0.5");	
	public static final ReceiverGainType MINUS_POINT_SIX = new ReceiverGainType("-0.6");	
	/**
	 * The _HIGH constants hold the same text as their unsuffixed twins declared after
	 * MINUS_SIX_POINT_FIVE, but they are separate objects, so MINUS_POINT_SEVEN_HIGH ==
	 * MINUS_POINT_SEVEN is false and only their strings compare equal. Editing one member of such
	 * a pair changes only the list that uses it.
	 */
	public static final ReceiverGainType MINUS_POINT_SEVEN_HIGH = new ReceiverGainType("-0.7");
	public static final ReceiverGainType MINUS_POINT_EIGHT = new ReceiverGainType("-0.8");
	public static final ReceiverGainType MINUS_POINT_NINE = new ReceiverGainType("-0.9");	
	/**
	 * MINUS_ONE is one of the shared objects: it is index 45 of the high band list, since 3.5
	 * minus 4.5 is -1, and index 3 of the low band list, since -0.7 minus 0.3 is -1.
	 */
	public static final ReceiverGainType MINUS_ONE = new ReceiverGainType("-1");
	public static final ReceiverGainType MINUS_ONE_POINT_ONE = new ReceiverGainType("-1.1");
	public static final ReceiverGainType MINUS_ONE_POINT_TWO_HIGH = new ReceiverGainType("-1.2");
	public static final ReceiverGainType MINUS_ONE_POINT_THREE = new ReceiverGainType("-1.3");	
	public static final ReceiverGainType MINUS_ONE_POINT_FOUR = new ReceiverGainType("-1.4");	
	public static final ReceiverGainType MINUS_ONE_POINT_FIVE = new ReceiverGainType("-1.5");	
	public static final ReceiverGainType MINUS_ONE_POINT_SIX= new ReceiverGainType("-1.6");	
	public static final ReceiverGainType MINUS_ONE_POINT_SEVEN_HIGH = new ReceiverGainType("-1.7");
	public static final ReceiverGainType MINUS_ONE_POINT_EIGHT = new ReceiverGainType("-1.8");
	public static final ReceiverGainType MINUS_ONE_POINT_NINE = new ReceiverGainType("-1.9");	
	public static final ReceiverGainType MINUS_TWO = new ReceiverGainType("-2");
	public static final ReceiverGainType MINUS_TWO_POINT_ONE = new ReceiverGainType("-2.1");
	public static final ReceiverGainType MINUS_TWO_POINT_TWO_HIGH = new ReceiverGainType("-2.2");
	public static final ReceiverGainType MINUS_TWO_POINT_THREE = new ReceiverGainType("-2.3");	
	public static final ReceiverGainType MINUS_TWO_POINT_FOUR = new ReceiverGainType("-2.4");	
	public static final ReceiverGainType MINUS_TWO_POINT_FIVE = new ReceiverGainType("-2.5");	
	public static final ReceiverGainType MINUS_TWO_POINT_SIX= new ReceiverGainType("-2.6");	
	public static final ReceiverGainType MINUS_TWO_POINT_SEVEN_HIGH = new ReceiverGainType("-2.7");
	public static final ReceiverGainType MINUS_TWO_POINT_EIGHT = new ReceiverGainType("-2.8");
	public static final ReceiverGainType MINUS_TWO_POINT_NINE = new ReceiverGainType("-2.9");	
	public static final ReceiverGainType MINUS_THREE = new ReceiverGainType("-3");
	public static final ReceiverGainType MINUS_THREE_POINT_ONE = new ReceiverGainType("-3.1");
	public static final ReceiverGainType MINUS_THREE_POINT_TWO_HIGH = new ReceiverGainType("-3.2");
	public static final ReceiverGainType MINUS_THREE_POINT_THREE = new ReceiverGainType("-3.3");	
	public static final ReceiverGainType MINUS_THREE_POINT_FOUR = new ReceiverGainType("-3.4");	
	public static final ReceiverGainType MINUS_THREE_POINT_FIVE = new ReceiverGainType("-3.5");	
	public static final ReceiverGainType MINUS_THREE_POINT_SIX= new ReceiverGainType("-3.6");	
	public static final ReceiverGainType MINUS_THREE_POINT_SEVEN_HIGH = new ReceiverGainType("-3.7");
	public static final ReceiverGainType MINUS_THREE_POINT_EIGHT = new ReceiverGainType("-3.8");
	public static final ReceiverGainType MINUS_THREE_POINT_NINE = new ReceiverGainType("-3.9");	
	public static final ReceiverGainType MINUS_FOUR = new ReceiverGainType("-4");
	public static final ReceiverGainType MINUS_FOUR_POINT_ONE = new ReceiverGainType("-4.1");
	public static final ReceiverGainType MINUS_FOUR_POINT_TWO_HIGH = new ReceiverGainType("-4.2");
	public static final ReceiverGainType MINUS_FOUR_POINT_THREE = new ReceiverGainType("-4.3");	
	public static final ReceiverGainType MINUS_FOUR_POINT_FOUR = new ReceiverGainType("-4.4");	
	public static final ReceiverGainType MINUS_FOUR_POINT_FIVE = new ReceiverGainType("-4.5");	
	public static final ReceiverGainType MINUS_FOUR_POINT_SIX= new ReceiverGainType("-4.6");	
	public static final ReceiverGainType MINUS_FOUR_POINT_SEVEN_HIGH = new ReceiverGainType("-4.7");
	public static final ReceiverGainType MINUS_FOUR_POINT_EIGHT = new ReceiverGainType("-4.8");
	public static final ReceiverGainType MINUS_FOUR_POINT_NINE = new ReceiverGainType("-4.9");	
	public static final ReceiverGainType MINUS_FIVE = new ReceiverGainType("-5");
	public static final ReceiverGainType MINUS_FIVE_POINT_ONE = new ReceiverGainType("-5.1");
	public static final ReceiverGainType MINUS_FIVE_POINT_TWO_HIGH = new ReceiverGainType("-5.2");
	public static final ReceiverGainType MINUS_FIVE_POINT_THREE = new ReceiverGainType("-5.3");	
	public static final ReceiverGainType MINUS_FIVE_POINT_FOUR = new ReceiverGainType("-5.4");	
	public static final ReceiverGainType MINUS_FIVE_POINT_FIVE = new ReceiverGainType("-5.5");	
	public static final ReceiverGainType MINUS_FIVE_POINT_SIX= new ReceiverGainType("-5.6");	
	public static final ReceiverGainType MINUS_FIVE_POINT_SEVEN_HIGH = new ReceiverGainType("-5.7");
	public static final ReceiverGainType MINUS_FIVE_POINT_EIGHT = new ReceiverGainType("-5.8");
	public static final ReceiverGainType MINUS_FIVE_POINT_NINE = new ReceiverGainType("-5.9");	
	public static final ReceiverGainType MINUS_SIX = new ReceiverGainType("-6");
	public static final ReceiverGainType MINUS_SIX_POINT_ONE = new ReceiverGainType("-6.1");
	public static final ReceiverGainType MINUS_SIX_POINT_TWO_HIGH = new ReceiverGainType("-6.2");
	public static final ReceiverGainType MINUS_SIX_POINT_THREE = new ReceiverGainType("-6.3");	
	public static final ReceiverGainType MINUS_SIX_POINT_FOUR = new ReceiverGainType("-6.4");	
	/**
	 * MINUS_SIX_POINT_FIVE is the last high band entry, at index 100, because 3.5 minus 100 steps
	 * of 0.1 is -6.5, which gives that list 101 strings; it is also shared with the low band list,
	 * where it sits at index 58.
	 */
	public static final ReceiverGainType MINUS_SIX_POINT_FIVE = new ReceiverGainType("-6.5");	
	
	// values used by the low band list; the *_HIGH constants above carry the same values for the high band list
	public static final ReceiverGainType MINUS_POINT_SEVEN = new ReceiverGainType("-0.7");
	/**
	 * Each unsuffixed constant in this block sits in the low band list at the index i where -(0.7
	 * + 0.1·i) equals its value; MINUS_ONE_POINT_TWO, for instance, is index 5, while its twin
	 * MINUS_ONE_POINT_TWO_HIGH is index 47 of the high band list.
	 */
	public static final ReceiverGainType MINUS_ONE_POINT_TWO = new ReceiverGainType("-1.2");
	public static final ReceiverGainType MINUS_ONE_POINT_SEVEN = new ReceiverGainType("-1.7");
	public static final ReceiverGainType MINUS_TWO_POINT_TWO = new ReceiverGainType("-2.2");
	public static final ReceiverGainType MINUS_TWO_POINT_SEVEN = new ReceiverGainType("-2.7");
	public static final ReceiverGainType MINUS_THREE_POINT_TWO = new ReceiverGainType("-3.2");
	public static final ReceiverGainType MINUS_THREE_POINT_SEVEN = new ReceiverGainType("-3.7");
	public static final ReceiverGainType MINUS_FOUR_POINT_TWO= new ReceiverGainType("-4.2");
	public static final ReceiverGainType MINUS_FOUR_POINT_SEVEN = new ReceiverGainType("-4.7");
	public static final ReceiverGainType MINUS_FIVE_POINT_TWO = new ReceiverGainType("-5.2");
	public static final ReceiverGainType MINUS_FIVE_POINT_SEVEN = new ReceiverGainType("-5.7");
	public static final ReceiverGainType MINUS_SIX_POINT_TWO = new ReceiverGainType("-6.2");
	/**
	 * From -6.6 down to -7.7 the values are declared only here and used only by the low band list,
	 * which extends it past the high band floor of -6.5. The -6.5 entry before them still comes
	 * from the shared MINUS_SIX_POINT_FIVE, so the low band sequence switches declaration blocks
	 * at this point without a gap in value.
	 */
	public static final ReceiverGainType MINUS_SIX_POINT_SIX= new ReceiverGainType("-6.6");
	public static final ReceiverGainType MINUS_SIX_POINT_SEVEN = new ReceiverGainType("-6.7");
	public static final ReceiverGainType MINUS_SIX_POINT_EIGHT = new ReceiverGainType("-6.8");
	public static final ReceiverGainType MINUS_SIX_POINT_NINE = new ReceiverGainType("-6.9");
	public static final ReceiverGainType MINUS_SEVEN = new ReceiverGainType("-7");
	public static final ReceiverGainType MINUS_SEVEN_POINT_ONE = new ReceiverGainType("-7.1");
	public static final ReceiverGainType MINUS_SEVEN_POINT_TWO= new ReceiverGainType("-7.2");
	public static final ReceiverGainType MINUS_SEVEN_POINT_THREE = new ReceiverGainType("-7.3");
	public static final ReceiverGainType MINUS_SEVEN_POINT_FOUR = new ReceiverGainType("-7.4");
	public static final ReceiverGainType MINUS_SEVEN_POINT_FIVE = new ReceiverGainType("-7.5");
	public static final ReceiverGainType MINUS_SEVEN_POINT_SIX = new ReceiverGainType("-7.6");
	/**
	 * MINUS_SEVEN_POINT_SEVEN is the last low band entry, at index 70, because -0.7 minus 70 steps
	 * of 0.1 is -7.7, which gives that list 71 strings.
	 */
	public static final ReceiverGainType MINUS_SEVEN_POINT_SEVEN = new ReceiverGainType("-7.7");

	
	/**
	 * Text of this gain step, exactly as given to the constructor. It starts null, but every shown
	 * constant sets it to a non-null literal, and no shown method assigns it afterwards.
	 */
	private String myReceiverGainStr = null;

	/**
	 * Being private, the constructor lets instances be created only inside this class, and the
	 * shown code creates them only as the constants above. The string is stored as is, with no
	 * parsing or range check, so the text passed here is exactly what both lists return.
	 */
	private ReceiverGainType(String ReceiverGainStr) 
	{
		myReceiverGainStr = ReceiverGainStr;	
	}

	/**
	 * Returns the stored text, such as "-1.2" or "3"; both list methods build their arrays from
	 * this getter alone, so any change to what it returns reaches every list entry.
	 */
	public String getReceiverGainStr() 
	{
		return myReceiverGainStr;
	}

	/**
	 * Builds the low band choices on every call: 71 strings in descending order from "-0.7" to
	 * "-7.7" in steps of 0.1, where index i holds -(0.7 + 0.1·i), so index 3 is "-1" and index 10
	 * is "-1.7". Where a value also has a _HIGH twin, this list takes the unsuffixed constant.
	 */
	public static String[] getReceiverGainArrayForLowBand(){
		// The array initializer creates a new array each time the method runs, so a caller may
		// reorder or overwrite its copy without affecting later calls; the strings inside are the
		// same objects the constants hold.
		String[] receiverGainModelforLowBand= {
				MINUS_POINT_SEVEN.getReceiverGainStr(),	//-0.7
				MINUS_POINT_EIGHT.getReceiverGainStr(),	//-0.8
				MINUS_POINT_NINE.getReceiverGainStr(),	//-0.9
				MINUS_ONE.getReceiverGainStr(),	//-1
				MINUS_ONE_POINT_ONE.getReceiverGainStr(),	//-1.1
				MINUS_ONE_POINT_TWO.getReceiverGainStr(),	//-1.2
				MINUS_ONE_POINT_THREE.getReceiverGainStr(),	//-1.3
				MINUS_ONE_POINT_FOUR.getReceiverGainStr(),	//-1.4
				MINUS_ONE_POINT_FIVE.getReceiverGainStr(),	//-1.5
				MINUS_ONE_POINT_SIX.getReceiverGainStr(),	//-1.6
				MINUS_ONE_POINT_SEVEN.getReceiverGainStr(),	//-1.7
				MINUS_ONE_POINT_EIGHT.getReceiverGainStr(),	//-1.8
				MINUS_ONE_POINT_NINE.getReceiverGainStr(),	//-1.9
				MINUS_TWO.getReceiverGainStr(),	//-2
				MINUS_TWO_POINT_ONE.getReceiverGainStr(),	//-2.1
				MINUS_TWO_POINT_TWO.getReceiverGainStr(),	//-2.2
				MINUS_TWO_POINT_THREE.getReceiverGainStr(),	//-2.3
				MINUS_TWO_POINT_FOUR.getReceiverGainStr(),	//-2.4
				MINUS_TWO_POINT_FIVE.getReceiverGainStr(),	//-2.5
				MINUS_TWO_POINT_SIX.getReceiverGainStr(),	//-2.6
				MINUS_TWO_POINT_SEVEN.getReceiverGainStr(),	//-2.7
				MINUS_TWO_POINT_EIGHT.getReceiverGainStr(),	//-2.8
				MINUS_TWO_POINT_NINE.getReceiverGainStr(),	//-2.9
				MINUS_THREE.getReceiverGainStr(),	//-3
				MINUS_THREE_POINT_ONE.getReceiverGainStr(),	//-3.1
				MINUS_THREE_POINT_TWO.getReceiverGainStr(),	//-3.2
				MINUS_THREE_POINT_THREE.getReceiverGainStr(),	//-3.3
				MINUS_THREE_POINT_FOUR.getReceiverGainStr(),	//-3.4
				MINUS_THREE_POINT_FIVE.getReceiverGainStr(),	//-3.5
				MINUS_THREE_POINT_SIX.getReceiverGainStr(),	//-3.6
				MINUS_THREE_POINT_SEVEN.getReceiverGainStr(),	//-3.7
				MINUS_THREE_POINT_EIGHT.getReceiverGainStr(),	//-3.8
				MINUS_THREE_POINT_NINE.getReceiverGainStr(),	//-3.9
				MINUS_FOUR.getReceiverGainStr(),	//-4
				MINUS_FOUR_POINT_ONE.getReceiverGainStr(),	//-4.1
				MINUS_FOUR_POINT_TWO.getReceiverGainStr(),	//-4.2
				MINUS_FOUR_POINT_THREE.getReceiverGainStr(),	//-4.3
				MINUS_FOUR_POINT_FOUR.getReceiverGainStr(),	//-4.4
				MINUS_FOUR_POINT_FIVE.getReceiverGainStr(),	//-4.5
				MINUS_FOUR_POINT_SIX.getReceiverGainStr(),	//-4.6
				MINUS_FOUR_POINT_SEVEN.getReceiverGainStr(),	//-4.7
				MINUS_FOUR_POINT_EIGHT.getReceiverGainStr(),	//-4.8
				MINUS_FOUR_POINT_NINE.getReceiverGainStr(),	//-4.9
				MINUS_FIVE.getReceiverGainStr(),	//-5
				MINUS_FIVE_POINT_ONE.getReceiverGainStr(),	//-5.1
				MINUS_FIVE_POINT_TWO.getReceiverGainStr(),	//-5.2
				MINUS_FIVE_POINT_THREE.getReceiverGainStr(),	//-5.3
				MINUS_FIVE_POINT_FOUR.getReceiverGainStr(),	//-5.4
				MINUS_FIVE_POINT_FIVE.getReceiverGainStr(),	//-5.5
				MINUS_FIVE_POINT_SIX.getReceiverGainStr(),	//-5.6
				MINUS_FIVE_POINT_SEVEN.getReceiverGainStr(),	//-5.7
				MINUS_FIVE_POINT_EIGHT.getReceiverGainStr(),	//-5.8
				MINUS_FIVE_POINT_NINE.getReceiverGainStr(),	//-5.9
				MINUS_SIX.getReceiverGainStr(),	//-6
				MINUS_SIX_POINT_ONE.getReceiverGainStr(),	//-6.1
				MINUS_SIX_POINT_TWO.getReceiverGainStr(),	//-6.2
				MINUS_SIX_POINT_THREE.getReceiverGainStr(),	//-6.3
				MINUS_SIX_POINT_FOUR.getReceiverGainStr(),	//-6.4
				MINUS_SIX_POINT_FIVE.getReceiverGainStr(),	//-6.5
				MINUS_SIX_POINT_SIX.getReceiverGainStr(),	//-6.6
				MINUS_SIX_POINT_SEVEN.getReceiverGainStr(),	//-6.7
				MINUS_SIX_POINT_EIGHT.getReceiverGainStr(),	//-6.8
				MINUS_SIX_POINT_NINE.getReceiverGainStr(),	//-6.9
				MINUS_SEVEN.getReceiverGainStr(),	//-7
				MINUS_SEVEN_POINT_ONE.getReceiverGainStr(),	//-7.1
				MINUS_SEVEN_POINT_TWO.getReceiverGainStr(),	//-7.2
				MINUS_SEVEN_POINT_THREE.getReceiverGainStr(),	//-7.3
				MINUS_SEVEN_POINT_FOUR.getReceiverGainStr(),	//-7.4
				MINUS_SEVEN_POINT_FIVE.getReceiverGainStr(),	//-7.5
				MINUS_SEVEN_POINT_SIX.getReceiverGainStr(),	//-7.6
				MINUS_SEVEN_POINT_SEVEN.getReceiverGainStr(),	//-7.7
		};
		// Hands the new array to the caller; the method keeps no reference to it.
		return receiverGainModelforLowBand;
	}
	
	/**
	 * Builds the high band choices: 101 strings in descending order from "3.5" to "-6.5" in steps
	 * of 0.1, where index i holds 3.5 − 0.1·i. For example, index 5 is "3", index 35 is "0", and
	 * index 42 is "-0.7", which comes from MINUS_POINT_SEVEN_HIGH.
	 */
	public static String[] getReceiverGainArrayForHighBand(){
		// As in the low band method, each call allocates a new array, so changes made by one
		// caller never reach another. The values from -0.7 to -6.5 overlap the low band list,
		// where the same text appears at index i − 42; for example, high index 100 ("-6.5")
		// matches low index 58.
		String[] receiverGainModelforHighBand= {
				THREE_POINT_FIVE.getReceiverGainStr(),
				THREE_POINT_FOUR.getReceiverGainStr(),	
				THREE_POINT_THREE.getReceiverGainStr(),	
				THREE_POINT_TWO.getReceiverGainStr(),
				THREE_POINT_ONE.getReceiverGainStr(),
				THREE.getReceiverGainStr(),
				TWO_POINT_NINE.getReceiverGainStr(),      
				TWO_POINT_EIGHT.getReceiverGainStr(),
				TWO_POINT_SEVEN.getReceiverGainStr(),
				TWO_POINT_SIX.getReceiverGainStr(),
				TWO_POINT_FIVE.getReceiverGainStr(),
				TWO_POINT_FOUR.getReceiverGainStr(),	
				TWO_POINT_THREE.getReceiverGainStr(),	
				TWO_POINT_TWO.getReceiverGainStr(),
				TWO_POINT_ONE.getReceiverGainStr(),
				TWO.getReceiverGainStr(),
				ONE_POINT_NINE.getReceiverGainStr(),      
				ONE_POINT_EIGHT.getReceiverGainStr(),
				ONE_POINT_SEVEN.getReceiverGainStr(),
				ONE_POINT_SIX.getReceiverGainStr(),
				ONE_POINT_FIVE.getReceiverGainStr(),
				ONE_POINT_FOUR.getReceiverGainStr(),	
				ONE_POINT_THREE.getReceiverGainStr(),	
				ONE_POINT_TWO.getReceiverGainStr(),
				ONE_POINT_ONE.getReceiverGainStr(),
				ONE.getReceiverGainStr(),
				POINT_NINE.getReceiverGainStr(),
				POINT_EIGHT.getReceiverGainStr(),
				POINT_SEVEN.getReceiverGainStr(),
				POINT_SIX.getReceiverGainStr(),
				POINT_FIVE.getReceiverGainStr(),
				POINT_FOUR.getReceiverGainStr(),	
				POINT_THREE.getReceiverGainStr(),	
				POINT_TWO.getReceiverGainStr(),
				POINT_ONE.getReceiverGainStr(),
				ZERO.getReceiverGainStr(),      
				MINUS_POINT_ONE.getReceiverGainStr(),
				MINUS_POINT_TWO.getReceiverGainStr(),
				MINUS_POINT_THREE.getReceiverGainStr(),
				MINUS_POINT_FOUR.getReceiverGainStr(),
				MINUS_POINT_FIVE.getReceiverGainStr(),
				MINUS_POINT_SIX.getReceiverGainStr(),
				MINUS_POINT_SEVEN_HIGH.getReceiverGainStr(),
				MINUS_POINT_EIGHT.getReceiverGainStr(),
				MINUS_POINT_NINE.getReceiverGainStr(),
				MINUS_ONE.getReceiverGainStr(),      
				MINUS_ONE_POINT_ONE.getReceiverGainStr(),
				MINUS_ONE_POINT_TWO_HIGH.getReceiverGainStr(),
				MINUS_ONE_POINT_THREE.getReceiverGainStr(),	
				MINUS_ONE_POINT_FOUR.getReceiverGainStr(),	
				MINUS_ONE_POINT_FIVE.getReceiverGainStr(),	
				MINUS_ONE_POINT_SIX.getReceiverGainStr(),	
				MINUS_ONE_POINT_SEVEN_HIGH.getReceiverGainStr(),	
				MINUS_ONE_POINT_EIGHT.getReceiverGainStr(),
				MINUS_ONE_POINT_NINE.getReceiverGainStr(),	
				MINUS_TWO.getReceiverGainStr(),      
				MINUS_TWO_POINT_ONE.getReceiverGainStr(),		
				MINUS_TWO_POINT_TWO_HIGH.getReceiverGainStr(),	
				MINUS_TWO_POINT_THREE.getReceiverGainStr(),	
				MINUS_TWO_POINT_FOUR.getReceiverGainStr(),	
				MINUS_TWO_POINT_FIVE.getReceiverGainStr(),	
				MINUS_TWO_POINT_SIX.getReceiverGainStr(),	
				MINUS_TWO_POINT_SEVEN_HIGH.getReceiverGainStr(),
				MINUS_TWO_POINT_EIGHT.getReceiverGainStr(),
				MINUS_TWO_POINT_NINE.getReceiverGainStr(),
				MINUS_THREE.getReceiverGainStr(),      
				MINUS_THREE_POINT_ONE.getReceiverGainStr(),	
				MINUS_THREE_POINT_TWO_HIGH.getReceiverGainStr(),
				MINUS_THREE_POINT_THREE.getReceiverGainStr(),
				MINUS_THREE_POINT_FOUR.getReceiverGainStr(),	
				MINUS_THREE_POINT_FIVE.getReceiverGainStr(),  
				MINUS_THREE_POINT_SIX.getReceiverGainStr(),	
				MINUS_THREE_POINT_SEVEN_HIGH.getReceiverGainStr(),	
				MINUS_THREE_POINT_EIGHT.getReceiverGainStr(),	
				MINUS_THREE_POINT_NINE.getReceiverGainStr(),	
				MINUS_FOUR.getReceiverGainStr(),	
				MINUS_FOUR_POINT_ONE.getReceiverGainStr(),	
				MINUS_FOUR_POINT_TWO_HIGH.getReceiverGainStr(),	
				MINUS_FOUR_POINT_THREE.getReceiverGainStr(),	
				MINUS_FOUR_POINT_FOUR.getReceiverGainStr(),	
				MINUS_FOUR_POINT_FIVE.getReceiverGainStr(),	
				MINUS_FOUR_POINT_SIX.getReceiverGainStr(),	
				MINUS_FOUR_POINT_SEVEN_HIGH.getReceiverGainStr(),
				MINUS_FOUR_POINT_EIGHT.getReceiverGainStr(),
				MINUS_FOUR_POINT_NINE.getReceiverGainStr(),
				MINUS_FIVE.getReceiverGainStr(),      
				MINUS_FIVE_POINT_ONE.getReceiverGainStr(),	
				MINUS_FIVE_POINT_TWO_HIGH.getReceiverGainStr(),
				MINUS_FIVE_POINT_THREE.getReceiverGainStr(),
				MINUS_FIVE_POINT_FOUR.getReceiverGainStr(),	
				MINUS_FIVE_POINT_FIVE.getReceiverGainStr(),  
				MINUS_FIVE_POINT_SIX.getReceiverGainStr(),	
				MINUS_FIVE_POINT_SEVEN_HIGH.getReceiverGainStr(),	
				MINUS_FIVE_POINT_EIGHT.getReceiverGainStr(),	
				MINUS_FIVE_POINT_NINE.getReceiverGainStr(),
				MINUS_SIX.getReceiverGainStr(),      
				MINUS_SIX_POINT_ONE.getReceiverGainStr(),	
				MINUS_SIX_POINT_TWO_HIGH.getReceiverGainStr(),
				MINUS_SIX_POINT_THREE.getReceiverGainStr(),
				MINUS_SIX_POINT_FOUR.getReceiverGainStr(),	
				MINUS_SIX_POINT_FIVE.getReceiverGainStr(),
		};
		// Returns the new array to the caller; the method keeps no reference to it.
		return receiverGainModelforHighBand;
	}
}
