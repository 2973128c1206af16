/*
 * Rule set for Q1 management entries, allowing zero to three of them and leaving each field's
 * mandatory flag to a subclass.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public abstract class Q1ManagementCardinality {
	/**
	 * Ignores fileType and returns a new complete-SCF rule set, so every file type, null included,
	 * gets the same Q1 rules.
	 */
	public static final Q1ManagementCardinality getQ1ManagementCardinality(FileType fileType){
		return new CompleteSCFQ1ManagementCardinality();
	}
	
	public int getMinimumCardinality(){
		return 0;
	}
	
	public int getMaximumCardinality(){
		return 3;
	}
	
	/**
	 * Every abstract flag below must be implemented by any concrete subclass.
	 */
	public abstract boolean isProcessorMandatory();
	public abstract boolean isQ1RemoteAddressMandatory();
	public abstract boolean isQ1RemoteGroupAddressProcessorMandatory();
	public abstract boolean isQ1RemoteBaudRateMandatory();
	public abstract boolean isControlTimeoutMandatory();
	public abstract boolean isEocSettingsListMandatory();
	public abstract boolean isEocUseMandatory();
	public abstract boolean isEocInterfaceMandatory();
	public abstract boolean isEocBitRateMandatory();
	public abstract boolean isEocTSMandatory();
	public abstract boolean isEocBitsMandatory();
	public abstract boolean isEOCMainMandatory();
	public abstract boolean isProtectingInterfaceMandatory();
}
