package com.nokia.ebts.eem.tests.testscontrolprocessor;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.tests.eacinput.model.EACInputResponseData;

import java.lang.reflect.Constructor;

import org.apache.logging.log4j.Level;

/**
 * This class is the JUnit test class for the class <code>EACInputResponseProcessor</code>.
 */
public class EACInputResponseProcessorTest extends EMTest
{
    /**
     * This is a reference to an instance of the class under test.
     */
    private EACInputResponseProcessor classUnderTest = null;
    /**
     * This is used to force exception in EACInputResponseProcessorBuilderStub. 
     */
    private boolean setThrowExceptionFlag = false;
    /**
     * This is used to force invalid data response in EACInputResponseProcessorBuilderStub 
     * for Indication message. 
     */
    private boolean setInvalidDataFlagForIndication = false;
    /**
     * This is used to force invalid data response in EACInputResponseProcessorBuilderStub 
     * for Trace message. 
     */
    private boolean setInvalidDataFlagForTrace = false;
    /**
     * This is used to force valid data response in EACInputResponseProcessorBuilderStub 
     * for Indication message. 
     */
    private boolean setValidDataFlagForIndication = false;
    /**
     * This is used to force valid data response in EACInputResponseProcessorBuilderStub 
     * for Trace message. 
     */
    private boolean setValidDataFlagForTrace = false;

    
    /**
     * The constructor that takes an IBuilder is private, so setUp reaches it by reflection to
     * inject the stub builder. Each test gets a fresh processor.
     */
    @Override
    protected void setUp() throws Exception
    {
        super.setUp();
        // Create an instance of EACInputResponseProcessorBuilderStub
        EACInputResponseProcessor.IBuilder myBuilderStub = new EACInputResponseProcessorBuilderStub();
        // prepare argument
        Class[] argTypes = new Class[] { EACInputResponseProcessor.IBuilder.class };
        // construct the constructor
        Constructor cons = ReflectionHelper.getConstructor(argTypes, EACInputResponseProcessor.class);
        // construct the arguments
        Object[] args = new Object[] { myBuilderStub };
        // create the instance of class under test
        classUnderTest = (EACInputResponseProcessor)cons.newInstance(args);
        // initialize the flags
    	setThrowExceptionFlag = false;
    	// All flags are cleared so that each test starts with none set and enables only the one it
    	// needs.
    	setInvalidDataFlagForIndication = false;
    	setInvalidDataFlagForTrace = false;
    	setValidDataFlagForIndication = false;
    	setValidDataFlagForTrace = false;
    }

    @Override
    protected void tearDown() throws Exception
    {
        super.tearDown();
    }

