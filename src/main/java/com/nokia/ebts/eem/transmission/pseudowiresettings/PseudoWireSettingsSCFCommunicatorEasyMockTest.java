/*
 * Unit tests for PseudoWireSettingsSCFCommunicator built on EasyMock class mocks. setUp mocks the
 * builder, the SCF handler, both main controllers and the associations. One test records the calls
 * initialize will make, replays the mocks and then builds the communicator through the builder
 * constructor by reflection. Another test builds it with the standalone context and the real
 * builder, and checks the error code if the controller lookup throws. Reflection helpers for
 * calling no-argument methods and setting private fields support further tests.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.easymock.classextension.EasyMock;

public class PseudoWireSettingsSCFCommunicatorEasyMockTest extends EMTest {
	
	// The PseudoWireSettingsSCFCommunicatorBuilder is a Inner class to PseudoWireSettingsSCFCommunicator
    // So declaring object of PseudoWireSettingsSCFCommunicatorBuilder
	private PseudoWireSettingsSCFCommunicator.PseudoWireSettingsSCFCommunicatorBuilder myBuilder         = null;
	private SCFModelInstanceHandler mySCFHandler            		   = null;
	private TransmissionMainUIController myTRSMainController           = null;
	private TransmissionMainCommWizardUIController myTRSCommMainController           = null;
	private PseudoWireConfigAssociations myPseudoWireConfigAssociations = null;
	private PseudoWireSettingsSCFCommunicator  pseudoWireSettingsSCFCommunicator=null;
	
	/**
	 * Makes fresh mocks for each test, all in record state until a test replays them; the
	 * communicator itself is created only inside tests.
	 */
	protected void setUp() throws Exception 
	{
		super.setUp();
		
		// Creating mock object for PseudoWireSettingsSCFCommunicatorBuilder
		myBuilder = (PseudoWireSettingsSCFCommunicator.PseudoWireSettingsSCFCommunicatorBuilder)EasyMock.createMock(PseudoWireSettingsSCFCommunicator.PseudoWireSettingsSCFCommunicatorBuilder.class);
		mySCFHandler = (SCFModelInstanceHandler)EasyMock.createMock(SCFModelInstanceHandler.class);
		myTRSMainController = (TransmissionMainUIController)EasyMock.createMock(TransmissionMainUIController.class);
		myTRSCommMainController = (TransmissionMainCommWizardUIController)EasyMock.createMock(TransmissionMainCommWizardUIController.class);
		myPseudoWireConfigAssociations = (PseudoWireConfigAssociations)EasyMock.createMock(PseudoWireConfigAssociations.class);
	}

	/**
	 * Drops the references so the next setUp starts from new mocks.
	 */
	protected void tearDown() throws Exception 
	{
		super.tearDown();
		
	    // Setting the mock object for test class as null in tearDown() method
        // It removes all the reference for memory cleanup with Garbage Collectors
		myBuilder         = null;
		mySCFHandler            = null;
		myTRSMainController     = null;
		myPseudoWireConfigAssociations = null;
		pseudoWireSettingsSCFCommunicator = null;
	}

	
	/**
	 * Covers the wizard path: the builder constructor leaves the context null, so initialize asks
	 * the builder for the wizard controller.
	 */
	public void testPseudoWireSettingsSCFCommunicator()
	{
		try
		{
			EasyMock.expect(myBuilder.getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID)).andReturn(myTRSCommMainController);
			EasyMock.expect(myBuilder.getSCFModelInstanceHandlerReferenceForCommWizard(myTRSCommMainController)).andReturn(mySCFHandler);
			// A null model is returned, so initialize then asks for associations over null, which
			// the next expectation matches.
			EasyMock.expect(myBuilder.getSCFDataModelReferecne(mySCFHandler)).andReturn(null);
			EasyMock.expect(myBuilder.getPseudoWireConfigAssociations(null)).andReturn(myPseudoWireConfigAssociations);
			// A null PDH controller is enough because initialize only stores it.
			EasyMock.expect(myTRSCommMainController.getCommonPDHAllocationCtrlRef()).andReturn(null);
			// All four mocks must be replayed before construction; otherwise they would still be
			// recording and return no configured values.
			Object[]obj = {myBuilder,mySCFHandler,myTRSCommMainController,myPseudoWireConfigAssociations};
			EasyMock.replay(obj);
			
			// Any failure during construction becomes a test failure inside the helper rather than
			// an exception here.
			createPseudoWireSettingsSCFCommunicatorInstance();
		}
		catch (EMException eme)
		{
			EMLogger.logError(eme.getStackTrace().toString(),eme);
			fail("EMException occurs "+eme);
		}
	}
	
	
	/**
	 * Uses the real builder with the standalone context. The assertion runs only if construction
	 * throws, so a successful lookup also passes.
	 */
	public void testPseudoWireSettingsSCFCommunicatorForEMException()
	{
		try
		{
			ContextType contextType = ContextType.LAUNCHED_STANDALONE;
			pseudoWireSettingsSCFCommunicator = new PseudoWireSettingsSCFCommunicator(contextType);
		}
		catch (EMException eme)
		{
			EMLogger.logError(eme.getStackTrace().toString(),eme);
			// A failed lookup in the general repository is expected to report
			// CONTROLLER_REFERENCE_NOT_FOUND.
			assertEquals("The expection code is not correct",eme.getCode(),EMErrorCodes.CONTROLLER_REFERENCE_NOT_FOUND);
		}
	}

	
	
	/**
	 * This method is used to create the PseudoWireSettingsSCFCommunicator instance
	 * based of the Mock builder
	 */
	public void createPseudoWireSettingsSCFCommunicatorInstance()
	{
		try 
		{
			// Looks up by reflection the constructor that takes the builder, so the mock can be
			// passed in.
			Constructor cnstr = ReflectionHelper
			    .getConstructor(
			        new Class[] 
			        {
			            PseudoWireSettingsSCFCommunicator.PseudoWireSettingsSCFCommunicatorBuilder.class
			        },
			        PseudoWireSettingsSCFCommunicator.class
			    );	
			try 
			{
				// An EMException from initialize arrives wrapped in InvocationTargetException and
				// fails the test below.
				pseudoWireSettingsSCFCommunicator =  (PseudoWireSettingsSCFCommunicator)cnstr.newInstance(myBuilder);
			} 
			catch (IllegalArgumentException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail(" IllegalArgumentException occured");
			} 
			catch (InstantiationException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail(" InstantiationException occured");
			} 
			catch (IllegalAccessException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail(" IllegalAccessException occured");
			} 
			catch (InvocationTargetException e) 
			{
				EMLogger.logError(e.getStackTrace().toString(),e);
				fail(" InvocationTargetException occured");
			}
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(" SecurityException occured");
		}
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail(" NoSuchMethodException occured");
		}
	}
	
	
	////////////////////   Methods used in test cases  ///////////////////////////// 

	
	
	/**
	 * invokes methods in the PseudoWireSettingsSCFCommunicator class
	 * 
	 * @param methodName
	 */
	@SuppressWarnings("unused")
	private void invokePrivateMethod(String methodName) 
	{
		// Only no-argument methods can be called; the return value is kept in ret but not checked.
		Method m = null;
		Object ret = null;

		try
		{
			m = ReflectionHelper.getMethod(methodName, new Class[]
			    {}, pseudoWireSettingsSCFCommunicator.getClass());
			// Runs on the instance from the last construction, so a test must create the
			// communicator first.
			ret = ReflectionHelper
					.invokeMethod(m, new Object[]
					    {}, pseudoWireSettingsSCFCommunicator);
		} 
		catch (NoSuchMethodException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + methodName);
		}
		catch (InvocationTargetException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + methodName + ", "
					+ e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodName + ", "
					+ e.getMessage());
		}
		catch (Exception e) 
		{
			// Any other exception also fails the test, with the same message as an access failure.
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + methodName + ", "
					+ e.getMessage());
		}

	}

	/**
	 * sets the values to the field present in pseudoWireSettingsSCFCommunicator
	 * @param strFieldName
	 * @param fromClass
	 * @param inObject
	 * @param value
	 */
	@SuppressWarnings("unchecked")
	private void setField(String strFieldName, Class fromClass,
			Object inObject, Object value) {
		// Set only after the assignment succeeds. Each catch fails the test first, so the check
		// below is a last guard.
		boolean result = false;
		
		try
		{
			// The field must be declared on fromClass itself, and value must fit its type, or
			// IllegalArgumentException follows.
			getField(strFieldName,fromClass).set(inObject, value);
			result = true;
		} 
		catch (IllegalArgumentException e1)
		{
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Illegal argument setting private field: "+ strFieldName);
		} 
		catch(IllegalAccessException e1) 
		{
			EMLogger.logError(e1.getStackTrace().toString(),e1);
			fail("Illegal access setting private field: " + strFieldName);
		}
		if (result == false) 
		{
			fail(strFieldName
					+ " Not found  ");
		}

	}

	/**
	 * returns the field present in pseudoWireSettingsSCFCommunicator
	 * @param strFieldName
	 * @param fromClass
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private Field getField(String strFieldName, Class fromClass) 
	{
		Field theField = null;
		try
		{
			// getDeclaredField finds private fields of fromClass but not inherited ones.
			theField = fromClass.getDeclaredField(strFieldName);
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Security exception accessing private field: "+ strFieldName);
		}
		catch (NoSuchFieldException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("No such method accessing private field: " + strFieldName);
		}
		assertNotNull("Getting field " + strFieldName + " failed");
		// Needed before a private field can be read or written.
		theField.setAccessible(true);

		return theField;
	}

}
