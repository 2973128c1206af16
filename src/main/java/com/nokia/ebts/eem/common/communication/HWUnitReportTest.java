/*
 * Unit tests that call HWUnitReport's non-public parsing methods by reflection and check the
 * HWUnitReportData held in its private myHWUnitReportData field. setUp builds one report from a
 * sample message, mocks InstanceCreator's static methods and creates a builder stub bound to that
 * report. Most tests either pass a raw message to parseHWUnitReportResponse, or split the bytes
 * into InformationElements with the stub and pass one element to a single handler, then read the
 * field back with getValueOfField. The device type tests instead build a second report through the
 * three-argument constructor with the stub. The getUnitType tests check the returned enum
 * directly.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.runner.RunWith;
import org.powermock.api.mockito.PowerMockito;
import org.powermock.core.classloader.annotations.PrepareForTest;
import org.powermock.modules.junit4.PowerMockRunner;

/**
 * Test class for HWUnitReport.java
 * 
 */
@RunWith(PowerMockRunner.class)
@PrepareForTest({InstanceCreator.class})
public class HWUnitReportTest extends EMTest {

	// Report built in setUp. invokeMethod always calls into this instance, and the parse tests
	// read myHWUnitReportData from it. Those tests therefore start from whatever state its
	// constructor left after parsing the setUp message.
	private HWUnitReport classUnderTest; 
	// Second report, assigned only from callConstructor in the device type tests.
	// invokeMethodForBuilder invokes on this field, so it must be assigned before that helper is
	// used.
	private HWUnitReport classUnderTest1; 
	// Builder stub whose enclosing instance is classUnderTest. Tests use its inherited
	// getIEListFromByteArray and getIEs to turn raw bytes into InformationElements, and
	// callConstructor passes it as the builder argument.
	private HWUnitReportBuilderStub myHWUnitReportBuilderStub;
	
	//when set, the builder stub's byteArrayTOInt throws an EMException
	boolean flag =false ;
	
	// Runs before every test, so each test gets a fresh report, a fresh static mock of
	// InstanceCreator and a new stub.
	@Override
	protected void setUp() throws Exception {
		// The base fixture is prepared first, before any report is parsed.
		super.setUp();
		// Sample message parsed by the constructor below. No test asserts on its contents; the
		// parse tests only build on the report it produces.
		byte[] msgContent = {95,-126,0,14,4,1,0,6,95,-126,17,1,1,95,-126,70,1,0};
		// Built before mockStatic is called, so this constructor runs against the real
		// InstanceCreator statics.
		classUnderTest=new HWUnitReport(msgContent,true);
		// From here on, InstanceCreator's static methods are Mockito mocks, and an unstubbed
		// createInstance returns null. For that reason the serial number tests stub createInstance
		// with a HWUnitSerialNumberWithSpaceParserImpl before making the reflective call.
		PowerMockito.mockStatic(InstanceCreator.class);
		// The stub needs an existing report because its constructor binds the inner builder to
		// that report as its enclosing instance.
		myHWUnitReportBuilderStub = new HWUnitReportBuilderStub(classUnderTest);
	}

