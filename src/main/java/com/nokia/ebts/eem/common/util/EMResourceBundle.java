package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.CountryType;
import com.nokia.ebts.eem.common.constants.LanguageType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
*<p>
* Contains localization attributes for various resource bundle.
* </p>
*/
public class EMResourceBundle {

	/**
	* Variable that holds the current Locale value
	*/
	private static Locale theLocale;

	/**
	* Variable that holds the current ResourceBundle value
	*/
	private static java.util.ResourceBundle theMessagesResourceBundle;

	/**
	* Variable that holds the name of the Message ResourceBundle
	*/
	private static String theMessageBundle = null;
	
	/**
	 * Static, so the constructor replaces it for every caller. This lets the dialog and the exit
	 * be substituted.
	 */
	private static EMResourceBundleBuilder theBuilder = null;

	static {
		theBuilder = new EMResourceBundleBuilder();
	}
	
	/**
	 * Only swaps the shared builder and keeps no per-instance state.
	 */
	public EMResourceBundle(EMResourceBundleBuilder builder) {
		theBuilder = builder;
	}

	/**
	* Initializes Locale and Message resource bundle when either of them is
	* null
	* @throws EMException
	*/
	private static void init() throws EMException {
		// using configuration utility read theMessageBundle
		theMessageBundle = ConfigUtil
				.getConfigValue(ConfigUtilType.TAG_MESSAGE_RESOURCE_BUNDLE);
		// for time being set US locale
		theLocale = Locale.US;
		// Also changes the JVM-wide default locale, which affects locale-dependent formatting
		// elsewhere, such as month names in Event timestamps.
		Locale.setDefault(Locale.US);

		EMLogger.logInfo("Resource Bundle Path:-" + theMessageBundle);
		EMLogger.logInfo("Locale              :-" + theLocale.toString());

		try {
			// A missing bundle is fatal: the user is told, and the builder ends the process with
			// status 0.
			theMessagesResourceBundle = ResourceBundle.getBundle(
				theMessageBundle, theLocale);
		} catch (MissingResourceException mex) {
			EMLogger
					.logFatal(
							"No resource bundle for the specified base name can be found. EM Application is going to exit",
							mex);
			theBuilder
					.showErrorMessage("<html><b>No Resoure bundle can be found</b>\nFlexi EDGE BTS Manager will now shutdown.\nReinstalling application can fix the problem","ERROR");
			try {
				throw new Exception();
			} catch (Exception ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				theBuilder.exit();
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	* Sets the Locale
	* @param languageType
	*            Language for which locale is to be set
	* @param countryType
	*            Country for which Locale is to be set
	* @return true when the locale was set
	* @throws EMException
	*/
	public static boolean setLocale(LanguageType languageType,
			CountryType countryType) throws EMException {
		EMLogger.logMethodEntry();

		// Null arguments throw instead of falling back to a default locale.
		if ((languageType == null) || (countryType == null)) {

			EMLogger.logError("country or language is found null.");

			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Null value supplied for country or language.");
		}

		// using configuration utility read theMesageBundle
		if ((theMessageBundle == null) || (null == theMessagesResourceBundle)) {
			// init forces US first. The requested locale replaces it below.
			init();
		}

		String language = languageType.getLanguageString();
		String country = countryType.getCountryString();

		theLocale = new Locale(language, country);

		try {
			// getBundle already falls back through parent locales and the default locale, so the
			// catch is reached only when none of those bundles exist.
			theMessagesResourceBundle = ResourceBundle.getBundle(
					theMessageBundle, theLocale);
		} catch (MissingResourceException me) {
			EMLogger
					.logWarning(
							"No resource bundle for the specified base name can be found for "
									+ theLocale + ". Using default US Locale",
							me);

			theLocale = Locale.US;

			try {
				theMessagesResourceBundle = ResourceBundle.getBundle(
						theMessageBundle, theLocale);
			} catch (MissingResourceException mex) {
				EMLogger
						.logFatal(
								"No resource bundle for the specified base name can be found. EM Application is going to exit",
								mex);
				theBuilder
						.showErrorMessage("<html><b>No Resoure bundle can be found</b>\nFlexi EDGE BTS Manager will now shutdown.\nReinstalling application can fix the problem", "ERROR");
				// With the default builder, this call does not return.
				theBuilder.exit();
			}
		}

		EMLogger.logMethodExit();
		// Always true when it returns. Failures either throw or end the process.
		return true;
	}

	/**
	* Gets message corresponding to the key
	* @param resourceBundle
	*            key which is to be used to get the message
	* @return String
	*            Message corresponding to the key
	*/
	public static String getMessage(ResourceBundleType resourceBundle) {

		// A null key throws an unchecked exception.
		if (null == resourceBundle) {
			EMLogger.logError("Key passed was found null.");
			throw new EMRuntimeException("Key passed was found null.");
		}

		String key = resourceBundle.getKey();

		// using configuration utility read theMesageBundle and initialize
		if ((theMessageBundle == null) || (null == theMessagesResourceBundle)) {
			try {
				// The bundle is loaded on first use. An EMException from init is rethrown
				// unchecked.
				init();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMRuntimeException(
						"Failed to get message bundle name from EMConfiguration file");
			}
		}

		try {
			// A missing key throws EMResourceBundleException. No fallback text is returned.
			String message = theMessagesResourceBundle.getString(key);
			return message;
		} catch (MissingResourceException me) {
			EMLogger.logError("No value exists for the key: " + key, me);
			throw new EMResourceBundleException(resourceBundle);
		}

	}

	/**
	 * Only the name is stored, and nothing is reloaded. It takes effect at the next setLocale when
	 * a bundle is already loaded. init replaces it with the configured name whenever init runs.
	 */
	public static void setMessageResourceBundle(String messageBundle) {
		theMessageBundle = messageBundle;
	}

	/**
	* Gets message corresponding to the key. Each "$" in the message is
	* replaced in order by the passed strings.
	* @param resourceBundle
	*            key which is to be used to get the message
	* @param stringArgs
	*            list of string required to format the message.
	* @return String
	*            Formatted message corresponding to the key, after passed
	*            string has been added into it.
	*/
	public static String getMessage(ResourceBundleType resourceBundle,
			String... stringArgs) {

		if (null == resourceBundle) {
			EMLogger.logError("Key passed was found null.");
			throw new EMRuntimeException("Key passed was found null.");
		}

		String key = resourceBundle.getKey();

		// using configuration utility read theMesageBundle and initialize
		if ((theMessageBundle == null) || (null == theMessagesResourceBundle)) {
			try {
				init();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMRuntimeException(
						"Failed to get message bundle name from EMConfiguration file");
			}
		}

		StringBuffer message;

		try {
			message = new StringBuffer(theMessagesResourceBundle.getString(key));

		} catch (MissingResourceException me) {
			EMLogger.logError("No value exists for the key: " + key, me);
			throw new EMResourceBundleException(resourceBundle);
		}

		// Each "$" is filled left to right. For example, "Copy $ to $" with ("a", "b") gives "Copy
		// a to b". Extra arguments are ignored, and extra "$" stay in the text.
		int stringArgsSize = stringArgs.length;
		int positionOfDollar = message.indexOf("$");
		int stringArgsIndex = 0;

		while ((-1 != positionOfDollar) && (stringArgsIndex < stringArgsSize)) {
			message.replace(positionOfDollar, (positionOfDollar + 1),
					stringArgs[stringArgsIndex]);
			positionOfDollar = message.indexOf("$");
			stringArgsIndex++;
		}

		return message.toString();
	}

	/**
	* This method returns the currently active message resource bundle,
	* initializing it if needed.
	* @return theMessagesResourceBundle, the currently active message
	*         resource bundle.
	*/
	public static ResourceBundle getTheMessagesResourceBundle() {

		// Unlike getMessage, only a null bundle triggers init here.
		if (null == theMessagesResourceBundle) {
			try {
				init();
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				throw new EMRuntimeException(
						"Failed to get message bundle name from EMConfiguration file");
			}
		}
		return theMessagesResourceBundle;
	}
	
	/**
	 * Wraps the dialog and the exit so that a replacement builder can suppress them.
	 */
	public static class EMResourceBundleBuilder {
		public void showErrorMessage(String errorDesc, String title) {
			JOptionPane.showMessageDialog(null, errorDesc, title, JOptionPane.ERROR_MESSAGE);
		}
		
		public void exit() {
			// Status 0 is used even for the fatal missing-bundle error.
			System.exit(0);
		}
	}
}
