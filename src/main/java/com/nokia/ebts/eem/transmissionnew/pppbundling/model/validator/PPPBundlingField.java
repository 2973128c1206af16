/*
 * Holds the "Target BTS IP" field along with the bundle and interface a caller has picked for it,
 * passing the label and a fixed id to the Field base class.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.validator;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmissionnew.common.util.Field;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;

public class PPPBundlingField extends Field {
	;

	/**
	 * Id given to the Field constructor; this class always uses it.
	 */
	public static final int TARGET_BTS_IP_ID = 0;

	/**
	 * Stays null until setSelectedBundle is called, so callers must handle a null result.
	 */
	private BundleId selectedBundle = null;
	/**
	 * Null until setSelectedInterface runs.
	 */
	private InterfaceIDType selectedInterface = null;
	private String ip = "";

	public PPPBundlingField() {
		super("Target BTS IP", TARGET_BTS_IP_ID);
	}

	public BundleId getSelectedBundle() {
		return selectedBundle;
	}

	public void setSelectedBundle(BundleId selectedBundle) {
		this.selectedBundle = selectedBundle;
	}

	public InterfaceIDType getSelectedInterface() {
		return selectedInterface;
	}

	public void setSelectedInterface(InterfaceIDType selectedInterface) {
		this.selectedInterface = selectedInterface;
	}



}