	// Drops the references after the base teardown so that no report or stub carries over between
	// tests.
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// classUnderTest1 is not cleared here, but every test that uses it assigns it first.
		classUnderTest=null;
		myHWUnitReportBuilderStub=null;
	}
	
	
	// Creates a fresh HWUnitReport through its declared (byte[], boolean, HWUnitReportBuilder)
	// constructor and passes myHWUnitReportBuilderStub as the builder argument. This way the whole
	// message is parsed during construction with the stub in place. Each catch logs and then calls
	// fail, which throws. So the method returns only after newInstance has succeeded and never
	// hands back the initial null.
	private HWUnitReport callConstructor(byte[] msgContent, boolean flag)
	{
		// The class is loaded by its fully qualified name, so the name must match HWUnitReport's
		// package and class.
		String className = "com.nokia.ebts.eem.common.communication.HWUnitReport";
		HWUnitReport m = null;
		try
		{
			// Throws ClassNotFoundException if the name does not resolve, which fails the test in
			// the first catch.
			Class cls = Class.forName(className);
			// getDeclaredConstructor also finds non-public constructors, but the three parameter
			// types must match exactly, otherwise NoSuchMethodException is thrown.
			@SuppressWarnings("unchecked")
			Constructor constructor = cls.getDeclaredConstructor( byte[].class,
					                                               boolean.class,
					                                               HWUnitReport.HWUnitReportBuilder.class);
			// Disables Java access checks, so a private or package-private constructor can be
			// invoked from the test.
			constructor.setAccessible(true);
			// Any exception thrown inside the constructor arrives wrapped in
			// InvocationTargetException and fails the test with that message.
			m = (HWUnitReport) constructor.newInstance(msgContent,flag,myHWUnitReportBuilderStub);
	}
	catch(ClassNotFoundException cnfe)
	{
		EMLogger.logError(cnfe.getStackTrace().toString(), cnfe);
		fail("ClassNotFoundException");
	}
	catch(SecurityException se)
	{
		EMLogger.logError(se.getStackTrace().toString(), se);
		fail("SecurityException");
	}
	catch(NoSuchMethodException nsme)
	{
		EMLogger.logError(nsme.getStackTrace().toString(), nsme);

		fail("NoSuchMethodException");
	}
	catch(IllegalAccessException iae)
	{
		EMLogger.logError(iae.getStackTrace().toString(), iae);

		fail("IllegalAccessException");
	}
	catch(IllegalArgumentException iae)
	{
		EMLogger.logError(iae.getStackTrace().toString(), iae);

		fail("IllegalArgumentException");
	}
	catch(InvocationTargetException ite)
	{
		EMLogger.logError(ite.getStackTrace().toString(), ite);

		fail("InvocationTargetException");
	}
	catch(InstantiationException ie)
	{
		EMLogger.logError(ie.getStackTrace().toString(), ie);

		fail("InstantiationException");
	}

	// Only reached when construction succeeded.
	return m;
	}
	
	/**
	 * Invokes a method with name passed in first parameter
	 *
	 * @param methodName
	 *            The method to be invoked
	 * @param classArray
	 *            array of Class Objects
	 * @param objectArray
	 *            array of Objects to be invoked
	 * @return Object returned after method invocation
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// The method is looked up on classUnderTest's runtime class using the exact parameter
		// types in classArray. A primitive parameter must therefore be given as boolean.class
		// rather than Boolean.class.
		Class classType = classUnderTest.getClass();
		
		Method m = null;
		Object obj = null;
		try
		{
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			// Whatever the invoked method returns comes back as an Object, and callers such as
			// testBTSCabinetType cast it.
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);

		}
		catch(NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch(IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);

		}

		return obj;
	}
	
	// Does the same lookup as invokeMethod on classUnderTest's class, but invokes on
	// classUnderTest1. The method found must therefore also apply to that second report.
	private Object invokeMethodForBuilder(String methodName, Class[] classArray, Object[] objectArray)
	{
		Class classType = classUnderTest.getClass();
		
		Method m = null;
		Object obj = null;
		try
		{
			m = ReflectionHelper.getMethod(methodName, classArray, classType);
			// The target is classUnderTest1, not the setUp report.
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest1);

		}
		catch(NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not found : " + methodName);
		}
		catch(InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		}
		catch(IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);

		}

		return obj;
	}
	
	// Reads a field by name from the given object, using that object's runtime class. Any
	// exception, such as a wrong field name, logs the error and fails the test.
	public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField){
		Object valueOfField = null;
	
		try {
			// The field name must match the declared field exactly, for example
			// myHWUnitReportData.
			valueOfField = ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField, ObjectOfClassOfField.getClass());
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception : " + e.getMessage());

		}
		return valueOfField;			
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {95,91,20,68,68,68,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2};
	 * 			   boolean isBTS = true
	 * Expected output: unit identity fields as in the message
	 */
	public void testParseHWUnitReportResponseBTSHwUnitIdentityIdTrue(){

		// Identity message. The expected unit type bytes are 68, 68, 68, 2 and the owner BCF, BTS
		// and TRX numbers are 2, 1, 2. The next test repeats the same bytes with isBTS false and
		// expects identical values.
		byte[] mesgContent = {95,91,20,68,68,68,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2};//hw unit Identity
		
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};

		// The parse stores into classUnderTest's report data instead of returning it, so the
		// result is read back from the private field.
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[0],68);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[1],68);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[2],68);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[3],2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerBcfNumber(),2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerBtsNumber(),1);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerTrxNumber(),2);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {95,91,20,68,68,68,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2},//hw unit Identity 
			                         
	 * 			  boolean isBTS = false
	 * Expected output: Same as input;
	 */
	public void testParseHWUnitReportResponseBTSHwUnitIdentityIdFalse(){
		// Same bytes and assertions as the previous test; only isBTS is false. The identity values
		// are expected whichever way the flag is set.
		byte[] mesgContent = {95,91,20,68,68,68,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2,1,2};//hw unit Identity
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, false};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[0],68);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[1],68);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[2],68);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[3],2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerBcfNumber(),2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerBtsNumber(),1);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerTrxNumber(),2);
		
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {95,107,7 
                                     1,2,3,4,5,6,7},//BTS FW version Id
	 * 			   boolean isBTS = false
	 * Expected output: length of getUnitIdentityList() is 0.
	 */
	public void testParseHWUnitReportResponseBTSFWVersionId()
	{
		 // Only checks that the parse returns normally for this element with isBTS false and that
		 // the unit identity list stays empty.
		 byte[] mesgContent = {95,107,7, 1,2,3,4,5,6,7};//BTS FW version Id
		 Class[] argTypes = {byte[].class, boolean.class};
		 Object[] argValues = {mesgContent, false};

		 invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		 HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		 assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
	     
    }
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = { 95,38,2
                  				6,7},//BTS general version code
	 * 			   boolean isBTS = true
	 * Expected output: length of getUnitIdentityList() is 0.
	 */
	public void testParseHWUnitReportResponseBTSGenerVersCodeId()
	{
		// As above, but with isBTS true. The assertion is again only that no unit identities are
		// recorded.
		byte[] mesgContent = { 95,38,2, 6,7};//BTS general version code
	    Class[] argTypes = {byte[].class, boolean.class};
	    Object[] argValues = {mesgContent, true};

	    invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
	    HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
	    assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = { 95,105,1 ,2};
	 * 			   boolean isBTS = false
	 * Expected output: status is 0
	 */
	public void testParseHWUnitReportResponseBTSHwUnitStatusIdFalse(){

		// Only the boolean differs from the next test. With false the expected status is 0, with
		// true it is 2, the single content byte of the message.
		byte[] mesgContent = {95,105,1, 2};//hw unit Status
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, false};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWUnitStatus().getStatus(),0);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = { 95,105,1 ,2};           							
	 * 			   boolean isBTS = true
	 * Expected output: status is 2
	 */
	public void testParseHWUnitReportResponseBTSHwUnitStatusIdTrue(){
		byte[] mesgContent = {95,105,1, 2};//hw unit Status
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWUnitStatus().getStatus(),2);
		
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {  95,100,7   
	                                         2,5,6,3,4,7,1};           														
	 * 			   boolean isBTS = false
	 * Expected output: length of getUnitIdentityList() is 0.							
	 */
	public void testParseHWUnitReportResponseBTSHwVersionIdFalse(){
		// With isBTS false the version bytes are not checked; only an empty unit identity list is
		// asserted.
		byte[] mesgContent = {95,100,7, 2,5,6,3,4,7,1};//HwVersion
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, false};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
		
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {  95,100,7   
	                                         2,5,6,3,4,7,1};        
	 * 			   boolean isBTS = true
	 * Expected output: pass the all 7 HWVersion values in the array to getHWVersion(),getHWVersion() assert with each value.							
	 */
	public void testParseHWUnitReportResponseBTSHwversionIdTrue(){
		// The same version bytes with isBTS true. All seven content bytes 2, 5, 6, 3, 4, 7, 1 are
		// expected at indexes 0 to 6 in the same order.
		byte[] mesgContent = {95,100,7, 2,5,6,3,4,7,1};//HwVersion
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[0],2);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[1],5);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[2],6);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[3],3);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[4],4);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[5],7);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[6],1);
	}	
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1:byte[] messageContent = {95,90,3      							
	 *									   2,6,7};  //hw unit position
	 * 			   boolean isBTS = true
	 * Expected output: length of getUnitIdentityList() is 0.					
	 */
	public void testParseHWUnitReportResponseBTSPositionId(){
		// Only asserts that the parse completes and records no unit identities.
		byte[] mesgContent = {95,90,3, 2,6,7};//hw unit position
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent={95,99,12   
                                          0,1,2,3,7,2,5,6,3,4,7,1};          														
	 * 			   boolean isBTS = false
	 * Expected output: length of getUnitIdentityList is zero.
	 */
	public void testParseHWUnitReportResponseBTSSerialNumberFalse()
	{
		// No serial number parser is stubbed in this test, and only the empty unit identity list
		// is asserted.
		byte[] mesgContent={95,99,12,0, 1,2,3,7,2,5,6,3,4,7,1};//hw unit serial Number
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, false};

		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);		
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1:byte[] messageContent = {95,99,12   //hw unit serial Number
	                                      0,1,2,3,7,2,5,6,3,4,7,1};         														
	 * 			  boolean isBTS= true
	 * Expected output: serial number as in the message.
	 */
	public void testParseHWUnitReportResponseBTSSerialNumberIdTrue()
	{
		// The twelve content bytes are 0, 1, 2, 3, 7, 2, 5, 6, 3, 4, 7, 1. The assertions expect
		// each checked index to hold the byte at the same position, for example index 4 holds 7
		// and index 11 holds 1.
		byte[] mesgContent = {95,99,12,0, 1,2,3,7,2,5,6,3,4,7,1};//hw unit serial Number
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		
		// The parser must be stubbed before the reflective call. Otherwise the mocked
		// createInstance would return null.
		HWUnitSerialNumberParserIF hwUnitSerialNumberParserImpl = new HWUnitSerialNumberWithSpaceParserImpl();
		// Matching is on the interface's class name string, so the code under test must ask for
		// exactly HWUnitSerialNumberParserIF's name for the stub to apply.
		PowerMockito.when(InstanceCreator.createInstance(HWUnitSerialNumberParserIF.class.getName())).thenReturn(hwUnitSerialNumberParserImpl);
		
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[0],0);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[2],2);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[4],7);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[6],5);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[8],3);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[10],7);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[11],1);
       
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = { 95,82,2   
                                         1,3};//hw unit switches parameters
	 * 			   boolean isBTs = true							
	 * Expected output: length of getUnitIdentityList() is 0.	
	 */
	public void testParseHWUnitReportResponseBTSSwrParametersId(){
		// Asserts only that the parse completes with no unit identities recorded.
		byte[] mesgContent = { 95,82,2, 1,3};//hw unit switches parameters
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);		
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = { 95,-127,0  //TRX hw Capability
                                          27,95,2,3,4,5,6,95,8,9,0,1,2,3,4,5,6,7,8,95,0,6,2,3,4,5,6,7};         															
	 * 			   boolean isBTS is false.
	 * Expected output: length of getUnitIdentityList is zero.
	 */
	public void testParseHWUnitReportResponseBTSTRXHwCapabilityIdFalse()
	{
		// The same message as the next test with isBTS false. Only the empty unit identity list is
		// checked.
		byte[] mesgContent = { 95,-127,0 , 27,95,2,3,4,5,6,95,8,9,0,1,2,3,4,5,6,7,8,95,0,6,2,3,4,5,6,7};	
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, false};
		
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {  95,-127,0   //TRX hw Capability 
                                        27,95,2,3,4,5,6,95,8,9,0,1,2,3,4,5,6,7,8,95,0,6,2,3,4,5,6,7};          															
	 * 			   boolean isBTS is true.
	 * Expected output: serial number in index 0 is 0.
	 */
	public void testParseHWUnitReportResponseBTSTRXHwCapabilityIdTrue()
	{
		// With isBTS true the test expects serial number index 0 to be 0, and it does not stub the
		// serial number parser.
		byte[] mesgContent = { 95,-127,0 , 27,95,2,3,4,5,6,95,8,9,0,1,2,3,4,5,6,7,8,95,0,6,2,3,4,5,6,7};	
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};

		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[0],0);

	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent= {95,-126,73,1,0};
	 * 			   boolean isBTS is false.
	 *  
	 * Expected output: length of getUnitIdentityList is zero.
	 */
	public void testParseHWUnitReportResponseEMFanVendorIdFalse()
	{
		 // With isBTS false only the empty unit identity list is checked. The next test checks the
		 // vendor value itself.
		 byte[] mesgContent= {95,-126,73,1,0};
		 Class[] argTypes = {byte[].class, boolean.class};
		 Object[] argValues = {mesgContent, false};

		 invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		 HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		 assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = { 95,-126,73  
	                                          1,0};//EM fan vendor ID                        														
	 * 			   boolean isBTS is true.
	 * Expected output: Fan vendor ID is 0
	 */
	public void testParseHWUnitReportResponseEMfanVendorIdTrue()
	{
		 // Same message with isBTS true. The expected fan vendor ID is 0, the single content byte.
		 byte[] mesgContent = { 95,-126,73 , 1,0};//EM fan vendor ID
		 Class[] argTypes = {byte[].class, boolean.class};
		 Object[] argValues = {mesgContent, true};

		 invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		 HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		 assertEquals(myHWUnitReportData.getHWFanVenderID().getFanVenderID(),0);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {95, 91, 20,'E','R','X',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0,95,-126,57,3,6,4,5};
	 * 			   boolean isBTS = false.
	 * Expected output: device type starts with 6,4.
	 * test location for DeviceTypeId.
	 */
	public void testParseHWUnitReportResponseEMDeviceTypeId(){
		// Built through callConstructor with isBTS false, so the full message is parsed during
		// construction. The message holds a 20-byte identity whose text starts "ERX:1", then a
		// second element with content 6, 4, 5. The device type is expected to start with 6, 4.
		byte[] mesgContent = {95, 91, 20,'E','R','X',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0,95,-126,57,3,6,4,5};//EM Device Type Id
		classUnderTest1=callConstructor(mesgContent,false);
		HWUnitReportData myHWUnitReportData=classUnderTest1.getHWUnitReport();
		assertEquals(myHWUnitReportData.getHWDeviceType().getDeviceType()[0],6);
		assertEquals(myHWUnitReportData.getHWDeviceType().getDeviceType()[1],4);
	}

	/**
	 * test location for DeviceTypeId.for else loop
	 */
	public void testParseHWUnitReportResponseEMDeviceTypeIdForElse(){
		// Identical to the previous test except that "ERX" becomes "EXX". The assertion changes to
		// a device type array of length 3.
		byte[] mesgContent = {95, 91, 20,'E','X','X',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0,95,-126,57,3,6,4,5};
		classUnderTest1=callConstructor(mesgContent,false);
		HWUnitReportData myHWUnitReportData=classUnderTest1.getHWUnitReport();
		assertEquals(myHWUnitReportData.getHWDeviceType().getDeviceType().length,3);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {95, 91, 20,'E','R','X',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0,95,-126,56,1,0};
	 * 			   boolean isBTS is true. 
	 * Expected output: fan vendor ID is 255.
	 */
	
	
	public void testParseHWUnitReportResponseEMDDUVendorId(){
				// Identity text "ERX:1", then an element with content 0, parsed with isBTS true.
				// The expected fan vendor ID is 255, not the 0 carried in the message.
				byte[] mesgContent = {95, 91, 20,'E','R','X',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0,95,-126,56,1,0};
				Class[] argTypes = {byte[].class, boolean.class};
				 Object[] argValues = {mesgContent, true};

				 invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
				 HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
				 assertEquals(myHWUnitReportData.getHWFanVenderID().getFanVenderID(),255);
	}
	
	/**
	 * test location for DDU VendorId.for else loop
	 */
	public void testParseHWUnitReportResponseEMDDUVendorIdForElse(){
		// Same as the previous test with "EXX" in place of "ERX". The same 255 is expected, so
		// this identity text does not change that result.
		byte[] mesgContent = {95, 91, 20,'E','X','X',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0,95,-126,56,1,0};
		Class[] argTypes = {byte[].class, boolean.class};
		 Object[] argValues = {mesgContent, true};

		 invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		 HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		 assertEquals(myHWUnitReportData.getHWFanVenderID().getFanVenderID(),255);
	}
	
	/*test case for the method: parseHWUnitReportResponse
	 * Parameter1: byte[] messageContent = {95,-127,1,27,95,2,3,4,5,6,95,8,9,0,1,2,3,4,5,6,7,8,95,0,6,2,3,4,5,6,7};
	 * 			  boolean isBTS is true.
	 * Expected output: serial number in index 0 is 0.
	 */

	public void testParseHWUnitReportResponseBTSCommonHwConfigId()
	{
		// Parsed with isBTS true, and the assertion is on serial number index 0 being 0.
		byte[] mesgContent = {95,-127,1,27,95,2,3,4,5,6,95,8,9,0,1,2,3,4,5,6,7,8,95,0,6,2,3,4,5,6,7};		
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		
				invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWSerialNumber().getSerialNumber()[0],0);
       
	}
	
	public void testParseHWUnitReportResponseEMException(){
		// Empty message. Because invokeMethod fails on any exception thrown by the method, this
		// passes only if parseHWUnitReportResponse returns normally on empty input and leaves the
		// unit identity list empty.
		byte[] mesgContent = {};
		
		Class[] argTypes = {byte[].class, boolean.class};
		Object[] argValues = {mesgContent, true};
		invokeMethod("parseHWUnitReportResponse", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getUnitIdentityList().size(),0);
	}
	
	
	/*test case for the method: hwUnitIdentity
	 * Parameter1: byte[] messageContent = { 95,91,20  //hw unit Identity 
	                                         1,2,1,2,1,2,
	                                         1,32,
	                                         1,2,1,2,1,2,1,2,1,2,1,2};
	 * Expected output: Assert with original value of Parameter 1
	 */
	public void testHwUnitIdentity() throws EMException {
		// Payload 1, 2, 1, 2, 1, 2, 1, 32, then further 1, 2 pairs. The expected unit type bytes
		// are 1, 2, 1, 2 and the owner BCF, BTS and TRX numbers are 2, 1, 2.
		byte[] mesgContent = {95,91,20, 1,2,1,2,1,2,1,32,1,2,1,2,1,2,1,2,1,2,1,2};//hw unit Identity
		// The stub splits the raw bytes into elements. Element 0 is then given straight to
		// hwUnitIdentity without going through parseHWUnitReportResponse.
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("hwUnitIdentity", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[0],1);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[1],2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[2],1);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getUnitType()[3],2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerBcfNumber(),2);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerBtsNumber(),1);
		assertEquals(myHWUnitReportData.getHWUnitIdentity().getOwnerTrxNumber(),2);
	}
	
	
	/*test case for the method: hwUnitStatus
	 * Parameter1: byte[] messageContent = {95,105,1,2};          
	 * Expected output: Assert with original value of Parameter 1
	 */

	public void testHwUnitStatus() throws EMException {
		// The single status element is handed to hwUnitStatus, and the expected status is its
		// content byte, 2.
		byte[] mesgContent = {95,105,1,2};//hw unit Status
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("hwUnitStatus", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWUnitStatus().getStatus(),2);
       
	}

	/*test case for the method: hwVersion
	 * Parameter1: byte[] messageContent ={95,100,7
                                         48,5,4,48,0,1,2};
	 * Expected output: Original HWVersion as Parameter 1
	 */

	 
	
	
	
	public void testHwVersion() throws EMException {
		// Content 48, 5, 4, 48, 0, 1, 2. The assertions expect 5, 4, 48, 0, 1, 2, 0 at indexes 0
		// to 6: the leading 48 is gone, the rest sit one place earlier, and the last entry is 0.
		byte[] mesgContent = {95,100,7, 48,5,4,48,0,1,2};//HwVersion
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("hwVersion", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[5],2);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[4],1);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[3],0);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[2],48);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[1],4);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[0],5);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[6],0);
		
		
	}
	
	public void testHwVersionForFor() throws EMException {
		// All seven content bytes are the character '0' (48). The assertions expect 48 still at
		// indexes 0 to 2, so not every '0' is removed.
		byte[] mesgContent = {95, 100, 7, '0','0','0','0','0','0','0'};//HwVersion
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("hwVersion", argTypes, argValues);
		HWUnitReportData myHWUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[2],48);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[1],48);
		assertEquals(myHWUnitReportData.getHWVersion().getHWVersion()[0],48);
	}

	/**
	 * Test Case for Serial Number
	 */
	public void testSerialNumber() throws EMException {
		// Content '0', 1, 2, 3, 7, 2, 5, '0', 3, 4, 7, 1. The assertions expect index 0 to stay
		// '0' and indexes 2 to 10 to hold the bytes at the same positions, for example index 6
		// holds 5.
		byte[] mesgContent = {95, 99, 12, '0', 1, 2, 3, 7, 2, 5, '0', 3, 4, 7, 1};
		 InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		 // The serial number parser stub has to be set up before serialNumber is invoked.
		 HWUnitSerialNumberParserIF hwUnitSerialNumberParserImpl = new HWUnitSerialNumberWithSpaceParserImpl();
		 PowerMockito.when(InstanceCreator.createInstance(HWUnitSerialNumberParserIF.class.getName())).thenReturn(hwUnitSerialNumberParserImpl);
		 Method m = null;
		// These catches only log and do not call fail. A lookup or invocation failure therefore
		// surfaces only through the assertions that follow.
		try {
			// Looked up on HWUnitReport.class directly, which is the same class invokeMethod would
			// use.
			m = ReflectionHelper.getMethod("serialNumber", new Class[] { InformationElement.class }, HWUnitReport.class);
			ReflectionHelper.invokeMethod(m, new Object[] { hwReportIEsList[0] }, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		 HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		  assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[0],'0');
		  assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[2],2);
		  assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[4],7);
		  assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[6],5);
		  assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[8],3);
		  assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[10],7);
	}

	/**
	 * Test Case for Serial Number
	 */

	public void testSerialNumberForFor() throws EMException {

		HWUnitSerialNumberParserIF hwUnitSerialNumberParserImpl = new HWUnitSerialNumberWithSpaceParserImpl();
		 PowerMockito.when(InstanceCreator.createInstance(HWUnitSerialNumberParserIF.class.getName())).thenReturn(hwUnitSerialNumberParserImpl);
		// Twelve '0' characters. The '0' is expected to remain at indexes 0, 2 and 4.
		byte[] mesgContent = {95, 99, 12, '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0', '0'};
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Method m = null;
		try {
			m = ReflectionHelper.getMethod("serialNumber", new Class[] { InformationElement.class }, HWUnitReport.class);
			ReflectionHelper.invokeMethod(m, new Object[] { hwReportIEsList[0] }, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getMessage(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getMessage(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getMessage(), e);
		}
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[0], '0');
		assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[2], '0');
		assertEquals(hwUnitReportData.getHWSerialNumber().getSerialNumber()[4], '0');
		
	}

	public void testBTSRxHwCapabilityForBTSObjId() throws EMException {
	}

	public void testBTSRxHwCapabilityForBTSBtsTypeId() throws EMException {
	}

	public void testBTSRxHwCapabilityForBTSRfPowerParaIdTrue() throws EMException {
	}
	
	/*test case for the method: btsTrxHwCapability
	 * Parameter1: byte[] messageContent = {95,-127,0,9,
	                                        95,-127,23,5,6,7,8,1,2
	                                        };
	                                        
	 * 			   boolean is false.
	 * 
	 * Expected output: length of getUnitIdentityList is zero.
	 */
	public void testBTSRxHwCapabilityForBTSRfPowerParaIdFalse() throws EMException {
		// Capability element wrapping one nested element, handled with isBTS false. Only the empty
		// unit identity list is asserted.
		byte[] mesgContent = {95,-127,0,9,
		    	95,-127,23,5,6,7,8,1,2};

			InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
			Class[] argTypes = {InformationElement.class, boolean.class};
			Object[] argValues = {hwReportIEsList[0], false};
			
			invokeMethod("btsTrxHwCapability", argTypes, argValues);
			HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
			assertEquals(hwUnitReportData.getUnitIdentityList().size(),0);
		
	}

	/*test case for the method: btsTrxHwCapability
	 * Parameter1: byte[] messageContent = {95,-127,0,3,
	 *		                                79,1,8};                         
		 * 			   boolean is false.
		 * 
		 * Expected output: length of getUnitIdentityList is zero.
		 */
		 

	public void testBTSRxHwCapabilityForBTScabinetTypeId() throws EMException {
		
		// Nested content 'O', 1, 8 inside the capability element. The assertion is again only an
		// empty unit identity list.
		byte[] mesgContent = {95,-127,0,3,
		    	'O',1,8};

		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		
		Class[] argTypes = {InformationElement.class, boolean.class};
		Object[] argValues = {hwReportIEsList[0], false};

		invokeMethod("btsTrxHwCapability", argTypes, argValues);
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(hwUnitReportData.getUnitIdentityList().size(),0);
	
	}
	
	
	/*test case for the method: btsTrxHwCapability
	 * Parameter1:byte[] messageContent = {95,-127,7,3
	                                        79,1,8};
	                                        
	 * 			   boolean is false.
	 * 
	 * Expected output: length of getUnitIdentityList is zero.
	 */
	
	public void testBTSRxHwCapabilityDefault() throws EMException {
		// Differs from the previous test only in the third byte, 7 instead of 0. The handler is
		// expected to return normally and record no identities.
		byte[] mesgContent = {95,-127,7,3,
		    	'O',1,8};

		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class, boolean.class};
		Object[] argValues = {hwReportIEsList[0], false};
		
		invokeMethod("btsTrxHwCapability", argTypes, argValues);
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(hwUnitReportData.getUnitIdentityList().size(),0);
		
	}
	
	
	
	

	/*test case for the method: btsTrxHwCapability
	 * Parameter1:byte[] messageContent = {95,-127,0,3,
	                                        79,3,8 };         														
	 * 			   boolean is false.
	 * 
	 * Expected output: length of getUnitIdentityList is zero.
	 */
	
	public void testBTSRxHwCapabilityException() throws EMException {
		// Differs from the cabinet type test only in the nested bytes, 3 instead of 1. Passing
		// requires that btsTrxHwCapability does not throw and leaves the identity list empty.
		byte[] mesgContent = {95,-127,0,3,
		    	'O',3,8};

			InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
			Class[] argTypes = {InformationElement.class, boolean.class};
			Object[] argValues = {hwReportIEsList[0], false};
		
			invokeMethod("btsTrxHwCapability", argTypes, argValues);
			HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
			assertEquals(hwUnitReportData.getUnitIdentityList().size(),0);
	}
	
	/*test case for the method: btsCommonHwConfig
	 * Parameter1: byte[] messageContent = {95,-127,1,9,
                                         95,-127,22,5,6,7,8,1,2};
	 * 			   boolean is false.
	 * 
	 * Expected output: first hw unit existence has plug-in unit type 6 and unit index 7
	 */
	public void testBTSCommonHwConfigBTSHwUnitExistenceId() throws EMException {
		// The nested element starts 95, -127, 22. The expected first hardware unit existence has
		// plug-in type 6 and unit index 7, the two bytes that follow 5 in that element.
		byte[] mesgContent = { 95,-127,1,9,
		    						95,-127,22,5,6,7,8,1,2};

			InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
			Class[] argTypes = {InformationElement.class, boolean.class};
			Object[] argValues = {hwReportIEsList[0], false};
			
			invokeMethod("btsCommonHwConfig", argTypes, argValues);
			HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
			
			assertEquals(((HardwareUnitExistance)hwUnitReportData.getCommonHwConfig().getHWUnitExistence().get(0)).getTypeOfPlugInUnit(),6);
			assertEquals(((HardwareUnitExistance)hwUnitReportData.getCommonHwConfig().getHWUnitExistence().get(0)).getUnitIndex(),7);
		
	}

	/*test case for the method: btsCommonHwConfig
	 * Parameter1: byte[] messageContent = {95,-127,1,9,
                                        95,-127,21,5,6,7,8,1,2};  
                                        
	 * 			   boolean is false.
	 * 
	 * Expected output: code of cabinet type is 6, cabinet number is 7
	 */
	 
	
	public void testBTSCommonHwConfigBTScabinetTypeId() throws EMException {
		// Same layout as above with 22 replaced by 21. This is expected to record a cabinet of
		// type 6 and number 7 in the common hardware config.
		byte[] mesgContent = { 95,-127,1,9,
		    						95,-127,21,5,6,7,8,1,2
		    						};

		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class, boolean.class};
		Object[] argValues = {hwReportIEsList[0], false};

		invokeMethod("btsCommonHwConfig", argTypes, argValues);
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(((CabinateType)hwUnitReportData.getCommonHwConfig().getCabinetType().get(0)).getCabinetType(),6);
		assertEquals(((CabinateType)hwUnitReportData.getCommonHwConfig().getCabinetType().get(0)).getCabinetNumber(),7);

	}
	
	
	/*test case for the method: btsCommonHwConfig
	 * Parameter1:byte[] messageContent = {95,-127,1,9,
                                        	95,-127,25,5,6,7,8,1,2};
	 * 			   boolean is false.
	 * 
	 * Expected output: first max amount has plug-in unit type 6 and max amount 7
	 */
	
	public void testBTSCommonHwConfigBTSHwUnitmaxAmountId() throws EMException {
		// With 25 in that position, the first max amount entry is expected to have plug-in type 6
		// and amount 7.
		byte[] mesgContent = { 95,-127,1,9,
		    						95,-127,25,5,6,7,8,1,2};

			InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
			Class[] argTypes = {InformationElement.class, boolean.class};
			Object[] argValues = {hwReportIEsList[0], false};
			
			invokeMethod("btsCommonHwConfig", argTypes, argValues);
			HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
			assertEquals(((HWUnitMaxAmount)hwUnitReportData.getCommonHwConfig().getHWUnitMaxAmount().get(0)).getTypeOfPlugInUnit(),6);
			assertEquals(((HWUnitMaxAmount)hwUnitReportData.getCommonHwConfig().getHWUnitMaxAmount().get(0)).getUnitMaxAmountInBCFSite(),7);
	
	}

	/**
	 * Test Case for btsCommonHwConfig In Default
	 */
	public void testBTSCommonHwConfigDefault() throws EMException {
		// With 27 in that position, nothing is checked beyond an empty unit identity list.
		byte[] mesgContent = { 95,-127,1,9,
		    						95,-127,27,5,6,7,8,1,2};

			InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
			Class[] argTypes = {InformationElement.class, boolean.class};
			Object[] argValues = {hwReportIEsList[0], false};
			
			invokeMethod("btsCommonHwConfig", argTypes, argValues);
			HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
			assertEquals(hwUnitReportData.getUnitIdentityList().size(),0);
		
	}
	
	
	/**
	 * Test Case for btsCommonHwConfig In Exception
	 */
	public void testBTSCommonHwConfigException() throws EMException {
		// Differs from the default test only by 4 instead of 5 in the nested element. There is no
		// assertion, so the test passes exactly when btsCommonHwConfig returns without throwing.
		byte[] mesgContent = { 95,-127,1,9,
									95,-127,27,4,6,7,8,1,2};
		
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class, boolean.class};
		Object[] argValues = {hwReportIEsList[0], false};
		
		invokeMethod("btsCommonHwConfig", argTypes, argValues);
		
		
	}
	
	/**
	 * Test case for the method btsNetworkType
	 */
	public void testBTSnetworkType() throws EMException {
		
		// The same element as the second part of the device type constructor test, with content 6,
		// 4, 5. It is expected to give a device type starting 6, 4 when given to btsNetworkType
		// directly.
		byte[] mesgContent = {95,-126,57,3,6,4,5};
		
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("btsNetworkType", argTypes, argValues);
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(hwUnitReportData.getHWDeviceType().getDeviceType()[0],6);
		assertEquals(hwUnitReportData.getHWDeviceType().getDeviceType()[1],4);
		
	}
	
	public void testSetFanVendorID() throws EMException {
		
		// The content byte 9 is expected back as the fan vendor ID.
		byte[] mesgContent = {95,-126,73,1,9};
		
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("setFanVendorID", argTypes, argValues);
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(hwUnitReportData.getHWFanVenderID().getFanVenderID(),9);
		
	}
	
	public void testSetVendorID() throws EMException {
		
		// The content byte 7 is expected in the vendor ID read through getHWVenderID, not in the
		// fan vendor ID.
		byte[] mesgContent = {95,-126,56,1,7};
		
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {hwReportIEsList[0]};
		invokeMethod("setVendorID", argTypes, argValues);
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(hwUnitReportData.getHWVenderID().getVenderID(),7);
		
	}

	public void testBTSObjID() throws EMException {
		
		
	}

	public void testBTSObjIDForError() throws EMException {
	
	}
	
	/*test case for the method: getHWUnitReport
	 */
	public void testGetHWUnitReport() {
		// Has no assertion. It passes as long as getHWUnitReport does not throw on the setUp
		// report.
		classUnderTest.getHWUnitReport();
		
	}
	
	public void testBTSRfPowerParameters() throws EMException {
	
		
	}
	
	/*test case for the method: btsCabinetType
	 * Parameter1:  byte[] messageContent = {95,-127,1,9,
	                                        95,-127,21,5,6,7,8,1,2};
	 * 
	 * Expected output: cabinet type is 6, cabinet number is 7
	 */
	public void testBTSCabinetType() throws EMException {
		
		// Outer common hardware config element wrapping a nested element with content 6, 7, 8, 1,
		// 2.
		byte[] mesgContent = {95,-127,1,9,
		    								95,-127,21,5,6,7,8,1,2};
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		// getIEs pulls the nested elements out of the outer element, and element 0 is the nested
		// one handed to btsCabinetType.
		InformationElement[] element = myHWUnitReportBuilderStub.getIEs(hwReportIEsList[0]);
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {element[0]};
		// btsCabinetType returns its result instead of storing it in the report data, so the test
		// casts invokeMethod's return value.
		CabinateType cabinateType =(CabinateType) invokeMethod("btsCabinetType", argTypes, argValues);
		
		assertEquals(cabinateType.getCabinetType(),6);
         assertEquals(cabinateType.getCabinetNumber(),7);
		
	}
	
	
	/*test case for the method: btsHwUnitExistence
	 * Parameter1: byte[] messageContent = {95,-127,1,9,
	                                        95,-127,22,5,6,7,8,1,2};
	                                        
	 * 			   boolean is true.
	 * 
	 * Expected output: first hw unit existence has plug-in unit type 6 and unit index 7
	 */
	public void testBTSHwUnitExistence() throws EMException {
		// Same nested existence element as in testBTSCommonHwConfigBTSHwUnitExistenceId, but
		// handled directly by btsHwUnitExistence with true.
		byte[] mesgContent = {95,-127,1,9,
				95,-127,22,5,6,7,8,1,2};
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		InformationElement[] element = myHWUnitReportBuilderStub.getIEs(hwReportIEsList[0]);		
		Class[] argTypes = {InformationElement.class,boolean.class};
		Object[] argValues = {element[0],true};
		invokeMethod("btsHwUnitExistence", argTypes, argValues);


		// The result is read from the common hardware config inside the report data, where
		// btsHwUnitExistence stores it.
		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(((HardwareUnitExistance)hwUnitReportData.getCommonHwConfig().getHWUnitExistence().get(0)).getTypeOfPlugInUnit(),6);
		assertEquals(((HardwareUnitExistance)hwUnitReportData.getCommonHwConfig().getHWUnitExistence().get(0)).getUnitIndex(),7);
				
		
	}
	
	/**
	 * Test case for the method btsHwUnitMaxAmount
	 */
	public void testBTSHwUnitMaxAmount() throws EMException {
		byte[] mesgContent = {95,-127,1,9,
				95,-127,25,5,6,7,8,1,2};
		InformationElement[] hwReportIEsList = myHWUnitReportBuilderStub.getIEListFromByteArray(mesgContent);
		InformationElement[] element = myHWUnitReportBuilderStub.getIEs(hwReportIEsList[0]);		
		Class[] argTypes = {InformationElement.class};
		Object[] argValues = {element[0]};
		// btsHwUnitMaxAmount takes only the element, so only one parameter type is given.
		invokeMethod("btsHwUnitMaxAmount", argTypes, argValues);

		HWUnitReportData hwUnitReportData = (HWUnitReportData)getValueOfField("myHWUnitReportData",classUnderTest);
		assertEquals(((HWUnitMaxAmount)hwUnitReportData.getCommonHwConfig().getHWUnitMaxAmount().get(0)).getTypeOfPlugInUnit(),6);
		assertEquals(((HWUnitMaxAmount)hwUnitReportData.getCommonHwConfig().getHWUnitMaxAmount().get(0)).getUnitMaxAmountInBCFSite(),7);
	}
	
	/**
	 * Test Method for getUnitType for RX (ERxA)
	 *
	 * @throws EMException the exception
	 */
	public void testgetUnitTypeForERxA() throws EMException
	{
			    // Twenty bytes: the letters "ERX", ':', '1', eleven spaces, then 1, 0, 0, 0. This
			    // is the same layout as the identity content in the device type tests, and it is
			    // expected to map to UnitTypeTSC.ERxA.
			    byte [] mesgContent = {'E', 'R', 'X', ':', '1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0};
			    Class[] argTypes = {byte[].class};
				Object[] argValues = {mesgContent};
				// getUnitType returns the matched enum constant, which is cast from invokeMethod's
				// Object result.
				UnitTypeTSC moduleType=(UnitTypeTSC) invokeMethod("getUnitType", argTypes, argValues);
				assertEquals(moduleType, UnitTypeTSC.ERxA);
	}
	
	
	/**
	 * test method for getting unit type for tx (EXxA)
	 */
	
	public void testgetUnitTypeForEXxA() throws EMException
	{
		// Only the first three letters differ from the ERX test. "EXX" is expected to map to EXxA.
		byte [] mesgContent = {'E', 'X', 'X', ':', '1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0};
		Class[] argTypes = {byte[].class};
		Object[] argValues = {mesgContent};
		UnitTypeTSC moduleType=(UnitTypeTSC) invokeMethod("getUnitType", argTypes, argValues);
		assertEquals(moduleType, UnitTypeTSC.EXxA);
	}
	
	
	
	
	/**
	 * test method for getting unit type for (ECxA)
	 */
	
	public void testgetUnitTypeForECxA() throws EMException
	{
			// "ECX" with the same remaining bytes is expected to map to ECxA.
			byte [] mesgContent ={'E', 'C', 'X', ':', '1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0};
			Class[] argTypes = {byte[].class};
		    	Object[] argValues = {mesgContent};
			UnitTypeTSC moduleType=(UnitTypeTSC) invokeMethod("getUnitType", argTypes, argValues);
			assertEquals(moduleType, UnitTypeTSC.ECxA);
	}
	
	
	
	/**
	 * test method for getting unit type for (LEOCA)
	 */
	
	public void testgetUnitTypeForLEOCA() throws EMException
	{
		/*
		 * LEO Control Alarm (LEO-CA)*/
		byte [] mesgContent ={'L', 'E', 'O', ':', '1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0};
					    // "LEO" in the first three bytes is expected to give LEOCA.
					    Class[] argTypes = {byte[].class};
				    	Object[] argValues = {mesgContent};
					UnitTypeTSC moduleType=(UnitTypeTSC) invokeMethod("getUnitType", argTypes, argValues);
					assertEquals(moduleType, UnitTypeTSC.LEOCA);
	}

	
	
	/**
	 * test method for getting unit type for (REOCA)
	 */

	public void testgetUnitTypeForREOCA() throws EMException {
		// "REO" in the first three bytes is expected to give REOCA.
		byte[] mesgContent ={'R','E','O',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0};
		Class[] argTypes = { byte[].class };
		Object[] argValues = { mesgContent };
		UnitTypeTSC moduleType=(UnitTypeTSC) invokeMethod("getUnitType", argTypes, argValues);
		assertEquals(moduleType, UnitTypeTSC.REOCA);
	}

	
	
	
	/**
	 * Test method for getUnitType (for ESM)
	 */


	public void testgetUnitTypeForESM() throws EMException {
		// "ESM" in the first three bytes is expected to give GenericESMx.
		byte[] mesgContent ={'E','S','M',':','1',32,32,32,32,32,32,32,32,32,32,32,1,0,0,0};
		Class[] argTypes = { byte[].class };
		Object[] argValues = { mesgContent };
		UnitTypeTSC moduleType=(UnitTypeTSC) invokeMethod("getUnitType", argTypes, argValues);
		assertEquals(moduleType, UnitTypeTSC.GenericESMx);
	}
	
	// Inner, non-static class of the test, so byteArrayTOInt can read the test's flag field. It
	// extends HWUnitReport's inner builder, which needs an enclosing HWUnitReport instance.
	public class HWUnitReportBuilderStub extends HWUnitReport.HWUnitReportBuilder{

		public HWUnitReportBuilderStub(HWUnitReport outerClassRef) {
			// The qualified superclass constructor call makes the given report the builder's
			// enclosing instance.
			outerClassRef.super();
		}

		/**
		 * Integer conversion used by the builder. Setting flag switches it from converting to
		 * throwing, so callers' EMException handling can be exercised.
		 */
		@Override
		public int byteArrayTOInt(byte[] inputByteArray) throws EMException {
			if(!flag){
				// With flag false the conversion is handed to MessageUtil.byteArrayTOInt
				// unchanged.
				return MessageUtil.byteArrayTOInt(inputByteArray);
			}
			else{
				// With flag true every call throws an EMException with an empty message, whatever
				// bytes are passed.
				throw new EMException("");
			}
			
		}

	}
}
