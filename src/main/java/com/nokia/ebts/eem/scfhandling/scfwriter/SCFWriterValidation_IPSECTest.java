/*
 * Unit tests for SCFWriterValidation_IPSEC that run against mocks only. setUp rebuilds every mock
 * and creates the object under test from a mocked builder. Each test wraps that object in a
 * PowerMockito spy. Private methods are reached by reflection, and a mocked CheckParamRule is
 * placed into the spy's private field. Each test then checks which value reaches paramRuleCheck
 * and which private helpers run. The tests drive the object's input only through builder stubs, a
 * reflected moProps field and stubbed getters on the mocked MOs.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MOProperties;
import com.nokia.ebts.eem.scfhandling.metadata.ParamProperties;
import com.nokia.ebts.eem.scfhandling.scfmodel.CmpLdapFallbackSettings;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPSecurityPnameValueTypeEX5_1_EP3;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.api.support.membermodification.MemberModifier;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * The PowerMock runner lets verifyPrivate check private method calls on spies made with
 * PowerMockito.spy.
 */
@RunWith(PowerMockRunner.class)
public class SCFWriterValidation_IPSECTest {
	
	/**
	 * These fixtures are reassigned in setUp before every test, so no stubbing or recorded call
	 * carries over between tests. A mock that a test leaves unstubbed returns Mockito defaults:
	 * null, zero or false.
	 */
	ParamProperties paramProperties = null;
	/**
	 * This is declared as Object because validateProperList takes an Object parameter. Tests cast
	 * it back to CmpLdapFallbackSettings to stub its getters.
	 */
	Object listObject = null;
	SCFWriterValidation_IPSEC sut = null;
	ParameterIdentity paramIdentity = null;
	CheckParamRule checkParamRule = null;
	/**
	 * The object under test is built from this mock. Tests stub
	 * getCmpLdapFallbackSettingsArrayList and getNewParameterIdentity on it to control the list
	 * and the identity that the object under test receives.
	 */
	SCFWriterValidation_IPSEC.SCFWriterValidation_IPSECBuilder myBuilder = null;
	SCFDataModel scfDataModel = null;
	MOProperties moProps = null;
	HashMap<ParameterIdentity, RAMLParameter> resultMap = null;
	IPSecurityMo ipsecMO = null;
	ListNamesType listName = null;
	HashMap<String, ParamProperties> paramPropsMap = null;
	ValidationResults rnwPlanValidationResults = null;
	ValidationResult validationResult = null;


	@Before
	public void setUp() throws Exception {
		
		validationResult = Mockito.mock(ValidationResult.class);
		
		rnwPlanValidationResults = Mockito.mock(ValidationResults.class);
		
		paramPropsMap = Mockito.mock(HashMap.class);
		
		listName = Mockito.mock(ListNamesType.class);
		
		paramProperties = Mockito.mock(ParamProperties.class);
		
		ipsecMO = Mockito.mock(IPSecurityMo.class);
		
		scfDataModel = Mockito.mock(SCFDataModel.class);
		
		moProps = Mockito.mock(MOProperties.class);
		
		resultMap = Mockito.mock(HashMap.class);
		
		checkParamRule = Mockito.mock(CheckParamRule.class);
		
		listObject = (Object) Mockito.mock(CmpLdapFallbackSettings.class);
		
		paramIdentity = Mockito.mock(ParameterIdentity.class);		
		
		myBuilder = Mockito.mock(SCFWriterValidation_IPSEC.SCFWriterValidation_IPSECBuilder.class);
		
		// Stubs on myBuilder are added later, inside each test, after this constructor has run.
		// The tests therefore rely on the object under test reaching the builder again when the
		// tested method runs.
		sut = new SCFWriterValidation_IPSEC(myBuilder);
		
	}

	@After
	public void tearDown() throws Exception {
		
		// setUp assigns every field again, so these assignments only release the mocks between
		// tests.
		ipsecMO = null;
		scfDataModel = null;
		moProps = null;
		resultMap = null;
		checkParamRule = null;
		listObject = null;
		paramIdentity = null;
		myBuilder = null;
		sut = null;
	}
	
