/*
 * Checks the caching in getIpSecMoList through getIPSecParametersBean, using Mockito mocks for the
 * repository, the adapter and the IPSec list, on a fresh generator per test.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class BeanGeneratorEX5_1EP1Test {
	@Mock
	private AdapterRepository adapterRepositoryTest;
	@Mock
	private SCFModelAdapter scfModelAdapterTest;
	@Mock
	private ArrayList<IPSecurityMo> ipSecMoListTest;
	private BeanGeneratorEX5_1EP1 classUnderTest = null;
    
	 @Before
	public void setUp() throws Exception 
	{
		MockitoAnnotations.initMocks(this);
		classUnderTest = new BeanGeneratorEX5_1EP1();
	}

	@After
	public void tearDown() throws Exception 
	{
		classUnderTest = null;
	}

	@Test
	public void test_GetIpSecMoList_IfIpSecMoListIsNull()
	{
		classUnderTest.myAdapterRepository=adapterRepositoryTest;
		Mockito.when(adapterRepositoryTest.getSCFModelAdapter()).thenReturn(scfModelAdapterTest);
		// The mocked adapter's fetchIPSecData gives Mockito's default empty list, so the build
		// logs an error but the field is filled.
		classUnderTest.getIPSecParametersBean();
		Assert.assertNotNull(classUnderTest.ipSecMoList);
		
	}
	@Test
	public void test_GetIpSecMoList_IfIpSecMoListNotNull()
	{
		// With the cache preset, myAdapterRepository can stay unset. The mocked list reports
		// non-empty and returns null from get(0), so the build takes the error branch.
		classUnderTest.ipSecMoList=ipSecMoListTest;
		classUnderTest.getIPSecParametersBean();
		Mockito.verifyZeroInteractions(adapterRepositoryTest);
	}
}
