/*
 * Tests processSWMResponse of SWResponseProcessor by calling it through reflection with a
 * hand-built BTSMessageContext, after the processor's builder has been replaced by a stub. The
 * stub stores the SWEnquiryResponse it builds in this test's field. Depending on
 * EMExceptionThrownFlag, it either returns a controller stub that sets processResponseFlag or
 * throws EMException. Each test then reads three private package-detail fields of the stored
 * response and checks whether the controller was reached.
 */
package com.nokia.ebts.eem.swprocessor;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.communication.SWPkgDetail;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryControllerInterface;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWResponseProcessor;

import java.lang.reflect.Method;

/**
 * JUnit Test Class for SWResponseProcessor Class
 * This class has test methods to test the behaviour
 * of processSWMResponse method in SW Response Processor
 * 
 *
 */
public class SWResponseProcessorTest extends EMTest
{
	/**
	 * Declaration of class under test to access the methods
	 * of Class under test method
	 */
	private SWResponseProcessor classUnderTest = null;
	/**
	 * Processor reference used only as the enclosing instance when constructing the inner builder
	 * stub.
	 */
	private SWResponseProcessor myTempProcessorObj = null;
	private SWResponseProcessorBuilderStub myBuilderStub = null;
	/**
	 * Set by the builder stub when processSWMResponse asks it for a response object, so the tests
	 * can inspect what was parsed.
	 */
	private SWEnquiryResponse swEnquiryResponse = null;
	/**
	 * Set to true only by the controller stub's processResponse.
	 */
	private boolean processResponseFlag = false;
	/**
	 * When true, the builder stub's getControllerInstance throws EMException instead of returning
	 * the controller stub; each test sets it before invoking.
	 */
	private boolean EMExceptionThrownFlag = false;
	
