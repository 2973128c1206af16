/*
 * Unit tests for MCBLCBSourceInSyncCheck: two cases call validate with a null RuleInfo or with a
 * RuleInfo whose RAML CM data is null, and expect a VALRES_FAILURE result. The other cases reach
 * validateMCBLCBSourceItemInSync through reflection. Each of those builds a RAMLManagedObject that
 * holds one list named with the mcblcbSource list name, fills it with items carrying interface,
 * timeSlot, mcbBitPos and lcbBitPos parameters, and judges the outcome only by whether the call
 * throws. setUp creates a new instance before every test, so no state carries over between cases.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import antlr.collections.impl.Vector;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.lang.reflect.Method;

public class MCBLCBSourceInSyncCheckTest extends EMTest
{
	/**
	 * Recreated in setUp and cleared in tearDown, so each test works on its own instance of the
	 * check.
	 */
	private MCBLCBSourceInSyncCheck classUnderTest = null;
	protected void setUp() throws Exception {
		super.setUp();
		classUnderTest = new MCBLCBSourceInSyncCheck();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
		classUnderTest = null;
	}

	public void testValidateRuleInfoNull() {
		ValRes valRes = null;
		try {
			// A null argument is passed straight to validate; the test expects a failure result,
			// not an EMException, which would fail the test.
			valRes = classUnderTest.validate(null);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception"+e);
		}
		// If validate had thrown, fail would already have ended the test, so valRes is set by the
		// time this line runs.
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}
	
	public void testValidateRamlCmDataNull() {
		ValRes valRes = null;
		RuleInfo ruleInfo = new RuleInfo();
		// The RuleInfo exists but its RAML CM data is explicitly null, so this case differs from
		// the previous one only in that one field.
		ruleInfo.setRamlcmData(null);
		try {
			valRes = classUnderTest.validate(ruleInfo);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("unexpected exception"+e);
		}
		assertEquals("Result is as expected...", ResultType.VALRES_FAILURE, valRes.getValidationResult());
	}
	
	public void  testvalidateMCBLCBSourceItemInSync_NullmanageOblect(){
		try
		{
			
			// The method is found by its name and a single RAMLManagedObject parameter, so
			// renaming it or changing its signature breaks this lookup at run time, not at compile
			// time.
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			// Wrapping null in an Object[] passes exactly one null argument; a bare null would be
			// taken as the whole argument array. The test expects the method to return normally
			// for a null managed object.
			m.invoke(classUnderTest, new Object[]{null});
			// assertTrue(true) only marks that the call returned; the real check is that no
			// exception reached the catch block.
			assertTrue("Test Case Pass",true);
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test Case Fail:Exception is raised");
		}
	}
	
	public void  testvalidateMCBLCBSourceItemInSync_NullList(){
		// All three constructor arguments are null; only the list added below matters to the
		// checked method.
		RAMLManagedObject sync = new RAMLManagedObject(null,null,null); 
		RAMLItemList list=new RAMLItemList(); 
		// The list gets the mcblcbSource name, as in every reflective case, but it stays empty;
		// the test expects an empty list to pass without an exception.
		list.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		sync.addList((RAMLList) list);
		try
		{			
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			// Method.invoke wraps any exception thrown by the invoked method in an
			// InvocationTargetException, which the catch (Exception) below receives.
			m.invoke(classUnderTest, sync);
			assertTrue("Test Case Pass",true);
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test Case Fail:Exception is raised");
		}
	}
	
	public void  testvalidateMCBLCBSourceItemInSync(){
		RAMLManagedObject sync = new RAMLManagedObject(null,null,null); 
		Vector List=new Vector(); 
		 RAMLItemList list=new RAMLItemList(); 
		list.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		 RAMLItem item=new RAMLItem(); 
		 // Both items use interface "1" with time slots 1 and 5, and each keeps distinct MCB and
		 // LCB bits (1/2 and 4/5); the test expects this pair to be rejected.
		 item.addParameter(new RAMLParameter("interface","1"));
		 item.addParameter(new RAMLParameter("timeSlot","1"));
		 item.addParameter(new RAMLParameter("mcbBitPos","1"));
		 item.addParameter(new RAMLParameter("lcbBitPos","2"));
		 RAMLItem item1=new RAMLItem(); 
		 item1.addParameter(new RAMLParameter("interface","1"));
		 item1.addParameter(new RAMLParameter("timeSlot","5"));
		 item1.addParameter(new RAMLParameter("mcbBitPos","4"));
		 item1.addParameter(new RAMLParameter("lcbBitPos","5"));
		 list.add(item); 
		 list.add(item1); 
		 sync.addList((RAMLList) list);
		 try
		{
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			m.invoke(classUnderTest, sync);
			// Reaching this line means the call returned normally, which this case counts as a
			// failure.
			fail("Test Case Fail:Exception is raised");
		}
		catch (Exception e) {
			// Any Exception counts as a pass, including the InvocationTargetException from invoke;
			// neither its type nor its cause is checked.
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Test Case Pass",true);
		}
	}
	
	public void  testvalidateMCBLCBSourceItemInSync_Correct(){
		RAMLManagedObject sync = new RAMLManagedObject(null,null,null); 
		Vector List=new Vector(); 
		 RAMLItemList list=new RAMLItemList(); 
		list.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		 RAMLItem item=new RAMLItem(); 
		 item.addParameter(new RAMLParameter("interface","1"));
		 item.addParameter(new RAMLParameter("timeSlot","1"));
		 item.addParameter(new RAMLParameter("mcbBitPos","1"));
		 item.addParameter(new RAMLParameter("lcbBitPos","2"));
		 RAMLItem item1=new RAMLItem(); 
		 // This is the only change from the previous case: the second item is on interface "2".
		 // With that change the test expects no exception.
		 item1.addParameter(new RAMLParameter("interface","2"));
		 item1.addParameter(new RAMLParameter("timeSlot","5"));
		 item1.addParameter(new RAMLParameter("mcbBitPos","4"));
		 item1.addParameter(new RAMLParameter("lcbBitPos","5"));
		 list.add(item); 
		 list.add(item1); 
		 sync.addList((RAMLList) list);
		 try
		{
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			m.invoke(classUnderTest, sync);
			assertTrue("Test Case Pass",true);
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test Case Fail:Exception is raised");
		}
	}
	
	
	public void  testvalidateMCBLCBSourceItemInSync_FirstMACBLCBBItsSame(){
		RAMLManagedObject sync = new RAMLManagedObject(null,null,null); 
		Vector List=new Vector(); 
		 RAMLItemList list=new RAMLItemList(); 
		list.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		 RAMLItem item=new RAMLItem(); 
		 item.addParameter(new RAMLParameter("interface","1"));
		 item.addParameter(new RAMLParameter("timeSlot","1"));
		 item.addParameter(new RAMLParameter("mcbBitPos","1"));
		 // The first item has mcbBitPos equal to lcbBitPos (both 1), while the interfaces differ
		 // as in the passing case; an exception is expected.
		 item.addParameter(new RAMLParameter("lcbBitPos","1"));
		 RAMLItem item1=new RAMLItem(); 
		 item1.addParameter(new RAMLParameter("interface","2"));
		 item1.addParameter(new RAMLParameter("timeSlot","5"));
		 item1.addParameter(new RAMLParameter("mcbBitPos","4"));
		 item1.addParameter(new RAMLParameter("lcbBitPos","5"));
		 list.add(item); 
		 list.add(item1); 
		 sync.addList((RAMLList) list);
		 try
		{
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			m.invoke(classUnderTest, sync);
			fail("Test Case Fail:Exception is raised");
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Test Case Pass",true);
		}
	}
	
	
	public void  testvalidateMCBLCBSourceItemInSync_SecondMACBLCBBItsSame(){
		RAMLManagedObject sync = new RAMLManagedObject(null,null,null); 
		 RAMLItemList list=new RAMLItemList(); 
		list.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		 RAMLItem item=new RAMLItem(); 
		 item.addParameter(new RAMLParameter("interface","1"));
		 item.addParameter(new RAMLParameter("timeSlot","1"));
		 item.addParameter(new RAMLParameter("mcbBitPos","1"));
		 item.addParameter(new RAMLParameter("lcbBitPos","2"));
		 RAMLItem item1=new RAMLItem(); 
		 item1.addParameter(new RAMLParameter("interface","2"));
		 item1.addParameter(new RAMLParameter("timeSlot","5"));
		 item1.addParameter(new RAMLParameter("mcbBitPos","4"));
		 // Here the second item repeats the bit position (mcbBitPos and lcbBitPos both 4), and an
		 // exception is expected.
		 item1.addParameter(new RAMLParameter("lcbBitPos","4"));
		 list.add(item); 
		 list.add(item1); 
		 sync.addList((RAMLList) list);
		 try
		{
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			m.invoke(classUnderTest, sync);
			fail("Test Case Fail:Exception is raised");
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			assertTrue("Test Case Pass",true);
		}
	}
	
	public void  testvalidateMCBLCBSourceItemInSync_SecondMACBLCBBItsSame1(){
		RAMLManagedObject sync = new RAMLManagedObject(null,null,null); 
		Vector List=new Vector(); 
		 RAMLItemList list=new RAMLItemList(); 
		list.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		 RAMLItem item=new RAMLItem(); 
		 item.addParameter(new RAMLParameter("interface","1"));
		 item.addParameter(new RAMLParameter("timeSlot","1"));
		 item.addParameter(new RAMLParameter("mcbBitPos","1"));
		 item.addParameter(new RAMLParameter("lcbBitPos","2"));
		 RAMLItem item1=new RAMLItem(); 
		 item1.addParameter(new RAMLParameter("interface","2"));
		 item1.addParameter(new RAMLParameter("timeSlot","5"));
		 item1.addParameter(new RAMLParameter("mcbBitPos","4"));
		 item1.addParameter(new RAMLParameter("lcbBitPos","4"));
		 // Neither item is added to the list before it is attached, so the method sees an empty
		 // list, as in the NullList case, and no exception is expected.
		 sync.addList((RAMLList) list);
		 try
		{
			Method m = ReflectionHelper.getMethod("validateMCBLCBSourceItemInSync", new Class[]{RAMLManagedObject.class},MCBLCBSourceInSyncCheck.class);
			m.invoke(classUnderTest, sync);
			assertTrue("Test Case Pass",true);
		}
		catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Test Case Fail:Exception is raised");
		}
	}
}
