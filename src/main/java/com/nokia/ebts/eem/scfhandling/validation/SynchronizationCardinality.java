/*
 * Gives synchronization MO validation rules: which attributes are mandatory, and how many
 * instances may appear. A static factory picks the concrete rule object for a file type. The
 * mandatory flags are fixed at construction and have no setters, so a subclass can change them
 * only by overriding the getters.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;

public abstract class SynchronizationCardinality {
	
	private boolean isSyncTypeMandatory = true;
	
	private boolean isPriorityIDMandatory = true;
	
	// isSyncSourcesListMandatory is independent of filetype.
	private boolean isSyncSourcesListMandatory = false;
	
	// isMCBLCBSourceListMandatory is independent of filetype.
	private boolean isMCBLCBSourceListMandatory = false;
	
	// isMCBLCBSourceListInterfaceMandatory is independent of filetype.
	private boolean isMCBLCBSourceListInterfaceMandatory = true;
	
	// isMCBLCBSourceListTimeSlotMandatory is independent of filetype.
	private boolean isMCBLCBSourceListTimeSlotMandatory = true;
	
	// isMCBLCBSourceListMCBBitPosMandatory is independent of filetype.
	private boolean isMCBLCBSourceListMCBBitPosMandatory =  true;
	
	// isMCBLCBSourceListLCBBitPosMandatory is independent of filetype.
	private boolean isMCBLCBSourceListLCBBitPosMandatory = true;
	
	/**
	 * Every one of the four known file types gets a new CompleteSCFSynchronizationCardinality, so
	 * there are currently no type-specific rules. Callers must handle null.
	 */
	public static final SynchronizationCardinality getSynchronizationCardinality(FileType fileType){
		
		// Trace of the two failure paths: an unmatched non-null type falls through to the second
		// log and returns null. A null type logs both messages, because the second log sits
		// outside the if/else.
		if (fileType != null){
			if(fileType == FileType.COMPLETE_SCF)
				return new CompleteSCFSynchronizationCardinality();
			else if(fileType == FileType.PARTIAL_SCF)
				return new CompleteSCFSynchronizationCardinality();
			else if(fileType == FileType.TRS_TEMPLATE)
				return new CompleteSCFSynchronizationCardinality();
			else if(fileType == FileType.TRS_NODE)
				return new CompleteSCFSynchronizationCardinality();
		} else EMLogger.logError("Null parameter passed");
			EMLogger.logError("Called for inappropriate filetype");
		
		
	return null;
	}
	
	public boolean isSyncSourcesListMandatory() {
		return isSyncSourcesListMandatory;
	}
	
	public  boolean isMCBLCBSourceListMandatory() {
		return isMCBLCBSourceListMandatory;
	}
	
	public  boolean isMCBLCBSourceListInterfaceMandatory() {
		return isMCBLCBSourceListInterfaceMandatory;
	}
	
	public  boolean isMCBLCBSourceListTimeSlotMandatory() {
		return isMCBLCBSourceListTimeSlotMandatory;
	}
	
	public  boolean isMCBLCBSourceListMCBBitPosMandatory() {
		return isMCBLCBSourceListMCBBitPosMandatory;
	}
	
	public  boolean isMCBLCBSourceListLCBBitPosMandatory() {
		return isMCBLCBSourceListLCBBitPosMandatory;
	}
	
	public  boolean isPriorityIDMandatory() {
		return isPriorityIDMandatory;
	}
	
	/**
	 * Fixed false in the base class. It does not depend on any field.
	 */
	public boolean isRecoveryAlgorithmMandatory(){
		return false;
	}
	
	/**
	 * Only TYPE_RX_CLOCK makes the interface mandatory. Any other type returns false, and null
	 * logs an error and also returns false.
	 */
	public boolean isInterfaceMandatory(SynchType sync){
		if (sync != null){
			if(sync ==SynchType.TYPE_RX_CLOCK )
					return true;
			
		}else EMLogger.logError("Called with null parameter");
		return false;
	}

	public  boolean isSyncTypeMandatory() {
		return isSyncTypeMandatory;
	}
	
	/**
	 * Each subclass decides the lower bound. The upper bound defaults to one instance, and a
	 * subclass may override it.
	 */
	public abstract int getMinimumCardinality();
	public int getMaximumCardinality(){
		return 1;
	};
	

}
