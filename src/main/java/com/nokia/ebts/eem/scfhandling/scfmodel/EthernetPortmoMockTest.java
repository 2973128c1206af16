/*
 * Tests EthernetPortmo's private copyPortInterfaceSettingsItem by reaching it through
 * ReflectionHelper. setUp builds a fresh EthernetPortmo and a two-item settings list. Each test
 * writes a list, or null, straight into the private field with setFieldValue, invokes the method
 * and checks the returned list. setFieldValue reads and writes testMo, so it only works after
 * setUp has created it. tearDown drops every fixture so no state carries over between tests.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class EthernetPortmoMockTest extends EMTest 
{
	EthernetPortmo testMo = null;
	PortInterfaceSettingsItemList item1=null;
	PortInterfaceSettingsItemList item2=null;
	ArrayList<PortInterfaceSettingsItemList> list = null; 
	
	/* (non-Javadoc)
	 * @see junit.framework.TestCase#setUp()
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		testMo = new EthernetPortmo();
		
		// item1 and item2 differ in all four settings (FE1/SFP, YES/NO, FE2/NONE, NONE/FE2); the
		// inequality assertions below depend on this.
		item1 = new PortInterfaceSettingsItemList();
		item1.setPortID(PortIDType.Port_FE1);
		item1.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		item1.setDestinationEgressPort(PortIDType.Port_FE2);
		item1.setDestinationIngressPort(PortIDType.Port_NONE);
		
		item2 = new PortInterfaceSettingsItemList();
		item2.setPortID(PortIDType.Port_SFP);
		item2.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
		item2.setDestinationEgressPort(PortIDType.Port_NONE);
		item2.setDestinationIngressPort(PortIDType.Port_FE2);
		
		
		list = new ArrayList<PortInterfaceSettingsItemList>();
		
		list.add(item1);
		list.add(item2);
		
		
		
	}

	public void testCopyPortInterfaceSettingsItem()
	{
		// Bypasses the public setter and plants the two-item list directly in the private field.
		setFieldValue("portInterfaceSettingsItemList", list);
		
		Method m = null;
		
		try 
		{
			// The empty Class array matches the method's empty parameter list; a failed lookup
			// ends the test through fail.
			m = ReflectionHelper.getMethod("copyPortInterfaceSettingsItem", new Class[] {}, testMo.getClass());
		}
		catch (NoSuchMethodException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method");
		}
		ArrayList<PortInterfaceSettingsItemList> retList = null;
		try 
		{
			// The method returns an untyped Object, so the result is cast unchecked to the
			// expected list type.
			retList = (ArrayList<PortInterfaceSettingsItemList>) ReflectionHelper.invokeMethod(m, new Object[]{}, testMo);
		} 
		catch (Exception e1)
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("The test case fails");
		}
		
		// One copied entry per source entry, so both sizes are 2 here.
		assertTrue(list.size() == retList.size());
		
		// Index order is preserved because the copy inserts each element at the same index it read
		// from.
		PortInterfaceSettingsItemList retItem1 = retList.get(0);
		PortInterfaceSettingsItemList retItem2 = retList.get(1);
		
		//Assert for equality
		assertTrue(item1.getPortID() == retItem1.getPortID());
		assertTrue(item1.getPortInUse() == retItem1.getPortInUse());
		assertTrue(item1.getDestinationEgressPort() == retItem1.getDestinationEgressPort());
		assertTrue(item1.getDestinationIngressPort() == retItem1.getDestinationIngressPort());
		
		//Assert for different objects
		retItem1 = new PortInterfaceSettingsItemList();
		// retItem1 is replaced by a new item holding item2's values, so the following assertFalse
		// checks compare item1 with item2's settings rather than with the copied item.
		retItem1.setPortID(PortIDType.Port_SFP);
		retItem1.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
		retItem1.setDestinationEgressPort(PortIDType.Port_NONE);
		retItem1.setDestinationIngressPort(PortIDType.Port_FE2);
		
		//Assert for inequality
		assertFalse(item1.getPortID() == retItem1.getPortID());
		assertFalse(item1.getPortInUse() == retItem1.getPortInUse());
		assertFalse(item1.getDestinationEgressPort() == retItem1.getDestinationEgressPort());
		assertFalse(item1.getDestinationIngressPort() == retItem1.getDestinationIngressPort());
		
		//Assert for equality
		assertTrue(item2.getPortID() == retItem2.getPortID());
		assertTrue(item2.getPortInUse() == retItem2.getPortInUse());
		assertTrue(item2.getDestinationEgressPort() == retItem2.getDestinationEgressPort());
		assertTrue(item2.getDestinationIngressPort() == retItem2.getDestinationIngressPort());
		
		//Assert for different objects
		retItem2 = new PortInterfaceSettingsItemList();
		// Likewise, retItem2 now carries item1's values, so the next checks compare item2's
		// settings with item1's.
		retItem2.setPortID(PortIDType.Port_FE1);
		retItem2.setPortInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
		retItem2.setDestinationEgressPort(PortIDType.Port_FE2);
		retItem2.setDestinationIngressPort(PortIDType.Port_NONE);
		
		//Assert for inequality
		assertFalse(item2.getPortID() == retItem2.getPortID());
		assertFalse(item2.getPortInUse() == retItem2.getPortInUse());
		assertFalse(item2.getDestinationEgressPort() == retItem2.getDestinationEgressPort());
		assertFalse(item2.getDestinationIngressPort() == retItem2.getDestinationIngressPort());
		
	}
	
	public void testCopyPortInterfaceSettingsItemForNullPortSettingsList()
	{
		// A null field must yield an empty list, not null; the assertion below would throw if null
		// came back.
		setFieldValue("portInterfaceSettingsItemList", null);
		Method m = null;
		
		try 
		{
			m = ReflectionHelper.getMethod("copyPortInterfaceSettingsItem", new Class[] {}, testMo.getClass());
		}
		catch (NoSuchMethodException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("No such method");
		}
		ArrayList<PortInterfaceSettingsItemList> retList = null;
		try 
		{
			retList = (ArrayList<PortInterfaceSettingsItemList>) ReflectionHelper.invokeMethod(m, new Object[]{}, testMo);
		} 
		catch (Exception e1)
		{
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			fail("The test case fails");
		}
		
		// Confirms the null branch creates a new list and adds nothing to it.
		assertTrue(retList.isEmpty());
		
	}
	
	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Clearing fixtures keeps one test's objects from leaking into the next.
		testMo = null;
		item1=null;
		item2=null;
		list = null; 
	}

	/**
	 * Sets a private field of testMo by reflection; getDeclaredField only sees fields declared on
	 * EthernetPortmo itself, not ones inherited from Attribute.
	 */
	private void setFieldValue(String field, Object value)
	{
		Class ruleClass = testMo.getClass();
			
		try 
		{
			//Getting the private field
			Field fieldToSet = ruleClass.getDeclaredField(field);
			// Needed because the target fields are private; without it set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			//Setting the field
			fieldToSet.set(testMo, value);
		}
		catch (SecurityException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown "+ e.getMessage());
		} 
		catch (NoSuchFieldException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist "+ e.getMessage());
		} 
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal "+ e.getMessage());
		}
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception "+ e.getMessage());
		}
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Each exception type fails the test with its own message, and this last catch takes
			// any remaining exception.
			fail("Unknown Exception occured "+ e.getMessage());
		}
	}
}
