/*
 * Enumerates the integer values 0 to 63, each constant storing its own number. toString turns a
 * constant into its number as text by stripping the prefix from the constant name.
 * getTrafficClassComponentEnum maps an int back to its constant.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

public enum TrafficClassComponentEnum {
	STRING_0(0), STRING_1(1), STRING_2(2), STRING_3(3), STRING_4(4), STRING_5(5), STRING_6(6), STRING_7(7), STRING_8(
			8), STRING_9(9), STRING_10(10), STRING_11(11), STRING_12(12), STRING_13(13), STRING_14(
					14), STRING_15(15), STRING_16(16), STRING_17(17), STRING_18(18), STRING_19(19), STRING_20(20), STRING_21(
							21), STRING_22(22), STRING_23(23), STRING_24(24), STRING_25(25), STRING_26(
									26), STRING_27(27), STRING_28(28), STRING_29(29), STRING_30(30), STRING_31(31), STRING_32(
											32), STRING_33(33), STRING_34(34), STRING_35(35), STRING_36(
													36), STRING_37(37), STRING_38(38), STRING_39(39), STRING_40(40), STRING_41(
															41), STRING_42(42), STRING_43(43), STRING_44(44), STRING_45(
																	45), STRING_46(46), STRING_47(47), STRING_48(48), STRING_49(49), STRING_50(
																			50), STRING_51(51), STRING_52(52), STRING_53(
																					53), STRING_54(54), STRING_55(55), STRING_56(
																							56), STRING_57(57), STRING_58(
																									58), STRING_59(59), STRING_60(
																											60), STRING_61(
																													61), STRING_62(
																															62), STRING_63(
																																	63);

	/**
	 * Numeric value returned by getNumericVal and used for lookup; toString does not read it but
	 * derives its text from the constant name.
	 */
	private int val;

	private TrafficClassComponentEnum(int val) {
		this.val = val;
	}

	@Override
	public String toString() {
		// super.toString gives the declared name, e.g. STRING_42, so removing the prefix yields
		// "42". That matches the stored value only because each name and number are declared
		// alike.
		String name = super.toString();
		name = name.replace("STRING_", "");
		return name;
	}

	public int getNumericVal() {
		return val;
	}

	/**
	 * Linear scan over all 64 constants; any value outside 0 to 63, e.g. 64 or -1, throws
	 * IllegalArgumentException.
	 */
	public static TrafficClassComponentEnum getTrafficClassComponentEnum(int val) {
		for (TrafficClassComponentEnum valEnum : values()) {
			if (valEnum.getNumericVal() == val) {
				return valEnum;
			}
		}
		throw new IllegalArgumentException("No enum const TrafficClassComponentEnum." + val);
	}
}
