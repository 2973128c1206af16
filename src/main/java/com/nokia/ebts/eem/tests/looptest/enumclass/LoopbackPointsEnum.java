/*
 * Maps loopback test points to the settings each one needs: a display string (from
 * TestsConstants), a numeric point value, an IDD/DPTRX state from 0 to 6, the TRX type it applies
 * to and whether a confirm test is run. Constants with the same display string and point value
 * form one group, and each member of a group differs only by state, TRX type or name. The static
 * lookups scan values() in declaration order and return the first match. When nothing matches they
 * return DEFAULT_VAL, or TRXTypesEnum.DEFAULT_VAL for the TRX type, instead of null, so
 * declaration order decides which variant a lookup finds.
 */
package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * Callers never get null from these lookups. They must compare the result with DEFAULT_VAL to
 * detect a miss, because a query for state 0 or value 0 can also hit DEFAULT_VAL on purpose.
 */
public enum LoopbackPointsEnum {
	/**
	 * Declared first with value 0 and state 0, so getLoopbackPointsEnum(0) and
	 * getLoopbackPointsEnumByValue(0) both return this constant. Reordering the constants would
	 * change that.
	 */
	DEFAULT_VAL("DEFAULT", 0, 0, TRXTypesEnum.DEFAULT_VAL, false),
	/**
	 * Each AIR1 group has TRX_TYPE_ALL for every state except 6, which uses TRX_TYPE_SDB_ALL, and
	 * confirmTest is false. Members may appear in any order, but the first member of a group is
	 * what the string-only and value-only lookups return.
	 */
	LOOP_DSP_ABIS1_AIR1_STR(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 0, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS1_AIR1_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 2, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS1_AIR1_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 5, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS1_AIR1_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 4, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS1_AIR1_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 3, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS1_AIR1_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 1, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS1_AIR1_STR_SDB(TestsConstants.LOOP_DSP_ABIS1_AIR1_STR, 73, 6, TRXTypesEnum.TRX_TYPE_SDB_ALL, false),
	
	LOOP_DSP_ABIS2_AIR1_STR(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 0, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS2_AIR1_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 2, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS2_AIR1_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 5, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS2_AIR1_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 4, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS2_AIR1_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 3, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS2_AIR1_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 1, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS2_AIR1_STR_SDB(TestsConstants.LOOP_DSP_ABIS2_AIR1_STR, 81, 6, TRXTypesEnum.TRX_TYPE_SDB_ALL, false),
	
	LOOP_DSP_ABIS3_AIR1_STR(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 0, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS3_AIR1_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 2, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS3_AIR1_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 5, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS3_AIR1_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 4, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS3_AIR1_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 3, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS3_AIR1_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 1, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS3_AIR1_STR_SDB(TestsConstants.LOOP_DSP_ABIS3_AIR1_STR, 89, 6, TRXTypesEnum.TRX_TYPE_SDB_ALL, false),
	
	LOOP_DSP_ABIS4_AIR1_STR(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 0, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS4_AIR1_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 2, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS4_AIR1_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 5, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS4_AIR1_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 4, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_DSP_ABIS4_AIR1_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 3, TRXTypesEnum.TRX_TYPE_ALL, false),
	/**
	 * In this group the state-6 entry comes before the state-1 entry. This changes nothing,
	 * because the lookups that take a state match on string and state together.
	 */
	LOOP_DSP_ABIS4_AIR1_STR_SDB(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 6, TRXTypesEnum.TRX_TYPE_SDB_ALL, false),
	LOOP_DSP_ABIS4_AIR1_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS4_AIR1_STR, 97, 1, TRXTypesEnum.TRX_TYPE_ALL, false),
	
	/**
	 * In the AIR2 and AIR3 groups, states 0, 1 and 3 map to TRX_TYPE_ALL_EXCEPT_4UD, states 2, 4
	 * and 5 map to TRX_TYPE_4UD, and state 6 maps to TRX_TYPE_SDB. These are the only groups where
	 * confirmTest is true.
	 */
	LOOP_DSP_ABIS1_AIR2_STR(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS1_AIR2_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 2, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS1_AIR2_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 5, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS1_AIR2_STR_SDB(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 6, TRXTypesEnum.TRX_TYPE_SDB, true),
	LOOP_DSP_ABIS1_AIR2_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 4, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS1_AIR2_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 3, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS1_AIR2_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR2_STR, 74, 1, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	
	LOOP_DSP_ABIS1_AIR3_STR(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS1_AIR3_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 2, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS1_AIR3_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 5, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS1_AIR3_STR_SDB(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 6, TRXTypesEnum.TRX_TYPE_SDB, true),
	LOOP_DSP_ABIS1_AIR3_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 4, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS1_AIR3_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 3, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS1_AIR3_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR3_STR, 75, 1, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	
	LOOP_DSP_ABIS3_AIR3_STR(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS3_AIR3_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 2, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS3_AIR3_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 5, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS3_AIR3_STR_SDB(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 6, TRXTypesEnum.TRX_TYPE_SDB, true),
	LOOP_DSP_ABIS3_AIR3_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 4, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS3_AIR3_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 3, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS3_AIR3_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS3_AIR3_STR, 91, 1, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	
	LOOP_DSP_ABIS4_AIR3_STR(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS4_AIR3_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 2, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS4_AIR3_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 5, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS4_AIR3_STR_SDB(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 6, TRXTypesEnum.TRX_TYPE_SDB, true),
	LOOP_DSP_ABIS4_AIR3_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 4, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_DSP_ABIS4_AIR3_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 3, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_DSP_ABIS4_AIR3_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS4_AIR3_STR, 99, 1, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	
	/**
	 * The AIR4 groups split the TRX type more finely than AIR2/AIR3. State 0 is
	 * TRX_TYPE_ALL_EXCEPT_4UD, states 1 and 3 are TRX_TYPE_2UD, states 2, 4 and 5 are
	 * TRX_TYPE_4UD, and state 6 is TRX_TYPE_SDB, all with confirmTest false.
	 */
	LOOP_DSP_ABIS1_AIR4_STR(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, false),
	LOOP_DSP_ABIS1_AIR4_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 2, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_DSP_ABIS1_AIR4_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 4, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_DSP_ABIS1_AIR4_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 5, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_DSP_ABIS1_AIR4_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 3, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_DSP_ABIS1_AIR4_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 1, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_DSP_ABIS1_AIR4_STR_SDB(TestsConstants.LOOP_DSP_ABIS1_AIR4_STR, 76, 6, TRXTypesEnum.TRX_TYPE_SDB, false),
	
	LOOP_DSP_ABIS3_AIR4_STR(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, false),
	LOOP_DSP_ABIS3_AIR4_STR_DPTRX_4UD(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 2, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_DSP_ABIS3_AIR4_STR_IDD_4UD(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 4, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_DSP_ABIS3_AIR4_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 5, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_DSP_ABIS3_AIR4_STR_IDD_2UD(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 3, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_DSP_ABIS3_AIR4_STR_DPTRX_2UD(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 1, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_DSP_ABIS3_AIR4_STR_SDB(TestsConstants.LOOP_DSP_ABIS3_AIR4_STR, 92, 6, TRXTypesEnum.TRX_TYPE_SDB, false),
	
	/**
	 * This group has only states 5, 3, 1, 6 and 2, and its first member carries state 5, not 0. So
	 * getLoopbackPointsEnum(str) and getLoopbackPointsEnumByValue(33) return this state-5 entry,
	 * and a lookup of this string with state 0 or 4 falls back to DEFAULT_VAL.
	 */
	LOOP_TRAU_TESTER_ABIS4_AIR1_STR(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, 33, 5, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_TRAU_TESTER_ABIS4_AIR1_STR_IDD_2UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, 33, 3, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_TRAU_TESTER_ABIS4_AIR1_STR_DPTRX_2UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, 33, 1, TRXTypesEnum.TRX_TYPE_ALL, false),
	LOOP_TRAU_TESTER_ABIS4_AIR1_STR_SDB(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, 33, 6, TRXTypesEnum.TRX_TYPE_SDB_ALL, false),
	LOOP_TRAU_TESTER_ABIS4_AIR1_STR_DPTRX_4UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR1_STR, 33, 2, TRXTypesEnum.TRX_TYPE_ALL, false),
	
	/**
	 * This is the only tester group with confirmTest true, and it uses the same TRX split as the
	 * AIR2/AIR3 DSP groups.
	 */
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR_DPTRX_4UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 2, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 5, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR_SDB(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 6, TRXTypesEnum.TRX_TYPE_SDB, true),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR_IDD_4UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 4, TRXTypesEnum.TRX_TYPE_4UD, true),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR_IDD_2UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 3, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	LOOP_TRAU_TESTER_ABIS4_AIR3_STR_DPTRX_2UD(TestsConstants.LOOP_TRAU_TESTER_ABIS4_AIR3_STR, 35, 1, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, true),
	
	/**
	 * These AIR4 tester groups follow the AIR4 DSP pattern. Their point values (4, 12, 28) differ
	 * from every other group's, so a value lookup picks one group without ambiguity.
	 */
	LOOP_AIR_TESTER_ABIS0_AIR4_STR(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, false),
	LOOP_AIR_TESTER_ABIS0_AIR4_STR_DPTRX_4UD(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 2, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_AIR_TESTER_ABIS0_AIR4_STR_IDD_4UD(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 4, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_AIR_TESTER_ABIS0_AIR4_STR_IDD_2UD(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 3, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_AIR_TESTER_ABIS0_AIR4_STR_DPTRX_2UD(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 1, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_AIR_TESTER_ABIS0_AIR4_STR_SDB(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 6, TRXTypesEnum.TRX_TYPE_SDB, false),
	LOOP_AIR_TESTER_ABIS0_AIR4_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_AIR_TESTER_ABIS0_AIR4_STR, 4, 5, TRXTypesEnum.TRX_TYPE_4UD, false),
	
	LOOP_AIR_TESTER_ABIS1_AIR4_STR(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, false),
	LOOP_AIR_TESTER_ABIS1_AIR4_STR_DPTRX_4UD(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 2, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_AIR_TESTER_ABIS1_AIR4_STR_IDD_4UD(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 4, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_AIR_TESTER_ABIS1_AIR4_STR_IDD_2UD(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 3, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_AIR_TESTER_ABIS1_AIR4_STR_DPTRX_2UD(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 1, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_AIR_TESTER_ABIS1_AIR4_STR_SDB(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 6, TRXTypesEnum.TRX_TYPE_SDB, false),
	LOOP_AIR_TESTER_ABIS1_AIR4_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_AIR_TESTER_ABIS1_AIR4_STR, 12, 5, TRXTypesEnum.TRX_TYPE_4UD, false),
	
	LOOP_AIR_TESTER_ABIS3_AIR4_STR(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 0, TRXTypesEnum.TRX_TYPE_ALL_EXCEPT_4UD, false),
	LOOP_AIR_TESTER_ABIS3_AIR4_STR_DPTRX_4UD(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 2, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_AIR_TESTER_ABIS3_AIR4_STR_IDD_4UD(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 4, TRXTypesEnum.TRX_TYPE_4UD, false),
	LOOP_AIR_TESTER_ABIS3_AIR4_STR_IDD_2UD(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 3, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_AIR_TESTER_ABIS3_AIR4_STR_DPTRX_2UD(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 1, TRXTypesEnum.TRX_TYPE_2UD, false),
	LOOP_AIR_TESTER_ABIS3_AIR4_STR_SDB(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 6, TRXTypesEnum.TRX_TYPE_SDB, false),
	LOOP_AIR_TESTER_ABIS3_AIR4_STR_4UD_WITHOUD_IDD(TestsConstants.LOOP_AIR_TESTER_ABIS3_AIR4_STR, 28, 5, TRXTypesEnum.TRX_TYPE_4UD, false);

	/**
	 * The text returned by toString(). It is shared by every member of a group, so it alone does
	 * not identify a constant.
	 */
	private String strLoopbackPointsEnum = null;
	/**
	 * Selects the variant inside a group. It is 0 to 6 here and unique within each group, which
	 * makes the pair of string and state identify exactly one constant.
	 */
	private int iddDtrxState = 0;
	/**
	 * The TRX type this variant applies to. getTRXTypeByLoopBackPointAndIddState reads it through
	 * string and state.
	 */
	private TRXTypesEnum trxType=null;
	private boolean confirmTest=false;
	/**
	 * It is shared by all members of a group and differs between groups, so matching on it alone
	 * yields the group's first declared member.
	 */
	private int loopbackPointValue = 0;
	
	/**
	 * The parameter order (string, point value, state, TRX type, confirm) differs from the field
	 * order. Swapping the two int arguments in a constant still compiles but silently changes both
	 * the state and value lookups.
	 */
	LoopbackPointsEnum(String LoopbackPointsEnumStr, int loopbackPointValue, int iddDTRXState, TRXTypesEnum trxType, boolean confirmtest) {
		strLoopbackPointsEnum = LoopbackPointsEnumStr;
		iddDtrxState = iddDTRXState;
		this.trxType=trxType;
		this.confirmTest= confirmtest ;
		this.loopbackPointValue = loopbackPointValue;
	}

	/**
	 * Returns the shared group string rather than the constant name, so string lookups compare
	 * against this text and two constants of one group print the same.
	 */
	@Override
	public String toString(){
		return strLoopbackPointsEnum;
	}
	
	public int getIddDptrxState(){
		return iddDtrxState;
	}
	
	public TRXTypesEnum getTRXTypeEnum(){
		return this.trxType;
	}
	
	/**
	 * True only for the AIR2, AIR3 and tester AIR3 groups.
	 */
	public boolean getConfirmTest() {
		return this.confirmTest;
	}
	
	public int getLoopBackPointValue(){
		return this.loopbackPointValue;
	}
	
	/**
	 * Matches on state alone across all groups, so the first constant in declaration order with
	 * that state wins. For example, state 2 yields LOOP_DSP_ABIS1_AIR1_STR_DPTRX_4UD, state 0
	 * yields DEFAULT_VAL, and an unknown state such as 9 also yields DEFAULT_VAL.
	 */
	public static LoopbackPointsEnum getLoopbackPointsEnum(int iddState) throws EMException{
		LoopbackPointsEnum loopBackPoint = LoopbackPointsEnum.DEFAULT_VAL;
		for(LoopbackPointsEnum value : LoopbackPointsEnum.values()){
			if(value.getIddDptrxState() == iddState){
				loopBackPoint = value;
				break;
			}
		}
		return loopBackPoint;
	}	
	
	/**
	 * Compares group strings, not constants, so any member of a group can be passed in and the
	 * state picks the variant. For example, LOOP_DSP_ABIS1_AIR2_STR with state 2 finds
	 * LOOP_DSP_ABIS1_AIR2_STR_DPTRX_4UD and returns TRX_TYPE_4UD. A null loopbackpoint throws
	 * NullPointerException on toString().
	 */
	public static TRXTypesEnum getTRXTypeByLoopBackPointAndIddState(LoopbackPointsEnum loopbackpoint, int iddState) {
		TRXTypesEnum trxType=TRXTypesEnum.DEFAULT_VAL ;
		for (LoopbackPointsEnum value : LoopbackPointsEnum.values()) {
			// The state check comes first, so most constants are rejected without a string
			// comparison. The result is the same in either order.
			if (value.getIddDptrxState() == iddState && value.toString().equalsIgnoreCase(loopbackpoint.toString())) {
				trxType = value.getTRXTypeEnum() ;
				break ;
			}
		}
		return trxType ;
	}
	
	/**
	 * Case-insensitive match on the group string, returning the first declared member. For most
	 * groups that is the state-0 entry, but for the tester ABIS4 AIR1 string it is the state-5
	 * entry. A null argument makes equalsIgnoreCase return false for every constant, so the result
	 * is DEFAULT_VAL.
	 */
	public static LoopbackPointsEnum getLoopbackPointsEnum(String loopbackPointsEnumStr) throws EMException{
		LoopbackPointsEnum loopbackPoint = LoopbackPointsEnum.DEFAULT_VAL;
		for(LoopbackPointsEnum value : LoopbackPointsEnum.values()){
			// The text "default" in any case matches DEFAULT_VAL itself, so it cannot be told
			// apart from a miss.
			if(value.toString().equalsIgnoreCase(loopbackPointsEnumStr)){
				loopbackPoint = value;
				break;
			}
		}
		return loopbackPoint;
	}
	
	/**
	 * Unlike the one-argument overloads, string and state together select exactly one variant. For
	 * example, the ABIS2 AIR1 string with state 6 returns LOOP_DSP_ABIS2_AIR1_STR_SDB. Any pair
	 * not declared, such as the tester ABIS4 AIR1 string with state 0, returns DEFAULT_VAL.
	 */
	public static LoopbackPointsEnum getLoopbackPointsEnum(String loopbackPoint,int iddDptrxState){
		LoopbackPointsEnum loopbackpoint = DEFAULT_VAL;
		for(LoopbackPointsEnum value : LoopbackPointsEnum.values()){
			if(value.getIddDptrxState() == iddDptrxState && value.toString().equalsIgnoreCase(loopbackPoint)){
				loopbackpoint = value;
				break;
			}
		}
		return loopbackpoint;		
	}
	
	/**
	 * Every member of a group carries the same value, so the first declared member is returned: 73
	 * gives LOOP_DSP_ABIS1_AIR1_STR and 33 gives LOOP_TRAU_TESTER_ABIS4_AIR1_STR. Value 0, or any
	 * undeclared value, gives DEFAULT_VAL.
	 */
	public static LoopbackPointsEnum getLoopbackPointsEnumByValue(int loopBackPointValue){
		LoopbackPointsEnum loopbackpoint = DEFAULT_VAL;
		for(LoopbackPointsEnum value : LoopbackPointsEnum.values()){
			if(value.getLoopBackPointValue() == loopBackPointValue){
				loopbackpoint = value;
				break;
			}
		}
		// To reach a specific variant, pass this result's toString() and the wanted state to
		// getLoopbackPointsEnum(String, int).
		return loopbackpoint;
	}
	
	
}
