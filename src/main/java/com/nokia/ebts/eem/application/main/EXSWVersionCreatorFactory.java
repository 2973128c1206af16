/*
 * Passes the release, version and subversion strings to InstanceCreator, keyed by this factory's
 * class name, and casts the created object to EXSWVersionCreator.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

public class EXSWVersionCreatorFactory {
	public static EXSWVersionCreator getEXSWVersionCreator(final String release,
			final String version, final String subversion) {

		// A non-null result that is not an EXSWVersionCreator makes this cast throw
		// ClassCastException.
		return (EXSWVersionCreator) InstanceCreator.createInstance(
				EXSWVersionCreatorFactory.class.getName(), new Object[] { release, version,
						subversion });
	}
}
