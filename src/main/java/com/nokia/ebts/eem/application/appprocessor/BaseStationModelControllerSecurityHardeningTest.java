package com.nokia.ebts.eem.application.appprocessor;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Calls the private getInfoDialogContent through reflection and checks the exact popup text for
 * each mix of zero and non-zero inputs.
 */
public class BaseStationModelControllerSecurityHardeningTest {

	
	private BaseStationModelController classUnderTest;
	
	private BaseStationModelControlBuilder mBaseStationModelControlBuilder;
	
	@Before
	public void setUp() throws Exception {
		
		mBaseStationModelControlBuilder = new BaseStationModelControlBuilder();
		classUnderTest = new BaseStationModelController(mBaseStationModelControlBuilder);
	}

	@After
	public void tearDown() throws Exception {
		
		classUnderTest = null;
		mBaseStationModelControlBuilder = null;
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when all
	 * the values passed to it
	 */
	
	@Test
	public void getInfoDialogContentTest()
	{
		// Arguments are (remote failed attempts, local failed attempts, days to password expiry).
		// The output order is expiry, local, remote, which differs from the argument order.
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		
		Object[] argValues = new Object[]{4, 5, 7};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		// The text must match exactly: lines are joined by "\n" with no trailing newline, and each
		// count has two spaces on either side.
		String expectedText = "Password expires in 7 days.\nLast  5  local EM attempts failed.\nLast  4  remote EM attempts failed.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when Password expiry information is not present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenPwdExpiryInfoIsNotPresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		// A zero for any argument drops that line entirely. The remaining lines keep their
		// relative order with no blank line between them.
		Object[] argValues = new Object[]{4, 5, 0};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		String expectedText = "Last  5  local EM attempts failed.\nLast  4  remote EM attempts failed.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when remote failure attempts is not present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenRemoteFailureAttemptsIsNotPresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		Object[] argValues = new Object[]{0, 5, 7};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		String expectedText = "Password expires in 7 days.\nLast  5  local EM attempts failed.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when local failure attempts is not present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenLocalFailureAttemptsIsNotPresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		Object[] argValues = new Object[]{4, 0, 7};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		String expectedText = "Password expires in 7 days.\nLast  4  remote EM attempts failed.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when password expiry information is only present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenPwdExpiryInfoOnlyPresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		Object[] argValues = new Object[]{0, 0, 7};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		String expectedText = "Password expires in 7 days.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when remote failure attempts information is only present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenRemoteFailureAttemptsOnlyPresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		Object[] argValues = new Object[]{4, 0, 0};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		String expectedText = "Last  4  remote EM attempts failed.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when local failure attempts information is only present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenLocalFailureAttemptsOnlyPresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		Object[] argValues = new Object[]{0, 5, 0};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		String expectedText = "Last  5  local EM attempts failed.";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Test for getInfoDialogContent
	 * Check whether the returned String is proper when none of the information are present
	 */
	
	@Test
	public void getInfoDialogContentTestWhenNoneArePresent()
	{
		Class[] argTypes = new Class[] {int.class, int.class, int.class};
		
		Object[] argValues = new Object[]{0, 0, 0};
		
		String popupText = (String) invokeMethod("getInfoDialogContent", argTypes, argValues);
		
		// When all three inputs are zero, the result is an empty string, not null.
		String expectedText = "";
		
		Assert.assertEquals(expectedText,popupText);
	}
	
	/**
	 * Helper method to invoke private method in BaseStationModelController
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		// The method is looked up on the runtime class of classUnderTest, so it must be declared
		// there with three int parameters.
		Class classType = classUnderTest.getClass();
		
		Object obj = null;
		
		// Reflection failures are logged and null is returned, so a missing or throwing method
		// surfaces as an assertEquals failure against null.
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray, classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		
		return obj;
	}

}
