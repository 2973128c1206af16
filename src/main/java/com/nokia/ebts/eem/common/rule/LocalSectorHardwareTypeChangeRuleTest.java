/*
 * Tests the private hasLsectHWTypeChanged method of LocalSectorHardwareTypeChangeRule by calling
 * it through reflection with a mocked SendSCFActionHandler. The mock hands back one stubbed
 * SCFDataModel as both the current and the fallback data. Any difference between the two therefore
 * comes from the isHwTypeChanged flag. That flag makes the RMOD stub report another hardware type
 * for exactly one getHwType call.
 */
package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class LocalSectorHardwareTypeChangeRuleTest {

	private SendSCFActionHandler sendSCFActionValue = null;
	private LocalSectorHardwareTypeChangeRule lsecHwTypeChngRule = null; 
	/**
	 * One-shot switch read by RMODmoStub.getHwType, so the same data model can yield one differing
	 * hardware type.
	 */
	private boolean isHwTypeChanged = false;

	SCFDataModel mySCFDataModel = null;
    
	@Before
	public void setUp() {

		// One stub instance serves as both current and fallback data; its getters build new stub
		// objects on each call.
		mySCFDataModel = new SCFDataModelStub();
		sendSCFActionValue = Mockito.mock(SendSCFActionHandler.class);
		lsecHwTypeChngRule = new LocalSectorHardwareTypeChangeRule();
		Mockito.when(sendSCFActionValue.getSCFDataModelInstance()).thenReturn(mySCFDataModel);
		Mockito.when(sendSCFActionValue.getFallBackData()).thenReturn(mySCFDataModel);
		
	}

	@Test
	public void testHasLsectHWTypeChanged_false() {
		
		Method hasLsectHWTypeChanged = null;
		// Starts as the opposite of the expected value, so a failed reflective lookup or
		// invocation, which is only logged, makes the assertion fail.
		boolean result = true;
		
		try {
			// The method is looked up by name and parameter type, so renaming it or changing its
			// signature turns this into NoSuchMethodException.
			hasLsectHWTypeChanged = LocalSectorHardwareTypeChangeRule.class.getDeclaredMethod("hasLsectHWTypeChanged", SendSCFActionHandler.class);
			hasLsectHWTypeChanged.setAccessible(true);
			result = (boolean) hasLsectHWTypeChanged.invoke(lsecHwTypeChngRule, sendSCFActionValue);

		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Assert.assertFalse(result);
	}
	
	@Test
	public void testHasLsectHWTypeChanged_true() {
		
		Method hasLsectHWTypeChanged = null;
		boolean result = false;
		// Set before invocation so the first getHwType call inside the rule returns "RRH" while
		// later calls return "RM".
		isHwTypeChanged = true;
		
		try {
			hasLsectHWTypeChanged = LocalSectorHardwareTypeChangeRule.class.getDeclaredMethod("hasLsectHWTypeChanged", SendSCFActionHandler.class);
			hasLsectHWTypeChanged.setAccessible(true);
			result = (boolean) hasLsectHWTypeChanged.invoke(lsecHwTypeChngRule, sendSCFActionValue);

		} catch (SecurityException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		Assert.assertTrue(result);
	}
	
	private class SCFDataModelStub extends SCFDataModel {

		@Override
		public ArrayList<RMODmo> getRMODList() {
			ArrayList<RMODmo> rmodMOList = new ArrayList<RMODmo>();
			rmodMOList.add(new RMODmoStub());
			rmodMOList.add(new RMODmoStub());
			return rmodMOList;
		}

		@Override
		public ArrayList<ANTLmo> getANTLList() {
			ArrayList<ANTLmo> antlMOList = new ArrayList<ANTLmo>();
			antlMOList.add(new ANTLmoStub());
			antlMOList.add(new ANTLmoStub());
			return antlMOList;
		}

		@Override
		public ArrayList<LSECTmo> getLSECTList() {
			ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
			myLSECTList.add(new LSECTmoStub());
			return myLSECTList;
		}


	}
	
	
	private class RMODmoStub extends RMODmo {

		@Override
		public String getMyDistNameAtrb() {
			return "1";
		}

		@Override
		public String getHwType() {
			// The flag is cleared on first read, so only one RMOD read differs per test; with two
			// RMOD stubs per list, the rule sees "RRH" once and "RM" for every later read.
			if(isHwTypeChanged){
				isHwTypeChanged = false;
				return "RRH";
			}
			return "RM";
		}

	}
	
	private class ANTLmoStub extends ANTLmo {

		@Override
		public String getMyDistNameAtrb() {
			return "LocalSector-1";
		}

		/**
		 * Every stub reports id 1, so the antenna, radio module and local sector resource lists
		 * refer to the same identifiers.
		 */
		@Override
		public int getRModId() {
			return 1;
		}

		@Override
		public Integer getAntId() {
			return 1;
		}
		
	}
	
	private class LSECTmoStub extends LSECTmo {

		@Override
		public String getMyDistNameAtrb() {
			return "value";
		}
		
		@Override
		public ArrayList<Integer> getResourceItemList() {
			ArrayList<Integer> list = new ArrayList<Integer>();
			list.add(1);
			return list;
		}
	}
	
	@After
	public void tearDown() {

		sendSCFActionValue = null;
		lsecHwTypeChngRule = null;
		// Reset so a true value left by one test cannot leak into the next.
		isHwTypeChanged = false;
		mySCFDataModel = null;
	}
	
}
