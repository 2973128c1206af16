package com.nokia.ebts.eem.transmissionnew.common.util;

/**
 * Returns the model data for one Field as updated in the view.
 */
public interface ViewQuery<T> {

	/**
	 * Returns the updated model
	 * @param field
	 */
	T getUpdatedData(Field field);
}
