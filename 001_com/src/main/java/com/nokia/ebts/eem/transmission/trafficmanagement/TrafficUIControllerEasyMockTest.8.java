package com.nokia.ebts.eem.transmission.trafficmanagement;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.CreateControllerInterface;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.transmission.abistermination.AbisTerminationUIController;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Hashtable;

import junit.framework.TestCase;

import org.easymock.classextension.EasyMock;

/**
*<p>
* Tests for the traffic UI controller that set up mocked collaborators through
* reflection and check the results of the controller's private cell-signal
* and TRX-list checks.
*</p>
**/
public class TrafficUIControllerEasyMockTest extends TestCase {
	  
	  private TrafficUIController myTrafficUIController=null;
	  
	  TrafficUIController.TrafficUIControllerBuilder myBuilderInstance=null;
	  
	  /**
	   * Collaborators the tests inject or register. Each must be an EasyMock mock when a test
	   * runs, since expectations, replay and verify are called on them directly.
	   */
	  TransmissionBaseController myTrsMainController=null;
	  CommonPDHAllocationController commonPDHCtrl=null;
	  TrafficUI myTrafUI=null;
	  SCFModelInstanceHandler mySCFModelInstHandler=null;
	  LineInterfaceAssociations myLIFAssoc;
	  AbisTerminationUIController abistermCtrl=null;
  
