package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.Field;

import javax.swing.JFrame;

/**
 * Checks that ModifyPWEUI.initialize can be called more than once and still leaves all its panels
 * and buttons in place.
 */
public class ModifyPWEUIEasyMockTest extends EMTest
{

	private ModifyPWEUI myUI;
	private EMPanel myPanel;

	@Override
	protected void setUp() throws Exception
	{
		super.setUp();
		myUI = new ModifyPWEUI(new JFrame());
		myPanel = new EMPanel();

	}

	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
	}

	/**
	 * After sidePanel is cleared through reflection, a second initialize must leave it non-null
	 * again, along with the other panels and the buttons.
	 */
	public void testinitialize()
	{
		// make a call to set empanel
		myUI.initialize(myPanel);

		// make the side panel null
		setValueOfField("sidePanel", null);

		// make a second call to set empanel
		myUI.initialize(myPanel);

		// the field buttons still should be there

		assertNotNull(myUI.getDetailedStatisticsBtn());
		assertNotNull(myUI.getPweStatusBtn());
		assertNotNull(myUI.getFineTuneSettingsBtn());

		try
		{
			// These field names are looked up by reflection. Renaming a field in ModifyPWEUI makes
			// the test fail through NoSuchFieldException.
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("jContentPane", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sideButtonsPanel", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sidePanel1", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sidePanel2", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sidePanel", myUI, myUI
					.getClass()));
		}
		catch (NoSuchFieldException ee)
		{
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Variable not found in class under test: , " + ee.getMessage());
		}
		catch (IllegalAccessException ee)
		{
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Illegal access raised calling method , " + ee.getMessage());
		}
		// run is called directly rather than through invokeLater, so visibility can be asserted as
		// soon as it returns.
		myUI.run();
		// the UI would be visible
		assertTrue(myUI.isVisible());

	}

	/**
	 * Two plain initialize calls in a row must keep every panel and button in place.
	 */
	public void testinitialize2()
	{
		// make a call to set empanel
		myUI.initialize(myPanel);

		// make a second call to set empanel
		myUI.initialize(myPanel);

		// the field buttons still should be there

		assertNotNull(myUI.getDetailedStatisticsBtn());
		assertNotNull(myUI.getPweStatusBtn());
		assertNotNull(myUI.getFineTuneSettingsBtn());

		try
		{
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("jContentPane", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sideButtonsPanel", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sidePanel1", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sidePanel2", myUI, myUI
					.getClass()));
			assertNotNull((EMPanel) ReflectionHelper.getFieldValue("sidePanel", myUI, myUI
					.getClass()));
		}
		catch (NoSuchFieldException ee)
		{
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Variable not found in class under test: , " + ee.getMessage());
		}
		catch (IllegalAccessException ee)
		{
			EMLogger.logError(ee.getStackTrace().toString(), ee);
			fail("Illegal access raised calling method , " + ee.getMessage());
		}
		myUI.run();
		// the UI would be visible
		assertTrue(myUI.isVisible());

	}

	/**
	 * Sets the value of a declared field of the UI under test, whatever its
	 * access modifier.
	 *
	 * @param field
	 *            the field name
	 * @param value
	 *            the field's new value
	 */
	private void setValueOfField(String field, Object value)
	{
		Class ctrlClass = myUI.getClass();
		try
		{
			// getDeclaredField searches only ModifyPWEUI itself, not its superclasses, so the
			// field must be declared there.
			Field fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed so private fields can be written. Without it set throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true); // this is important for private
											// member
			fieldToSet.set(myUI, value);
		}
		catch (SecurityException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		}
		catch (IllegalArgumentException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

}
