/*
 * Holds error labels, the default feedback file name and the default report directory path.
 */
package com.nokia.ebts.eem.rnwplanvalidation.util;

import java.io.File;

public class RNWConstants {

	public static final String VALIDATION_ERROR = "Validation Error";
	public static final String ACCESS_ERROR = "Access Error";
	
	private static final String SEPERATOR = File.separator;
	public static final String DEFAULT_FEEDNACK_FILE = "feedback.xml";
	/**
	 * Built with the platform separator, so on Unix it reads /Reports/RNWPlanValidationReport/.
	 */
	public static final String DEFAULT_REPORT_DIR = SEPERATOR+"Reports"+SEPERATOR+"RNWPlanValidationReport"+SEPERATOR;
	
	
}
