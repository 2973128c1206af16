/*
 * Checks that default setup of a TRX with index 1 leaves its visible name as "TRX1", calling
 * setObjDefaults by reflection on a creator built over a mocked object model.
 */
package com.nokia.ebts.eem.application.appmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class ObjectCreatorTest {

	ObjectCreator sut;
	ObjectModel objModel;
	MEObjectCreator.BuilderInterface myBuilder;
	
	@Before
	public void setUp() throws Exception {
		objModel = Mockito.mock(ObjectModel.class);
		// The ObjectCreator constructor stores the mocked model and fills its list of valid unit
		// types.
		sut = new MEObjectCreator(objModel);
		myBuilder = Mockito.mock(MEObjectCreator.BuilderInterface.class);
	}

	@After
	public void tearDown() {
		sut = null;
		objModel = null;
	}

	@Test
	public void testSetObjDefaults() throws SecurityException,
			NoSuchMethodException, IllegalArgumentException,
			IllegalAccessException, InvocationTargetException {
		
		TRX trxObj = new TRX();
		Mockito.when(myBuilder.getMessage(null)).thenReturn("Unknown");
		// Unit type and index must be set first: setObjDefaults picks the TRX branch by unit type,
		// and getName appends the index to the TRX name constant.
		trxObj.setUnitType(UnitTypeTSC.TRX);
		trxObj.setIndex(1);
		String actual = "TRX1";
		Method privateMethod = sut.getClass().getDeclaredMethod(
				"setObjDefaults", new Class[] {BTSObject.class});
		privateMethod.setAccessible(true);
		privateMethod.invoke(sut, trxObj);
		Assert.assertEquals(actual, trxObj.getVisibleName());
	}
}
