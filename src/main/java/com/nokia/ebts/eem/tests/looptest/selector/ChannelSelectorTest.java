/*
 * Unit tests for ChannelSelector that build it through its IBuilder constructor, put a prepared
 * myChannelTypesDataMap into its private state by reflection, then call getSupportedChannels,
 * setChannelTypes or lookup methods and check the returned lists, maps and logged messages. Two
 * inner stubs supply the data: the builder stub hands out LoopTestDataStub objects, and each stub
 * reads the outer test's flag fields to decide which channel types and channel-to-MIV entries to
 * report. A test sets its flags before calling the selector, and each stub getter clears its flag
 * after one use. Log checks go through VectorAppender, queried for an exact message text at a
 * given level.
 */
package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.looptest.enumclass.ChannelsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.LoopbackPointsEnum;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class ChannelSelectorTest extends EMTest {
	/**
	 * Rebuilt in setUp before each test and cleared in tearDown; every test acts on this instance.
	 */
	ChannelSelector classUnderTest = null;
	/**
	 * Chooses what LoopTestDataStub.getMyChannelTypesInfoList returns: 1 gives CHANNEL_TYPE_GMSK
	 * and CHANNEL_TYPE_UNCODED, 2 gives two null entries, any other value gives an empty list. The
	 * stub sets it back to 0 after one use.
	 */
	private int channelTypesInfoListFlag = 0;
	/**
	 * When true, the builder stub's next getLoopTestData call returns null instead of a stub,
	 * after which the flag goes back to false.
	 */
	private boolean setLoopTestDataObjectNull = false;
	/**
	 * Chooses what LoopTestDataStub.getMyChannelsInfoMap returns: 1 a map whose only key is null,
	 * 2 a null key plus CHANNEL_GMSK_TCH_FS, 3 five GMSK channels, anything else an empty map. It
	 * is reset to 0 after one use.
	 */
	private int channelsInfoMapFlag = 0;

	@Override
	protected void setUp() throws Exception {
		super.setUp();

		// The constructor taking an IBuilder is found through ReflectionHelper and invoked
		// reflectively, so the selector takes its MIV reference and its LoopTestData objects from
		// the stub instead of from the object model.
		ChannelSelector.IBuilder myBuilderStub = new ChannelSelectorBuilderStub();
		Class[] argTypes = { ChannelSelector.IBuilder.class };
		Constructor cons = ReflectionHelper.getConstructor(argTypes,
				ChannelSelector.class);
		Object[] args = { myBuilderStub };
		classUnderTest = (ChannelSelector) cons.newInstance(args);

	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	/**
	 * Calls a method of the selector by name and parameter types. The lookup uses the runtime
	 * class of classUnderTest and the Class array, so the array must match the declared parameter
	 * types exactly; a null inside objectArray is still passable because the types come from
	 * classArray. A missing method, an InvocationTargetException or an access failure ends the
	 * test through fail, naming the method.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);

		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);

		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);

		}
		return obj;
	}

	/**
	 * Reads the named field as declared on class c1 from classUnderTest; tests use it to inspect
	 * the selector's private map after a call. A missing or inaccessible field fails the test.
	 */
	private Object getFieldValue(String fieldName, Class c1) {
		Object value = null;
		try {
			value = ReflectionHelper.getFieldValue(fieldName, classUnderTest,
					c1);
		} catch (NoSuchFieldException e) {
			fail("no such field");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("illegal access");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return value;
	}

	/**
	 * With all three arguments null, the selector is expected to return null, not an empty list,
	 * and to log the "No entries found for channelsTypes" text at ERROR level.
	 */
	public void testGetChannelsWhenChannelTypeListNull() {
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(null, null, null);
		} catch (Exception e) {

			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(null, returnedList);
		assertTrue(
				"Warning message expected for no channel types",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.getSupportedChannels No entries found for channelsTypes",
								Level.ERROR.toString()));
	}
	
	public void testGetChannelsWhenChannelTypesListContainNullValues()
	{
		// The flags are read only when the stub getters run inside the selector, so they must be
		// set before getSupportedChannels is called.
		channelTypesInfoListFlag = 2;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		// Flag 2 makes the stub report two null channel types, and the only entry here maps
		// CHANNEL_TYPE_GMSK to a null list, so no channel can be gathered; the call must still
		// return a list, of size 0, without throwing.
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, null);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		// The key is the loopback point and modulation type joined by an underscore; the stub
		// stored under it is what supplies the channel types, so the tests depend on this exact
		// key form.
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		// Writes the prepared map straight into the selector's private field, replacing whatever
		// it held before.
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(0,returnedList.size());
	}
	
	/**
	 * Flag 1 gives real channel types, but setLoopTestDataObjectNull makes the builder's first
	 * getLoopTestData call return null, and allChannelsMap holds only a null key with a null list;
	 * the expected result is an empty list, not null.
	 */
	public void testGetChannelsWhenChannelsInfoMapNull()
	{
		setLoopTestDataObjectNull = true;
		channelTypesInfoListFlag = 1;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		allChannelsMap.put(null, null);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(0,returnedList.size());
	}
	
	/**
	 * Channel types come from the planted stub, but allChannelsMap is null; unlike the empty-list
	 * cases, the expected return here is null, together with the same ERROR log entry checked in
	 * the all-null test.
	 */
	public void testGetChannelsAllChannelsMapNull()
	{
		channelTypesInfoListFlag = 1;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, null);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(null,returnedList);
		
		assertTrue(
				"Null Pointer is expected",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.getSupportedChannels No entries found for channelsTypes",
								Level.ERROR.toString()));
	}
	
	
	/**
	 * Channel types GMSK and UNCODED are reported, but GMSK maps to a null channel list and
	 * UNCODED has no entry at all, so the expected result is an empty list.
	 */
	public void testGetChannelsAllChannelsReturnedNull()
	{
		channelTypesInfoListFlag = 1;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, null);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(0,returnedList.size());
	}

	/**
	 * Flag 1 on the info map puts EP1_MIV and then EP2_MIV under the null key; a HashMap keeps one
	 * null key, so the map ends with the single entry null to EP2_MIV, and CHANNEL_GMSK_TCH_FS,
	 * the only channel asked for, is absent, so the list is expected empty.
	 */
	public void testGetChannelsChannelsInfoMapReturnedAllNullChannels()
	{
		channelTypesInfoListFlag = 1;
		channelsInfoMapFlag = 1;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		ArrayList<ChannelsEnum> myChannels = new ArrayList<ChannelsEnum>();
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, myChannels);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		assertEquals(0,returnedList.size());

	}
	
	/**
	 * Flag 2 gives a map with a null key and CHANNEL_GMSK_TCH_FS mapped to EP2_MIV; the null entry
	 * must be passed over and CHANNEL_GMSK_TCH_FS returned as the single element.
	 */
	public void testGetChannelsChannelsInfoMapReturnedOneNullChannel()
	{
		channelTypesInfoListFlag = 1;
		channelsInfoMapFlag = 2;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		ArrayList<ChannelsEnum> myChannels = new ArrayList<ChannelsEnum>();
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, myChannels);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(1,returnedList.size());
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_FS, returnedList.get(0));
		
		// Passes only when no WARN entry with exactly this text was logged, matched by
		// VectorAppender on both message and level.
		assertFalse(
				"Null Pointer is expected",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.ChannelSelector.getChannels No entries found for channelsTypes",
								Level.WARN.toString()));

	}	

	/**
	 * The flag-3 map has MIVs for CHANNEL_GMSK_TCH_FS and CHANNEL_GMSK_TCH_HS among others, so
	 * both requested channels are found and expected back in the order they were listed.
	 */
	public void testGetChannelsReturnMIVBasedValidValues()
	{
		channelTypesInfoListFlag = 1;
		channelsInfoMapFlag = 3;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		ArrayList<ChannelsEnum> myChannels = new ArrayList<ChannelsEnum>();
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_HS);
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, myChannels);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(2,returnedList.size());
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_FS, returnedList.get(0));
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_HS, returnedList.get(1));

		
		assertFalse(
				"Null Pointer is expected",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.ChannelSelector.getChannels No entries found for channelsTypes",
								Level.WARN.toString()));
	}
	
	/**
	 * Neither 8PSK channel asked for is a key in the flag-3 map, so each request is dropped and
	 * the list is expected empty.
	 */
	public void testGetChannelsReturnAllInvalidValues()
	{
		channelTypesInfoListFlag = 1;
		channelsInfoMapFlag = 3;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		ArrayList<ChannelsEnum> myChannels = new ArrayList<ChannelsEnum>();
		myChannels.add(ChannelsEnum.CHANNEL_8PSK_PDTCH_MCS5);
		myChannels.add(ChannelsEnum.CHANNEL_8PSK_PDTCH_MCS6);
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, myChannels);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(0,returnedList.size());
	}
	
	/**
	 * Worked case against the flag-3 map: CHANNEL_GMSK_TCH_FS has EP1_MIV and is kept;
	 * CHANNEL_8PSK_PDTCH_MCS5 and MCS6 are absent and dropped; CHANNEL_GMSK_PDTCH_CS1 is present
	 * but mapped to null and is also expected to be dropped, leaving one element.
	 */
	public void testGetChannelsReturnFewValidValues()
	{
		channelTypesInfoListFlag = 1;
		channelsInfoMapFlag = 3;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		ArrayList<ChannelsEnum> myChannels = new ArrayList<ChannelsEnum>();
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);
		myChannels.add(ChannelsEnum.CHANNEL_8PSK_PDTCH_MCS5);
		myChannels.add(ChannelsEnum.CHANNEL_8PSK_PDTCH_MCS6);
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_PDTCH_CS1);
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, myChannels);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(1,returnedList.size());
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_FS,returnedList.get(0));
		
		assertFalse(
				"Null Pointer is expected",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.ChannelSelector.getChannels No entries found for channelsTypes",
								Level.WARN.toString()));

	}
	
	/**
	 * The flag-3 map is a HashMap with no defined iteration order, while the request lists HS, FS,
	 * F9_6; the assertions require exactly that request order in the result, so the output has to
	 * follow the list in allChannelsMap rather than the info map.
	 */
	public void testGetChannelsReturnValuesOutOfOrder()
	{
		channelTypesInfoListFlag = 1;
		channelsInfoMapFlag = 3;
		
		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;
		HashMap<ChannelsEnum, ArrayList<ChannelsEnum>> allChannelsMap = new HashMap<ChannelsEnum, ArrayList<ChannelsEnum>>();
		ArrayList<ChannelsEnum> myChannels = new ArrayList<ChannelsEnum>();
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_HS);
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_FS);
		myChannels.add(ChannelsEnum.CHANNEL_GMSK_TCH_F9_6);
		allChannelsMap.put(ChannelsEnum.CHANNEL_TYPE_GMSK, myChannels);
		
		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);
		ArrayList<ChannelsEnum> returnedList = null;
		try {
			returnedList = classUnderTest.getSupportedChannels(myLoopbackPoint, myModulationType, allChannelsMap);
		} catch (Exception e) {
        fail("got exception");
		EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertEquals(3,returnedList.size());
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_HS, returnedList.get(0));
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_FS, returnedList.get(1));
		assertEquals(ChannelsEnum.CHANNEL_GMSK_TCH_F9_6, returnedList.get(2));
		
		assertFalse(
				"Null Pointer is expected",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.ChannelSelector.getChannels No entries found for channelsTypes",
								Level.WARN.toString()));

	}
	

	/**
	 * Calls the lookup by reflection with a null loopback point; the ERROR text about the map not
	 * containing channel types is expected. The returned list itself is not checked.
	 */
	public void testGetChannelTypesLoopbackPointNull() {

		Object[] argObjects = { null, ModulationTypesEnum.MODULATION_GMSK };
		Class[] argTypes = { LoopbackPointsEnum.class,
				ModulationTypesEnum.class };
		ArrayList list = null;
		try {
			list = (ArrayList) invokeMethod(
						"getSupportedChannelTypesBasedOnLoopBackPointAndModulationType",
						argTypes, argObjects);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
		assertTrue(
				"Expected Warning message for null channel types",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.getSupportedChannelTypesBasedOnLoopBackPointAndModulationType HashMaps is not containing channel Type for the given loopback point and modulation type",
								Level.ERROR.toString()));

	}

	/**
	 * Same check, with the modulation type as the null argument instead.
	 */
	public void testGetChannelTypesModulationTypeNull() {

		Object[] argObjects = { LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR,
				null };
		Class[] argTypes = { LoopbackPointsEnum.class,
				ModulationTypesEnum.class };
		ArrayList list = null;
		try {
			list = (ArrayList) invokeMethod(
						"getSupportedChannelTypesBasedOnLoopBackPointAndModulationType",
						argTypes, argObjects);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue(
				"Expected Warning message for null channel types",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.getSupportedChannelTypesBasedOnLoopBackPointAndModulationType HashMaps is not containing channel Type for the given loopback point and modulation type",
								Level.ERROR.toString()));

	}

	/**
	 * Both arguments are valid, but this test puts no map into the selector, so the expected
	 * outcome is the same ERROR text as the null-argument cases.
	 */
	public void testGetChannelTypesLoopTestDataNull() {

		Object[] argObjects = { LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR,
				ModulationTypesEnum.MODULATION_GMSK };
		Class[] argTypes = { LoopbackPointsEnum.class,
				ModulationTypesEnum.class };
		ArrayList list = null;
		try {
			list = (ArrayList) invokeMethod(
						"getSupportedChannelTypesBasedOnLoopBackPointAndModulationType",
						argTypes, argObjects);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue(
				"Expected Warning message for null channel types",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.getSupportedChannelTypesBasedOnLoopBackPointAndModulationType HashMaps is not containing channel Type for the given loopback point and modulation type",
								Level.ERROR.toString()));

	}

	/**
	 * Puts a stub under the key for these two arguments, then asserts that a WARN message about no
	 * maps being found is absent; the ERROR text checked by the other lookup tests is not asserted
	 * here.
	 */
	public void testGetChannelTypesLoopTestDataNotNull() {

		LoopbackPointsEnum myLoopbackPoint = LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR;
		ModulationTypesEnum myModulationType = ModulationTypesEnum.MODULATION_GMSK;

		Object[] argObjects = { myLoopbackPoint, myModulationType };
		Class[] argTypes = { LoopbackPointsEnum.class,
				ModulationTypesEnum.class };

		HashMap<String, LoopTestData> myChannelTypesDataMap = new HashMap<String, LoopTestData>();
		myChannelTypesDataMap.put(myLoopbackPoint.toString() + "_" + myModulationType.toString(), new  LoopTestDataStub());
		ReflectionHelper.setValueOfField("myChannelTypesDataMap",
				myChannelTypesDataMap, ChannelSelector.class,classUnderTest);

		ArrayList list = null;
		try {
			list = (ArrayList) invokeMethod(
						"getSupportedChannelTypesBasedOnLoopBackPointAndModulationType",
						argTypes, argObjects);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		assertFalse(
				"Not expected Warning message for null channel types",
				VectorAppender
						.hasMessage(
								"com.nokia.ebts.eem.tests.looptest.selector.ChannelSelector.getSupportedChannelTypesBasedOnLoopBackPointAndModulationType No HashMaps containing channel Type found",
								Level.WARN.toString()));

	}

	/**
	 * A null channel type is expected to give an empty map, neither null nor an exception.
	 */
	public void testGetMyChannelsInfoMapLoopTestDataObjectNull() {

		String methodToTest = "getChannelsAndMIVInfobasedOnChannelType";
		LoopTestDataStub loopTestDataStub = null;

		Class[] argTypes = { ChannelsEnum.class };
		Object[] argValues = { null };

		try {
			HashMap<ChannelsEnum, MIV> valueReturned = (HashMap<ChannelsEnum, MIV>) invokeMethod(
						methodToTest, argTypes, argValues);
			assertEquals(0, valueReturned.size());
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * With CHANNEL_TYPE_GMSK the builder stub hands back a new LoopTestDataStub;
	 * channelsInfoMapFlag has not been set here, so that stub's map is empty, and the test checks
	 * only that the returned value is a HashMap.
	 */
	public void testGetMyChannelsInfoMapLoopTestDataObjectNotNull() {

		String methodToTest = "getChannelsAndMIVInfobasedOnChannelType";
		LoopTestDataStub loopTestDataStub = new LoopTestDataStub();

		Class[] argTypes = { ChannelsEnum.class };
		Object[] argValues = { ChannelsEnum.CHANNEL_TYPE_GMSK };

		try {
			HashMap<ChannelsEnum, MIV> valueReturned = (HashMap<ChannelsEnum, MIV>) invokeMethod(
						methodToTest, argTypes, argValues);
			assertTrue("Value returned is not of type HashMap",
					HashMap.class.isInstance(valueReturned));
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}

	/**
	 * setChannelTypes is called with a null loopback point and a null third argument; afterwards
	 * the selector's map is expected to hold exactly one entry.
	 */
	public void testSetChannelTypesLoopbackPointNull() {
		try {
			classUnderTest.setChannelTypes(null,
					ModulationTypesEnum.MODULATION_8PSK, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		HashMap<String, LoopTestData> returnedMap = (HashMap) getFieldValue(
				"myChannelTypesDataMap", ChannelSelector.class);
		assertEquals(1, returnedMap.size());
	}

	/**
	 * Same expectation of one entry when the modulation type is the null argument.
	 */
	public void testSetChannelTypesModulationTypeNull() {
		try {
			classUnderTest.setChannelTypes(
					LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR, null, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		HashMap<String, LoopTestData> returnedMap = (HashMap) getFieldValue(
				"myChannelTypesDataMap", ChannelSelector.class);
		assertEquals(1, returnedMap.size());
	}

	/**
	 * Both key parts are given; the map must still end with exactly one entry.
	 */
	public void testSetChannelTypesValueSetInMap() {
		try {
			classUnderTest.setChannelTypes(
					LoopbackPointsEnum.LOOP_DSP_ABIS1_AIR1_STR,
					ModulationTypesEnum.MODULATION_8PSK, null);
		} catch (Exception e) {
			fail("got exception");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		HashMap<String, LoopTestData> returnedMap = (HashMap) getFieldValue(
				"myChannelTypesDataMap", ChannelSelector.class);
		assertEquals(1, returnedMap.size());
	}

	/**
	 * Builder passed to the selector's constructor in setUp; it fixes the MIV reference to EP2_MIV
	 * and creates a fresh LoopTestDataStub per request, so every stub it hands out reads the same
	 * outer flags.
	 */
	protected class ChannelSelectorBuilderStub implements ChannelSelector.IBuilder {

		@Override
		public MIV getMivRef() {

			return ObjectModel.EP2_MIV;
		}

		@Override
		public LoopTestData getLoopTestData(ChannelsEnum channelType) {
			// Returns null once when the test asks for a missing loop test data object
			if (setLoopTestDataObjectNull) {
				// Clearing the flag first means only one request gets null; later requests in the
				// same test receive a stub again.
				setLoopTestDataObjectNull = false;
				return null;
			}
			return new LoopTestDataStub();
		}
	}

	/**
	 * Overrides the two LoopTestData getters so their results come from the outer test's flags
	 * instead of real data.
	 */
	private class LoopTestDataStub extends LoopTestData {

		@Override
		public ArrayList<ChannelsEnum> getMyChannelTypesInfoList() {
			// A new list is built on each call, so nothing added by one call shows up in the next.
			ArrayList<ChannelsEnum> channelTypesInfoList = new ArrayList<ChannelsEnum>();
			if (channelTypesInfoListFlag == 1) {
				channelTypesInfoList.add(ChannelsEnum.CHANNEL_TYPE_GMSK);
				channelTypesInfoList.add(ChannelsEnum.CHANNEL_TYPE_UNCODED);
				// Resetting here means a second call in the same test returns an empty list.
				channelTypesInfoListFlag = 0;
			} else if (channelTypesInfoListFlag == 2) {
				channelTypesInfoList.add(null);
				channelTypesInfoList.add(null);
				channelTypesInfoListFlag = 0;
			}
			return channelTypesInfoList;
		}

		@Override
		public HashMap<ChannelsEnum, MIV> getMyChannelsInfoMap() {
			HashMap<ChannelsEnum, MIV> channelsInfoMap = new HashMap<ChannelsEnum, MIV>();
			if (channelsInfoMapFlag == 1) {
				// Both puts use the null key, so the second replaces the first and the map holds
				// one entry: null to EP2_MIV.
				channelsInfoMap.put(null, ObjectModel.EP1_MIV);
				channelsInfoMap.put(null, ObjectModel.EP2_MIV);
				channelsInfoMapFlag = 0;
			} else if (channelsInfoMapFlag == 2) {
				channelsInfoMap.put(null, ObjectModel.EP1_MIV);
				channelsInfoMap.put(ChannelsEnum.CHANNEL_GMSK_TCH_FS,
						ObjectModel.EP2_MIV);
				channelsInfoMapFlag = 0;
			}

			else if (channelsInfoMapFlag == 3) {
				// Five entries: CHANNEL_GMSK_PDTCH_CS1 is present with a null MIV, and
				// CHANNEL_GMSK_PDTCH_CS2 is in the map but never requested by any test, covering a
				// key that exists and is not asked for.
				channelsInfoMap.put(ChannelsEnum.CHANNEL_GMSK_TCH_FS,
						ObjectModel.EP1_MIV);
				channelsInfoMap.put(ChannelsEnum.CHANNEL_GMSK_TCH_F9_6,
						ObjectModel.EP2_MIV);
				channelsInfoMap.put(ChannelsEnum.CHANNEL_GMSK_PDTCH_CS2,
						ObjectModel.EP3_MIV);
				channelsInfoMap.put(ChannelsEnum.CHANNEL_GMSK_TCH_HS,
						ObjectModel.EP2_MIV);
				channelsInfoMap.put(ChannelsEnum.CHANNEL_GMSK_PDTCH_CS1,
						null);
				channelsInfoMapFlag = 0;
			}
			return channelsInfoMap;
		}

	}
}
