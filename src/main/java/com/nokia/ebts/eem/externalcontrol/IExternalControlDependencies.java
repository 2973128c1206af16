/*
 * Marker type with no methods, handed to the factory when creating input handlers.
 */
package com.nokia.ebts.eem.externalcontrol;

public interface IExternalControlDependencies {
		
}
