/*
 * Unit tests for IPSECMOMediator_EX5_1EP3 covering two paths: reading CMP/LDAP settings from a
 * mocked RAMLManagedObject into an IPSecurityMo, and building the fallback-settings list when
 * writing an IPSecurityMo back. Each populateMO test stubs a little more of the RAML object graph
 * than the one before. It goes from no address parameter, to a parameter with no value, to a
 * value, to a fallback item list with empty strings, to one with real strings. Each test then
 * checks what populateMO copied. A fresh mediator is built before each test and wrapped in a
 * Mockito spy, so internal calls on it can be verified.
 */
package com.nokia.ebts.eem.scfhandling.helper;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP3;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfwriter.ParameterIdentity;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class IPSECMOMediator_EX5_1EP3Test {
	/**
	 * Spy around the real mediator, rebuilt in setUp so no stubbing or recorded call carries over
	 * between tests.
	 */
	IPSECMOMediator_EX5_1EP3 sut;

	/**
	 * Mocked class-name helper handed to the mediator constructor; no test stubs it, so any call
	 * on it gets Mockito default answers.
	 */
	private MOClassName moClassName;
	/**
	 * Mocked vector of modified rows handed to the constructor; no test stubs it, so any call on
	 * it gets Mockito default answers.
	 */
	private Vector<ModifiedSCFRowModel> myModifiedInfoList;
	
	@Before
	public void setUp() throws Exception {
		moClassName = mock(MOClassName.class);

		// Raw Vector mock assigned to a typed field, an unchecked conversion that Java allows with
		// a warning.
		myModifiedInfoList = mock(Vector.class);
		
		// spy copies the real instance, so populateMO runs its real code while verify(sut) can
		// still see calls the mediator makes on itself.
		sut = (IPSECMOMediator_EX5_1EP3) spy(new IPSECMOMediator_EX5_1EP3(
				moClassName, myModifiedInfoList));
	}

	@After
	public void tearDown() throws Exception {
		// Drops the reference so each test starts from the object made in setUp.
		sut = null;
	}
	
	@Test
	public void testPopulateMO_001() {
		
		RAMLManagedObject ramlMO = mock(RAMLManagedObject.class);
		IPSecurityMo myIPSecurityMo = new IPSecurityMo();
		// Every populateMO test uses the same preconditions: CMP state "true" and no CMP/LDAP
		// mode.
		myIPSecurityMo.setCmpState("true");
		myIPSecurityMo.setCmpAndLdapMode(null);
		
		Vector<RAMLList<?>> ramlItemLists = new Vector<>();
		// Gives the mediator an empty vector for getLists instead of a null or default answer.
		when(ramlMO.getLists()).thenReturn(ramlItemLists);
		
		//Method under test
		sut.populateMO(ramlMO, myIPSecurityMo);
		
		//Assertions
		Assert.assertTrue("CmpLdap Bts Ip Address is not empty!!!", myIPSecurityMo.getCmpLdapBtsIpAddr().isEmpty());
		
	}

	@Test
	public void testPopulateMO_002() {
		
		RAMLManagedObject ramlMO = mock(RAMLManagedObject.class);
		IPSecurityMo myIPSecurityMo = new IPSecurityMo();
		myIPSecurityMo.setCmpState("true");
		myIPSecurityMo.setCmpAndLdapMode(null);
		
		Vector<RAMLList<?>> ramlItemLists = new Vector<>();
		when(ramlMO.getLists()).thenReturn(ramlItemLists);
		
		RAMLParameter cmpLdapBtsIpAddr = mock(RAMLParameter.class);
		// The parameter exists but its getValue is not stubbed, so the mock returns null.
		when(ramlMO.getParameter(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString())).thenReturn(cmpLdapBtsIpAddr);
		
		//Method under test
		sut.populateMO(ramlMO, myIPSecurityMo);
		
		//Assertions
		Assert.assertNull("CmpLdap Bts Ip Address is not NULL!!!", myIPSecurityMo.getCmpLdapBtsIpAddr());
		
	}

	@Test
	public void testPopulateMO_003() {
		
		RAMLManagedObject ramlMO = mock(RAMLManagedObject.class);
		IPSecurityMo myIPSecurityMo = new IPSecurityMo();
		myIPSecurityMo.setCmpState("true");
		myIPSecurityMo.setCmpAndLdapMode(null);
		
		Vector<RAMLList<?>> ramlItemLists = new Vector<>();
		when(ramlMO.getLists()).thenReturn(ramlItemLists);
		
		RAMLParameter cmpLdapBtsIpAddr = mock(RAMLParameter.class);
		when(ramlMO.getParameter(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString())).thenReturn(cmpLdapBtsIpAddr);
		String cmpLdapBtsIpAddrValue = "CMPLdapBtsIpAddrValue";
		// With the value stubbed, populateMO is expected to copy this exact string into the MO.
		when(cmpLdapBtsIpAddr.getValue()).thenReturn(cmpLdapBtsIpAddrValue);
		
		//Method under test
		sut.populateMO(ramlMO, myIPSecurityMo);
		
		//Assertions
		Assert.assertNotNull("CmpLdap Bts Ip Address is NULL!!!", myIPSecurityMo.getCmpLdapBtsIpAddr());
		Assert.assertEquals("CmpLdap Bts Ip Address is not correct", cmpLdapBtsIpAddrValue, myIPSecurityMo.getCmpLdapBtsIpAddr());
		
	}

	@Test
	public void testPopulateMO_004() {
		
		RAMLManagedObject ramlMO = mock(RAMLManagedObject.class);
		IPSecurityMo myIPSecurityMo = new IPSecurityMo();
		myIPSecurityMo.setCmpState("true");
		myIPSecurityMo.setCmpAndLdapMode(null);
		
		Vector<RAMLList<?>> ramlItemLists = new Vector<>();
		when(ramlMO.getLists()).thenReturn(ramlItemLists);
		
		RAMLParameter cmpLdapBtsIpAddr = mock(RAMLParameter.class);
		when(ramlMO.getParameter(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString())).thenReturn(cmpLdapBtsIpAddr);
		String cmpLdapBtsIpAddrValue = "CMPLdapBtsIpAddrValue";
		when(cmpLdapBtsIpAddr.getValue()).thenReturn(cmpLdapBtsIpAddrValue);
		
		RAMLItemList cmpLdapFallbackSettings = mock(RAMLItemList.class);
		// The fallback list is looked up by its list-name string, so the stub only matches when
		// populateMO asks for that same name.
		when((RAMLItemList) ramlMO.getList(ListNamesType.cmpLdapFallbackSettings.getListNamesTypeStr())).thenReturn(cmpLdapFallbackSettings);
		
		RAMLItem ramlItem = mock(RAMLItem.class);
		
		Vector<RAMLItem> itemList = new Vector<>();
		itemList.add(ramlItem);
		// One item in the list stands for a single fallback-settings entry.
		when(cmpLdapFallbackSettings.getItems()).thenReturn(itemList);
		
		Vector<RAMLParameter> paramList = new Vector<>();
		
		String name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString();
		// All four fallback values are empty strings here; the test only checks that a settings
		// object is still created.
		String value = "";
		RAMLParameter ramlParam = new RAMLParameter(name, value);
		paramList.add(ramlParam);
		
		name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString();
		value = "";
		ramlParam = new RAMLParameter(name, value);
		paramList.add(ramlParam);
		
		name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString();
		value = "";
		ramlParam = new RAMLParameter(name, value);
		paramList.add(ramlParam);
		
		when(ramlItem.getParameters()).thenReturn(paramList);
		
		name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString();
		value = "";
		ramlParam = new RAMLParameter(name, value);
		// The fourth parameter is added after the first getParameters stub, but the stub returns
		// this same Vector instance, so populateMO sees all four parameters.
		paramList.add(ramlParam);
		
		when(ramlItem.getParameters()).thenReturn(paramList);
		
		//Method under test
		sut.populateMO(ramlMO, myIPSecurityMo);
		
		//Assertions
		Assert.assertNotNull("CmpLdap Bts Ip Address is NULL!!!", myIPSecurityMo.getCmpLdapBtsIpAddr());
		Assert.assertEquals("CmpLdap Bts Ip Address is not correct", cmpLdapBtsIpAddrValue, myIPSecurityMo.getCmpLdapBtsIpAddr());
		// Only that a settings object exists is checked; the empty field values are not asserted.
		Assert.assertNotNull("Fallback Settings is NULL!!!", myIPSecurityMo.getMyFallbackSettings());
		
	}

	@Test
	public void testPopulateMO_005() {
		
		RAMLManagedObject ramlMO = mock(RAMLManagedObject.class);
		IPSecurityMo myIPSecurityMo = new IPSecurityMo();
		myIPSecurityMo.setCmpState("true");
		myIPSecurityMo.setCmpAndLdapMode(null);
		
		Vector<RAMLList<?>> ramlItemLists = new Vector<>();
		when(ramlMO.getLists()).thenReturn(ramlItemLists);
		
		RAMLParameter cmpLdapBtsIpAddr = mock(RAMLParameter.class);
		when(ramlMO.getParameter(IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString())).thenReturn(cmpLdapBtsIpAddr);
		String cmpLdapBtsIpAddrValue = "CMPLdapBtsIpAddrValue";
		when(cmpLdapBtsIpAddr.getValue()).thenReturn(cmpLdapBtsIpAddrValue);
		
		RAMLItemList cmpLdapFallbackSettings = mock(RAMLItemList.class);
		when((RAMLItemList) ramlMO.getList(ListNamesType.cmpLdapFallbackSettings.getListNamesTypeStr())).thenReturn(cmpLdapFallbackSettings);
		
		RAMLItem ramlItem = mock(RAMLItem.class);
		
		Vector<RAMLItem> itemList = new Vector<>();
		itemList.add(ramlItem);
		when(cmpLdapFallbackSettings.getItems()).thenReturn(itemList);
		
		Vector<RAMLParameter> paramList = new Vector<>();
		
		String name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString();
		// Each fallback field gets its own distinct string, so a value copied into the wrong field
		// fails one of the equality checks below.
		String fallbackCertAuthorityIpAddressValue = "fallbackCertAuthorityIpAddressValue";
		RAMLParameter ramlParam = new RAMLParameter(name, fallbackCertAuthorityIpAddressValue);
		paramList.add(ramlParam);
		
		name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString();
		String fallbackCertAuthorityPort = "fallbackCertAuthorityPort";
		ramlParam = new RAMLParameter(name, fallbackCertAuthorityPort);
		paramList.add(ramlParam);
		
		name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString();
		String fallbackCertRepositoryIpAddress = "fallbackCertRepositoryIpAddress";
		ramlParam = new RAMLParameter(name, fallbackCertRepositoryIpAddress);
		paramList.add(ramlParam);
		
		when(ramlItem.getParameters()).thenReturn(paramList);
		
		name = IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString();
		String fallbackCertRepositoryPort = "fallbackCertRepositoryPort";
		ramlParam = new RAMLParameter(name, fallbackCertRepositoryPort);
		paramList.add(ramlParam);
		
		when(ramlItem.getParameters()).thenReturn(paramList);
		
		//Method under test
		sut.populateMO(ramlMO, myIPSecurityMo);
		
		//Assertions
		Assert.assertNotNull("CmpLdap Bts Ip Address is NULL!!!", myIPSecurityMo.getCmpLdapBtsIpAddr());
		Assert.assertEquals("CmpLdap Bts Ip Address is not correct", cmpLdapBtsIpAddrValue, myIPSecurityMo.getCmpLdapBtsIpAddr());
		
		// Each of the four fallback fields is checked against its own input, which shows the
		// parameters are matched by name and not by position.
		CmpLdapFallbackSettings myFallbackSettings = myIPSecurityMo.getMyFallbackSettings();
		Assert.assertNotNull("Fallback Settings is NULL!!!", myFallbackSettings);
		Assert.assertEquals("fallbackCertAuthorityIpAddress is not correct!!!", fallbackCertAuthorityIpAddressValue, myFallbackSettings.getFallbackCertAuthorityIpAddress());
		Assert.assertEquals("fallbackCertAuthorityPort is not correct!!!", fallbackCertAuthorityPort, myFallbackSettings.getFallbackCertAuthorityPort());
		Assert.assertEquals("fallbackCertRepositoryIpAddress is not correct!!!", fallbackCertRepositoryIpAddress, myFallbackSettings.getFallbackCertRepositoryIpAddress());
		Assert.assertEquals("fallbackCertRepositoryPort is not correct!!!", fallbackCertRepositoryPort, myFallbackSettings.getFallbackCertRepositoryPort());
		
	}
	
	@Test
	public void testPopulateListForRAMLMO(){
		// Writing direction: the mediator builds RAML lists from a mocked IPSecurityMo.
		RAMLManagedObject ramlIPSECMO = mock(RAMLManagedObject.class);
		RAMLCMData ramlCmData = mock(RAMLCMData.class);
		IPSecurityMo ipSecurityMo = mock(IPSecurityMo.class);
		Integer index = 1;
		// Mocked map used only as an identity; the verify call below only checks that this exact
		// instance is passed through.
		HashMap<ParameterIdentity, RAMLParameter> resultMap = mock(HashMap.class);
		CmpLdapFallbackSettings fallbackSettings = mock(CmpLdapFallbackSettings.class);
		when(ipSecurityMo.getMyFallbackSettings()).thenReturn(fallbackSettings);
		// Fallback settings that are not default are the case in which the fallback list is
		// expected to be produced.
		when(fallbackSettings.isDefault()).thenReturn(false);
	
		sut.populateListForRAMLMO(ramlIPSECMO, ramlCmData, ipSecurityMo, index, resultMap);
		
		// Expects exactly one call with the cmpLdapFallbackSettings list type, a list size of 1
		// and the caller's index as the last argument, so the fallback settings become a
		// single-item list.
		verify(sut).populateParametersList(ramlIPSECMO, ipSecurityMo, resultMap, ListNamesType.cmpLdapFallbackSettings, 1, index);
	}

}
