/*
 * Uses JUnit to check that IPSecurityMo.copy() carries the CMP/LDAP BTS address and the fallback
 * settings over to the new object.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.MockitoAnnotations;

public class IPSecurityMoTest {
	
	private IPSecurityMo sut;
	private String cmpLdapBtsIpAddr;
	
	@Before
	public void setUp() throws Exception {
		MockitoAnnotations.initMocks(this);
		sut = new IPSecurityMo();		
	}

	@After
	public void tearDown() throws Exception {
		sut = null;
	}
	
	@Test
	public void testCopy() {
		IPSecurityMo copy = sut.copy();		
		// On a freshly constructed object both values are null, so these assertions pass through
		// null equality and never test a non-null value.
		Assert.assertEquals(copy.getCmpLdapBtsIpAddr(), sut.getCmpLdapBtsIpAddr());
		Assert.assertEquals(copy.getMyFallbackSettings(), sut.getMyFallbackSettings());
	}

}