	/**
	 * Checks that validate hands the builder's fallback-settings list to validateList. The call
	 * must also carry the cmpLdapFallbackSettings list name, the same MO, the file type and the
	 * index.
	 */
	@Test
	public void validateTest() throws Exception{
		
		// Boxed Integer 2 equals the int literal 2 that is autoboxed when passed to validate, so
		// the argument comparison in verifyPrivate matches.
		Integer index = 2;
		
		// An empty list is enough here, because only the arguments of the validateList call are
		// compared.
		ArrayList<CmpLdapFallbackSettings> list = new ArrayList<CmpLdapFallbackSettings>();
		
		// This real MOProperties shadows the field of the same name. Its single entry "any" makes
		// the parameter map non-empty, and that map is then expected as validateList's second
		// argument.
		MOProperties moProps = new MOProperties();
		
		moProps.setParamProps("any",paramProperties);
	
		// moProps is declared in the base class, so it is set through reflection
		Field field = MOValidationBase.class.getDeclaredField("moProps");
		field.setAccessible(true);
		field.set(sut, moProps);
		
		Mockito.when(myBuilder.getCmpLdapFallbackSettingsArrayList()).thenReturn(list);
		

		// Calling validate on the spy sends its internal call to validateList through the spy,
		// which records it for verifyPrivate.
		SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);

		sutspy.validate(scfDataModel,ipsecMO, FileType.COMPLETE_SCF,resultMap,2);
		
		// The lookup throws NoSuchMethodException if validateList's parameter types change, and
		// that fails this test because the method declares throws Exception.
		Class[] param = { ArrayList.class, HashMap.class, ListNamesType.class, IPSecurityMo.class, FileType.class, Integer.class };
		Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateList"), param);
		privateStringMethod.setAccessible(true);
		
