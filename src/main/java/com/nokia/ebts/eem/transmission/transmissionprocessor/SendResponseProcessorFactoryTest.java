/*
 * Tests the factory's selection logic with CompatibilityChecker mocked statically. Its feature
 * checks therefore return false unless a test stubs them. The BTS type is set through the static
 * BTSName.setMyBTS, so that value is process-wide state shared by the tests. Each test asserts
 * only which factory class comes back.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

@RunWith( PowerMockRunner.class )
@PrepareForTest( { CompatibilityChecker.class } )
public class SendResponseProcessorFactoryTest
{

	SendResponseProcessorFactory classUnderTest = null;

	@Before
	public void setUp() throws Exception
	{
		// Once CompatibilityChecker is mocked statically, all of its static methods are mocks. The
		// initialize call that follows therefore has no real effect.
		PowerMockito.mockStatic( CompatibilityChecker.class );
		CompatibilityChecker.initialize( "FC", 7.1f );
		classUnderTest = new SendResponseProcessorFactory();
	}

	@After
	public void tearDown() throws Exception
	{
		classUnderTest = null;
	}

	@Test
	public void testGetSendResponseProcessorFactoryFULL_GE_SUPPORT_GFC()
	{
		//Given: FULL_GE feature is supported
		PowerMockito.when( CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.FULL_GE ) ).thenReturn( true );

		//When
		final SendResponseProcessorFactoryInterface actual = SendResponseProcessorFactory
				.getSendResponseProcessorFactory();

		//Expect
		Assert.assertTrue( actual instanceof SendResponseProcessorFactoryGF );
	}

	@Test
	public void testGetSendResponseProcessorFactoryFULL_GE_SUPPORT_GF()
	{
		//Given: BTS is GF
        BTSName.setMyBTS("GF");

		//When
		final SendResponseProcessorFactoryInterface actual = SendResponseProcessorFactory
				.getSendResponseProcessorFactory();

		//Expect
		Assert.assertTrue( actual instanceof SendResponseProcessorFactoryGF );
	}

	@Test
	public void testGetSendResponseProcessorFactoryOLD_FC_FEATURE_SUPPORT()
	{
		//Given: BTS is FC
        BTSName.setMyBTS("FC");

		//When
		final SendResponseProcessorFactoryInterface actual = SendResponseProcessorFactory
				.getSendResponseProcessorFactory();

		//Expect
		Assert.assertTrue( actual instanceof SendResponseProcessorFactoryFC );
	}

	@Test
	public void testGetSendResponseProcessorFactoryFULL_GE_SUPPORT()
	{
		//Given: BTS is EP
        BTSName.setMyBTS("EP");

		//When
		final SendResponseProcessorFactoryInterface actual = SendResponseProcessorFactory
				.getSendResponseProcessorFactory();

		//Expect
		Assert.assertTrue( actual instanceof SendResponseProcessorFactoryEX5 );
	}
	
	@Test
	public void testGetSendResponseProcessorFactoryFULL_GE_SUPPORT_EX()
	{
	    //Given: BTS is ME
        BTSName.setMyBTS("ME");

	    //When
	    final SendResponseProcessorFactoryInterface actual = SendResponseProcessorFactory
	            .getSendResponseProcessorFactory();

	    //Expect
	    Assert.assertTrue( actual instanceof SendResponseProcessorFactoryEX5 );
	}
}
