/*
 * Accepts new state as a plain value, a value with its changed field, fetched transmission data or
 * an SCF model.
 */
package com.nokia.ebts.eem.transmissionnew.common.util;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;

public interface StateChange<T> {

	void update(T value);
	void update(T value, Field field);
	
	void update(TransmissionFetchDataModel fetchedValue);
	void update(SCFDataModel scfDataModel);
	
}
