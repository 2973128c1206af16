/*
 * Unit tests for MIVCheckUtility that replace its builder with a Mockito mock, so each test
 * controls the object model and the MIV that the checks read. setUp runs before each test and
 * creates a fresh mock builder and subject. Each test then stubs the chain from builder to model
 * to MIV comparison and asserts the boolean result. The class extends MIVCheckUtility so that its
 * inner builder subclass can extend the protected inner MIVUtilityBuilder.
 */
package com.nokia.ebts.eem.common.btsdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Matchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class MIVCheckUtilityTest extends MIVCheckUtility{

	/**
	 * Subject under test, rebuilt in setUp for every test so that stubbing never carries over
	 * between tests.
	 */
	MIVCheckUtility sut = null;
	MIVUtilityManualBuilder myBuilder = null;

	@Before
	public void setUp() throws Exception {

		 // A mocked builder returns null from getObjectModelInstance until a test stubs it.
		 myBuilder = mock(MIVUtilityManualBuilder.class);
		 sut = new MIVCheckUtility(myBuilder);
	}

	@After
	public void tearDown() throws Exception {
		myBuilder = null;
		sut = null;
	}

	@Test
	public void testIsMIVLessThanEX5_1() {

		ObjectModel mObjectModel = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
        MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		// any(MIV.class) makes the stub answer true whichever threshold constant the check passes.
		when(mMIV.isLessThan(any(MIV.class))).thenReturn(true);
		boolean result = sut.isMIVLessThanEX5_1();
		assertEquals("testIsMIVLessThanEX5_1 is not correct",Boolean.valueOf(true), Boolean.valueOf(result));

	}

	@Test
	public void testIsMIVLessThan3() {

		ObjectModel mObjectModel = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
        MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		when(mMIV.isLessThan(any(MIV.class))).thenReturn(true);
		boolean result = sut.isMIVLessThanEP3();
		assertEquals("testIsMIVLessThan3 is not correct", Boolean.valueOf(true),
				Boolean.valueOf(result));
	}

	@Test
	public void testIsMIVLessThan3forMIVGreaterthan3() {

		ObjectModel mObjectModel = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
       MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		when(mMIV.isLessThan(any(MIV.class))).thenReturn(false);
		boolean result = sut.isMIVLessThanEP3();
		assertEquals("testIsMIVLessThan3forMIVGreaterthan3 is not correct",
				Boolean.valueOf(false), Boolean.valueOf(result));
	}

	@Test
	public void testIsMIVLessThanEX5_1_2() {

		ObjectModel mObjectModel = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
        MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		when(mMIV.isLessThan(any(MIV.class))).thenReturn(false);
		boolean result = sut.isMIVLessThanEX5_1();
		assertEquals("testIsMIVLessThanEX5_1 is not correct",Boolean.valueOf(false), Boolean.valueOf(result));

	}

	@Test
	public void testIsMIVLessThanEX5_1_EP3_True(){

		ObjectModel mObjectModel = mock(ObjectModel.class);
		MIV miv = ObjectModel.EX5_1_EP3_MIV;
		MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
		when(mMIV.isLessThan(any(MIV.class)))
		.thenReturn(true);
		assertTrue(sut.isMIVLessThanEX5_1_EP3());

	}

	@Test
	public void testIsMIVLessThanEX5_1_EP3_False(){

		ObjectModel mObjectModel = mock(ObjectModel.class);
		MIV miv = ObjectModel.EX5_1_EP3_MIV;
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
		MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		// Unstubbed boolean methods on a Mockito mock already return false; this stub also ties
		// that answer to the EX5_1_EP3_MIV argument.
		when(mMIV.isLessThan(miv)).thenReturn(false);
		assertFalse(sut.isMIVLessThanEX5_1_EP3());

	}

	@Test
	public void testIsMIVLessThanEX5_1_EP3_MIV_Null(){

		ObjectModel mObjectModel = mock(ObjectModel.class);
		MIV miv = ObjectModel.EX5_1_EP3_MIV;
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
		MIV mMIV = null;
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		// Covers the null-MIV branch, where the model exists but reports no MIV, so the check must
		// answer false without comparing.
		assertFalse(sut.isMIVLessThanEX5_1_EP3());
	}

	/**
	 * Concrete subclass of the protected inner builder, reachable because the test extends
	 * MIVCheckUtility; setUp mocks it.
	 */
	class MIVUtilityManualBuilder extends MIVUtilityBuilder { }

	@Test
	public void testIsMIVGreaterOrEqualEX5_2_objModelInstance_Null(){

		ObjectModel mObjectModel = mock(ObjectModel.class);
		// A null model makes isMIVGreaterOrEqualEX5_2 return true before any MIV is read.
		when(myBuilder.getObjectModelInstance()).thenReturn(null);
		boolean result = sut.isMIVGreaterOrEqualEX5_2();
		assertEquals(" testisMIVGreaterOrEqualEX5_2 is not correct", Boolean.valueOf(true),
				Boolean.valueOf(result));

	}

    @Test
	public void testIsMIVGreaterOrEqualEX5_2_True() {

		ObjectModel mObjectModel = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
        MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		when(mMIV.isGreaterOrEqualto(any(MIV.class))).thenReturn(true);
		boolean result = sut.isMIVGreaterOrEqualEX5_2();
		assertEquals(" testisMIVGreaterOrEqualEX5_2 is not correct",Boolean.valueOf(true), Boolean.valueOf(result));

	}

	@Test
	public void testIsMIVGreaterOrEqualEX5_2_False() {

		ObjectModel mObjectModel = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(mObjectModel);
		MIV mMIV = mock(MIV.class);
		when(mObjectModel.getMIVVersion()).thenReturn(mMIV);
		when(mMIV.isGreaterOrEqualto(any(MIV.class))).thenReturn(false);
		boolean result = sut.isMIVGreaterOrEqualEX5_2();
		assertEquals("testIsMIVLessThanEX5_1 is not correct", Boolean.valueOf(false), Boolean.valueOf(result));

	}

	@Test
	public void testIsMIVLessThanEX5_1_PP1_2_001() throws Exception {
		
		// With no model, isMIVLessThanEX5_1_PP1_2 returns false without reading a MIV.
		when(myBuilder.getObjectModelInstance()).thenReturn(null);

		boolean tmp = sut.isMIVLessThanEX5_1_PP1_2();
		assertFalse(tmp);
	}
		
	/**
	 * - Positive test
	 * - Check isMIVLessThanEX5_1_PP1_2 when MIV is greater than EX5_1_PP1_2_MIV
	 */		
	@Test
	public void testIsMIVLessThanEX5_1_PP1_2_002() throws Exception{		
		ObjectModel objModelInstance = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(objModelInstance);
		
		MIV mivRef = mock(MIV.class);
		when(objModelInstance.getMIVVersion()).thenReturn(mivRef);
		// Mockito does not stub equals on a mock, so the MIV5_1_EP2 equality branch is false as
		// well and the expected result is false.
		when(mivRef.isLessThan(ObjectModel.EX5_1_PP1_2_MIV)).thenReturn(false);


		boolean retVal = sut.isMIVLessThanEX5_1_PP1_2();
		// Verifies that getMIVVersion was called exactly once, proving the non-null model branch
		// was entered.
		verify(objModelInstance).getMIVVersion();
		
		Assert.assertFalse("Return value is not correct!!!", retVal);
	}
	
	/**
	 * - Positive test.
	 * - Check isMIVLessThanEX5_1_PP1_2 when MIV is less than EX5_1_PP1_2_MIV
	 */		
	@Test
	public void testIsMIVLessThanEX5_1_PP1_2_003() throws Exception{		
		ObjectModel objModelInstance = mock(ObjectModel.class);
		when(myBuilder.getObjectModelInstance()).thenReturn(objModelInstance);
		
		MIV mivRef = mock(MIV.class);
		when(objModelInstance.getMIVVersion()).thenReturn(mivRef);
		// Either comparison answering true is enough, so the equals branch is never needed for the
		// true result.
		when(mivRef.isLessThan(any(MIV.class))).thenReturn(true);

		boolean retVal = sut.isMIVLessThanEX5_1_PP1_2();
		
		verify(objModelInstance).getMIVVersion();
		
		Assert.assertTrue("Return value is not correct!!!", retVal);
		junit.framework.Assert.assertEquals(retVal, true);
	}

}
