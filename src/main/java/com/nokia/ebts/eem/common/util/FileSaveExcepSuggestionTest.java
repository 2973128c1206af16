/*
 * Checks each branch of appendSolutionOfException with a builder stub that answers every key with
 * its own name, so expected replies can be written as key names. setUp first builds an ordinary
 * instance only to act as the outer object that the inner stub class needs. It then calls the
 * private builder constructor by reflection to get the instance under test. Each test passes one
 * input and compares the reply; the null case also checks that a FATAL message was logged.
 */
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

	@Override
	public void setUp() throws Exception
	{
		super.setUp();
		classUnderTest = new FileSaveExcepSuggestion();
		// This first instance only binds the stub to an outer object; it is replaced below.
		myBuilderStub = new FileSaveExcepSuggestionBuilderStub(classUnderTest);
		try 
		{
			// getDeclaredConstructor plus setAccessible is needed because that constructor is
			// private; any reflection failure fails setup.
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
		// Drops references so that each test starts from objects built fresh in setUp.
		myBuilderStub = null;
		classUnderTest = null;
	}

	public void testAppendSolutionOfExceptionForNullExcep()
	{
		String solutionStr = "";
		String Excep = null;
		// Clears earlier captured log events so the FATAL check sees only this call.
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
		// The prefix shows that matching is by containment: the stub's cause text is only part of
		// the input.
		String Excep = "Save failed: DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION";
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			// The stub returns each key's own name, so the result names the cause and the
			// suggestion that were picked.
			assertEquals("String is not matched","(DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION)\n"
					+ "DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION_SUGGESTION",solutionStr);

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
		// This input lacks the first cause key, so the second check matches.
		String Excep = "Save failed: NO_ENOUGH_SPACE_EXCEPTION";
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched","(NO_ENOUGH_SPACE_EXCEPTION)\nNO_ENOUGH_SPACE_EXCEPTION_SUGGESTION",
					solutionStr);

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
		// Only the third check matches, after the first two miss.
		String Excep = "Save failed: PATH_NOT_FOUND_EXCEPTION";
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched","(PATH_NOT_FOUND_EXCEPTION)\nPATH_NOT_FOUND_EXCEPTION_SUGGESTION",
					solutionStr);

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
		// This is the last check, reached only after the other three miss.
		String Excep = "Save failed: NETWORK_CONNECTION_BREAK_EXCEPTION";
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			assertEquals("String is not matched","(NETWORK_CONNECTION_BREAK_EXCEPTION)\n"
					+ "NETWORK_CONNECTION_BREAK_EXCEPTION_SUGGESTION",solutionStr);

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
		// The brackets in the input show that unknown text passes through unchanged and is not
		// wrapped again.
		String Excep = "(UNKNOWN EXCEPTION)";
		try
		{
			solutionStr = classUnderTest.appendSolutionOfException(Excep);
			// No cause key occurs in the input, so the method takes its unknown branch and
			// echoes the input.
			assertEquals("String is not matched","(UNKNOWN EXCEPTION)",solutionStr);

		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(),e);
			fail("Exception raised"+e.getMessage());
		}
	}

	/**
	 * The stub answers each key with the key's own name, as the real bundle gives each key its
	 * own text, so every cause and suggestion can be told apart in the result.
	 */
	protected class FileSaveExcepSuggestionBuilderStub extends FileSaveExcepSuggestion.FileSaveExcepSuggestionBuilder
	{
		public FileSaveExcepSuggestionBuilderStub(FileSaveExcepSuggestion outerClassRef)
		{
			// A qualified superclass constructor call, needed because the builder is a non-static
			// inner class, so each instance must be tied to an outer FileSaveExcepSuggestion.
			outerClassRef.super();
		}

		@Override
		public String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			return bundleType.getKey();
		}
	}
}
