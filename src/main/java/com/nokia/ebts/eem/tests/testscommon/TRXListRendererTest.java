/*
 * Unit tests for TRXListRenderer. Each test builds a fresh renderer and renders a selected
 * ObjectIconStateMapping named TRX1 with one icon state. It then waits for the event queue to
 * drain and checks the label's text and icon. The icon check compares descriptions with a newly
 * created EMImageIcon for the expected image. The three cases cover the configuring, supervisory
 * and power-save error states, and the last one expects the error image.
 */
package com.nokia.ebts.eem.tests.testscommon;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.lang.reflect.InvocationTargetException;

import javax.swing.JList;
import javax.swing.SwingUtilities;

public class TRXListRendererTest extends EMTest 
{
	/**
	 * Holds the renderer under test. Each test creates its own instance, and tearDown clears it.
	 */
	private TRXListRenderer classToTest = null;
	
	
	@Override
	protected void setUp() throws Exception 
	{
		super.setUp();
	}
	
	@Override
	protected void tearDown() throws Exception
	{
		super.tearDown();
		// Dropping the reference keeps one test's renderer from carrying into the next.
		classToTest = null;
	}
	
	public void testGetListCellRendererComponentForObjectInConfiguingState() 
	{
		classToTest = new TRXListRenderer();
		JList list = new JList();
		ObjectIconStateMapping object = new ObjectIconStateMapping();
		object.setObjectName("TRX1");
		object.setIconState(IconStateType.CONFIGURING_ICON_STATE);
		// Called directly on the test thread. The returned component is ignored because the
		// renderer returns itself, so the assertions read the state of classToTest.
		classToTest.getListCellRendererComponent(list, object, 0, true, false);
		
		// Icons are compared by description, not identity, because the renderer holds its own
		// EMImageIcon instances. A new icon from the same path is expected to carry the same
		// description.
		EMImageIcon expIcon = new EMImageIcon(ImagesPath.CONFIGURING_WHITE_IMG);
		try 
		{
			// invokeAndWait with an empty Runnable blocks until every event already queued on the
			// Swing event thread has run. This lets any pending UI work settle before the
			// assertions. It must not be called from the event thread itself.
			SwingUtilities.invokeAndWait(new Runnable() 
					{
						@Override
						public void run() 
						{
							//Nop
						}
					});
		} 
		catch (InterruptedException e) 
		{
			// Either exception from the wait fails the test instead of letting it pass silently.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected Exception Thrown"+e.getMessage());
		} 
		catch (InvocationTargetException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected Exception Thrown"+e.getMessage());
		}
		EMImageIcon actualIcon = (EMImageIcon)classToTest.getIcon();
		assertEquals("IconState not set to Configuring", expIcon.getDescription(), actualIcon.getDescription());
		assertEquals("Name not set to TRX1","TRX1",classToTest.getText());
	}


	public void testGetListCellRendererComponentForObjectInSupervisoryState() 
	{
		classToTest = new TRXListRenderer();
		JList list = new JList();
		ObjectIconStateMapping object = new ObjectIconStateMapping();
		object.setObjectName("TRX1");
		object.setIconState(IconStateType.SUPERVISORY_ICON_STATE);
		classToTest.getListCellRendererComponent(list, object, 0, true, false);
		
		EMImageIcon expIcon = new EMImageIcon(ImagesPath.SUPERVISORY_WHITE_IMG);
		try 
		{
			SwingUtilities.invokeAndWait(new Runnable() 
					{
						@Override
						public void run() 
						{
							//Nop
						}
					});
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected Exception Thrown"+e.getMessage());
		} 
		catch (InvocationTargetException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected Exception Thrown"+e.getMessage());
		}
		EMImageIcon actualIcon = (EMImageIcon)classToTest.getIcon();
		assertEquals("IconState not set to Supervisory", expIcon.getDescription(), actualIcon.getDescription());
		assertEquals("Name not set to TRX1","TRX1",classToTest.getText());
	}

	public void testGetListCellRendererComponentForObjectInPowerStateState() 
	{
		classToTest = new TRXListRenderer();
		JList list = new JList();
		ObjectIconStateMapping object = new ObjectIconStateMapping();
		object.setObjectName("TRX1");
		// The expected image is the error icon, so this state must reach the renderer's error
		// slot. It can get there directly or through the mapping of values above 2 to
		// ERROR_ICON_STATE.
		object.setIconState(IconStateType.POWERSAVE_ERROR_ICON_STATE);
		classToTest.getListCellRendererComponent(list, object, 0, true, false);
		
		EMImageIcon expIcon = new EMImageIcon(ImagesPath.ERROR_WHITE_IMG);
		try 
		{
			SwingUtilities.invokeAndWait(new Runnable() 
					{
						@Override
						public void run() 
						{
							//Nop
						}
					});
		} 
		catch (InterruptedException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected Exception Thrown"+e.getMessage());
		} 
		catch (InvocationTargetException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unexpected Exception Thrown"+e.getMessage());
		}
		EMImageIcon actualIcon = (EMImageIcon)classToTest.getIcon();
		assertEquals("IconState not set to Error", expIcon.getDescription(), actualIcon.getDescription());
		assertEquals("Name not set to TRX1","TRX1",classToTest.getText());
	}
}
