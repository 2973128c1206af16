/*
 * Turns a map of panel attributes, keyed by XMLEnum names, into a layout manager object.
 * CreateLayoutManager reads the layout type and works out an alignment value unless the type is
 * NULL. It then hands the map and alignment to a private builder chosen by that type. Every
 * builder except the NULL one parses its numeric attributes with Integer.parseInt, rejects any
 * negative value and constructs the concrete manager; a parse failure or a negative value is
 * logged with every raw attribute and thrown as EMException. The class keeps no instance state, so
 * one creator can serve any number of calls.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class creates an instance of a class implementing ViewLayoutManagerInterface.<br>
 * This class also implements the factory pattern.<br>
 */
public class LayoutManagerCreator
{
	
	/** Align definition default. */
	private static final int default_align = 0;
	
	/** VGap definition default. */
	private static final int default_vGap = 0;
	
	/** HGap definition default. */
	private static final int default_hGap = 0;
	
	/** VMargin definition default. */
	private static final int default_vMargin = 0;
	
	/** HMargin definition default. */
	private static final int default_hMargin = 0;
	
	/** Max Children definition default. */
	private static final int default_maxchildren = 1;
	
	/** Row definition default. */
	private static final int default_row = 1;
	
	/** Col definition default. */
	private static final int default_col = 1;
	
	/**
	 * Factory method to create a ViewLayoutManagerInterface
	 * 
	 * @param panelInfoMap containing the info to create the layout manager
	 * 
	 * @return ViewLayoutManagerInterface
	 * 
	 * @throws EMException EMException
	 */
	public ViewLayoutManagerInterface CreateLayoutManager(HashMap<String, String> panelInfoMap) throws EMException
	{	
		// Stays null when the layout type matches none of the five branches below, and that null
		// is what the method then returns.
		ViewLayoutManagerInterface layoutManager = null;
		
		// The type lookup sits outside the try, so anything it throws goes straight to the caller
		// instead of falling back to a default.
		LayoutTypeEnum layoutType = LayoutTypeEnum.getLayoutTypeEnum(panelInfoMap.get(XMLEnum.layout.toString()));
		
		// CENTER is only the starting value: it survives unchanged for the NULL layout, which
		// skips the align lookup, and is replaced by the looked-up or default value for every
		// other type.
		int align = LayoutConstraintsEnum.CENTER.getValue();
		
		try
		{
			// Skips the align lookup for the NULL layout, whose builder takes no alignment, so a
			// NULL panel needs no align attribute.
			if(!LayoutTypeEnum.NULL.toString().equalsIgnoreCase(layoutType.toString()))
			{
				LayoutConstraintsEnum layoutConstr = LayoutConstraintsEnum.getLayoutConstraintsEnum(panelInfoMap.get(XMLEnum.align.toString()));
				align = layoutConstr.getValue();
			}
		}
		catch(EMException emException)
		{
			// An EMException from the align lookup is not fatal: it is logged with the key name
			// (not the bad value) and align drops to default_align, 0, so building carries on.
			EMLogger.logError("Align is unknown : " + XMLEnum.align.toString(), emException);
			align = default_align;
		}
		
		// Dispatch compares the enum names as strings; at most one branch can match, and a type
		// that matches none leaves layoutManager null.
		if(LayoutTypeEnum.VERTICAL.toString().equals(layoutType.toString()))
		{
			layoutManager = createVerticalLayoutManager(panelInfoMap, align);
		}
		else if(LayoutTypeEnum.HORIZONTAL.toString().equals(layoutType.toString()))
		{
			layoutManager = createHorizontalLayoutManager(panelInfoMap, align);
		}
		else if(LayoutTypeEnum.GRID.toString().equals(layoutType.toString()))
		{
			// The grid and brick builders receive align but do not pass it on to their managers.
			layoutManager = createGridLayoutManager(panelInfoMap, align);
		}
		else if(LayoutTypeEnum.NULL.toString().equals(layoutType.toString()))
		{
			layoutManager = createNullLayoutManager(panelInfoMap, align);
		}
		else if(LayoutTypeEnum.BRICK.toString().equals(layoutType.toString()))
		{
			layoutManager = createBrickLayoutManager(panelInfoMap, align);
		}
		
		return layoutManager;
	}
	
