/*
 * Turns the failure text of a file save into a short cause in brackets followed by a suggested
 * remedy, both taken from the resource bundle. appendSolutionOfException tests the input against
 * four known cause texts in a fixed order and builds the reply from the first one the input
 * contains. Any other text comes back unchanged, and null gives an empty string. Every bundle
 * lookup goes through the inner builder, which the private constructor lets a test swap out.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;

public class FileSaveExcepSuggestion 
{
	/*
	 * Class members
	 */
	FileSaveExcepSuggestionBuilder myBuilder = null;

	public FileSaveExcepSuggestion()
	{
		myBuilder = new FileSaveExcepSuggestionBuilder();
	}

	/**
	 * Constructor
	 */
	private FileSaveExcepSuggestion(FileSaveExcepSuggestionBuilder builder)
	{
		// Takes an injected builder; the test reaches this constructor by reflection to supply a
		// stub.
		myBuilder = builder;
	}

	/**
	 * Method for appending the reason of exception string returned from
	 * File Save with solution string
	 * @param excep
	 * @return appended string of excep and soluation string
	 */
	public String appendSolutionOfException(String excep)
	{
		EMLogger.logMethodEntry();
		String exceptionWithSolutionStr = "";

		if(null != excep)
		{

			// Order matters: an input that contains several cause texts gets the reply for the
			// first one tested here.
			if(excep.contains(myBuilder.getMessageFromResourceBundle(
					ResourceBundleType.DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION)))
			{
				// The result is "(" + cause + ")\n" + suggestion; if the bundle gives X for the
				// cause key and Y for its suggestion key, the reply is "(X)\nY".
				exceptionWithSolutionStr = "(" + myBuilder.getMessageFromResourceBundle(
						ResourceBundleType.DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION) + ")\n" +
						myBuilder.getMessageFromResourceBundle(ResourceBundleType.DIRECTORY_OR_FILE_NOT_ACCESSIBLE_EXCEPTION_SUGGESTION);
			}
			else if(excep.contains(myBuilder.getMessageFromResourceBundle(
					ResourceBundleType.NO_ENOUGH_SPACE_EXCEPTION)))
			{
				exceptionWithSolutionStr = "(" + myBuilder.getMessageFromResourceBundle(
						ResourceBundleType.NO_ENOUGH_SPACE_EXCEPTION) + ")\n" +
						myBuilder.getMessageFromResourceBundle(ResourceBundleType.NO_ENOUGH_SPACE_EXCEPTION_SUGGESTION);
			}
			else if(excep.contains(myBuilder.getMessageFromResourceBundle(
					ResourceBundleType.PATH_NOT_FOUND_EXCEPTION)))
			{
				exceptionWithSolutionStr = "(" + myBuilder.getMessageFromResourceBundle(
						ResourceBundleType.PATH_NOT_FOUND_EXCEPTION) + ")\n" +
						myBuilder.getMessageFromResourceBundle(ResourceBundleType.PATH_NOT_FOUND_EXCEPTION_SUGGESTION);
			}
			else if(excep.contains(myBuilder.getMessageFromResourceBundle(
					ResourceBundleType.NETWORK_CONNECTION_BREAK_EXCEPTION)))
			{
				exceptionWithSolutionStr = "(" + myBuilder.getMessageFromResourceBundle(
						ResourceBundleType.NETWORK_CONNECTION_BREAK_EXCEPTION) + ")\n" +
						myBuilder.getMessageFromResourceBundle(ResourceBundleType.NETWORK_CONNECTION_BREAK_EXCEPTION_SUGGESTION);
			}
			else
			{
				// Unknown text is returned unchanged rather than as an empty string.
				exceptionWithSolutionStr = excep;
				EMLogger.logInfo("Unknown Exception Ocurred");
			}
		}
		else
		{
			// Null input leaves the result as the empty string set above.
			EMLogger.logFatal("Null String is passed");
		}

		EMLogger.logMethodExit();
		return exceptionWithSolutionStr;
	}

	/**
	* -----------------------------------------------------------
	* ---------> To enable Unit Testing, do not change the access
	* modifier to private or default, it has to be protected only.
	* ----------------------------------------------------------
	*/
	protected class FileSaveExcepSuggestionBuilder
	{
		public String getMessageFromResourceBundle(ResourceBundleType bundleType)
		{
			return EMResourceBundle.getMessage(bundleType); 
		}
	}
}
