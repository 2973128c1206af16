/*
 * Defines a fixed set of object-type constants, each carrying a string label spelled exactly like
 * the constant's own name, and converts between constants and labels in both directions. toString
 * hands out the label. getObjectTypeEnum walks every constant in declaration order and returns the
 * first whose label matches the given text ignoring case, and it throws EMException when none
 * matches. The only state is the label of each constant, set once in the constructor and never
 * reassigned, so the list below fixes which lookups can succeed.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Each label here is spelled exactly like its constant, so toString and name() return the same
 * text for every constant. If a label ever differed from its constant name, it would change what
 * toString prints and what getObjectTypeEnum accepts, while Enum.valueOf would still require the
 * constant name.
 */
public enum ObjectTypeEnum
{
	/**
	 * Declaration order fixes each constant's ordinal, the order of values(), compareTo results
	 * and the iteration order of any EnumSet or EnumMap keyed by this type. Inserting a constant
	 * in the middle shifts the ordinal of every constant after it.
	 */
	FRM("FRM"),
	A("A"),
	/**
	 * Numbered families in this list do not share one range. The _CCC icon entries run from IF1 to
	 * IF4, so a label built as "ERROR_ICON_IF" + n + "_CCC" resolves for n from 1 to 4 and makes
	 * getObjectTypeEnum throw for n = 5.
	 */
	ERROR_ICON_IF1_CCC("ERROR_ICON_IF1_CCC"),
	ERROR_ICON_IF2_CCC("ERROR_ICON_IF2_CCC"),
	ERROR_ICON_IF3_CCC("ERROR_ICON_IF3_CCC"),
	ERROR_ICON_IF4_CCC("ERROR_ICON_IF4_CCC"),
	EDIT_ICON_IF1_CCC("EDIT_ICON_IF1_CCC"),
	EDIT_ICON_IF2_CCC("EDIT_ICON_IF2_CCC"),
	EDIT_ICON_IF3_CCC("EDIT_ICON_IF3_CCC"),
	EDIT_ICON_IF4_CCC("EDIT_ICON_IF4_CCC"),
	/**
	 * The EIF families run from 1 to 5: "EIF5_LOOP" resolves, while "EIF6_LOOP" makes
	 * getObjectTypeEnum throw.
	 */
	EIF1_LOOP("EIF1_LOOP"),
	EIF2_LOOP("EIF2_LOOP"),
	EIF3_LOOP("EIF3_LOOP"),
	EIF4_LOOP("EIF4_LOOP"),
	EIF5_LOOP("EIF5_LOOP"),
	IF1_LOOP_CCC("IF1_LOOP_CCC"),
	IF2_LOOP_CCC("IF2_LOOP_CCC"),
	IF3_LOOP_CCC("IF3_LOOP_CCC"),
	IF4_LOOP_CCC("IF4_LOOP_CCC"),
	/**
	 * The suffixes _CCC, _ECC, _EEC and _CEC form separate families. Matching compares the whole
	 * label, so "IF1_LOOP_ECC" never resolves to IF1_LOOP_CCC or to IF1_LOOP.
	 */
	IF1_LOOP_ECC("IF1_LOOP_ECC"),
	IF2_LOOP_ECC("IF2_LOOP_ECC"),
	IF3_LOOP_ECC("IF3_LOOP_ECC"),
	IF4_LOOP_ECC("IF4_LOOP_ECC"),
	IF1_ALARM_CCC("IF1_ALARM_CCC"),
	IF2_ALARM_CCC("IF2_ALARM_CCC"),
	IF3_ALARM_CCC("IF3_ALARM_CCC"),
	IF4_ALARM_CCC("IF4_ALARM_CCC"),
	IF1_ALARM_ECC("IF1_ALARM_ECC"),
	IF2_ALARM_ECC("IF2_ALARM_ECC"),
	IF3_ALARM_ECC("IF3_ALARM_ECC"),
	IF4_ALARM_ECC("IF4_ALARM_ECC"),
	EIF1_ALARM("EIF1_ALARM"),
	EIF2_ALARM("EIF2_ALARM"),
	EIF3_ALARM("EIF3_ALARM"),
	EIF4_ALARM("EIF4_ALARM"),
	EIF5_ALARM("EIF5_ALARM"),
	EIF1_LED("EIF1_LED"),
	EIF2_LED("EIF2_LED"),
	EIF3_LED("EIF3_LED"),
	EIF4_LED("EIF4_LED"),
	EIF5_LED("EIF5_LED"),
	/**
	 * The FTIF_EIF families stop at 4, while the plain EIF families above reach 5, so "EIF5_LED"
	 * resolves but "FTIF_EIF5_LED" throws.
	 */
	FTIF_EIF1_LED("FTIF_EIF1_LED"),
	FTIF_EIF2_LED("FTIF_EIF2_LED"),
	FTIF_EIF3_LED("FTIF_EIF3_LED"),
	FTIF_EIF4_LED("FTIF_EIF4_LED"),
	FTIF_EIF1_EDIT("FTIF_EIF1_EDIT"),
	FTIF_EIF2_EDIT("FTIF_EIF2_EDIT"),
	FTIF_EIF3_EDIT("FTIF_EIF3_EDIT"),
	FTIF_EIF4_EDIT("FTIF_EIF4_EDIT"),
	FTIF_EIF1_ERROR("FTIF_EIF1_ERROR"),
	FTIF_EIF2_ERROR("FTIF_EIF2_ERROR"),
	FTIF_EIF3_ERROR("FTIF_EIF3_ERROR"),
	FTIF_EIF4_ERROR("FTIF_EIF4_ERROR"),
	FTIF_EIF1_ALARM("FTIF_EIF1_ALARM"),
	FTIF_EIF2_ALARM("FTIF_EIF2_ALARM"),
	FTIF_EIF3_ALARM("FTIF_EIF3_ALARM"),
	FTIF_EIF4_ALARM("FTIF_EIF4_ALARM"),
	FTIF_EIF1_LOOP("FTIF_EIF1_LOOP"),
	FTIF_EIF2_LOOP("FTIF_EIF2_LOOP"),
	FTIF_EIF3_LOOP("FTIF_EIF3_LOOP"),
	FTIF_EIF4_LOOP("FTIF_EIF4_LOOP"),
	/**
	 * These unsuffixed IF families run from 1 to 16, unlike the suffixed ones, which stop at 4:
	 * "IF16_ALARM" resolves and "IF17_ALARM" throws.
	 */
	IF1_ALARM("IF1_ALARM"),
	IF2_ALARM("IF2_ALARM"),
	IF3_ALARM("IF3_ALARM"),
	IF4_ALARM("IF4_ALARM"),
	IF5_ALARM("IF5_ALARM"),
	IF6_ALARM("IF6_ALARM"),
	IF7_ALARM("IF7_ALARM"),
	IF8_ALARM("IF8_ALARM"),
	IF9_ALARM("IF9_ALARM"),
	IF10_ALARM("IF10_ALARM"),
	IF11_ALARM("IF11_ALARM"),
	IF12_ALARM("IF12_ALARM"),
	IF13_ALARM("IF13_ALARM"),
	IF14_ALARM("IF14_ALARM"),
	IF15_ALARM("IF15_ALARM"),
	IF16_ALARM("IF16_ALARM"),
	IF1_LOOP("IF1_LOOP"),
	IF2_LOOP("IF2_LOOP"),
	IF3_LOOP("IF3_LOOP"),
	IF4_LOOP("IF4_LOOP"),
	IF5_LOOP("IF5_LOOP"),
	IF6_LOOP("IF6_LOOP"),
	IF7_LOOP("IF7_LOOP"),
	IF8_LOOP("IF8_LOOP"),
	IF9_LOOP("IF9_LOOP"),
	IF10_LOOP("IF10_LOOP"),
	IF11_LOOP("IF11_LOOP"),
	IF12_LOOP("IF12_LOOP"),
	IF13_LOOP("IF13_LOOP"),
	IF14_LOOP("IF14_LOOP"),
	IF15_LOOP("IF15_LOOP"),
	IF16_LOOP("IF16_LOOP"),
	/**
	 * IF1_PANEL_EC ends in _EC, not _ECC, and is a separate constant from IF1_PANEL_ECC declared
	 * further down; neither label resolves to the other.
	 */
	IF1_PANEL_EC("IF1_PANEL_EC"), //for ROC interfaces
	IF2_PANEL_EC("IF2_PANEL_EC"), //for ROC interfaces
	IF3_PANEL_EC("IF3_PANEL_EC"), //for ROC interfaces
	IF4_PANEL_EC("IF4_PANEL_EC"), //for ROC interfaces
	EIF_PANEL("EIF_PANEL"),
	ERROR_ICON("ERROR_ICON"),                   // FQxx
	EDIT_ICON("EDIT_ICON"),
	EIF1_PANEL("EIF1_PANEL"),
	EIF2_PANEL("EIF2_PANEL"),
	EIF3_PANEL("EIF3_PANEL"),
	EIF4_PANEL("EIF4_PANEL"),
	EIF5_PANEL("EIF5_PANEL"),
	ERROR_ICON_EIF1("ERROR_ICON_EIF1"),
	EDIT_ICON_EIF1("EDIT_ICON_EIF1"),
	ALARM_ICON_EIF1("ALARM_ICON_EIF1"),
	LOOP_ICON_EIF1("LOOP_ICON_EIF1"),       // loop status object
	ERROR_ICON_EIF2("ERROR_ICON_EIF2"),
	EDIT_ICON_EIF2("EDIT_ICON_EIF2"),
	ERROR_ICON_EIF3("ERROR_ICON_EIF3"),
	EDIT_ICON_EIF3("EDIT_ICON_EIF3"),
	ERROR_ICON_EIF4("ERROR_ICON_EIF4"),
	EDIT_ICON_EIF4("EDIT_ICON_EIF4"),
	ERROR_ICON_EIF5("ERROR_ICON_EIF5"),
	EDIT_ICON_EIF5("EDIT_ICON_EIF5"),
	/**
	 * EQUIPMENT_VIEW_PANEL and its suffixed variants are distinct labels. The lookup needs the
	 * full text, so "equipment_view_panel_if" returns exactly EQUIPMENT_VIEW_PANEL_IF, never the
	 * plain panel or EQUIPMENT_VIEW_PANEL_IF_ECC.
	 */
	EQUIPMENT_VIEW_PANEL("EQUIPMENT_VIEW_PANEL"),
	EQUIPMENT_VIEW_PANEL_TR("EQUIPMENT_VIEW_PANEL_TR"),
	EQUIPMENT_VIEW_PANEL_RP3("EQUIPMENT_VIEW_PANEL_RP3"),
	EQUIPMENT_VIEW_PANEL_PSEUDOWIRE("EQUIPMENT_VIEW_PANEL_PSEUDOWIRE"),
	EQUIPMENT_VIEW_PANEL_FTIF("EQUIPMENT_VIEW_PANEL_FTIF"),
	EQUIPMENT_VIEW_PANEL_FSM("EQUIPMENT_VIEW_PANEL_FSM"),
	EQUIPMENT_VIEW_PANEL_IF("EQUIPMENT_VIEW_PANEL_IF"),                       //for ROC interfaces
	EQUIPMENT_VIEW_PANEL_IF_T1("EQUIPMENT_VIEW_PANEL_IF_T1"),                   //for ROC interfaces
	EQUIPMENT_VIEW_PANEL_IF_ECC("EQUIPMENT_VIEW_PANEL_IF_ECC"),
	EQUIPMENT_VIEW_PANEL_IF_ECC_T1("EQUIPMENT_VIEW_PANEL_IF_ECC_T1"),
	TWISTER_BUTTON_OBJ_PWE("TWISTER_BUTTON_OBJ_PWE"),
	TWISTER_BUTTON_OBJ_IF("TWISTER_BUTTON_OBJ_IF"),         //for ROC interfaces
	TWISTER_BUTTON_OBJ_IF_ECC("TWISTER_BUTTON_OBJ_IF_ECC"),
	ALARM("ALARM"),
	/**
	 * E1F1_LED through E1F4_LED are spelled with the digit 1 after E, whereas EIF1_LED through
	 * EIF5_LED use the letter I. Case-insensitive matching does not merge them: "e1f1_led" finds
	 * E1F1_LED and "eif1_led" finds EIF1_LED.
	 */
	E1F1_LED("E1F1_LED"),
	E1F2_LED("E1F2_LED"),
	E1F3_LED("E1F3_LED"),
	E1F4_LED("E1F4_LED"),
	IF1_LED("IF1_LED"),
	IF2_LED("IF2_LED"),
	IF3_LED("IF3_LED"),
	IF4_LED("IF4_LED"),
	IF5_LED("IF5_LED"),
	IF6_LED("IF6_LED"),
	IF7_LED("IF7_LED"),
	IF8_LED("IF8_LED"),
	IF9_LED("IF9_LED"),
	IF10_LED("IF10_LED"),
	IF11_LED("IF11_LED"),
	IF12_LED("IF12_LED"),
	IF13_LED("IF13_LED"),
	IF14_LED("IF14_LED"),
	IF15_LED("IF15_LED"),
	IF16_LED("IF16_LED"),
	IF1_LED_ECC("IF1_LED_ECC"),
	IF2_LED_ECC("IF2_LED_ECC"),
	IF3_LED_ECC("IF3_LED_ECC"),
	IF4_LED_ECC("IF4_LED_ECC"),
	IF_PANEL("IF_PANEL"),                     //for ROC interfaces
	IF1_PANEL("IF1_PANEL"),                   //for ROC interfaces
	IF2_PANEL("IF2_PANEL"),                   //for ROC interfaces
	IF3_PANEL("IF3_PANEL"),                   //for ROC interfaces
	IF4_PANEL("IF4_PANEL"),                   //for ROC interfaces
	IF5_PANEL("IF5_PANEL"),                   //for ROC interfaces
	IF6_PANEL("IF6_PANEL"),                   //for ROC interfaces
	IF7_PANEL("IF7_PANEL"),                   //for ROC interfaces
	IF8_PANEL("IF8_PANEL"),                   //for ROC interfaces
	IF9_PANEL("IF9_PANEL"),                   //for ROC interfaces
	IF10_PANEL("IF10_PANEL"),                 //for ROC interfaces
	IF11_PANEL("IF11_PANEL"),                 //for ROC interfaces
	IF12_PANEL("IF12_PANEL"),                 //for ROC interfaces
	IF13_PANEL("IF13_PANEL"),                 //for ROC interfaces
	IF14_PANEL("IF14_PANEL"),                 //for ROC interfaces
	IF15_PANEL("IF15_PANEL"),                 //for ROC interfaces
	IF16_PANEL("IF16_PANEL"),                 //for ROC interfaces
	ERROR_ICON_E1F1("ERROR_ICON_E1F1"),
	EDIT_ICON_E1F1("EDIT_ICON_E1F1"),
	ERROR_ICON_E1F2("ERROR_ICON_E1F2"),
	EDIT_ICON_E1F2("EDIT_ICON_E1F2"),
	ERROR_ICON_E1F3("ERROR_ICON_E1F3"),
	EDIT_ICON_E1F3("EDIT_ICON_E1F3"),
	ERROR_ICON_E1F4("ERROR_ICON_E1F4"),
	EDIT_ICON_E1F4("EDIT_ICON_E1F4"),
	ERROR_ICON_IF1("ERROR_ICON_IF1"),
	EDIT_ICON_IF1("EDIT_ICON_IF1"),
	ERROR_ICON_IF1_ECC("ERROR_ICON_IF1_ECC"),
	EDIT_ICON_IF1_ECC("EDIT_ICON_IF1_ECC"),
	ERROR_ICON_IF2("ERROR_ICON_IF2"),
	EDIT_ICON_IF2("EDIT_ICON_IF2"),
	ERROR_ICON_IF2_ECC("ERROR_ICON_IF2_ECC"),
	EDIT_ICON_IF2_ECC("EDIT_ICON_IF2_ECC"),
	ERROR_ICON_IF3("ERROR_ICON_IF3"),
	EDIT_ICON_IF3("EDIT_ICON_IF3"),
	ERROR_ICON_IF3_ECC("ERROR_ICON_IF3_ECC"),
	EDIT_ICON_IF3_ECC("EDIT_ICON_IF3_ECC"),
	ERROR_ICON_IF4("ERROR_ICON_IF4"),
	EDIT_ICON_IF4("EDIT_ICON_IF4"),
	ERROR_ICON_IF4_ECC("ERROR_ICON_IF4_ECC"),
	EDIT_ICON_IF4_ECC("EDIT_ICON_IF4_ECC"),
	ERROR_ICON_IF5("ERROR_ICON_IF5"),         //For ROC interfaces
	EDIT_ICON_IF5("EDIT_ICON_IF5"),           //For ROC interfaces
	ERROR_ICON_IF6("ERROR_ICON_IF6"),         //For ROC interfaces
	EDIT_ICON_IF6("EDIT_ICON_IF6"),           //For ROC interfaces
	ERROR_ICON_IF7("ERROR_ICON_IF7"),         //For ROC interfaces
	EDIT_ICON_IF7("EDIT_ICON_IF7"),           //For ROC interfaces
	ERROR_ICON_IF8("ERROR_ICON_IF8"),         //For ROC interfaces
	EDIT_ICON_IF8("EDIT_ICON_IF8"),           //For ROC interfaces
	ERROR_ICON_IF9("ERROR_ICON_IF9"),         //For ROC interfaces
	EDIT_ICON_IF9("EDIT_ICON_IF9"),           //For ROC interfaces
	ERROR_ICON_IF10("ERROR_ICON_IF10"),       //For ROC interfaces
	EDIT_ICON_IF10("EDIT_ICON_IF10"),         //For ROC interfaces
	ERROR_ICON_IF11("ERROR_ICON_IF11"),       //For ROC interfaces
	EDIT_ICON_IF11("EDIT_ICON_IF11"),         //For ROC interfaces
	ERROR_ICON_IF12("ERROR_ICON_IF12"),       //For ROC interfaces
	EDIT_ICON_IF12("EDIT_ICON_IF12"),         //For ROC interfaces
	ERROR_ICON_IF13("ERROR_ICON_IF13"),       //For ROC interfaces
	EDIT_ICON_IF13("EDIT_ICON_IF13"),         //For ROC interfaces
	ERROR_ICON_IF14("ERROR_ICON_IF14"),       //For ROC interfaces
	EDIT_ICON_IF14("EDIT_ICON_IF14"),         //For ROC interfaces
	ERROR_ICON_IF15("ERROR_ICON_IF15"),       //For ROC interfaces
	EDIT_ICON_IF15("EDIT_ICON_IF15"),         //For ROC interfaces
	ERROR_ICON_IF16("ERROR_ICON_IF16"),       //For ROC interfaces
	EDIT_ICON_IF16("EDIT_ICON_IF16"),         //For ROC interfaces
	/**
	 * The PW families run from 1 to 8, both with and without the _ECC suffix, so "PW8_LED_ECC"
	 * resolves while "PW9_LED" throws.
	 */
	PW1_LED("PW1_LED"),                       //For FSIXX interfaces
	PW2_LED("PW2_LED"),
	PW3_LED("PW3_LED"),
	PW4_LED("PW4_LED"),
	PW5_LED("PW5_LED"),
	PW6_LED("PW6_LED"),
	PW7_LED("PW7_LED"),
	PW8_LED("PW8_LED"),
	/**
	 * Several button labels differ only by a digit or a suffix, for example
	 * TWISTER_BUTTON_OBJ_IF_ECC, TWISTER_BUTTON3_IF_ECC and TWISTER_BUTTON3_IF_EEC. Each resolves
	 * only to itself.
	 */
	TWISTER_BUTTON3_IF_ECC("TWISTER_BUTTON3_IF_ECC"),
	IF1_PANEL_ECC("IF1_PANEL_ECC"),
	IF2_PANEL_ECC("IF2_PANEL_ECC"),
	IF3_PANEL_ECC("IF3_PANEL_ECC"),
	IF4_PANEL_ECC("IF4_PANEL_ECC"),
	EQUIPMENT_VIEW_PANEL_IF_EEC("EQUIPMENT_VIEW_PANEL_IF_EEC"),
	EQUIPMENT_VIEW_PANEL_IF_CEC("EQUIPMENT_VIEW_PANEL_IF_CEC"),
	TWISTER_BUTTON3_CEC("TWISTER_BUTTON3_CEC"),
	TWISTER_BUTTON_OBJ_FSM("TWISTER_BUTTON_OBJ_FSM"),
	TWISTER_BUTTON_OBJ_FTIF("TWISTER_BUTTON_OBJ_FTIF"),
	TWISTER_BUTTON2_PWE_ECC("TWISTER_BUTTON2_PWE_ECC"),
	EQUIPMENT_VIEW_PANEL_PSEUDOWIRE_ECC("EQUIPMENT_VIEW_PANEL_PSEUDOWIRE_ECC"),
	PW1_PANEL_ECC("PW1_PANEL_ECC"),
	PW2_PANEL_ECC("PW2_PANEL_ECC"),
	PW3_PANEL_ECC("PW3_PANEL_ECC"),
	PW4_PANEL_ECC("PW4_PANEL_ECC"),
	PW5_PANEL_ECC("PW5_PANEL_ECC"),
	PW6_PANEL_ECC("PW6_PANEL_ECC"),
	PW7_PANEL_ECC("PW7_PANEL_ECC"),
	PW8_PANEL_ECC("PW8_PANEL_ECC"),
	PW1_LED_ECC("PW1_LED_ECC"),
	PW2_LED_ECC("PW2_LED_ECC"),
	PW3_LED_ECC("PW3_LED_ECC"),
	PW4_LED_ECC("PW4_LED_ECC"),
	PW5_LED_ECC("PW5_LED_ECC"),
	PW6_LED_ECC("PW6_LED_ECC"),
	PW7_LED_ECC("PW7_LED_ECC"),
	PW8_LED_ECC("PW8_LED_ECC"),
	PW1_ALARM_ECC("PW1_ALARM_ECC"),
	PW2_ALARM_ECC("PW2_ALARM_ECC"),
	PW3_ALARM_ECC("PW3_ALARM_ECC"),
	PW4_ALARM_ECC("PW4_ALARM_ECC"),
	PW5_ALARM_ECC("PW5_ALARM_ECC"),
	PW6_ALARM_ECC("PW6_ALARM_ECC"),
	PW7_ALARM_ECC("PW7_ALARM_ECC"),
	PW8_ALARM_ECC("PW8_ALARM_ECC"),
	PW1_LOOP_ECC("PW1_LOOP_ECC"),
	PW2_LOOP_ECC("PW2_LOOP_ECC"),
	PW3_LOOP_ECC("PW3_LOOP_ECC"),
	PW4_LOOP_ECC("PW4_LOOP_ECC"),
	PW5_LOOP_ECC("PW5_LOOP_ECC"),
	PW6_LOOP_ECC("PW6_LOOP_ECC"),
	PW7_LOOP_ECC("PW7_LOOP_ECC"),
	PW8_LOOP_ECC("PW8_LOOP_ECC"),
	EDIT_ICON_PW1_ECC("EDIT_ICON_PW1_ECC"),
	EDIT_ICON_PW2_ECC("EDIT_ICON_PW2_ECC"),
	EDIT_ICON_PW3_ECC("EDIT_ICON_PW3_ECC"),
	EDIT_ICON_PW4_ECC("EDIT_ICON_PW4_ECC"),
	EDIT_ICON_PW5_ECC("EDIT_ICON_PW5_ECC"),
	EDIT_ICON_PW6_ECC("EDIT_ICON_PW6_ECC"),
	EDIT_ICON_PW7_ECC("EDIT_ICON_PW7_ECC"),
	EDIT_ICON_PW8_ECC("EDIT_ICON_PW8_ECC"),
	ERROR_ICON_PW1_ECC("ERROR_ICON_PW1_ECC"),
	ERROR_ICON_PW2_ECC("ERROR_ICON_PW2_ECC"),
	ERROR_ICON_PW3_ECC("ERROR_ICON_PW3_ECC"),
	ERROR_ICON_PW4_ECC("ERROR_ICON_PW4_ECC"),
	ERROR_ICON_PW5_ECC("ERROR_ICON_PW5_ECC"),
	ERROR_ICON_PW6_ECC("ERROR_ICON_PW6_ECC"),
	ERROR_ICON_PW7_ECC("ERROR_ICON_PW7_ECC"),
	ERROR_ICON_PW8_ECC("ERROR_ICON_PW8_ECC"),
	PW_PANEL("PW_PANEL"),                     //For FSIXX interfaces
	PW1_PANEL("PW1_PANEL"),                   //For FSIXX interfaces
	PW2_PANEL("PW2_PANEL"),                   //For FSIXX interfaces
	PW3_PANEL("PW3_PANEL"),                   //For FSIXX interfaces
	PW4_PANEL("PW4_PANEL"),                   //For FSIXX interfaces
	PW5_PANEL("PW5_PANEL"),                   //For FSIXX interfaces
	PW6_PANEL("PW6_PANEL"),                   //For FSIXX interfaces
	PW7_PANEL("PW7_PANEL"),                   //For FSIXX interfaces
	PW8_PANEL("PW8_PANEL"),                   //For FSIXX interfaces
	PW1_ALARM("PW1_ALARM"),                   //For FSIXX interfaces
	PW2_ALARM("PW2_ALARM"),                   //For FSIXX interfaces
	PW3_ALARM("PW3_ALARM"),                   //For FSIXX interfaces
	PW4_ALARM("PW4_ALARM"),                   //For FSIXX interfaces
	PW5_ALARM("PW5_ALARM"),                   //For FSIXX interfaces
	PW6_ALARM("PW6_ALARM"),                   //For FSIXX interfaces
	PW7_ALARM("PW7_ALARM"),                   //For FSIXX interfaces
	PW8_ALARM("PW8_ALARM"),                   //For FSIXX interfaces
	PW1_LOOP("PW1_LOOP"),                     //For FSIXX interfaces
	PW2_LOOP("PW2_LOOP"),                     //For FSIXX interfaces
	PW3_LOOP("PW3_LOOP"),                     //For FSIXX interfaces
	PW4_LOOP("PW4_LOOP"),                     //For FSIXX interfaces
	PW5_LOOP("PW5_LOOP"),                     //For FSIXX interfaces
	PW6_LOOP("PW6_LOOP"),                     //For FSIXX interfaces
	PW7_LOOP("PW7_LOOP"),                     //For FSIXX interfaces
	PW8_LOOP("PW8_LOOP"),                     //For FSIXX interfaces
	EDIT_ICON_PW1("EDIT_ICON_PW1"),           //For FSIXX interfaces
	EDIT_ICON_PW2("EDIT_ICON_PW2"),           //For FSIXX interfaces
	EDIT_ICON_PW3("EDIT_ICON_PW3"),           //For FSIXX interfaces
	EDIT_ICON_PW4("EDIT_ICON_PW4"),           //For FSIXX interfaces
	EDIT_ICON_PW5("EDIT_ICON_PW5"),           //For FSIXX interfaces
	EDIT_ICON_PW6("EDIT_ICON_PW6"),           //For FSIXX interfaces
	EDIT_ICON_PW7("EDIT_ICON_PW7"),           //For FSIXX interfaces
	EDIT_ICON_PW8("EDIT_ICON_PW8"),           //For FSIXX interfaces
	ERROR_ICON_PW1("ERROR_ICON_PW1"),         //For FSIXX interfaces
	ERROR_ICON_PW2("ERROR_ICON_PW2"),         //For FSIXX interfaces
	ERROR_ICON_PW3("ERROR_ICON_PW3"),         //For FSIXX interfaces
	ERROR_ICON_PW4("ERROR_ICON_PW4"),         //For FSIXX interfaces
	ERROR_ICON_PW5("ERROR_ICON_PW5"),         //For FSIXX interfaces
	ERROR_ICON_PW6("ERROR_ICON_PW6"),         //For FSIXX interfaces
	ERROR_ICON_PW7("ERROR_ICON_PW7"),         //For FSIXX interfaces
	ERROR_ICON_PW8("ERROR_ICON_PW8"),         //For FSIXX interfaces
	TWISTER_BUTTON3_IF_EEC("TWISTER_BUTTON3_IF_EEC"),
	IF1_PANEL_EEC("IF1_PANEL_EEC"),
	IF2_PANEL_EEC("IF2_PANEL_EEC"),
	IF3_PANEL_EEC("IF3_PANEL_EEC"),
	IF4_PANEL_EEC("IF4_PANEL_EEC"),
	IF1_LED_EEC("IF1_LED_EEC"),
	IF2_LED_EEC("IF2_LED_EEC"),
	IF3_LED_EEC("IF3_LED_EEC"),
	IF4_LED_EEC("IF4_LED_EEC"),
	IF1_ALARM_EEC("IF1_ALARM_EEC"),
	IF2_ALARM_EEC("IF2_ALARM_EEC"),
	IF3_ALARM_EEC("IF3_ALARM_EEC"),
	IF4_ALARM_EEC("IF4_ALARM_EEC"),
	IF1_LOOP_EEC("IF1_LOOP_EEC"),
	IF2_LOOP_EEC("IF2_LOOP_EEC"),
	IF3_LOOP_EEC("IF3_LOOP_EEC"),
	IF4_LOOP_EEC("IF4_LOOP_EEC"),
	EDIT_ICON_IF1_EEC("EDIT_ICON_IF1_EEC"),
	EDIT_ICON_IF2_EEC("EDIT_ICON_IF2_EEC"),
	EDIT_ICON_IF3_EEC("EDIT_ICON_IF3_EEC"),
	EDIT_ICON_IF4_EEC("EDIT_ICON_IF4_EEC"),
	ERROR_ICON_IF1_EEC("ERROR_ICON_IF1_EEC"),
	ERROR_ICON_IF2_EEC("ERROR_ICON_IF2_EEC"),
	ERROR_ICON_IF3_EEC("ERROR_ICON_IF3_EEC"),
	ERROR_ICON_IF4_EEC("ERROR_ICON_IF4_EEC"),
	TWISTER_BUTTON3_IF_CEC("TWISTER_BUTTON3_IF_CEC"),
	IF1_PANEL_CEC("IF1_PANEL_CEC"),
	IF2_PANEL_CEC("IF2_PANEL_CEC"),
	IF3_PANEL_CEC("IF3_PANEL_CEC"),
	IF4_PANEL_CEC("IF4_PANEL_CEC"),
	IF1_LED_CEC("IF1_LED_CEC"),
	IF2_LED_CEC("IF2_LED_CEC"),
	IF3_LED_CEC("IF3_LED_CEC"),
	IF4_LED_CEC("IF4_LED_CEC"),
	IF1_ALARM_CEC("IF1_ALARM_CEC"),
	IF2_ALARM_CEC("IF2_ALARM_CEC"),
	IF3_ALARM_CEC("IF3_ALARM_CEC"),
	IF4_ALARM_CEC("IF4_ALARM_CEC"),
	IF1_LOOP_CEC("IF1_LOOP_CEC"),
	IF2_LOOP_CEC("IF2_LOOP_CEC"),
	IF3_LOOP_CEC("IF3_LOOP_CEC"),
	IF4_LOOP_CEC("IF4_LOOP_CEC"),
	EDIT_ICON_IF1_CEC("EDIT_ICON_IF1_CEC"),
	EDIT_ICON_IF2_CEC("EDIT_ICON_IF2_CEC"),
	EDIT_ICON_IF3_CEC("EDIT_ICON_IF3_CEC"),
	EDIT_ICON_IF4_CEC("EDIT_ICON_IF4_CEC"),
	ERROR_ICON_IF1_CEC("ERROR_ICON_IF1_CEC"),
	ERROR_ICON_IF2_CEC("ERROR_ICON_IF2_CEC"),
	ERROR_ICON_IF3_CEC("ERROR_ICON_IF3_CEC"),
	ERROR_ICON_IF4_CEC("ERROR_ICON_IF4_CEC"),
	//Root with all downlinked network equipments BTS/Site or independent type 
	Root("Root"),
	//ESM w.r.t to site/BTS
	ESMx("ESMx"),
	/**
	 * Some labels in this part mix upper and lower case, as Root, ESMx and FQxx do. toString
	 * returns them exactly as written, and getObjectTypeEnum still finds them from "FQXX" or
	 * "fqxx", which Enum.valueOf would reject.
	 */
	FQxx("FQxx"),
	FSMx("FSMx"),
	FSIx("FSIx"),
	GPS("GPS"),

