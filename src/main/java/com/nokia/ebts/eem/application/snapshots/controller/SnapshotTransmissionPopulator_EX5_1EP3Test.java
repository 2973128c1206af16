/*
 * Tests the EX5_1EP3 snapshot populator's populateIPSecParameters, which fills an
 * IPSecParametersType with CA and CR address and port values from the CMP/LDAP configuration.
 * setUp builds a fresh populator and injects the mocked main UI controller into its inherited
 * field by reflection. It also wires the mocked CMP controller so that getLatestModel yields the
 * mocked model, whose get and getCmp both return one real protection bean. Each test then checks
 * the populated fields against that same bean, so the bean is the only source of expected values.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPSecParametersType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModelEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPProtectionBeanEX5_1EP3;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CertificateConfigurationRowData;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.MockitoAnnotations;

public class SnapshotTransmissionPopulator_EX5_1EP3Test {
 
	
	@Mock
	private TransmissionMainUIController mainUIController = null;

	@Mock
	private CMPLDAPModelEX5_1EP3 cmpldapModelEX5_1EP3 = null;
	
	@Mock
	private CMPController cmpController = null;
	
	/**
	 * A real bean, not a mock: the tests read its default configuration rows and set its mode, and
	 * the stubbed model hands this very instance to the populator.
	 */
	private CMPLDAPProtectionBeanEX5_1EP3 cmpldapProtectionEX5_1EP3 = null ;
	
	private SnapshotTransmissionPopulator_EX5_1EP3 classUnderTest = null ;

	@Before
	public void setUp() throws Exception {
		
		// This must run before the stubbing below, because until then the @Mock fields hold null
		// and the when(...) calls would throw a NullPointerException.
		MockitoAnnotations.initMocks(this);
		
		classUnderTest = new SnapshotTransmissionPopulator_EX5_1EP3() ;
		// Injection needs classUnderTest to exist already, so it comes after the constructor.
		setTransMainController() ;
		
		cmpldapProtectionEX5_1EP3 = new CMPLDAPProtectionBeanEX5_1EP3() ;
		
		ControllerInterface controller = null ;
		
		try {
			controller = ControllerRepository.getController(ControllerId.CERTIFICATE_MGMT_CONTROLLER_ID) ;	
		}catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

		if(controller != null ) {
			
		 Mockito.when(controller).thenReturn(cmpController) ;	
		}
		
		// Both getCmp and get are stubbed, so whichever accessor is used on the model returns the
		// same bean.
		Mockito.when(cmpController.getLatestModel()).thenReturn(cmpldapModelEX5_1EP3) ;
		Mockito.when(cmpldapModelEX5_1EP3.getCmp()).thenReturn(cmpldapProtectionEX5_1EP3);
		Mockito.when(cmpldapModelEX5_1EP3.get()).thenReturn(cmpldapProtectionEX5_1EP3);
		
	}

	@After
	public void tearDown() throws Exception {
		
			classUnderTest = null ;
	}

	
	@Test
	public  void test_PopulateIPSecParameters() {
		
		// The row objects are taken from the bean's CA and CR configuration models before the
		// call, so the asserts compare against their state after populate.
		CertificateConfigurationRowData caProtected = cmpldapProtectionEX5_1EP3.getMyCAConfigurationModel().getProtectedRow();
		CertificateConfigurationRowData caUnprotedted = cmpldapProtectionEX5_1EP3.getMyCAConfigurationModel().getUnprotectedRow();
		
		CertificateConfigurationRowData crProtected = cmpldapProtectionEX5_1EP3.getMyCRConfigurationModel().getProtectedRow();
		CertificateConfigurationRowData crUnprotedted = cmpldapProtectionEX5_1EP3.getMyCRConfigurationModel().getUnprotectedRow();
				
		IPSecParametersType ipSecParametersType = new IPSecParametersType() ;
				
		// Every target field is preset before the call, so the asserts show what the populator
		// wrote into each one.
		ipSecParametersType.setCAIPAddress("");
		ipSecParametersType.setCAPORT("");
		ipSecParametersType.setCAIPAddressUnprotected("");
		ipSecParametersType.setCAPORTUnprotected("");
		
		ipSecParametersType.setCRIPAddress("");
		ipSecParametersType.setCRPORT("");
		ipSecParametersType.setCRIPAddressUnprotected("");
		ipSecParametersType.setCRPORTUnprotected("");
		
		
		classUnderTest.populateIPSecParameters(ipSecParametersType);
		
		Assert.assertEquals(ipSecParametersType.getCAIPAddress(),  caProtected.getIPadress());
		Assert.assertEquals(ipSecParametersType.getCAPORT(), caProtected.getPort());
		
		Assert.assertEquals(ipSecParametersType.getCAIPAddressUnprotected(), caUnprotedted.getIPadress());
		Assert.assertEquals(ipSecParametersType.getCAPORTUnprotected(), caUnprotedted.getPort());
		
		
		Assert.assertEquals(ipSecParametersType.getCRIPAddress(),  crProtected.getIPadress());
		Assert.assertEquals(ipSecParametersType.getCRPORT(), crProtected.getPort());
		
		Assert.assertEquals(ipSecParametersType.getCRIPAddressUnprotected(), crUnprotedted.getIPadress());
		Assert.assertEquals(ipSecParametersType.getCRPORTUnprotected(), crUnprotedted.getPort());
		
	}

	@Test
	public  void test_PopulateIPSecParameters_Null() {
		
		IPSecParametersType ipSecParametersType = null;		

		classUnderTest.populateIPSecParameters(ipSecParametersType);
		
		// Only the model mock is checked: a null argument must not lead to any call on the model.
		// The calls made inside when(...) in setUp count as stubbings, not interactions.
		Mockito.verifyNoMoreInteractions(new Object[]{cmpldapModelEX5_1EP3});
		
	}

	@Test
	public  void test_PopulateIPSecParameters_CMPLDAPModeEnumUNPROTECTED() {

		
		IPSecParametersType ipSecParametersType = new IPSecParametersType() ;
		// The same mode string goes to both the parameters and the bean, so the bean's mode
		// matches the one the populator reads from the parameters.
		String ldapMode = "Unprotected";
		
		ipSecParametersType.setCAIPAddressUnprotected("");
		ipSecParametersType.setCAPORTUnprotected("");		
		ipSecParametersType.setCRIPAddressUnprotected("");
		ipSecParametersType.setCRPORTUnprotected("");
		ipSecParametersType.setCMPLDAPMODE(ldapMode);	
		
		cmpldapProtectionEX5_1EP3.setCmpAndLdapMode(ldapMode);
		
		classUnderTest.populateIPSecParameters(ipSecParametersType);
		
		// In this mode only the unprotected fields are checked, against the bean's CMP authority
		// and repository IP and port. The IP objects are compared through their toString form.
		Assert.assertEquals(ipSecParametersType.getCAIPAddressUnprotected(), cmpldapProtectionEX5_1EP3.getCmpAuthIP().toString());
		Assert.assertEquals(ipSecParametersType.getCAPORTUnprotected(), cmpldapProtectionEX5_1EP3.getCmpAuthPort());
				
		Assert.assertEquals(ipSecParametersType.getCRIPAddressUnprotected(), cmpldapProtectionEX5_1EP3.getRepositoryIP().toString());
		Assert.assertEquals(ipSecParametersType.getCRPORTUnprotected(), cmpldapProtectionEX5_1EP3.getRepositoryPort());
	}
	
	@Test
	public  void test_PopulateIPSecParameters_CMPLDAPModeEnumUNPROTECTED_Exception() {

		
		IPSecParametersType ipSecParametersType = new IPSecParametersType() ;
		String ldapMode = "Unprotected";
		
		// Unlike the previous test, the unprotected fields are left unset, and the asserts only
		// check that the bean's values are still present after the call.
		ipSecParametersType.setCMPLDAPMODE(ldapMode);	
		
		cmpldapProtectionEX5_1EP3.setCmpAndLdapMode(ldapMode);
		
		classUnderTest.populateIPSecParameters(ipSecParametersType);
		
		Assert.assertNotNull(cmpldapProtectionEX5_1EP3.getCmpAuthIP().toString());
		Assert.assertNotNull(cmpldapProtectionEX5_1EP3.getCmpAuthPort());
				
		Assert.assertNotNull(cmpldapProtectionEX5_1EP3.getRepositoryIP().toString());
		Assert.assertNotNull(cmpldapProtectionEX5_1EP3.getRepositoryPort());
	}

	private void setTransMainController() {

		try {
			// The field is looked up on SnapshotTransmissionPopulator, where it is declared,
			// because getDeclaredField does not search superclasses. setAccessible allows a
			// non-public field to be written.
			Field trsMainController = SnapshotTransmissionPopulator.class.getDeclaredField("myTransmissionMainUIController");
			trsMainController.setAccessible(true);
			trsMainController.set(classUnderTest, mainUIController);
		}  catch (Exception e) {
			// Failures are logged, not thrown, so if the field cannot be set the tests still run
			// with the controller left unset.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

	}
}
