/*
 * Looks up UI labels in one bundle, which is loaded once at class initialisation for the default
 * locale.
 */
package com.nokia.em.bts.common.resourcebundle;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class NResourceBundle {
	 private static final String BUNDLE_NAME = "CommonStringBundle";
	 public static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);
	 
	 private NResourceBundle() {

	   }

	   public static String getLabel(String key) {
	       try {
	         return RESOURCE_BUNDLE.getString(key);
	       } catch (MissingResourceException e) {
	     	  EMLogger.logError(e.getStackTrace().toString(), e);
	         // A missing key is logged and returned with markers, so "Foo" becomes "!Foo!" instead
	         // of the lookup failing.
	         return '!' + key + '!';
	       }
	  }
}
