/*
 * Defines a fixed set of icon states, each pairing a byte code with display text. They are public
 * constants built through a private constructor, so no other instances can be made. Callers pick a
 * constant and read its code or text through the two getters. Because equals is not overridden,
 * two states compare equal only when they are the same constant.
 */
package com.nokia.ebts.eem.tests.testscommon;

public class IconStateType {

	private static final byte CONFIGURING_ICON = 0;
	private static final byte SUPERVISORY_ICON = 1;
	private static final byte ERROR_ICON = 2;
	private static final byte LOCKED_ERROR_ICON = 3;
	private static final byte NOT_BLOCKED_ERROR_ICON = 4;
	private static final byte SHUTDOWN_ERROR_ICON = 5;
	private static final byte POWERSAVE_ERROR_ICON = 11;

	
	/**
	 * The -1 and empty defaults are always overwritten, since the only constructor sets both
	 * fields.
	 */
	private byte myIconState =-1;
	private String myIconStateStr ="";
	
	
	/**
	 * Codes here overlap with each other and with the ones above. 10 is used by both the super
	 * ECell radius and beam 2 states, and 11 by the power save, baseband hopping and 4UD states,
	 * so a code alone does not identify one state.
	 */
	private static final byte TESTS_ECELLRADIUS_NONZERO_ICON = 6;
	private static final byte	TESTS_SUPER_ECELLRADIUS_NONZERO_ICON = 10;
	private static final byte	TESTS_AH_MODE_CONFIGURING_ICON = 7;
	private static final byte	TESTS_BB_HOPPING_ENABLED_ICON = 11;
	private static final byte TESTS_IDD_AUXILIARY_TRX_ERROR_ICON	= 8;
	private static final byte TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON	= 9;
	private static final byte TESTS_BEAM_2_TRX_ERROR_ICON =10;
	private static final byte TEST_4UD_AUXILIARY_TRX_ERROR_ICON_ =11;
	
	public static final IconStateType CONFIGURING_ICON_STATE = new IconStateType(CONFIGURING_ICON,"Configuring Icon");
	public static final IconStateType SUPERVISORY_ICON_STATE = new IconStateType(SUPERVISORY_ICON,"Supervisory Icon");
	public static final IconStateType ERROR_ICON_STATE = new IconStateType(ERROR_ICON,"Error Icon");
	/**
	 * Some display texts carry leading or trailing spaces, and these stay in the value returned by
	 * getIconStateStrValue.
	 */
	public static final IconStateType LOCKED_ERROR_ICON_STATE = new IconStateType(LOCKED_ERROR_ICON," Locked Error Icon");
	public static final IconStateType NOT_BLOCKED_ERROR_ICON_STATE = new IconStateType(NOT_BLOCKED_ERROR_ICON," Not Blocked Error Icon ");
	public static final IconStateType SHUTDOWN_ERROR_ICON_STATE = new IconStateType(SHUTDOWN_ERROR_ICON," Shutdown Error Icon ");
	public static final IconStateType POWERSAVE_ERROR_ICON_STATE = new IconStateType(POWERSAVE_ERROR_ICON," Power Save Error Icon ");

	public static final IconStateType TESTS_ECELLRADIUS_NONZERO_STATE = new IconStateType(TESTS_ECELLRADIUS_NONZERO_ICON,"Non Zero Ecell Radius");
	public static final IconStateType TESTS_SUPER_ECELLRADIUS_NONZERO_STATE = new IconStateType(TESTS_SUPER_ECELLRADIUS_NONZERO_ICON,"Non Zero Super Ecell Radius");
	public static final IconStateType TESTS_AH_MODE_CONFIGURING_STATE = new IconStateType(TESTS_AH_MODE_CONFIGURING_ICON,"TRX in Antenna Hopping Mode");
	public static final IconStateType TESTS_BB_HOPPING_ENABLED_STATE = new IconStateType(TESTS_BB_HOPPING_ENABLED_ICON,"TRX in Base Band Hopping Mode");
	public static final IconStateType TESTS_IDD_AUXILIARY_TRX_ERROR_ICON_STATE = new IconStateType(TESTS_IDD_AUXILIARY_TRX_ERROR_ICON,"IDD Auxiliary TRX Error Icon");
	/**
	 * This state's display text matches the IDD state's, so the two differ only in their code, 9
	 * versus 8.
	 */
	public static final IconStateType TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON_STATE = new IconStateType(TESTS_DPTRX_AUXILIARY_TRX_ERROR_ICON,"IDD Auxiliary TRX Error Icon");
	public static final IconStateType TEST_BEAM_2_TRX_ERROR_ICON_STATE = new IconStateType(TESTS_BEAM_2_TRX_ERROR_ICON,"Beam 2 TRX Error Icon");
	public static final IconStateType TEST_4UD_AUXILIARY_TRX_ERROR_ICON_STATE = new IconStateType(TEST_4UD_AUXILIARY_TRX_ERROR_ICON_,"4UD Auxiliary TRX Error Icon");

		
	private IconStateType(byte iconState,String iconStateStr)
	{
		myIconState = iconState;
		myIconStateStr = iconStateStr;
	}
	
	public byte getIconStateValue()
	{
		return myIconState;
	}
	
	public String getIconStateStrValue()
	{
		return myIconStateStr;
	}
	
}