	//ALD Connected object to twister
	ALD_OBJ("ALD_OBJ"),

	//Childs of Twister
	Header("Header"),
	/**
	 * AntennaPort and RRH_AntennaPort are separate constants. Because the whole label must match,
	 * "antennaport" returns AntennaPort and never the RRH_ one.
	 */
	AntennaPort("AntennaPort"),
	RET_GROUP("RET_GROUP"),
	ALD_GROUP("ALD_GROUP"),
	MHA_GROUP("MHA_GROUP"),
	RF_CHAIN_NAME_LABEL_OBJ("RF_CHAIN_NAME_LABEL_OBJ"),
	//child of FSMx
	RF_CHAIN("RF_CHAIN"),
	
	/**
	 * FRM, FRM_DETAIL, FRM_DETAIL_OBJ and FCFRM_DETAIL_OBJ are distinct labels. No prefix matching
	 * happens, so "FRM_DETAIL" cannot resolve to the earlier FRM, and "FRM" cannot resolve to any
	 * of the longer ones.
	 */
	FRM_DETAIL("FRM_DETAIL"),

	FRMChain("FRMChain"),

	/**
	 * Twister is matched by its full label only, and "TWISTER" returns it because case is ignored.
	 * Labels starting with TWISTER_BUTTON belong to other constants.
	 */
	Twister("Twister"),

