/*
 * Two no-argument callbacks that an implementer provides to save or print a view.
 */
package com.nokia.ebts.eem.common.viewframework.util;

public interface FileActionUIListenerInterface {
	void saveView();

	void printView();
}
