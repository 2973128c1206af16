/*
 * Tests two private TRX helpers of BaseStationModelDispatcher through reflection against a mocked
 * ObjectModel. setUp builds the dispatcher with a null argument and then overwrites its private
 * myObjectModel field with the mock, so every model lookup made by the dispatcher reaches the
 * stubs. Each test stubs findObject(UnitTypeTSC.TRX, 1, 0) to return a mocked TRX, sets its sector
 * membership and state, calls the private method by name with getDeclaredMethod and setAccessible,
 * and compares the result with the expected value.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class BaseStationModelDispatcherTest {

	private BaseStationModelDispatcher sut;
	private ObjectModel mObjectModel = null;

	@Before
	public void setUp() throws Exception {
		mObjectModel = Mockito.mock(ObjectModel.class);
		// The constructor gets null and the model is injected afterwards, so renaming the
		// myObjectModel field makes getDeclaredField throw NoSuchFieldException and breaks every
		// test in this class.
		sut = new BaseStationModelDispatcher(null);
		Field theField = BaseStationModelDispatcher.class.getDeclaredField("myObjectModel");
	    // The field is private, so without setAccessible the set call below throws
	    // IllegalAccessException.
	    theField.setAccessible(true);
	    theField.set(sut, mObjectModel);
	}

	@After
	public void tearDown(){
		sut = null;
		mObjectModel = null;
	}

	/**
	 * Verifies that for a TRX which is enabled then true is returned.
	 * TRX state is ABIS_IDD_4UD_MAIN, which is enabled.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testIsTRXObjectEnabledIDD_001() throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
	IllegalAccessException, InvocationTargetException, NoSuchFieldException {
		int trxID = 1;
		TRX obj = Mockito.mock(TRX.class);

		// The stub matches only the exact arguments TRX, 1 and 0; a lookup with any other id or
		// last argument gets Mockito's default null instead of the mocked TRX.
		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0)).thenReturn(obj);

		// The TRX is marked as part of the sector configuration in each test, so only the state
		// enum differs between the enabled and disabled cases.
		Mockito.when(obj.isPartOfSectorConfiguration()).thenReturn(true);
		// ABIS_IDD_4UD_MAIN is the only state in these tests that is expected to give true.
		Mockito.when(obj.getIdentifierEnum()).thenReturn(TRXStateEnum.ABIS_IDD_4UD_MAIN);

		boolean expected = true;

		Method privateMethod = sut.getClass().getDeclaredMethod("isTRXObjectEnabledIDD", int.class);
		privateMethod.setAccessible(true);
		// The int trxID is autoboxed into invoke's argument array, and the primitive boolean
		// result comes back boxed as Boolean; an exception inside the method would surface as
		// InvocationTargetException and fail the test.
		Boolean actual = (Boolean) privateMethod.invoke(sut, trxID);


		Assert.assertEquals(expected, actual);
	}

	/**
	 * Verifies that for a TRX which is disabled then false is returned.
	 * TRX state is ABIS_SDB_MAIN, which is disabled.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testIsTRXObjectEnabledIDD_002() throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
	IllegalAccessException, InvocationTargetException, NoSuchFieldException {
		int trxID = 1;
		TRX obj = Mockito.mock(TRX.class);

		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0)).thenReturn(obj);

		Mockito.when(obj.isPartOfSectorConfiguration()).thenReturn(true);
		// Same setup as the enabled case except for the state, so a false result here can only
		// come from ABIS_SDB_MAIN.
		Mockito.when(obj.getIdentifierEnum()).thenReturn(TRXStateEnum.ABIS_SDB_MAIN);

		boolean expected = false;

		Method privateMethod = sut.getClass().getDeclaredMethod("isTRXObjectEnabledIDD", int.class);
		privateMethod.setAccessible(true);
		Boolean actual = (Boolean) privateMethod.invoke(sut, trxID);


		Assert.assertEquals(expected, actual);
	}

	/**
	 * Verifies that for a TRX which is disabled then false is returned.
	 * TRX state is ABIS_SDB_AUXILIARY, which is disabled.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testIsTRXObjectEnabledIDD_003() throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
	IllegalAccessException, InvocationTargetException, NoSuchFieldException {
		int trxID = 1;
		TRX obj = Mockito.mock(TRX.class);

		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0)).thenReturn(obj);

		Mockito.when(obj.isPartOfSectorConfiguration()).thenReturn(true);
		Mockito.when(obj.getIdentifierEnum()).thenReturn(TRXStateEnum.ABIS_SDB_AUXILIARY);

		boolean expected = false;

		Method privateMethod = sut.getClass().getDeclaredMethod("isTRXObjectEnabledIDD", int.class);
		privateMethod.setAccessible(true);
		Boolean actual = (Boolean) privateMethod.invoke(sut, trxID);


		Assert.assertEquals(expected, actual);
	}

	/**
	 * Verifies that for a TRX which is disabled then false is returned.
	 * TRX state is null, which is disabled.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testIsTRXObjectEnabledIDD_004() throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
	IllegalAccessException, InvocationTargetException, NoSuchFieldException {
		int trxID = 1;
		TRX obj = Mockito.mock(TRX.class);

		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0)).thenReturn(obj);

		Mockito.when(obj.isPartOfSectorConfiguration()).thenReturn(true);
		// A null state must also yield false rather than an exception.
		Mockito.when(obj.getIdentifierEnum()).thenReturn(null);

		boolean expected = false;

		Method privateMethod = sut.getClass().getDeclaredMethod("isTRXObjectEnabledIDD", int.class);
		privateMethod.setAccessible(true);
		Boolean actual = (Boolean) privateMethod.invoke(sut, trxID);


		Assert.assertEquals(expected, actual);
	}

	/**
	 * Verifies that the getTRXNameIncaseIDD(int trxID) behaves as expected.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Test
	public void testGetTRXNameIncaseIDD() throws SecurityException, NoSuchMethodException, IllegalArgumentException, 
	IllegalAccessException, InvocationTargetException, NoSuchFieldException {
		int trxID = 1;
		TRX obj = Mockito.mock(TRX.class);

		Mockito.when(mObjectModel.findObject(UnitTypeTSC.TRX, trxID, 0)).thenReturn(obj);
		Mockito.when(obj.isPartOfSectorConfiguration()).thenReturn(true);
		// The IDD state is stubbed to 3 and the visible name to "TRX1"; the test expects that name
		// to be returned unchanged.
		Mockito.when(obj.getIDDDPTRXState()).thenReturn(3);
		Mockito.when(obj.getVisibleName()).thenReturn("TRX1");

		String expected = "TRX1";

		Method privateMethod = sut.getClass().getDeclaredMethod("getTRXNameIncaseIDD", int.class);
		privateMethod.setAccessible(true);
		String actual = (String) privateMethod.invoke(sut, trxID);


		Assert.assertEquals(expected, actual);
	}
}
