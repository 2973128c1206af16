package com.nokia.ebts.eem.common.util;

import java.awt.print.PageFormat;
import java.awt.print.Paper;

/**
 * The Class PageFormatter.
 */
public class PageFormatter extends PageFormat
{
 /**
	 * Constant For Inch Value
	 */
	private static final int INCH = 50;

	/** The paper. */
	private Paper paper;
	
	private PageFormatterBuilder myBuilder = null;
	
	/**
	 * PageFormatter Constructor.
	 *
	 * @param xMargin the x margin
	 * @param yMargin the y margin
	 */
	public PageFormatter(double xMargin,double yMargin)
	{
		myBuilder =  new PageFormatterBuilder();
		paper = myBuilder.getPaper();
		
		// The printable area starts 50 points in and shrinks by 50 points per margin unit. For
		// example, on a default 612-point-wide Paper with xMargin 2, the width is 612 - 100 = 512.
		paper.setImageableArea(50,50,
		         paper.getWidth() - xMargin *50,
		         paper.getHeight() - yMargin * 50);
		// setPaper is called after setImageableArea so the format picks up the adjusted area.
		setPaper( paper );
    
			}
	
	public class PageFormatterBuilder{
		
		public Paper getPaper(){
			return new Paper();
		}
	}
}