	/**
	 * Builds a VerticalLayoutManager from vGap, hMargin, vMargin and maxChildren; hGap, rows and
	 * cols are not read.
	 */
	private ViewLayoutManagerInterface createVerticalLayoutManager(HashMap<String, String> panelInfoMap, int align) throws EMException
	{
		ViewLayoutManagerInterface layoutManager = null;

		int vGap = default_vGap;
		int hMargin = default_hMargin;
		int vMargin = default_vMargin;
		int maxChildren = default_maxchildren;
		
		// All four keys must be present and numeric: Integer.parseInt throws NumberFormatException
		// for a missing key (null) as well as for text such as "notNumeric", so a missing
		// attribute fails the same way as a malformed one. On success every default above is
		// overwritten, so the constructor only ever sees parsed values.
		try
		{
			vGap = Integer.parseInt(panelInfoMap.get(XMLEnum.vGap.toString()));
			hMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.hMargin.toString()));
			vMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.vMargin.toString()));
			maxChildren = Integer.parseInt(panelInfoMap.get(XMLEnum.maxChildren.toString()));
		}
		catch(NumberFormatException nfe)
		{
			// Whichever parse failed, the log lists each key with its raw string, one per line;
			// the non-numeric vGap test matches this exact text.
			EMLogger.logError(XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n", nfe);
						
			// The NumberFormatException is logged but not chained into the EMException, so its
			// message is all the caller gets.
			throw new EMException("The value is not numeric");
		}
	
		// Zero is accepted for every value, maxChildren included; any single negative value, for
		// example vGap "-5", sends control to the else branch.
		if(0 <= vGap && 0 <= hMargin && 0 <= vMargin && 0 <= maxChildren)
		{	
			layoutManager = new VerticalLayoutManager(align, vGap, hMargin, vMargin, maxChildren);
		}
		else
		{			
			EMLogger.logError(XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n");
			
			// This message text is asserted by the negative-argument test.
			throw new EMException("Constraint value is negative");
		}
		
		return layoutManager;
	}

	/**
	 * Mirrors the vertical builder with hGap in place of vGap, so a map that carries only vGap
	 * fails here at the hGap parse.
	 */
	private ViewLayoutManagerInterface createHorizontalLayoutManager(HashMap<String, String> panelInfoMap, int align) throws EMException		
	{	
		ViewLayoutManagerInterface layoutManager = null;
	
		int hGap = default_hGap;
		int hMargin = default_hMargin;
		int vMargin = default_vMargin;
		int maxChildren = default_maxchildren;
		
		try
		{
			hGap = Integer.parseInt(panelInfoMap.get(XMLEnum.hGap.toString()));
			hMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.hMargin.toString()));
			vMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.vMargin.toString()));
			maxChildren = Integer.parseInt(panelInfoMap.get(XMLEnum.maxChildren.toString()));
		}
		catch(NumberFormatException nfe)
		{
			EMLogger.logError(XMLEnum.hGap.toString() + " - " + panelInfoMap.get(XMLEnum.hGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n", nfe);
						
			throw new EMException("The value is not numeric");
		}
	
		if(0 <= hGap && 0 <= hMargin && 0 <= vMargin && 0 <= maxChildren)
		{	
			layoutManager = new HorizontalLayoutManager(align, hGap, hMargin, vMargin, maxChildren);
		}
		else
		{			
			EMLogger.logError(XMLEnum.hGap.toString() + " - " + panelInfoMap.get(XMLEnum.hGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n");
			
			throw new EMException("Constraint value is negative");
		}
		
		return layoutManager;
	}
	
	/**
	 * Needs seven numeric keys, rows and cols among them; the same missing-or-malformed and
	 * non-negative rules apply, and zero rows or cols pass the check.
	 */
	private ViewLayoutManagerInterface createGridLayoutManager(HashMap<String, String> panelInfoMap, int align) throws EMException
	{
		ViewLayoutManagerInterface layoutManager = null;

		int rows = default_row;
		int cols = default_col;
		int hGap = default_hGap;
		int vGap = default_vGap;
		int hMargin = default_hMargin;
		int vMargin = default_vMargin;
		int maxChildren = default_maxchildren;
		
		try
		{
			rows = Integer.parseInt(panelInfoMap.get(XMLEnum.rows.toString()));
			cols = Integer.parseInt(panelInfoMap.get(XMLEnum.cols.toString()));
			hGap = Integer.parseInt(panelInfoMap.get(XMLEnum.hGap.toString()));
			vGap = Integer.parseInt(panelInfoMap.get(XMLEnum.vGap.toString()));
			hMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.hMargin.toString()));
			vMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.vMargin.toString()));
			maxChildren = Integer.parseInt(panelInfoMap.get(XMLEnum.maxChildren.toString()));
		}
		catch(NumberFormatException nfe)
		{
			EMLogger.logError(XMLEnum.rows.toString() + " - " + panelInfoMap.get(XMLEnum.rows.toString()) + "\n" +
							  XMLEnum.cols.toString() + " - " + panelInfoMap.get(XMLEnum.cols.toString()) + "\n" +
							  XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
							  XMLEnum.hGap.toString() + " - " + panelInfoMap.get(XMLEnum.hGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n", nfe);
						
			throw new EMException("The value is not numeric");
		}
	
		if(0 <= rows && 0 <= cols && 0 <= hGap && 0 <= vGap && 0 <= hMargin && 0 <= vMargin && 0 <= maxChildren)
		{	
			// The constructor takes vGap before hGap, the reverse of the parse order above, and
			// takes no align.
			layoutManager = new GridLayoutManager(rows, cols, vGap, hGap, hMargin, vMargin, maxChildren);
		}
		else
		{			
			EMLogger.logError(XMLEnum.rows.toString() + " - " + panelInfoMap.get(XMLEnum.rows.toString()) + "\n" +
							  XMLEnum.cols.toString() + " - " + panelInfoMap.get(XMLEnum.cols.toString()) + "\n" +
							  XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
							  XMLEnum.hGap.toString() + " - " + panelInfoMap.get(XMLEnum.hGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n");
			
			throw new EMException("Constraint value is negative");
		}
	
		return layoutManager;
	}

	/**
	 * Reads nothing from the map and uses no alignment, so bad attributes cannot make it fail and
	 * NULL panels need no numeric keys.
	 */
	private ViewLayoutManagerInterface createNullLayoutManager(HashMap<String, String> panelInfoMap, int align) throws EMException
	{
		ViewLayoutManagerInterface layoutManager = null;
		
		layoutManager = new NullLayoutManager();

		return layoutManager;
	}
	
	/**
	 * Like the grid builder but without rows: six keys, all parsed, then checked for negatives.
	 */
	private ViewLayoutManagerInterface createBrickLayoutManager(HashMap<String, String> panelInfoMap, int align) throws EMException
	{
		ViewLayoutManagerInterface layoutManager = null;

		int cols = default_col;
		int hGap = default_hGap;
		int vGap = default_vGap;
		int hMargin = default_hMargin;
		int vMargin = default_vMargin;
		int maxChildren = default_maxchildren;
		
		try
		{
			cols = Integer.parseInt(panelInfoMap.get(XMLEnum.cols.toString()));
			hGap = Integer.parseInt(panelInfoMap.get(XMLEnum.hGap.toString()));
			vGap = Integer.parseInt(panelInfoMap.get(XMLEnum.vGap.toString()));
			hMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.hMargin.toString()));
			vMargin = Integer.parseInt(panelInfoMap.get(XMLEnum.vMargin.toString()));
			maxChildren = Integer.parseInt(panelInfoMap.get(XMLEnum.maxChildren.toString()));
		}
		catch(NumberFormatException nfe)
		{
			EMLogger.logError(XMLEnum.cols.toString() + " - " + panelInfoMap.get(XMLEnum.cols.toString()) + "\n" +
							  XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
							  XMLEnum.hGap.toString() + " - " + panelInfoMap.get(XMLEnum.hGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n", nfe);
						
			throw new EMException("The value is not numeric");
		}
	
		if(0 <= cols && 0 <= hGap && 0 <= vGap && 0 <= hMargin && 0 <= vMargin && 0 <= maxChildren)
		{	
			// Argument order is cols, vGap, hGap, the two margins, then maxChildren; align is not
			// passed.
			layoutManager = new BrickLayoutManager(cols, vGap, hGap, hMargin, vMargin, maxChildren);
		}
		else
		{			
			EMLogger.logError(XMLEnum.cols.toString() + " - " + panelInfoMap.get(XMLEnum.cols.toString()) + "\n" +
							  XMLEnum.vGap.toString() + " - " + panelInfoMap.get(XMLEnum.vGap.toString()) + "\n" +
							  XMLEnum.hGap.toString() + " - " + panelInfoMap.get(XMLEnum.hGap.toString()) + "\n" +
							  XMLEnum.hMargin.toString() + " - " + panelInfoMap.get(XMLEnum.hMargin.toString()) + "\n" +
							  XMLEnum.vMargin.toString() + " - " + panelInfoMap.get(XMLEnum.vMargin.toString()) + "\n" +
							  XMLEnum.maxChildren.toString() + " - " + panelInfoMap.get(XMLEnum.maxChildren.toString()) + "\n");
			
			throw new EMException("Constraint value is negative");
		}
	
		return layoutManager;
	}

}