	/**
	 * Method to set the test environment
	 * @throws Exception
	 * 				throws Exception
	 */
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		VectorAppender.clearAppender();
		// The stub is an inner subclass of SWResponseProcessor.SWResponseProcessorBuilder and
		// needs an existing processor as its enclosing instance, so that reference is taken before
		// the stub is built and passed to getReference.
		myTempProcessorObj = SWResponseProcessor.getReference();
		myBuilderStub = new SWResponseProcessorBuilderStub(myTempProcessorObj);
		classUnderTest = SWResponseProcessor.getReference(myBuilderStub);
		
	}
	
	/**
	 * Method to teardown the test environment 
	 */
	protected void tearDown() throws Exception {
		super.tearDown();
		
		// Flags and the stored response are reset so one test's outcome does not carry into the
		// next.
		processResponseFlag = false;
		swEnquiryResponse = null;
		classUnderTest = null;
		myBuilderStub = null;
		EMExceptionThrownFlag = false;
		
	}
	
	/**
	 * Method to test updateSubUnitListWRTSWMaster Function of
	 * SW Response Processor class
	 */
	public void testUpdateSubUnitListWRTSWMasterForSW_VERSION_RES(){
		
		//initializing local variables
		EMExceptionThrownFlag = false;
		BTSMessageContext btsMessageContext = new BTSMessageContext();
		// Fixed raw payload; the assertions below only require that processing it yields standby,
		// active and running package details.
		byte[] tlvobject= {18,0,0,127,95,-126,22,46,
					  		95,39,20,95,37,11,65,67,84,73,86,69,80,75,70,66,79,95,120,3,1,2,3,
					  		95,39,20,95,37,11,65,67,84,73,86,69,80,50,70,66,79,95,120,3,1,2,3,
					  		95,-126,22,46,95,39,20,95,37,11,83,84,65,78,68,66,89,49,84,82,68,95,120,3,4,5,6,
					  		95,39,20,95,37,11,83,84,65,78,68,66,89,50,84,82,68,95,120,3,4,5,6,
					  		95,-126,22,23,95,39,20,95,37,11,83,84,65,78,68,66,89,49,84,82,68,95,120,3,4,5,6 };
		
		//setting local variables
		btsMessageContext.setTlvobject(tlvobject);
		// 0x11 is 17, widened to short for setCommandID.
		byte commandID = 0x11;
		btsMessageContext.setCommandID((short)commandID);
		// 0x80 is 128, one past the byte maximum of 127, so the cast is required and stores -128.
		byte messageType = (byte)0x80;
		btsMessageContext.setMessageType(messageType);
		btsMessageContext.setPkgId(PackageIdTSC.CLOCK_CONTROL_PKG_ID);
		short referenceNo = 0x5;
		btsMessageContext.setReferenceNo(referenceNo);
		
		Method mt = null;
		
		// Test processSWMResponse function in case of SW_VERSION_RES 
		try {
			Class[] argTypes = {BTSMessageContext.class};
			Object[] mtArgTypes = {btsMessageContext};
			// The method is looked up by name and its single BTSMessageContext parameter, then
			// invoked on classUnderTest through ReflectionHelper.
			mt = ReflectionHelper.getMethod("processSWMResponse", argTypes, SWResponseProcessor.class);
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			
		} catch (Exception e) {
			// Any exception from lookup or invocation fails the test.
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Un Exception raised" +e.getMessage());		
		} 
		
		SWPkgDetail mystandbySWPkgDetail = null;
		SWPkgDetail myactiveSWPkgDetail = null;
		SWPkgDetail myrunningSWPkgDetail = null;
		
		try {
			// Reads private fields of the response stored by the builder stub's
			// getSWEnquiryResponseObject.
			mystandbySWPkgDetail = (SWPkgDetail)ReflectionHelper.getFieldValue("mystandbySWPkgDetail", swEnquiryResponse, SWEnquiryResponse.class);
			myactiveSWPkgDetail = (SWPkgDetail)ReflectionHelper.getFieldValue("myactiveSWPkgDetail", swEnquiryResponse, SWEnquiryResponse.class);
			myrunningSWPkgDetail = (SWPkgDetail)ReflectionHelper.getFieldValue("myrunningSWPkgDetail", swEnquiryResponse, SWEnquiryResponse.class);
		} catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception thrown");
		} catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception thrown");
		}
		
		// Passing needs all three package details parsed and the controller stub's processResponse
		// to have run.
		assertNotNull("mystandbySWPkgDetail is not null", mystandbySWPkgDetail);
		assertNotNull("myactiveSWPkgDetail is not null", myactiveSWPkgDetail);
		assertNotNull("myrunningSWPkgDetail is not null", myrunningSWPkgDetail);
		assertTrue("processResponse is true", processResponseFlag);
		
	}
	
	/**
	 * Method to test updateSubUnitListWRTSWMaster Function of
	 * SW Response Processor class
	 */
	public void testUpdateSubUnitListWRTSWMasterSW_VERSION_RESAndEMException(){
		
		//initializing local variables
		EMExceptionThrownFlag = true;
		// Same message as the first test; only the exception flag differs, so any change in
		// outcome comes from getControllerInstance throwing.
		BTSMessageContext btsMessageContext = new BTSMessageContext();
		byte[] tlvobject= {18,0,0,127,95,-126,22,46,
					  		95,39,20,95,37,11,65,67,84,73,86,69,80,75,70,66,79,95,120,3,1,2,3,
					  		95,39,20,95,37,11,65,67,84,73,86,69,80,50,70,66,79,95,120,3,1,2,3,
					  		95,-126,22,46,95,39,20,95,37,11,83,84,65,78,68,66,89,49,84,82,68,95,120,3,4,5,6,
					  		95,39,20,95,37,11,83,84,65,78,68,66,89,50,84,82,68,95,120,3,4,5,6,
					  		95,-126,22,23,95,39,20,95,37,11,83,84,65,78,68,66,89,49,84,82,68,95,120,3,4,5,6 };
		
		//setting local variables
		btsMessageContext.setTlvobject(tlvobject);
		byte commandID = 0x11;
		btsMessageContext.setCommandID((short)commandID);
		byte messageType = (byte)0x80;
		btsMessageContext.setMessageType(messageType);
		btsMessageContext.setPkgId(PackageIdTSC.CLOCK_CONTROL_PKG_ID);
		short referenceNo = 0x5;
		btsMessageContext.setReferenceNo(referenceNo);
		
		Method mt = null;
		
		// Test processSWMResponse function in case of SW_VERSION_RES 
		try {
			Class[] argTypes = {BTSMessageContext.class};
			Object[] mtArgTypes = {btsMessageContext};
			mt = ReflectionHelper.getMethod("processSWMResponse", argTypes, SWResponseProcessor.class);
			// With the flag set, processSWMResponse must handle the EMException itself, since any
			// exception reaching this call fails the test.
			ReflectionHelper.invokeMethod(mt, mtArgTypes, classUnderTest);
			
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Un Exception raised" +e.getMessage());		
		} 
		
		SWPkgDetail mystandbySWPkgDetail = null;
		SWPkgDetail myactiveSWPkgDetail = null;
		SWPkgDetail myrunningSWPkgDetail = null;
		
		try {
			mystandbySWPkgDetail = (SWPkgDetail)ReflectionHelper.getFieldValue("mystandbySWPkgDetail", swEnquiryResponse, SWEnquiryResponse.class);
			myactiveSWPkgDetail = (SWPkgDetail)ReflectionHelper.getFieldValue("myactiveSWPkgDetail", swEnquiryResponse, SWEnquiryResponse.class);
			myrunningSWPkgDetail = (SWPkgDetail)ReflectionHelper.getFieldValue("myrunningSWPkgDetail", swEnquiryResponse, SWEnquiryResponse.class);
		} catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception thrown");
		} catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception thrown");
		}
		
		// The response is expected to be built before the controller is requested, so the three
		// details are present but processResponse is never reached.
		assertNotNull("mystandbySWPkgDetail is not null", mystandbySWPkgDetail);
		assertNotNull("myactiveSWPkgDetail is not null", myactiveSWPkgDetail);
		assertNotNull("myrunningSWPkgDetail is not null", myrunningSWPkgDetail);
		assertFalse("processResponse is false", processResponseFlag);
		
	}
	
	/**
	 * Controller handed out by the builder stub; its processResponse only records that it was
	 * called.
	 */
	protected class SWEnquiryUIControllerStub extends SWEnquiryUIController{

		ControllerRepository.ControllerKey key = null;
		
		public SWEnquiryUIControllerStub(ControllerRepository.ControllerKey key) {
			// The key goes to SWEnquiryUIController's constructor; the builder stub passes null.
			super(key);
		}

		public void processResponse(SWEnquiryResponse swEnquiryResponse)
				throws EMException 
		{
			processResponseFlag = true;
		}
	}
	
	/**
	 * Overrides the two builder factory methods processSWMResponse relies on, so the test can
	 * capture the response and control whether a controller is obtained.
	 */
	protected class SWResponseProcessorBuilderStub extends SWResponseProcessor.SWResponseProcessorBuilder
	{

		public SWResponseProcessorBuilderStub(SWResponseProcessor inRef) {
			// Qualified superclass constructor call: SWResponseProcessorBuilder is an inner class,
			// so it must be bound to an enclosing SWResponseProcessor instance.
			inRef.super();
		}

		public SWEnquiryResponse getSWEnquiryResponseObject(
				InformationElement[] swEnquiryIE)
		{
			// Builds a real response from the given information elements and keeps it in the
			// test's field for later inspection.
			swEnquiryResponse = new SWEnquiryResponse(swEnquiryIE);
			return swEnquiryResponse;
		}
		
		public SWEnquiryControllerInterface getControllerInstance() throws EMException{
			// Simulates a failed controller lookup to exercise the processor's error path.
			if(EMExceptionThrownFlag){
				throw new EMException();
			}
			return new SWEnquiryUIControllerStub(null);
		}
	}
}
