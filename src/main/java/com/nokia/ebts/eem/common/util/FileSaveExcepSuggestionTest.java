package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.lang.reflect.Constructor;

import org.apache.logging.log4j.Level;

public class FileSaveExcepSuggestionTest extends EMTest
{
	private FileSaveExcepSuggestion classUnderTest = null;
	private FileSaveExcepSuggestionBuilderStub myBuilderStub = null;
	int excepType = -1;

	@Override
	public void setUp() throws Exception
	{
		super.setUp();
		// This instance exists only as the enclosing object that the inner stub needs. It is
		// replaced below.
		classUnderTest = new FileSaveExcepSuggestion();
		myBuilderStub = new FileSaveExcepSuggestionBuilderStub(classUnderTest);
		try 
		{
			// The constructor that takes a builder is private, so reflection is used to inject the
			// stub.
			Constructor ctor = FileSaveExcepSuggestion.class.getDeclaredConstructor(FileSaveExcepSuggestion.FileSaveExcepSuggestionBuilder.class);
			ctor.setAccessible(true);
			classUnderTest = (FileSaveExcepSuggestion) ctor.newInstance(myBuilderStub);
		}
		catch (Exception exception) 
		{
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			fail("Failed to initialise the Class to test.");
		}
	}

	@Override
	public void tearDown() throws Exception
	{
		super.tearDown();
		myBuilderStub = null;
		classUnderTest = null;
		// Resetting to -1 makes the stub return "" until a test sets a type.
		excepType = -1;
	}

	public void testAppendSolutionOfExceptionForNullExcep()
	{
		String solutionStr = "";
		String Excep = null;
		// The appender is cleared first so the FATAL check sees only this call's log.
		VectorAppender.clearAppender();
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched","",solutionStr );
			assertTrue("Info was not logged ", VectorAppender.hasMessage(Level.FATAL));
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	public void testAppendSolutionOfExceptionForDIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION()
	{
		String solutionStr = "";
		String Excep = "Access Denied";
		excepType = 1;
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			// The stub returns "(Access Denied)" for every key, and "Access Denied" does not
			// contain it. No branch matches, so the input comes back unchanged.
			assertEquals("String is not matched",solutionStr,"Access Denied");

		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	public void testAppendSolutionOfExceptionForNO_ENOUGH_SPACE_EXCEPTION()
	{
		String solutionStr = "";
		String Excep = "NO ENOUGH SPACE EXCEPTION";
		excepType = 2;
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched",solutionStr, "NO ENOUGH SPACE EXCEPTION");

		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	public void testAppendSolutionOfExceptionForPATH_NOT_FOUND_EXCEPTION()
	{
		String solutionStr = "";
		String Excep = "PATH NOT FOUND EXCEPTION";
		excepType = 3;
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched",solutionStr, "PATH NOT FOUND EXCEPTION");

		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	public void testAppendSolutionOfExceptionForNETWORK_CONNECTION_BREAK_EXCEPTION()
	{
		String solutionStr = "";
		String Excep = "NETWORK CONNECTION BREAK EXCEPTION";
		excepType = 4;
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched",solutionStr, "NETWORK CONNECTION BREAK EXCEPTION");

		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	public void testAppendSolutionOfExceptionForUnknownException()
	{
		String solutionStr = "";
		String Excep = "(UNKNOWN EXCEPTION)";
		excepType = 5;
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			// "(XYZ)" does not occur in the input, so the method takes its unknown branch and
			// echoes the input.
			assertEquals("String is not matched",solutionStr, "(UNKNOWN EXCEPTION)");

		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * The stub reads excepType from the enclosing test, so each test chooses the stub's answer by
	 * setting that field before the call.
	 */
	protected class FileSaveExcepSuggestionBuilderStub extends FileSaveExcepSuggestion.FileSaveExcepSuggestionBuilder
	{
		public FileSaveExcepSuggestionBuilderStub(FileSaveExcepSuggestion outerClassRef)
		{
			// The superclass is an inner class of FileSaveExcepSuggestion, so its constructor
			// needs an explicit enclosing instance.
			outerClassRef.super();
		}

		@Override
		public String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			// Any other excepType, including -1, yields "".
			String soluStr = "";
			switch(excepType)
			{
			case 1:
				soluStr = "(Access Denied)";
				break;
			case 2:
				soluStr = "(NO ENOUGH SPACE EXCEPTION)";
				break;
			case 3:
				soluStr = "(PATH NOT FOUND EXCEPTION)";
				break;
			case 4:
				soluStr = "(NETWORK CONNECTION BREAK EXCEPTION)";
				break;
			case 5:
				soluStr = "(XYZ)";
				break;
			}
			return soluStr;
		}
	}
}
