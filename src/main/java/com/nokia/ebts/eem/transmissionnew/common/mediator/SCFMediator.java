/*
 * Reads a T out of an SCF data model and writes one back, failing with SCFMediationException.
 */
package com.nokia.ebts.eem.transmissionnew.common.mediator;

import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public interface SCFMediator<T> {
	T read(SCFDataModel scfDataModel) throws SCFMediationException;
	void write(SCFDataModel scfDataModel, T value) throws SCFMediationException;
}
