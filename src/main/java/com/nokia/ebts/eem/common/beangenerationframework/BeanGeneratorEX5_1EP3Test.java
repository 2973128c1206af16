/*
 * Unit tests for the CMP/LDAP fields that BeanGeneratorEX5_1EP3 adds to the IPSec export bean.
 * Each test builds one IPSecurityMo and puts it in a list that is both returned by the mocked
 * fetchIPSecData and assigned to the generator's ipSecMoList. It then checks the certificate
 * authority and repository fields of the first bean produced. The cases cover both protected modes
 * with and without fallback settings, an unprotected mode, a null mode compared against
 * BeanGeneratorEX5_1EP1, and an empty list.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class BeanGeneratorEX5_1EP3Test {

	/**
	 * Handed out by the mocked repository's getSCFModelAdapter; each test stubs its fetchIPSecData
	 * with that test's entry list.
	 */
	@Mock
	private SCFModelAdapter scfModelAdapter;
	
    @Mock
	private AdapterRepository adapterRepository;
    
    /**
     * Rebuilt in setUp before every test, so entries added to ipSecMoList never carry over between
     * tests.
     */
    private BeanGeneratorEX5_1EP3 classUnderTest = null;
    
	/**
	 * initMocks must run before the repository is assigned and stubbed, otherwise both mock fields
	 * are still null at that point.
	 */
	@Before
	public void setUp() throws Exception {
		 MockitoAnnotations.initMocks(this);	
		 classUnderTest = new BeanGeneratorEX5_1EP3();
		 classUnderTest.myAdapterRepository= adapterRepository;
		 // Any request for the model adapter through the repository yields the mock above.
		 Mockito.when(adapterRepository.getSCFModelAdapter()).thenReturn(scfModelAdapter);
	}

	@After
	public void tearDown() throws Exception {

		 classUnderTest = null;
	}

	@Test
	public void test_GetIPSecParametersBean_PROTECTED_FallbackSettingsNotNull() {

		final String ip = "10.201.200.170";
		final String port = "4321";

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		IPSecurityMo item = new IPSecurityMo();

		CmpLdapFallbackSettings cmpLdapFallbackSettings = new CmpLdapFallbackSettings();

		cmpLdapFallbackSettings
				.setFallbackCertAuthorityIpAddress(ip);
		cmpLdapFallbackSettings
				.setFallbackCertAuthorityPort(port);

		cmpLdapFallbackSettings
				.setFallbackCertRepositoryIpAddress(ip);
		cmpLdapFallbackSettings
		.setFallbackCertRepositoryPort(port);
		
		item.setCmpLdapBtsIpAddr(ip);
		item.setCmpAndLdapMode(CMPLDAPModeEnum.PROTECTED.toString());
		item.setMyFallbackSettings(cmpLdapFallbackSettings);

		// The stub returns the same list object that is assigned to ipSecMoList below, so the item
		// added afterwards is seen through both paths.
		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;
		classUnderTest.ipSecMoList.add(item);

		ArrayList<IPSecParametersBean> ipSecParametersBeans = classUnderTest
				.getIPSecParametersBean();

		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_IPAddress_Unprotected(),ip);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_PORT_Unprotected(),port);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_IPAddress_Unprotected(),ip);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_PORT_Unprotected(),port);
		
	}
	
	/**
	 * Protected mode with null fallback settings: each unprotected field must hold the
	 * not-available text, which this test expects to resolve to NA.
	 */
	@Test
	public void test_GetIPSecParametersBean_PROTECTED_FallbackSettingsNull() {

		final String ip = "10.201.200.170";

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		IPSecurityMo item = new IPSecurityMo();

		CmpLdapFallbackSettings cmpLdapFallbackSettings = null;

		item.setCmpLdapBtsIpAddr(ip);
		item.setCmpAndLdapMode(CMPLDAPModeEnum.PROTECTED.toString());
		item.setMyFallbackSettings(cmpLdapFallbackSettings);

		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;
		classUnderTest.ipSecMoList.add(item);

		ArrayList<IPSecParametersBean> ipSecParametersBeans = classUnderTest
				.getIPSecParametersBean();

		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_IPAddress_Unprotected(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_PORT_Unprotected(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_IPAddress_Unprotected(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_PORT_Unprotected(),"NA");
		
	}

	/**
	 * Same inputs and expectations as the protected case, checking that the automatic-fallback
	 * mode also takes the fallback branch.
	 */
	@Test
	public void test_GetIPSecParametersBean_PROTECTED_WITH_AUTOMATIC_FALLBACK_FallbackSettingsNotNull() {

		final String ip = "10.201.200.170";
		final String port = "4321";

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		IPSecurityMo item = new IPSecurityMo();

		CmpLdapFallbackSettings cmpLdapFallbackSettings = new CmpLdapFallbackSettings();

		cmpLdapFallbackSettings
				.setFallbackCertAuthorityIpAddress(ip);
		cmpLdapFallbackSettings
				.setFallbackCertAuthorityPort(port);

		cmpLdapFallbackSettings
				.setFallbackCertRepositoryIpAddress(ip);
		cmpLdapFallbackSettings
		.setFallbackCertRepositoryPort(port);
		
		item.setCmpLdapBtsIpAddr(ip);
		item.setCmpAndLdapMode(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString());
		item.setMyFallbackSettings(cmpLdapFallbackSettings);

		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;
		classUnderTest.ipSecMoList.add(item);

		ArrayList<IPSecParametersBean> ipSecParametersBeans = classUnderTest
				.getIPSecParametersBean();

		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_IPAddress_Unprotected(),ip);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_PORT_Unprotected(),port);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_IPAddress_Unprotected(),ip);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_PORT_Unprotected(),port);
		
	}
	
	/**
	 * Automatic-fallback mode without fallback settings must give the not-available text, just as
	 * the plain protected case does.
	 */
	@Test
	public void test_GetIPSecParametersBean_PROTECTED_WITH_AUTOMATIC_FALLBACK_FallbackSettingsNull() {

		final String ip = "10.201.200.170";

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		IPSecurityMo item = new IPSecurityMo();

		CmpLdapFallbackSettings cmpLdapFallbackSettings = null;

		item.setCmpLdapBtsIpAddr(ip);
		item.setCmpAndLdapMode(CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK.toString());
		item.setMyFallbackSettings(cmpLdapFallbackSettings);

		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;
		classUnderTest.ipSecMoList.add(item);

		ArrayList<IPSecParametersBean> ipSecParametersBeans = classUnderTest
				.getIPSecParametersBean();

		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_IPAddress_Unprotected(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_PORT_Unprotected(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_IPAddress_Unprotected(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_PORT_Unprotected(),"NA");
		
	}
	
	/**
	 * Unprotected mode: fallback settings are present but are not read. The unprotected fields
	 * come from the entry's own certificate authority and repository values, and the protected
	 * fields are set to NA.
	 */
	@Test
	public void test_GetIPSecParametersBean_UNPROTECTED_FallbackSettingsNotNull() {

		final String ip = "10.201.200.170";
		final String port = "4321";

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		IPSecurityMo item = new IPSecurityMo();

		CmpLdapFallbackSettings cmpLdapFallbackSettings = new CmpLdapFallbackSettings();

		cmpLdapFallbackSettings
				.setFallbackCertAuthorityIpAddress(ip);
		cmpLdapFallbackSettings
				.setFallbackCertAuthorityPort(port);

		cmpLdapFallbackSettings
				.setFallbackCertRepositoryIpAddress(ip);
		cmpLdapFallbackSettings
		.setFallbackCertRepositoryPort(port);
		
		item.setCmpLdapBtsIpAddr(ip);
		item.setCmpAndLdapMode(CMPLDAPModeEnum.UNPROTECTED.toString());
		item.setMyFallbackSettings(cmpLdapFallbackSettings);
		
		// These direct values are what the non-protected branch copies into the unprotected bean
		// fields.
		item.setCertAuthorityIpAddress(ip);;
		item.setCertAuthorityPort(port);;
		item.setCertRepositoryIpAddress(ip);;
		item.setCertRepositoryPort(port);;

		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;
		classUnderTest.ipSecMoList.add(item);

		ArrayList<IPSecParametersBean> ipSecParametersBeans = classUnderTest
				.getIPSecParametersBean();

		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_IPAddress_Unprotected(),ip);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_PORT_Unprotected(),port);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_IPAddress_Unprotected(),ip);
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_PORT_Unprotected(),port);
		
		// In this branch the generator overwrites the protected CA and CR fields with the
		// not-available text.
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_IPAddress(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCA_PORT(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_IPAddress(),"NA");
		Assert.assertEquals(ipSecParametersBeans.get(0)
				.getCR_PORT(),"NA");
		
	}
	

	/**
	 * Null mode: this generator leaves the certificate fields untouched, so each compared field
	 * must match what BeanGeneratorEX5_1EP1 produces from the same list.
	 */
	@Test
	public void test_GetIPSecParametersBean_PROTECTED_cmpLdapMode_Null() {

		final String ip = "10.201.200.170";
		final String port = "4321";

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		IPSecurityMo item = new IPSecurityMo();

		CmpLdapFallbackSettings cmpLdapFallbackSettings = new CmpLdapFallbackSettings();

		cmpLdapFallbackSettings
				.setFallbackCertAuthorityIpAddress(ip);
		cmpLdapFallbackSettings
				.setFallbackCertAuthorityPort(port);

		cmpLdapFallbackSettings
				.setFallbackCertRepositoryIpAddress(ip);
		cmpLdapFallbackSettings
		.setFallbackCertRepositoryPort(port);
		
		// With a null mode the subclass skips every certificate-field assignment after writing the
		// BTS address, which is left unset here.
		item.setCmpAndLdapMode(null);		
		item.setMyFallbackSettings(cmpLdapFallbackSettings);

		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;
		classUnderTest.ipSecMoList.add(item);
		
		// A generator further up the hierarchy serves as the baseline for the expected values.
		BeanGeneratorEX5_1EP1 superClass = new BeanGeneratorEX5_1EP1();


		IPSecParametersBean ipSecSubClass = classUnderTest.getIPSecParametersBean().get(0);

		// It is given the same mocked repository, so both generators see the same stubbed list
		// holding the one entry.
		superClass.myAdapterRepository = adapterRepository;
		IPSecParametersBean ipSecSuperClass = superClass.getIPSecParametersBean().get(0);

		Assert.assertEquals(ipSecSuperClass.getCA_IPAddress(),
				ipSecSubClass.getCA_IPAddress());
		Assert.assertEquals(ipSecSuperClass.getCA_IPAddress_Unprotected(),
				ipSecSubClass.getCA_IPAddress_Unprotected());
		Assert.assertEquals(ipSecSuperClass.getCA_PORT(),
				ipSecSubClass.getCA_PORT());
		Assert.assertEquals(ipSecSuperClass.getCA_PORT_Unprotected(),
				ipSecSubClass.getCA_PORT_Unprotected());
		Assert.assertEquals(ipSecSuperClass.getCR_IPAddress(),
				ipSecSubClass.getCR_IPAddress());
		Assert.assertEquals(ipSecSuperClass.getCR_IPAddress_Unprotected(),
				ipSecSubClass.getCR_IPAddress_Unprotected());
		Assert.assertEquals(ipSecSuperClass.getCR_PORT(),
				ipSecSubClass.getCR_PORT());
		Assert.assertEquals(ipSecSuperClass.getCR_PORT_Unprotected(),
				ipSecSubClass.getCR_PORT_Unprotected());

		// These comparisons also cover fields outside the certificate set.
		Assert.assertEquals(ipSecSuperClass.getGlobal_IPSec_State(),
				ipSecSubClass.getGlobal_IPSec_State());

		Assert.assertEquals(ipSecSuperClass.getIKE_AuthMode(),
				ipSecSubClass.getIKE_AuthMode());

	}
	
	/**
	 * Empty entry list: the test expects the inherited chain to build no beans. The loop and the
	 * first-entry lookups therefore never run, and an empty list comes back.
	 */
	@Test
	public void test_GetIPSecParametersBean_ipSecMoList_Empty() {

		ArrayList<IPSecurityMo> ipSecurityMos = new ArrayList<IPSecurityMo>();

		Mockito.when(scfModelAdapter.fetchIPSecData()).thenReturn(
				ipSecurityMos);
		
		classUnderTest.ipSecMoList = ipSecurityMos;

		ArrayList<IPSecParametersBean> ipSecParametersBeans = classUnderTest
				.getIPSecParametersBean();
		
		// 0L selects the long overload of assertEquals, and the int size is widened to match.
		Assert.assertEquals(0L,ipSecParametersBeans.size());	
		
	}
	

}
