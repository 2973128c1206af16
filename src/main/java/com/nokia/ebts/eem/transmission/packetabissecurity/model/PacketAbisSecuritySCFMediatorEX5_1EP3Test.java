/*
 * Calls the EP3 mediator's protected updateCmpAndLdapMode hook through reflection, using a mocked
 * EP3 data object and a mocked IP security MO. It then checks that the mode string and the state
 * string reach the data setters as the matching enum constant and boolean. Because the mocks come
 * from the EP3 class, the hook's instanceof check passes.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mockito;

public class PacketAbisSecuritySCFMediatorEX5_1EP3Test {

	PacketAbisSecuritySCFMediatorEX5_1EP3 objUndertest = null;
	PacketAbisSecurityDataEX5_1_EP3 mockRet = null;
	IPSecurityMo mockIpSecMo = null;
	static CMPLDAPModeEnum mockCMPLDAPModeEnum = null;

	@Before
	public void setUp() throws Exception {

		mockRet = Mockito.mock(PacketAbisSecurityDataEX5_1_EP3.class);
		mockIpSecMo = Mockito.mock(IPSecurityMo.class);
		objUndertest = new PacketAbisSecuritySCFMediatorEX5_1EP3();

	}

	@After
	public void tearDown() throws Exception {
		objUndertest = null;

	}

	@Test
	public void testUpdateCmpAndLdapMode() throws Exception {

		Class<?>[] methodPara = { PacketAbisSecurityDataEX5_1_EP1.class,
				IPSecurityMo.class };
		
		// getDeclaredMethod finds the override only because it is declared on this concrete class.
		// The parameter types must match the declared signature, which uses the EP1 data type.
		Method getupdateCmpAndLdapMode = objUndertest.getClass()
				.getDeclaredMethod("updateCmpAndLdapMode", methodPara);

		getupdateCmpAndLdapMode.setAccessible(true);

		// The stubs feed "Unprotected" and "true", which the verifications below expect as
		// UNPROTECTED and true.
		Mockito.when(mockIpSecMo.getCmpAndLdapMode()).thenReturn("Unprotected");

		Mockito.when(mockIpSecMo.getCmpState()).thenReturn("true");
		getupdateCmpAndLdapMode.invoke(objUndertest, mockRet,
				mockIpSecMo);

		Mockito.verify(mockRet).setCmpLdapMode(CMPLDAPModeEnum.UNPROTECTED);
		Mockito.verify(mockRet).setCmpState(true);

	}

}
