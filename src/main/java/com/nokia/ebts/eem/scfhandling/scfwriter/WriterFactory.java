package com.nokia.ebts.eem.scfhandling.scfwriter;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class WriterFactory {

	/**
	 * An EP base station gets the EP writer of the file type, as ParserFactory reads it; the
	 * others get a new SCFWriterME.
	 */
	public static SCFWriter createWriter(LaunchingModeBTSType btsType, FileType fileType, ValidationResult validationResult) {
		if (btsType == LaunchingModeBTSType.EP) {
			if (fileType == FileType.COMPLETE_SCF) {
				return new CompleteSCFWriter();
			} else if (fileType == FileType.HW_TEMPLATE) {
				return new HWTemplateWriter();
			} else if (fileType == FileType.TRS_TEMPLATE) {
				return new TRSTemplateWriter();
			} else if (fileType == FileType.TRS_NODE) {
				return new NodeFileWriter();
			}
			return new SCFWriterEP();
		}
		return new SCFWriterME(fileType, validationResult);
	}
	
}