	//for twister button object
	Site("Site"),
	TRX("TRX"),
	SECTOR("SECTOR"),
	TRE("TRE"),
	ALD("ALD"),
	TRS("TRS"),
	RET("RET"),
	MHA("MHA"),
	ANTENNA("ANTENNA"),
	BCF("BCF"),
	COMBOBOX_OBJ("COMBOBOX_OBJ"),
	ADD_IRM_COMBO_OBJ("ADD_IRM_COMBO_OBJ"),
	ADD_FRM_BUTTON_OBJ("ADD_FRM_BUTTON_OBJ"),
	ADD_FRM_COMBO_OBJ("ADD_FRM_COMBO_OBJ"),
	TWISTER_BUTTON_OBJ("TWISTER_BUTTON_OBJ"),
	TWISTER_BUTTON_PWE_ECC("TWISTER_BUTTON_PWE_ECC"),
	FRM_REMOVE_BUTTON_OBJ("FRM_REMOVE_BUTTON_OBJ"),
	REMOVE_CHAIN_BUTTON_OBJ("REMOVE_CHAIN_BUTTON_OBJ"),
	FRM_DETAIL_OBJ("FRM_DETAIL_OBJ"),
	FCFRM_DETAIL_OBJ("FCFRM_DETAIL_OBJ"),
	/**
	 * This label keeps its mixed case in toString output, yet a lookup with
	 * "RF_CHAIN_INNER_DISPLAYCOMPONENT" still returns it.
	 */
	RF_CHAIN_INNER_displayComponent("RF_CHAIN_INNER_displayComponent"),
	FRM_IDENTIFIER_LABEL_OBJ("FRM_IDENTIFIER_LABEL_OBJ"),
	//UI leaf level
	
