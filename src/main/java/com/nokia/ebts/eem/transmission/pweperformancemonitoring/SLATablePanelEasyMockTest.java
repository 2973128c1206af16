/*
 * Unit test that builds a fresh SLATablePanel before each test, invokes its no-argument initialize
 * method reflectively through ReflectionHelper, and then checks the resulting layout. The checks
 * cover the panel's bounds and fixed sizes, the size and grey background of its first two child
 * components, and the scroll pane returned by getJHistoryTableScrollPane. Because initialize is
 * looked up by name at run time, renaming it or changing its parameters makes the test fail rather
 * than stop compiling.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SLATablePanelEasyMockTest extends EMTest{

	/** For testing SLATablePanel. */
	private SLATablePanel mySLATablePanel;
	
	/**
	 * Setup new instance
	 */
	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// A new panel for each test keeps layout state from leaking between tests; setUp does not
		// call initialize itself, testinitialize does that explicitly.
		mySLATablePanel = new SLATablePanel();
		}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
	} 
	/**
	 * The parameter types are held in a raw Class[] array, which needs the rawtypes suppression.
	 */
	@SuppressWarnings("rawtypes")
	public void testinitialize()
	{
		final String method = "initialize";
		// Empty type and value arrays select the overload of initialize that takes no arguments.
		final Class[] paramClasses = new Class[0];
		final Object[] paramValues = new Object[0];
		Method m = null;
		Object ret = null;
		try {
			m = ReflectionHelper.getMethod(method, paramClasses, SLATablePanel.class);
			ret = ReflectionHelper.invokeMethod(m, paramValues, mySLATablePanel);
			// The test expects null, which is what reflective invocation of a void method returns.
			assertNull("", ret);
		} catch (final NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Method not found in class under test: " + method);
		} catch (final InvocationTargetException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Unable to invoke method " + method + ", " + e.getMessage());
		} catch (final IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}catch (final Exception e) {
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Illegal access raised calling method " + method + ", " + e.getMessage());
		}
		// Bounds are location plus size: a minimum corner of 0,0 and a maximum corner of 700,250
		// mean the panel sits at the origin and is 700 by 250.
		assertEquals(Double.valueOf(mySLATablePanel.getBounds().getMinX()), Double.valueOf(0.0));
		assertEquals(Double.valueOf(mySLATablePanel.getBounds().getMinY()), Double.valueOf(0.0));
		assertEquals(Double.valueOf(mySLATablePanel.getBounds().getMaxX()), Double.valueOf(700.0));
		assertEquals(Double.valueOf(mySLATablePanel.getBounds().getMaxY()), Double.valueOf(250.0));
		
		assertEquals(mySLATablePanel.getSize().height, 250);
		assertEquals(mySLATablePanel.getSize().width, 700);
		
		// Preferred, minimum and maximum sizes are all 700x250, so a layout manager can neither
		// stretch nor shrink the panel.
		assertEquals(mySLATablePanel.getPreferredSize().width, 700);
		assertEquals(mySLATablePanel.getPreferredSize().height, 250);
		assertEquals(mySLATablePanel.getMinimumSize().width, 700);
		assertEquals(mySLATablePanel.getMinimumSize().height, 250);
		assertEquals(mySLATablePanel.getMaximumSize().width, 700);
		assertEquals(mySLATablePanel.getMaximumSize().height, 250);
		
		// Components 0 and 1 are taken by index, so adding a component ahead of them in initialize
		// changes which components these checks hit.
		assertEquals(mySLATablePanel.getComponent(0).getPreferredSize().width, 20);
		assertEquals(mySLATablePanel.getComponent(0).getPreferredSize().height, 20);
		assertEquals(mySLATablePanel.getComponent(0).getMinimumSize().width, 20);
		assertEquals(mySLATablePanel.getComponent(0).getMinimumSize().height, 20);
		assertEquals(mySLATablePanel.getComponent(0).getMaximumSize().width, 20);
		assertEquals(mySLATablePanel.getComponent(0).getMaximumSize().height, 20);
		// Red, green and blue all at 230 make a light grey background.
		assertEquals(mySLATablePanel.getComponent(0).getBackground().getRed(), 230);
		assertEquals(mySLATablePanel.getComponent(0).getBackground().getBlue(), 230);
		assertEquals(mySLATablePanel.getComponent(0).getBackground().getGreen(), 230);
		
		assertEquals(mySLATablePanel.getComponent(1).getPreferredSize().width, 20);
		assertEquals(mySLATablePanel.getComponent(1).getPreferredSize().height, 20);
		assertEquals(mySLATablePanel.getComponent(1).getMinimumSize().width, 20);
		assertEquals(mySLATablePanel.getComponent(1).getMinimumSize().height, 20);
		assertEquals(mySLATablePanel.getComponent(1).getMaximumSize().width, 20);
		assertEquals(mySLATablePanel.getComponent(1).getMaximumSize().height, 20);
		assertEquals(mySLATablePanel.getComponent(1).getBackground().getRed(), 230);
		assertEquals(mySLATablePanel.getComponent(1).getBackground().getBlue(), 230);
		assertEquals(mySLATablePanel.getComponent(1).getBackground().getGreen(), 230);
		
		// The scroll pane is held to the same 700x250 as the panel itself.
		assertEquals(mySLATablePanel.getJHistoryTableScrollPane().getPreferredSize().width, 700);
		assertEquals(mySLATablePanel.getJHistoryTableScrollPane().getPreferredSize().height, 250);
		assertEquals(mySLATablePanel.getJHistoryTableScrollPane().getMinimumSize().width, 700);
		assertEquals(mySLATablePanel.getJHistoryTableScrollPane().getMinimumSize().height, 250);
		assertEquals(mySLATablePanel.getJHistoryTableScrollPane().getMaximumSize().width, 700);
		assertEquals(mySLATablePanel.getJHistoryTableScrollPane().getMaximumSize().height, 250);
	}

	
}