	  public void testisTRXSIGPresentOnCelltrue() 
	  {
	        // Each test builds a fresh controller in the commissioning context so fields injected
	        // in one test do not carry into another.
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            // The field is found by its name as a string, so renaming it in the controller
	            // makes this lookup throw NoSuchFieldException. setAccessible lets the write go
	            // through even when the field is not public.
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
	        	  
		    int i=0,j=0;
			// The argument pair recorded here must equal the {0,0} later passed to the private
			// method; a different pair makes the real call unexpected and verify fails. A suffixed
			// value such as "TRXSIG-1" is expected to count as TRX signalling, so the check must
			// not demand an exact match.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("TRXSIG-1");
			Object[]  obj = {myTrafUI};
			// Expectations must be recorded before replay; calls on the mock before this point
			// count as recording, not as use by the controller.
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m=null;
				  try {
					  // The lookup needs primitive int parameter types; Integer.class would not
					  // find the method. The boxed 0 values passed next stand for those two ints.
					  m = ReflectionHelper.getMethod("isTRXSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					  value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						// InvocationTargetException wraps an exception thrown inside the private
						// method itself, so this branch reports a failure of the method under test
						// rather than of the lookup.
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	// Fails unless getValueATCell was called with (0,0) as recorded.
				   	EasyMock.verify(obj);
					// The cast assumes the private method returns a boolean; any other return type
					// makes this line throw.
					assertTrue("Return value is not true", (Boolean)value);
	  }
	  
	  
	  public void testisTRXSIGPresentOnCellfalse() 
	  {
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
							
		    int i=0,j=0;
			// A cell holding "OMUSIG" must not be reported as TRX signalling.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("OMUSIG");
			Object[]  obj = {myTrafUI};
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m;
				  try {
					  m = ReflectionHelper.getMethod("isTRXSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					  value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	EasyMock.verify(obj);
					assertFalse("Return value is not false", (Boolean)value);
	  }
	  
	  public void testisOMUSIGPresentOnCelltrue() 
	  {
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
		          
		    int i=0,j=0;
			// An exact "OMUSIG" value must be reported as OMU signalling.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("OMUSIG");
			Object[]  obj = {myTrafUI};
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m=null;
				  try {
				   m = ReflectionHelper.getMethod("isOMUSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					 value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	EasyMock.verify(obj);
					assertTrue("Return value is not true", (Boolean)value);
	  }
	  
	  
	  public void testisOMUSIGPresentOnCellfalse() 
	  {
	        myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
	        Class tempClass = myTrafficUIController.getClass();
	        Field myTraficUI;
	        try {
	            myTraficUI = tempClass.getDeclaredField("myTrafficUI");
	            myTraficUI.setAccessible(true);
	            myTraficUI.set(myTrafficUIController, myTrafUI);
	        } catch (SecurityException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (NoSuchFieldException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalArgumentException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        } catch (IllegalAccessException e) {
	            fail("Unexpected Exception Thrown" + e);
	            EMLogger.logError(e.getStackTrace().toString(), e);
	        }
							
		    int i=0,j=0;
			// A traffic value "TCH" must not count as OMUSIG.
			EasyMock.expect(myTrafUI.getValueATCell(i,j)).andReturn("TCH");
			Object[]  obj = {myTrafUI};
			EasyMock.replay(obj);
				  
				  Object value = null;
				  Method m=null;
				  try {
					   m = ReflectionHelper.getMethod("isOMUSIGPresentOnCell",  new Class[] {int.class,int.class},myTrafficUIController.getClass());
					   value = ReflectionHelper.invokeMethod(m, new Object[] {0,0}, myTrafficUIController);
					} 
				  catch (NoSuchMethodException e) 
					{
					  fail("No such method.");
					  EMLogger.logError(e.getStackTrace().toString(), e);						
					}
					catch (InvocationTargetException e) 
					{
						fail("Method not Invoked.");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
					catch (IllegalAccessException e) 
					{
						fail("Not Implemented.IllegalAccessException raised");
						EMLogger.logError(e.getStackTrace().toString(), e);
					}
				   	EasyMock.verify(obj);
					assertFalse("Return value is not false", (Boolean)value);
	  }
	  
	  
	  public void testcheckAbisAllChkBoxAndEnableTRXListtrue()
	  
	  {
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			Field myTraficUI;
			try {
				myTraficUI = tempClass.getDeclaredField("myTrafficUI");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrafUI);
				// The same Field variable is reused for the second injection; both fields must
				// exist on the controller class itself, since getDeclaredField does not search
				// superclasses.
				myTraficUI = tempClass.getDeclaredField("myTrsMainController");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrsMainController);
			} 
			catch (SecurityException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
		// The repository singleton's private map is replaced as a whole, so after this test it
		// holds only the ABIS termination entry, and that state stays for any later test in the
		// same JVM. Hashtable refuses null values, so abistermCtrl must be a mock here or put
		// throws NullPointerException.
		CreateControllerInterface cntrlrInterface = ControllerRepository.getCreateControllerInstance();
			try {
				// theControllers is looked up on the runtime class of the repository instance, so
				// that class must declare it directly.
				Field field = cntrlrInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId, ControllerInterface> hashTable = new Hashtable<ControllerId, ControllerInterface>();
				hashTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(cntrlrInterface, hashTable);
			} catch (SecurityException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			// anyTimes lets the controller read these flags any number of times, including not at
			// all, without failing verify. Mapping on with allocations not from the BTS manager is
			// the case that must disable both the TRX list and the 128 radio button.
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();
			myTrafUI.setEnableTRXList(false);
			// Each void call is expected once with false; a call with true, or a second call,
			// fails the test.
			EasyMock.expectLastCall();
			myTrafUI.setEnable128RadBtn(false);
			EasyMock.expectLastCall();
	
		
			// replay and verify accept only mocks created by EasyMock, so every element of this
			// array must be one. Collaborators with nothing recorded are still replayed so that
			// verify covers them.
			Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
			EasyMock.replay(obj);
			
			  Method m = null;
			  try {
				   // The private method takes no arguments, so the empty Class array must match
				   // its signature exactly; both arrays must change together if it gains
				   // parameters.
				   m = ReflectionHelper.getMethod("checkAndDisableTRXList",  new Class[] {},myTrafficUIController.getClass());
				   ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
				} 
			  catch (NoSuchMethodException e) 
				{
				  fail("No such method.");
				  EMLogger.logError(e.getStackTrace().toString(), e);						
				}
				catch (InvocationTargetException e) 
				{
					fail("Method not Invoked.");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (IllegalAccessException e) 
				{
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			   	EasyMock.verify(obj);
	}
	  
	  public void testcheckAbisAllChkBoxAndEnableTRXListfalse()
	  
	  {
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			Field myTraficUI;
			try {
				myTraficUI = tempClass.getDeclaredField("myTrafficUI");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrafUI);
				myTraficUI = tempClass.getDeclaredField("myTrsMainController");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrsMainController);
			} 
			catch (SecurityException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			
			CreateControllerInterface cntrlrInterface = ControllerRepository.getCreateControllerInstance();
			try {
				Field field = cntrlrInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId, ControllerInterface> hashTable = new Hashtable<ControllerId, ControllerInterface>();
				hashTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(cntrlrInterface, hashTable);
			} catch (SecurityException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(true).anyTimes();
			// With both flags true the TRX list must be enabled. No expectation is recorded for
			// setEnable128RadBtn, so the controller must not call it in this case.
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(true).anyTimes();
			myTrafUI.setEnableTRXList(true);
			EasyMock.expectLastCall();

			
			Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
			EasyMock.replay(obj);
			
			  Method m;
			  try {
				   m = ReflectionHelper.getMethod("checkAndDisableTRXList",  new Class[] {},myTrafficUIController.getClass());
				   ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
				} 
			  catch (NoSuchMethodException e) 
				{
				  fail("No such method.");
				  EMLogger.logError(e.getStackTrace().toString(), e);						
				}
				catch (InvocationTargetException e) 
				{
					fail("Method not Invoked.");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (IllegalAccessException e) 
				{
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			   	EasyMock.verify(obj);
	}
	  
	  public void testcheckAbisAllChkBoxAndEnableTRXListElseCase()
	  
	  {
			myTrafficUIController = new TrafficUIController(ContextType.LAUNCHED_IN_COMMISSIONING, myBuilderInstance);
			Class tempClass = myTrafficUIController.getClass();
			Field myTraficUI;
			try {
				// Only the main controller is injected here; myTrafficUI keeps whatever value the
				// constructor gave it.
				myTraficUI = tempClass.getDeclaredField("myTrsMainController");
				myTraficUI.setAccessible(true);
				myTraficUI.set(myTrafficUIController, myTrsMainController);
			} 
			catch (SecurityException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) {
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			
			
			CreateControllerInterface cntrlrInterface = ControllerRepository.getCreateControllerInstance();
			try {
				Field field = cntrlrInterface.getClass().getDeclaredField("theControllers");
				field.setAccessible(true);
				Hashtable<ControllerId, ControllerInterface> hashTable = new Hashtable<ControllerId, ControllerInterface>();
				hashTable.put(ControllerId.ABIS_TERMINATION_CONTROLLER_ID, abistermCtrl);
				field.set(cntrlrInterface, hashTable);
			} catch (SecurityException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (NoSuchFieldException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalArgumentException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			} catch (IllegalAccessException e) 
			{
				fail("Unexpected Exception Thrown" + e);
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			
			// With ABIS mapping off, nothing is recorded on myTrafUI. It is also not injected in
			// this test, so verify only confirms that the mock itself received no calls.
			EasyMock.expect(abistermCtrl.isAbisMappingEnabled()).andReturn(false).anyTimes();
			EasyMock.expect(abistermCtrl.isAllocationsFromBTSManagerEnabled()).andReturn(false).anyTimes();

			
			
			
		
			
		Object[] obj = {myTrsMainController,commonPDHCtrl,myTrafUI,abistermCtrl,mySCFModelInstHandler,myLIFAssoc};
		EasyMock.replay(obj);
			
			  Method m = null;
			  try {
				  m = ReflectionHelper.getMethod("checkAndDisableTRXList",  new Class[] {},myTrafficUIController.getClass());
				  ReflectionHelper.invokeMethod(m, new Object[] {}, myTrafficUIController);
				} 
			  catch (NoSuchMethodException e) 
				{
				  fail("No such method.");
				  EMLogger.logError(e.getStackTrace().toString(), e);						
				}
				catch (InvocationTargetException e) 
				{
					fail("Method not Invoked.");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
				catch (IllegalAccessException e) 
				{
					fail("Not Implemented.IllegalAccessException raised");
					EMLogger.logError(e.getStackTrace().toString(), e);
				}
			   	EasyMock.verify(obj);
	}

}