	SECTORGROUP("SECTORGROUP"),
	UNALLOCATEDLABEL("UNALLOCATEDLABEL"),	
	ANTPORTLABEL("ANTPORTLABEL"),
	SECTORPANEL("SECTORPANEL"),
	
	/**
	 * Each RRH_ label below has an unprefixed counterpart declared above, such as RET_GROUP for
	 * RRH_RET_GROUP and ALD for RRH_ALD. Each of these labels resolves to a different constant
	 * from its counterpart.
	 */
	RRH("RRH"),
	RRH_AntennaPort("RRH_AntennaPort"),
	RRH_RET_GROUP("RRH_RET_GROUP"),
	RRH_ALD_GROUP("RRH_ALD_GROUP"),
	RRH_MHA_GROUP("RRH_MHA_GROUP"),
	RRH_RET("RRH_RET"),
	RRH_MHA("RRH_MHA"),
	RRH_ALD("RRH_ALD"),
	
	/**
	 * IF_IF1 to IF_IF8 stop at 8, so "IF_IF9" throws, while the separate IF1_PANEL family reaches
	 * 16.
	 */
	IF_E1("IF_E1"),
	IF_IF1("IF_IF1"),
	IF_IF2("IF_IF2"),
	IF_IF3("IF_IF3"),
	IF_IF4("IF_IF4"),
	IF_IF5("IF_IF5"),
	IF_IF6("IF_IF6"),
	IF_IF7("IF_IF7"),
	/**
	 * The semicolon here ends the constant list. A constant appended after IF_IF8 needs a comma
	 * here and the semicolon moved; appending at the end keeps every existing ordinal unchanged.
	 */
	IF_IF8("IF_IF8");

