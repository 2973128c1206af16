package com.nokia.ebts.eem.application.siteinformationreport;

/**
 * A fixed set of alignments: left -1, right 1, center 0. The private constructor means only these
 * three instances exist.
 */
public final class ReportFormatterConstraints {		
	public static ReportFormatterConstraints ALIGN_LEFT = new ReportFormatterConstraints(-1);
	public static ReportFormatterConstraints ALIGN_RIGHT = new ReportFormatterConstraints(1);
	public static ReportFormatterConstraints ALIGN_CENTER = new ReportFormatterConstraints(0);
	
	private int myAlignValue;  
	
	
	/**
	 * Constructor of the class.
	 * @param align
	 * 		Alignment which needs to be set for string value.
	 */
	private ReportFormatterConstraints(int align) {
		// The alignment is set to the current alignment.
		this.myAlignValue = align;
	}
	
	
}