		// The arguments are compared with equals, in declared order. The map is the one validate
		// reads from moProps.
		PowerMockito.verifyPrivate(sutspy).invoke("validateList", new Object[] { list, moProps.getParamPropsMap(), ListNamesType.cmpLdapFallbackSettings, ipsecMO, FileType.COMPLETE_SCF,index });

	}
	
	/**
	 * Covers the fallbackCertAuthorityIpAddress name. validateProperList must pass
	 * getFallbackCertAuthorityIpAddress's value to paramRuleCheck and must also go through
	 * validateListParamFallbackSettings.
	 */
	@Test
	public void validateProperListTest_001(){
		
		// Only Exception is caught and turned into Assert.fail. Mockito verification failures are
		// AssertionErrors, so they fail the test directly and skip the logging.
		try{
			
			SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);
			
			// The parameter name returned here selects which getter of the settings object
			// validateProperList is expected to read.
			Mockito.when(paramIdentity.getParamName()).thenReturn(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityIpAddress.toString());
			
			Class[] param = { Object.class, ParameterIdentity.class, FileType.class };
			
			Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateProperList"), param);
			
			privateStringMethod.setAccessible(true);
			
			String fallbackCAIPAddress = "anyString";
			
			// The stubbed return value is the exact string that paramRuleCheck is later verified
			// against, compared with equals.
			PowerMockito.when(((CmpLdapFallbackSettings) listObject).getFallbackCertAuthorityIpAddress()).thenReturn(fallbackCAIPAddress);
			
			// This local mock shadows the field. MemberModifier writes it into the spy's private
			// checkParamRule field, so the rule check runs against this mock instead of the
			// object's own instance.
			CheckParamRule checkParamRule = Mockito.mock(CheckParamRule.class);
			
			MemberModifier.field(SCFWriterValidation_IPSEC.class, "checkParamRule").set(sutspy, checkParamRule);
			
			// A mock's void method already does nothing by default, so this line only restates the
			// arguments the test expects.
			PowerMockito.doNothing().when(checkParamRule).paramRuleCheck(paramIdentity,fallbackCAIPAddress,FileType.COMPLETE_SCF,listObject);
			
			// Arguments go in the declared order Object, ParameterIdentity, FileType. Any
			// exception thrown inside arrives wrapped in InvocationTargetException and reaches the
			// catch.
			privateStringMethod.invoke(sutspy, (Object) listObject, (ParameterIdentity) paramIdentity, (FileType) FileType.COMPLETE_SCF);
			
			// Plain verify also requires exactly one call with these arguments, so a second rule
			// check for the same parameter would fail the test.
			Mockito.verify(checkParamRule).paramRuleCheck(paramIdentity,fallbackCAIPAddress,FileType.COMPLETE_SCF,listObject);
			
			PowerMockito.verifyPrivate(sutspy).invoke("validateListParamFallbackSettings", new Object[] { paramIdentity,listObject,FileType.COMPLETE_SCF });
			
		}catch(Exception e){
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail();
		}
		
	}
	
	/**
	 * Same checks for fallbackCertAuthorityPort, read through getFallbackCertAuthorityPort.
	 */
	@Test
	public void validateProperListTest_002(){
		
		try{
			
			SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);
			
			Mockito.when(paramIdentity.getParamName()).thenReturn(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertAuthorityPort.toString());
			
			Class[] param = { Object.class, ParameterIdentity.class, FileType.class };
			
			Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateProperList"), param);
			
			privateStringMethod.setAccessible(true);
			
			String fallbackCertAuthorityPort = "anyString";
			
			PowerMockito.when(((CmpLdapFallbackSettings) listObject).getFallbackCertAuthorityPort()).thenReturn(fallbackCertAuthorityPort);
			
			CheckParamRule checkParamRule = Mockito.mock(CheckParamRule.class);
			
			MemberModifier.field(SCFWriterValidation_IPSEC.class, "checkParamRule").set(sutspy, checkParamRule);
			
			PowerMockito.doNothing().when(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertAuthorityPort,FileType.COMPLETE_SCF,listObject);
			
			privateStringMethod.invoke(sutspy, (Object) listObject, (ParameterIdentity) paramIdentity, (FileType) FileType.COMPLETE_SCF);
			
			Mockito.verify(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertAuthorityPort,FileType.COMPLETE_SCF,listObject);
			
			PowerMockito.verifyPrivate(sutspy).invoke("validateListParamFallbackSettings", new Object[] { paramIdentity,listObject,FileType.COMPLETE_SCF });
			
		}catch(Exception e){
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail();
		}
		
	}
	
	/**
	 * Same checks for fallbackCertRepositoryIpAddress, read through
	 * getFallbackCertRepositoryIpAddress.
	 */
	@Test
	public void validateProperListTest_003(){
		
		try{
			
			SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);
			
			Mockito.when(paramIdentity.getParamName()).thenReturn(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryIpAddress.toString());
			
			Class[] param = { Object.class, ParameterIdentity.class, FileType.class };
			
			Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateProperList"), param);
			
			privateStringMethod.setAccessible(true);
			
			String fallbackCertRepositoryIpAddress = "anyString";
			
			PowerMockito.when(((CmpLdapFallbackSettings) listObject).getFallbackCertRepositoryIpAddress()).thenReturn(fallbackCertRepositoryIpAddress);
			
			CheckParamRule checkParamRule = Mockito.mock(CheckParamRule.class);
			
			MemberModifier.field(SCFWriterValidation_IPSEC.class, "checkParamRule").set(sutspy, checkParamRule);
			
			PowerMockito.doNothing().when(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertRepositoryIpAddress,FileType.COMPLETE_SCF,listObject);
			
			privateStringMethod.invoke(sutspy, (Object) listObject, (ParameterIdentity) paramIdentity, (FileType) FileType.COMPLETE_SCF);
			
			Mockito.verify(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertRepositoryIpAddress,FileType.COMPLETE_SCF,listObject);
			
			PowerMockito.verifyPrivate(sutspy).invoke("validateListParamFallbackSettings", new Object[] { paramIdentity,listObject,FileType.COMPLETE_SCF });
			
		}catch(Exception e){
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail();
		}
		
	}
	
	/**
	 * Same checks for fallbackCertRepositoryPort, read through getFallbackCertRepositoryPort.
	 */
	@Test
	public void validateProperListTest_004(){
		
		try{
			
			SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);
			
			Mockito.when(paramIdentity.getParamName()).thenReturn(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString());
			
			Class[] param = { Object.class, ParameterIdentity.class, FileType.class };
			
			Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateProperList"), param);
			
			privateStringMethod.setAccessible(true);
			
			String fallbackCertRepositoryPort = "anyString";
			
			PowerMockito.when(((CmpLdapFallbackSettings) listObject).getFallbackCertRepositoryPort()).thenReturn(fallbackCertRepositoryPort);
			
			CheckParamRule checkParamRule = Mockito.mock(CheckParamRule.class);
			
			MemberModifier.field(SCFWriterValidation_IPSEC.class, "checkParamRule").set(sutspy, checkParamRule);
			
			PowerMockito.doNothing().when(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertRepositoryPort,FileType.COMPLETE_SCF,listObject);
			
			privateStringMethod.invoke(sutspy, (Object) listObject, (ParameterIdentity) paramIdentity, (FileType) FileType.COMPLETE_SCF);
			
			Mockito.verify(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertRepositoryPort,FileType.COMPLETE_SCF,listObject);
			
			PowerMockito.verifyPrivate(sutspy).invoke("validateListParamFallbackSettings", new Object[] { paramIdentity,listObject,FileType.COMPLETE_SCF });
			
			
		}catch(Exception e){
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail();
		}
		
	}
	
	/**
	 * Repeats the fallbackCertRepositoryPort setup and checks of validateProperListTest_004.
	 */
	@Test
	public void validateProperListTest_005(){
		
		try{
			
			SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);
			
			Mockito.when(paramIdentity.getParamName()).thenReturn(IPSecurityPnameValueTypeEX5_1_EP3.fallbackCertRepositoryPort.toString());
			
			Class[] param = { Object.class, ParameterIdentity.class, FileType.class };
			
			Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateProperList"), param);
			
			privateStringMethod.setAccessible(true);
			
			String fallbackCertRepositoryPort = "anyString";
			
			PowerMockito.when(((CmpLdapFallbackSettings) listObject).getFallbackCertRepositoryPort()).thenReturn(fallbackCertRepositoryPort);
			
			CheckParamRule checkParamRule = Mockito.mock(CheckParamRule.class);
			
			MemberModifier.field(SCFWriterValidation_IPSEC.class, "checkParamRule").set(sutspy, checkParamRule);
			
			PowerMockito.doNothing().when(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertRepositoryPort,FileType.COMPLETE_SCF,listObject);
			
			privateStringMethod.invoke(sutspy, (Object) listObject, (ParameterIdentity) paramIdentity, (FileType) FileType.COMPLETE_SCF);
			
			Mockito.verify(checkParamRule).paramRuleCheck(paramIdentity,fallbackCertRepositoryPort,FileType.COMPLETE_SCF,listObject);
			
			PowerMockito.verifyPrivate(sutspy).invoke("validateListParamFallbackSettings", new Object[] { paramIdentity,listObject,FileType.COMPLETE_SCF });
			
				
		}catch(Exception e){
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail();
		}
		
	}
	/**
	 * Checks that validateParam gets its ParameterIdentity from the builder, built from the MO's
	 * dist name, the parameter name and the index. The value from getCmpLdapBtsIpAddr must then go
	 * to paramRuleCheck, with the MO itself as the last argument.
	 */
	@Test
	public void validateParamTest(){
		
		try{
			
			Integer index = 2;
			
			String paraName = IPSecurityPnameValueTypeEX5_1_EP3.cmpLdapBtsIpAddr.toString();
			
			String cmpLdapBtsIpAddr = "CmpLdapBtsIpAddr";
			
			Mockito.when(ipsecMO.getCmpLdapBtsIpAddr()).thenReturn(cmpLdapBtsIpAddr);
			
			SCFWriterValidation_IPSEC sutspy = (SCFWriterValidation_IPSEC) PowerMockito.spy(sut);
			
			Class[] param = { String.class, IPSecurityMo.class, FileType.class, Integer.class };
			
			Method privateStringMethod = SCFWriterValidation_IPSEC.class.getDeclaredMethod(("validateParam"), param);
			
			privateStringMethod.setAccessible(true);
			
			CheckParamRule checkParamRule = Mockito.mock(CheckParamRule.class);
			
			MemberModifier.field(SCFWriterValidation_IPSEC.class, "checkParamRule").set(sutspy, checkParamRule);
			
			String moDistName = "moDistName";
			
			Mockito.when(ipsecMO.getMyDistNameAtrb()).thenReturn(moDistName);
			
			// The builder stub returns this same instance, so the later verify matches it whatever
			// equals ParameterIdentity defines.
			ParameterIdentity paramIdentity = new ParameterIdentity(moDistName,paraName, index);
			
			// The stub answers only for "moDistName", the cmpLdapBtsIpAddr name and 2. With any
			// other arguments the builder returns null and the verify below fails.
			Mockito.when(myBuilder.getNewParameterIdentity(moDistName,paraName, index)).thenReturn(paramIdentity);
			
			PowerMockito.doNothing().when(checkParamRule).paramRuleCheck(paramIdentity,cmpLdapBtsIpAddr,FileType.COMPLETE_SCF,ipsecMO);
			
			privateStringMethod.invoke(sutspy, (String)paraName, (IPSecurityMo) ipsecMO, (FileType) FileType.COMPLETE_SCF, (Integer) index);
			
			Mockito.verify(checkParamRule).paramRuleCheck(paramIdentity,cmpLdapBtsIpAddr,FileType.COMPLETE_SCF,ipsecMO);
			
		}catch(Exception e){
			
			EMLogger.logError(e.getStackTrace().toString(),e);
			Assert.fail();
		}
		
	}

}
