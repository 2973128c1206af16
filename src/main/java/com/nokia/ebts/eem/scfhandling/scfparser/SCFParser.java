package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;

/**
 * Base type for all SCF parsers. Every implementation turns its input into an SCFDataModel.
 */
public abstract class SCFParser 
{
    /**
     * Stays null until setRNWValidationResult is called.
     */
    protected ValidationResults validationResults = null;
	/*
	 * Returns SCFDataModel when given a RAMLFile (in memory object model read from .ramlf).
	 * 
	 * Throws EMException on validation errors; the caller of this API
	 * should take care to catch the EMException and handle it properly. 
	 * 
	 * All specific parser implementations must implement this method.
	 * 
	 */
	public abstract SCFDataModel parseSCF(RAMLFile ramlFile, MetaData receivedMetaData) throws EMException;
	
	
	/*
	 * Parse SCF content given as a byte array
	 * 
	 * Throws EMException on validation errors; the caller of this API
	 * should take care to catch the EMException and handle it properly. 
	 * 
	 */
	public abstract SCFDataModel parseSCF(byte[] scfByteArray) throws EMException;
	
	
	/*
	 * Parse SCF XML file present at given path
	 * 
	 * Throws EMException on validation errors; the caller of this API
	 * should take care to catch the EMException and handle it properly. 
	 * 
	 */
	public abstract SCFDataModel parseSCF(String path) throws EMException;
	
	public abstract String getReceivedSCFStr();

	//Setter method for RNW validations
	public void setRNWValidationResult(ValidationResults result){
		this.validationResults = result;
	}
}
