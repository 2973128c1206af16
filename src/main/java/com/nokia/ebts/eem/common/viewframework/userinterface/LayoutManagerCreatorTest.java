/*
 * Unit tests for LayoutManagerCreator built on EMTest; each one fills a HashMap with XMLEnum keys
 * and calls CreateLayoutManager. They cover a successful vertical build, a horizontal map that
 * lacks hGap, negative constraint values, an unknown align value and a non-numeric vGap. The log
 * checks go through VectorAppender, and setUp calls VectorAppender.clearAppender before each test,
 * ahead of super.setUp.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.util.HashMap;

import org.apache.logging.log4j.Level;

public class LayoutManagerCreatorTest extends EMTest
{
	private LayoutManagerCreator classUnderTest = null;
	
	@Override
	protected void setUp() throws Exception
	{
		classUnderTest = new LayoutManagerCreator();
		VectorAppender.clearAppender();
		
		super.setUp();
	}
	
	@Override
	protected void tearDown() throws Exception
	{
		classUnderTest = null;		
		super.tearDown();
	}
	
	/**
	 * Passes as long as the no-argument constructor does not throw.
	 */
	public void testLayoutManagerCreator()
	{
		boolean flag = false;
		
		try
		{
			new LayoutManagerCreator();		
			flag = true;
		}
		catch(Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);		
			flag = false;
		}
		
		assertTrue(flag);
	}

	public void testCreateLayoutManager()
	{
		HashMap<String, String> panelInfoMap = new HashMap<String, String>();
		
		panelInfoMap.put(XMLEnum.layout.toString(), LayoutTypeEnum.VERTICAL.toString());
		panelInfoMap.put(XMLEnum.align.toString(), LayoutConstraintsEnum.CENTER.toString());
		panelInfoMap.put(XMLEnum.vGap.toString(), "5");
		panelInfoMap.put(XMLEnum.hMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.vMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.maxChildren.toString(), "4");
		
		try
		{
			// getName gives the fully qualified class name, so moving or renaming
			// VerticalLayoutManager breaks this check; align CENTER is looked up because the
			// layout is not NULL.
			assertEquals("com.nokia.ebts.eem.common.viewframework.userinterface.VerticalLayoutManager", classUnderTest.CreateLayoutManager(panelInfoMap).getClass().getName());
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);		
			fail("Instance of VerticalLayoutManager not created");
		}
	}

	/**
	 * The map sets vGap but no hGap, so the horizontal builder parses null for hGap, gets a
	 * NumberFormatException and throws EMException; obj therefore stays null, and the assertion in
	 * the catch checks exactly that.
	 */
	public void testCreateLayoutManagerNoneVertical()
	{
		HashMap<String, String> panelInfoMap = new HashMap<String, String>();
		
		panelInfoMap.put(XMLEnum.layout.toString(), LayoutTypeEnum.HORIZONTAL.toString());
		panelInfoMap.put(XMLEnum.align.toString(), LayoutConstraintsEnum.CENTER.toString());
		panelInfoMap.put(XMLEnum.vGap.toString(), "5");
		panelInfoMap.put(XMLEnum.hMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.vMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.maxChildren.toString(), "4");
		
		Object obj = null;
		
		try
		{
			obj = classUnderTest.CreateLayoutManager(panelInfoMap).getClass().toString();
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);		
			assertEquals(null, obj);
		}
	}
	
	/**
	 * All four values parse, and the first, vGap -5, already fails the non-negative check, so the
	 * expected message is "Constraint value is negative" rather than the non-numeric one. The
	 * assertion sits in the catch, so a normal return ends the test without checking anything.
	 */
	public void testCreateLayoutManagerNegativeArgument()
	{
		HashMap<String, String> panelInfoMap = new HashMap<String, String>();
		
		panelInfoMap.put(XMLEnum.layout.toString(), LayoutTypeEnum.VERTICAL.toString());
		panelInfoMap.put(XMLEnum.align.toString(), LayoutConstraintsEnum.CENTER.toString());
		panelInfoMap.put(XMLEnum.vGap.toString(), "-5");
		panelInfoMap.put(XMLEnum.hMargin.toString(), "-10");
		panelInfoMap.put(XMLEnum.vMargin.toString(), "-10");
		panelInfoMap.put(XMLEnum.maxChildren.toString(), "-4");
		
		try
		{
			classUnderTest.CreateLayoutManager(panelInfoMap); 
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);		
			assertEquals("Constraint value is negative", e.getMessage());
		}
	}
	
	/**
	 * CreateLayoutManager handles an EMException from the align lookup itself, logging it and
	 * carrying on with align 0, and the vertical values here are valid, so the catch below runs
	 * only if an EMException still escapes.
	 */
	public void testCreateLayoutManagerAlignIsUnknown()
	{
		String unknownAlign = "5";
		
		HashMap<String, String> panelInfoMap = new HashMap<String, String>();
		
		panelInfoMap.put(XMLEnum.layout.toString(), LayoutTypeEnum.VERTICAL.toString());
		panelInfoMap.put(XMLEnum.align.toString(), unknownAlign);
		panelInfoMap.put(XMLEnum.vGap.toString(), "5");
		panelInfoMap.put(XMLEnum.hMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.vMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.maxChildren.toString(), "4");
		
		try
		{
			classUnderTest.CreateLayoutManager(panelInfoMap);
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);		
			
			// The expected text is the logger prefix followed by the same "Align is unknown : "
			// and key name that the creator logs.
			assertTrue("Message not logged", VectorAppender.hasMessage("com.nokia.ebts.eem.application.btsdisplay.userinterface.LayoutManagerCreator.CreateLayoutManager " +
					"Align is unknown : " + XMLEnum.align.toString(),
					Level.ERROR.toString()));
		}
	}
	
	/**
	 * This method tests that there is an log of an error and an exception thrown 
	 * when the "vGap" is not numeric. 
	 * All attributes are listed, in the logged message, with their respective values. 
	 */
	public void testCreateLayoutManagerWhenvGapIsNotNumeric()
	{
		// "notNumeric" fails at the first parse in the vertical builder, so the other keys are
		// never parsed, yet they still appear in the log with their raw strings.
		HashMap<String, String> panelInfoMap = new HashMap<String, String>();
		
		panelInfoMap.put(XMLEnum.layout.toString(), LayoutTypeEnum.VERTICAL.toString());
		panelInfoMap.put(XMLEnum.align.toString(), LayoutConstraintsEnum.CENTER.toString());
		panelInfoMap.put(XMLEnum.vGap.toString(), "notNumeric");
		panelInfoMap.put(XMLEnum.hMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.vMargin.toString(), "10");
		panelInfoMap.put(XMLEnum.maxChildren.toString(), "4");
		
		try
		{
			classUnderTest.CreateLayoutManager(panelInfoMap);
			
			//This line should not be reached
			fail("Throw exception indicating the vGap is not numeric");
		}
		catch(EMException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);	
			
			// The expected text rebuilds the creator's log format field by field, so its order,
			// separators and trailing newlines must change in both places together.
			assertTrue("Message not logged", VectorAppender.hasMessage("com.nokia.ebts.eem.common.viewframework.userinterface.LayoutManagerCreator.CreateVerticalLayoutManager " +
									XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
									XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
									XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
									XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n",
									Level.ERROR.toString()));
		}
	}
}
