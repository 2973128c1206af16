/*
 * Unit tests for ApplicationUtil.isTRXAuxillary that feed it Mockito-mocked TRX objects, expecting
 * the auxiliary identifier constant to give true and the main one to give false.
 */
package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.TRXStateEnum;

import java.lang.reflect.InvocationTargetException;

import org.junit.Assert;
import org.junit.Test;
import org.mockito.Mockito;

public class ApplicationUtilTest{

	@Test
	public void testIsTRXAuxillary_001() throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// Create mock TRX Object
		TRX trxObj = (TRX)Mockito.mock(TRX.class);
		// getIdentifierEnum is the only TRX call isTRXAuxillary makes; left unstubbed, Mockito
		// would return null, which the method reports as not auxiliary.
		Mockito.when(trxObj.getIdentifierEnum()).thenReturn(TRXStateEnum.ABIS_4UD_WITHOUT_IDD_AUXILIARY);

		boolean expected = true;
		boolean trxAuxillary = ApplicationUtil.isTRXAuxillary(trxObj);		
		Assert.assertEquals("TRX Objects is not auxillary!!!", expected, trxAuxillary);
	}

	@Test
	public void testIsTRXAuxillary_002() throws SecurityException, NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// Create mock TRX Object
		TRX trxObj = (TRX)Mockito.mock(TRX.class);
		// A non-null but non-auxiliary identifier must give false, so this case fails if the check
		// accepts any identifier.
		Mockito.when(trxObj.getIdentifierEnum()).thenReturn(TRXStateEnum.ABIS_4UD_WITHOUT_IDD_MAIN);

		boolean expected = false;
		boolean trxAuxillary = ApplicationUtil.isTRXAuxillary(trxObj);		
		Assert.assertEquals("TRX Object is Auxillary!!!", expected, trxAuxillary);
	}
}