    // ----------------------------------------------------------------
    //  Test methods for EACInputResponseProcessor.processEACInputTestIndication
    // ----------------------------------------------------------------
    /**
     * Test case: When the method <code>getIEListFromByteArray</code> of builder throws an exception.<br/><br/>
     * Test steps: <br/> 
     *      i) Invoke <code>getIEListFromByteArray</code> of the builder 
     *      which throws an exception. <br/>
     *      ii) Verify that the exception is caught and logged in the log file. <br/>
     *      <i>It may be noted that same steps would be used in all other methods who uses IBuilder for calling
     *      this method.</i><br/><br/>
     */
    public void testProcessEACInputTestIndicationWhenExceptionIsThrown()
    {
        // force the exception
    	setThrowExceptionFlag = true;
        // Invoke getIEListFromByteArray, this would throw the exception
        classUnderTest.processEACInputTestIndication(new BTSMessageContext(), new EACInputResponseData());
        // Verify the exception is caught and logged.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscontrolprocessor.EACInputResponseProcessor.processEACInputTestIndication " +
                                         "Unable to get IEs: dummy exception", Level.ERROR.toString()));
    }

    /**
     * Test case: When a message is received which does not contain valid data for EAC Input Test Indication
     * response. <br/><br/>
     * Test steps: <br/> 
     *      i) Force the invalid message to be received. <br/>
     *      ii) Invoke the method. <br/>
     *      iii) Verify that a message for invalid data is logged as expected. <br/><br/>
     */
    public void testProcessEACInputTestIndicationWhenInvalidMessageIsReceived()
    {
        // force invalid data for Indication msg
    	setInvalidDataFlagForIndication = true;
        // invoke the method. The builder would get invalid data.
        classUnderTest.processEACInputTestIndication(new BTSMessageContext(), new EACInputResponseData());
        // Verify that a message for invalid data is logged as expected. 
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscontrolprocessor.EACInputResponseProcessor.processEACInputTestIndication " +
                                         "Invalid EAC Input Test Indication recieved", Level.ERROR.toString()));
    }

    /**
     * Test case: When a message is received which contains valid data for EAC Input Test Indication
     * response. <br/><br/>
     * Test steps: <br/> 
     *      i) Force the valid message to be received. <br/>
     *      ii) Invoke the method. <br/>
     *      iii) Verify that a message for successful processing is logged as expected. <br/><br/>
     */
    public void testProcessEACInputTestIndicationWhenValidMessageIsReceived()
    {
        // force valid data for Indication msg
    	setValidDataFlagForIndication = true;
        // invoke the method. The builder would get valid data.
        classUnderTest.processEACInputTestIndication(new BTSMessageContext(), new EACInputResponseDataStub());
        // Verify that a message for successful processing is logged as expected. 
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscontrolprocessor.EACInputResponseProcessor.processEACInputTestIndication\t" +
                                         "Successfully sent EAC Input Trace response", Level.INFO.toString()));
    }
 
    // ----------------------------------------------------------------
    //  Test methods for EACInputResponseProcessor.processEACInputTraceResponse
    // ----------------------------------------------------------------
    /**
     * Test case: When the method <code>getIEListFromByteArray</code> of builder throws an exception.<br/><br/>
     * Test steps: <br/> 
     *      i) Invoke <code>getIEListFromByteArray</code> of the builder 
     *      which throws an exception. <br/>
     *      ii) Verify that the exception is caught and logged in the log file. <br/><br/>
     */
    public void testProcessEACInputTraceResponseWhenExceptionIsThrown()
    {
        // force the exception
    	setThrowExceptionFlag = true;
        // Invoke getIEListFromByteArray, this would throw the exception
        classUnderTest.processEACInputTraceResponse(new BTSMessageContext(), new EACInputResponseData());
        // Verify the exception is caught and logged.
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscontrolprocessor.EACInputResponseProcessor.processEACInputTraceResponse " +
                                         "Unable to get IEs: dummy exception", Level.ERROR.toString()));
    }
    /**
     * Test case: When a message is received which does not contain valid data for EAC Input Trace
     * response. <br/><br/>
     * Test steps: <br/> 
     *      i) Force the invalid message to be received. <br/>
     *      ii) Invoke the method. <br/>
     *      iii) Verify that a message for invalid data is logged as expected. <br/><br/>
     */
    public void testProcessEACInputTraceResponseWhenInvalidMessageIsReceived()
    {
        // force invalid data for trace msg
    	setInvalidDataFlagForTrace = true;
        // invoke the method. The builder would get invalid data.
        classUnderTest.processEACInputTraceResponse(new BTSMessageContext(), new EACInputResponseData());
        // Verify that a message for invalid data is logged as expected. 
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscontrolprocessor.EACInputResponseProcessor.processEACInputTraceResponse " +
                                         "Invalid EAC Input Trace Response recieved and discarded", Level.ERROR.toString()));
    }
    /**
     * Test case: When a message is received which contains valid data for EAC Input Trace
     * response. <br/><br/>
     * Test steps: <br/> 
     *      i) Force the valid message to be received. <br/>
     *      ii) Invoke the method. <br/>
     *      iii) Verify that a message for successful processing is logged as expected. <br/><br/>
     */
    public void testProcessEACInputTraceResponseWhenValidMessageIsReceived()
    {
        // force valid data for trace msg
    	setValidDataFlagForTrace = true;
        // invoke the method. The builder would get valid data.
        classUnderTest.processEACInputTraceResponse(new BTSMessageContext(), new EACInputResponseDataStub());
        // Verify that a message for successful processing is logged as expected. 
        assertTrue(VectorAppender.hasMessage("com.nokia.ebts.eem.tests.testscontrolprocessor.EACInputResponseProcessor.processEACInputTraceResponse\t" +
                                         "Successfully sent EAC Input Trace response", Level.INFO.toString()));
    }
    
    // ----------------------------------------------------------------
    //                     Class under test stub
    // ----------------------------------------------------------------
    /**
     * This class is a concrete builder for EACInputResponseProcessor to be used in the test scenarios.
     */
    private class EACInputResponseProcessorBuilderStub implements EACInputResponseProcessor.IBuilder
    {
        /**
         * This method returns the Information elements according to the flags set by the test.
         */
        @Override
        public InformationElement[] getIEListFromByteArray(byte[] inByteArray) throws EMException
        {
            // The flags are tested in this order, so if several were set, the exception flag wins,
            // then invalid Indication, invalid Trace, valid Indication and valid Trace.
            if(setThrowExceptionFlag)
            {
                // This message is what the tests expect to find after the processor's "Unable to
                // get IEs: " prefix.
                throw new EMException("dummy exception");
            }
            else if(setInvalidDataFlagForIndication)
            {
            	// Four null IEs: the count minus one is odd, so the Indication count check rejects
            	// the list before any content is read.
            	return new InformationElement[4];
            }
            else if(setInvalidDataFlagForTrace)
            {
            	// Five null IEs: the count is odd, so the Trace check rejects the list before the
            	// 24 module IEs are read.
            	return new InformationElement[5];
            }
            else if(setValidDataFlagForIndication)
            {
                // The content is exactly 24 bytes, the size of the Indication module buffer.
                byte[] sysModuleContent = new byte[]{1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1};
                // One state byte and three identity bytes fill the 4-byte pair buffer: {1} at byte
                // 0 and {1,1,1} at bytes 1 to 3.
                byte[] frmStateContent = new byte[]{1};
                byte[] frmLineIdentityContent = new byte[]{1,1,1};
                // One module IE plus one state/identity pair gives the odd count of three that the
                // Indication check requires.
                InformationElement[] ieList = new InformationElement[3];
                InformationElement ie0 = new InformationElement();
                ie0.setContentArray(sysModuleContent);
                InformationElement ie1 = new InformationElement();
                ie1.setContentArray(frmStateContent);
                InformationElement ie2 = new InformationElement();
                ie2.setContentArray(frmLineIdentityContent);
                ieList[0] = ie0;
                ieList[1] = ie1;
                ieList[2] = ie2;
            	return ieList;
            }
            else if(setValidDataFlagForTrace)
            {
                // 24 module IEs of 3 bytes each fill the 72-byte Trace buffer exactly, each within
                // its room of 72 - 3 * i.
                byte[] [] sysModuleContent = new byte[][]{ 
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                 {1,1,1},
                };
                // A 1-byte state and a 3-byte identity fit within the Trace pair limits of 6 and 3
                // bytes.
                byte[] frmStateContent = new byte[]{1};
                byte[] frmLineIdentityContent = new byte[]{1,1,1};
                // add this number of objects to contain 24 objects of ESMx payload, 
                // one instance for state and other for line identity
                InformationElement[] ieList = new InformationElement[26];
                // add 24 objects of ESMx payload
                for(int i=0; i<24; i++)
                {
                	// get the request specific system module IE
                	InformationElement ie = new InformationElement();
                    ie.setContentArray(sysModuleContent[i]);
                    ieList[i] = ie;
                }
                InformationElement ie1 = new InformationElement();
                ie1.setContentArray(frmStateContent);
                InformationElement ie2 = new InformationElement();
                ie2.setContentArray(frmLineIdentityContent);
                // Indexes 24 and 25 form the only pair, giving an even count of 26, which is at
                // least the 24 the Trace check requires.
                ieList[24] = ie1;
                ieList[25] = ie2;
            	return ieList;
            }
            // This is reached only when no flag is set; every test here sets one before calling
            // the processor.
            return null;
        }
    }

    /**
     * This is a stub for EACInputResponseData.
     */
    private class EACInputResponseDataStub extends EACInputResponseData
    {
    	/**
    	 * This stub method does nothing
    	 */
    	@Override
    	public void byteArrayToReportDataForESMxTrace(byte[] responseData)
    	{
    		// does nothing
    	}

    	/**
    	 * This stub method does nothing
    	 */
    	@Override
    	public void byteArrayToReportDataForESMxIndication(byte[] responseData)
    	{
    		// does nothing
    	}

    	/**
    	 * This stub method does nothing
    	 */
    	@Override
    	public void byteArrayToReportDataForFRMIndication(byte[] responseData)
    	{
    		// does nothing
    	}

    	/**
    	 * This stub method does nothing
    	 */
    	@Override
    	public void byteArrayToReportDataForFRMTrace(byte[] responseData)
    	{
    		// does nothing
    	}    	
    }
}
