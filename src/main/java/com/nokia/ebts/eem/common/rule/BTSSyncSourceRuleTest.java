/*
 * Tests the private isBTSSyncSourceChanged method of BTSSyncSourceRule through reflection, using
 * Mockito mocks for the handler, both SCF data models and their BTSNE objects. setUp wires the
 * handler so that the current model's BTSNE reports PPS_TOD_NODEB. Each test then sets only the
 * fallback BTSNE's sync source, invokes the method and checks the boolean.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith(PowerMockRunner.class)
public class BTSSyncSourceRuleTest {
	
	private SCFDataModel mSCFDataModel = null;
	private SendSCFActionHandler paramValue = null;
	private SCFDataModel myFallBackSCFDataModel = null;
	private BTSNEmo m1BTSNE = null;
	private BTSNEmo m2BTSNE = null;
	private BTSSyncSourceRule sut = null;
	
	@Before
	public void setUp()
	{
		mSCFDataModel = Mockito.mock(SCFDataModel.class);
		myFallBackSCFDataModel = Mockito.mock(SCFDataModel.class);
		paramValue = Mockito.mock(SendSCFActionHandler.class);
		m1BTSNE = Mockito.mock(BTSNEmo.class);
		m2BTSNE = Mockito.mock(BTSNEmo.class);
		
		Mockito.when(mSCFDataModel.getBTSNE()).thenReturn(m1BTSNE);
		Mockito.when(myFallBackSCFDataModel.getBTSNE()).thenReturn(m2BTSNE);
		Mockito.when(paramValue.getSCFDataModelInstance()).thenReturn(mSCFDataModel);
		Mockito.when(paramValue.getFallBackData()).thenReturn(myFallBackSCFDataModel);
		// The current side stays fixed at PPS_TOD_NODEB, so each test's outcome depends only on
		// what it stubs for m2BTSNE.
		Mockito.when(m1BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
		
		sut = new BTSSyncSourceRule();
	}
	
	@After
	public void tearDown(){
		mSCFDataModel = null;
		paramValue = null;
		sut = null;
		myFallBackSCFDataModel = null;
		m1BTSNE = null;
		m2BTSNE = null;
	}
	
	@Test
	public void testIsBTSSyncSourceChanged_True() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		// BSC_DEFINED differs from the current PPS_TOD_NODEB, so the method is expected to report
		// a change.
		Mockito.when(m2BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.BSC_DEFINED);
		
		Method privateMethod = BTSSyncSourceRule.class.getDeclaredMethod("isBTSSyncSourceChanged", SendSCFActionHandler.class);
		// Without setAccessible the private method cannot be invoked, and invoke would throw
		// IllegalAccessException.
		privateMethod.setAccessible(true);
		
		// invoke returns the boxed Boolean, which the cast unboxes; an exception thrown inside the
		// method arrives wrapped in InvocationTargetException.
		boolean result = (Boolean) privateMethod.invoke(sut, paramValue);
		
		Assert.assertTrue(result);
		
	}

	@Test
	public void testIsBTSSyncSourceChanged_False() throws SecurityException, NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		// Both sides now report PPS_TOD_NODEB, so no change is expected.
		Mockito.when(m2BTSNE.getBtsSyncSource()).thenReturn(BtsSyncSourceTypeEnum.PPS_TOD_NODEB);
		
		Method privateMethod = BTSSyncSourceRule.class.getDeclaredMethod("isBTSSyncSourceChanged", SendSCFActionHandler.class);
		privateMethod.setAccessible(true);
		
		boolean result = (Boolean) privateMethod.invoke(sut, paramValue);
		
		Assert.assertFalse(result);
	}
	
}