	/**
	 * Holds the label given to the constructor. It is private and assigned only there, and every
	 * constant passes a non-null literal, so the null initializer is overwritten before any
	 * constant is used and toString never returns null.
	 */
	private String strObjectTypeEnum = null;
	
	/**
	 * Enum constructors run once per constant during class initialisation, in declaration order.
	 * The parameter is stored as given, so keeping labels distinct rests on the list above.
	 */
	private ObjectTypeEnum(String ObjectTypeEnumStr)
	{
		strObjectTypeEnum = ObjectTypeEnumStr;
	}
	
	/**
	 * Returns the stored label rather than name(). getObjectTypeEnum compares against this method,
	 * so changing what it returns also changes which inputs a lookup accepts.
	 */
	@Override
	public String toString()
	{
		return strObjectTypeEnum;
	}
	
	/**
	 * Resolves a label to its constant ignoring case, and reports an unknown label with the
	 * checked EMException. For example, "if3_loop" is compared with each label in turn:
	 * IF3_LOOP_CCC, declared earlier, does not match because the whole string differs, and the
	 * scan returns IF3_LOOP when it reaches it.
	 */
	public static ObjectTypeEnum getObjectTypeEnum(String findObjectTypeEnumStr) throws EMException
	{
		// values() returns a fresh copy of the constant array on every call. The scan is linear,
		// so a hit stops at the first match and a miss compares against every constant before
		// throwing.
		for (ObjectTypeEnum enumList : ObjectTypeEnum.values())
		{
			// equalsIgnoreCase returns false for a null argument, so a null input matches nothing
			// and ends in the exception with a message ending in "null". An empty string also
			// matches nothing, because every label is a non-empty literal. If two labels ever
			// differed only in case, the one declared first would always win.
			if (enumList.toString().equalsIgnoreCase(findObjectTypeEnumStr))
			{
				return enumList;
			}
		}
		// This line is reached only after every constant has been compared. The message echoes the
		// raw input with its original case, after the text "No enum const ObjectTypeEnum.".
		throw new EMException("No enum const ObjectTypeEnum." + findObjectTypeEnumStr);
	}
}
