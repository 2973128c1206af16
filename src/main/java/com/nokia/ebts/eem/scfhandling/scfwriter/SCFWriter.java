/*
 * Abstract contract for writers that save an SCFDataModel to a named file or return it as an XML
 * string, either of which may throw EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

public abstract class SCFWriter {
	
	public abstract void writeToSCF(String scfFileName,SCFDataModel scfDataModel)throws EMException;
	public abstract String convertToXML(SCFDataModel scfDataModelForBTSNPB)throws EMException;
	public abstract boolean isAllMosPresent();
}
