package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * The Class SCFMediatorFactoryTest.
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({ CompatibilityChecker.class})
public class SCFMediatorFactoryTest {

	/** The class under test. */
	SCFMediatorFactory classUnderTest;
	
	/** The my scf mediator. */
	SCFMediator myScfMediator = null;
	
	/**
	 * Sets the up.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@Before
	public void setUp() throws Exception {
		myScfMediator= Mockito.mock(SCFMediator.class);
		
		// All statics of CompatibilityChecker are mocked, so isFeatureSupported returns false in
		// every test unless it is stubbed.
		PowerMockito.mockStatic(CompatibilityChecker.class);
		classUnderTest=new SCFMediatorFactory();
	}

	/**
	 * Tear down.
	 *
	 * @throws Exception
	 *             the exception
	 */
	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

	/**
	 * Test method for {@link com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediatorFactory#getSCFMediator()}.
	 */
	
	@Test
	public void testGetSCFMediatorFULL_GE_SUPPORT_GF()  {
		// GF is checked before any feature flag, so no stubbing is needed. BTSName holds static
		// state that later tests overwrite.
		BTSName.setMyBTS("GF");
		myScfMediator= classUnderTest.getSCFMediator();
		Assert.assertTrue(myScfMediator instanceof SCFMediatorGF);
	}

	/**
	 * Test getSCFMediatorFULL_GE_SUPPORT_GFC().
	 */

	@Test
	public void testGetSCFMediatorFULL_GE_SUPPORT_GFC()  {
		// Testing with FULL_GE
		BTSName.setMyBTS("FC");
		// FULL_GE is checked before the non-FC condition, so an FC BTS with FULL_GE still gets
		// SCFMediatorGFC.
		PowerMockito.mockStatic(CompatibilityChecker.class);
		PowerMockito.when(
				CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.FULL_GE))
				.thenReturn(true);

		myScfMediator= classUnderTest.getSCFMediator();
		Assert.assertTrue(myScfMediator instanceof SCFMediatorGFC);
	}

	/**
	 * Test case for FC 7.0, expects an SCFMediator instance.
	 */

	@Test
	public void testGetSCFMediatorOLD_FC_FEATURE_SUPPORT() {
		// initialize is a mocked static here and does nothing, so the unstubbed feature checks
		// reach the fallback. Since every mediator is an SCFMediator, the assertion only rules out
		// null.
		CompatibilityChecker.initialize("FC", 7.0f);
		myScfMediator = classUnderTest.getSCFMediator();
		Assert.assertTrue(myScfMediator instanceof SCFMediator);
	}

	/**
	 * Test case for FULL_GE_SUPPORT not satisfied on FC 7.0, expects an
	 * SCFMediator instance.
	 */

	@Test
	public void testGetSCFMediatorNotFULL_GE_SUPPORT() {

		// Setting for early fC - 7.0
		CompatibilityChecker.initialize("FC", 7.0f);
		myScfMediator = classUnderTest.getSCFMediator();

		Assert.assertTrue(myScfMediator instanceof SCFMediator);

	}

	/**
	 * Test case for FULL_GE_SUPPORT not satisfied on ME 5.6, expects an
	 * SCFMediator instance.
	 */

	@Test
	public void testGetSCFMediatorNotFULL_GE_SUPPORT_EX() {
			// As above, the ME initialize call is mocked out. The instanceof check passes for any
			// non-null mediator.
			CompatibilityChecker.initialize("ME", 5.6f);
			myScfMediator = classUnderTest.getSCFMediator();
			Assert.assertTrue(myScfMediator instanceof SCFMediator);
	}
}
