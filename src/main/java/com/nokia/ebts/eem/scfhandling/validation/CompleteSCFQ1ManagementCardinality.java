/*
 * Sets the Complete SCF Q1 management requirements: the processor, remote address, group address,
 * baud rate, control timeout, EOC settings list, EOC main and protecting interface are optional.
 * EOC use, interface, bit rate, timeslot and bits are required.
 */
package com.nokia.ebts.eem.scfhandling.validation;

public class CompleteSCFQ1ManagementCardinality extends Q1ManagementCardinality {

	@Override
	public boolean isProcessorMandatory(){
		return false;
	}
	
	@Override
	public boolean isQ1RemoteAddressMandatory(){
		return false;
	}
	
	@Override
	public boolean isQ1RemoteGroupAddressProcessorMandatory(){
		return false;
	}
	
	@Override
	public boolean isQ1RemoteBaudRateMandatory(){
		return false;
	}
	
	@Override
	public boolean isControlTimeoutMandatory(){
		return false;
	}
	
	@Override
	public boolean isEocSettingsListMandatory(){
		return false;
	}
	
	/**
	 * This group of EOC fields returns true, so each must be present whenever an EOC entry is
	 * validated.
	 */
	@Override
	public boolean isEocUseMandatory(){
		return true;
	}
	
	@Override
	public boolean isEOCMainMandatory(){
		
		return false;
	}
	@Override
	public boolean isEocInterfaceMandatory(){
		return true;
	}
	@Override
	public boolean isEocBitRateMandatory(){
		return true;
	}
	
	@Override
	public boolean isEocTSMandatory(){
		return true;
	}
	@Override
	public boolean isEocBitsMandatory(){
		return true;
	}

	
	@Override
	public boolean isProtectingInterfaceMandatory(){
		return false;
	}
	
}//end of class
