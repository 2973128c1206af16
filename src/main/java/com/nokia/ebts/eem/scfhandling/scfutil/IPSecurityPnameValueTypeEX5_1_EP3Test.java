/*
 * Unit tests for the EP3 type using JUnit. Each test creates an instance with the default
 * constructor and looks through a returned list of names. One test checks that cmpLdapBtsIpAddr is
 * in getParamList. Another checks that the four fallback names come back for
 * cmpLdapFallbackSettings, and a third checks that they do not come back for a list type the chain
 * does not handle. The tests check only whether a name is present, not its position, the list size
 * or duplicates.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.MockitoAnnotations;

public class IPSecurityPnameValueTypeEX5_1_EP3Test {
	/**
	 * Set again in setUp before each test, so no instance is shared between tests.
	 */
	private IPSecurityPnameValueTypeEX5_1_EP3 classUnderTest = null;


	@Before
	public void setUp() throws Exception {
		// No field in this class has a Mockito annotation, so this call finds nothing to set up
		// here.
		MockitoAnnotations.initMocks(this);

		// The default constructor is enough because the methods under test do not read the
		// instance's string.
		classUnderTest = new IPSecurityPnameValueTypeEX5_1_EP3();
	}

	@After
	public void tearDown() throws Exception {
		classUnderTest = null;
	}

	/**
	 * Test method for testing the getParamList method
	 */
	@Test
	public void test_GetParamList() {
		boolean found = false;
		// The result also depends on BTSName through the base class, but cmpLdapBtsIpAddr is added
		// in either case, so this assertion holds both ways.
		ArrayList<String> paramList = classUnderTest.getParamList();
		for(String string : paramList)
		{
			// Compares by string, so any list entry equal to the constant's text counts as a
			// match.
			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString()))
			{
				found = true;
			}
		}

		Assert.assertTrue(found);
	}

	/**
	 * Test method for testing the getListParamList method with input parameter
	 * 'ListNamesType.cmpLdapFallbackSettings'
	 */
	@Test
	public void test_GetListParamList_CmpLdapFallbackSettings() {
		boolean foundAuthorityIpAddress = false;
		boolean foundCertAuthorityPort = false;
		boolean foundRepositoryIpAddress = false;
		boolean foundRepositoryPort = false;
		// This call goes straight to the EP3 branch and returns exactly the four fallback names.
		ArrayList<String> paramList = classUnderTest.getListParamList(ListNamesType.cmpLdapFallbackSettings);
		for(String string : paramList)
		{
			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString()))
			{
				foundAuthorityIpAddress = true;
			}

			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString()))
			{
				foundCertAuthorityPort = true;
			}

			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString()))
			{
				foundRepositoryIpAddress = true;
			}

			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString()))
			{
				foundRepositoryPort = true;
			}
		}

		// Each name is checked with its own assertion, so a failure shows which name is missing.
		Assert.assertTrue(foundAuthorityIpAddress);
		Assert.assertTrue(foundCertAuthorityPort);
		Assert.assertTrue(foundRepositoryIpAddress);
		Assert.assertTrue(foundRepositoryPort);
	}

	/**
	 * Test method for testing the getListParamList method with input parameter
	 * value unequal 'ListNamesType.cmpLdapFallbackSettings'
	 */
	@Test
	public void test_GetListParamList_NotCmpLdapFallbackSettings() {
		boolean foundAuthorityIpAddress = false;
		boolean foundCertAuthorityPort = false;
		boolean foundRepositoryIpAddress = false;
		boolean foundRepositoryPort = false;
		// This type passes through EP3 and EP1 to the base class's else branch, which returns an
		// empty list. The loop never runs and all four flags stay false.
		ArrayList<String> paramList = classUnderTest.getListParamList(ListNamesType.ABISSIGNALSOURCEALLOCATIONS);
		for(String string : paramList)
		{
			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString()))
			{
				foundAuthorityIpAddress = true;
			}

			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString()))
			{
				foundCertAuthorityPort = true;
			}

			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString()))
			{
				foundRepositoryIpAddress = true;
			}

			if( string.equals(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString()))
			{
				foundRepositoryPort = true;
			}
		}

		// These pass both for an empty list and for any list that does not have these four
		// strings.
		Assert.assertFalse(foundAuthorityIpAddress);
		Assert.assertFalse(foundCertAuthorityPort);
		Assert.assertFalse(foundRepositoryIpAddress);
		Assert.assertFalse(foundRepositoryPort);
	}

}
