package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class WriterFactory {

	/**
	 * btsType does not change the result; every call returns a new SCFWriterME.
	 */
	public static SCFWriter createWriter(LaunchingModeBTSType btsType, FileType fileType, ValidationResult validationResult) {
		return new SCFWriterME(fileType, validationResult);
	}
	
}
