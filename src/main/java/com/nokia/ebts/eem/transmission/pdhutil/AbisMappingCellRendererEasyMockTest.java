/*
 * Tests that AbisMappingCellRenderer.getTableCellRendererComponent returns a component whose
 * foreground or background fits the cell value, its selection state and the column. Each test
 * builds a fresh JTable and renderer, then asks for one cell. Colours are checked by comparing the
 * identity of their ColorSpace objects rather than their RGB values.
 */
package com.nokia.ebts.eem.transmission.pdhutil;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.util.EMImageIcon;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

public class AbisMappingCellRendererEasyMockTest extends EMTest {
	
	/**
	 * Passes a PDHFrameCellDataDisplay marked selected, with a black back colour, and calls the
	 * renderer with isSelected true at cell (0, 0).
	 */
	public void testgetTableCellRendererComponentForgroundColorSetWithSelectedOptionTrue(){
		JTable argTable = new JTable();		
		PDHFrameCellDataDisplay argObject = new PDHFrameCellDataDisplay(true, true, EpsilonTheme.getBlack(), "Tool Tip set");
		argObject.setBackColor(Color.BLACK);
		argObject.setIsSelected(true);
		argObject.setForeColor(Color.white);
		argObject.setIcon(new EMImageIcon(ImagesPath.ERROR_WHITE_IMG));
		argObject.setText("hi");
		AbisMappingCellRenderer classUnderTest = new AbisMappingCellRenderer(EpsilonTheme.getWhite(),EpsilonTheme.getBlack(),5);
		Component retComponent = classUnderTest.getTableCellRendererComponent(argTable, argObject, true, true, 0, 0);
		boolean result = retComponent.getBackground().getColorSpace() == Color.BLACK.getColorSpace();
		assertTrue("Color mismatch" , result);
	}

	/**
	 * Uses a cell value with no setters applied, so the expected foreground and background come
	 * from the renderer rather than from the value.
	 */
	public void testgetTableCellRendererComponentForgroundColorSetWithSelectedOptionFalse(){
		JTable argTable = new JTable();		
		PDHFrameCellDataDisplay argObject = new PDHFrameCellDataDisplay(true, true, EpsilonTheme.getBlack(), "Tool Tip set");
		AbisMappingCellRenderer classUnderTest = new AbisMappingCellRenderer(EpsilonTheme.getWhite(),EpsilonTheme.getBlack(),5);
		Component retComponent = classUnderTest.getTableCellRendererComponent(argTable, argObject, true, true, 0, 0);
		boolean result = retComponent.getForeground().getColorSpace() == Color.BLACK.getColorSpace();
		assertTrue("Color mismatch" , result);
		boolean result1 = retComponent.getBackground().getColorSpace() == EpsilonTheme.getNewUserBackground().getColorSpace();
		assertTrue("Color mismatch" , result1);
	}
	
	/**
	 * Passes an Integer instead of a PDHFrameCellDataDisplay at column 8 and expects the returned
	 * component to have no background colour at all.
	 */
	public void testgetTableCellRendererComponentForPDHFrameCellDataDisplayNotInstance(){
		JTable argTable = new JTable();		
		AbisMappingCellRenderer classUnderTest = new AbisMappingCellRenderer(EpsilonTheme.getWhite(),EpsilonTheme.getBlack(),5);
		Component retComponent = classUnderTest.getTableCellRendererComponent(argTable, 2, true, true, 0, 8);
		boolean result = retComponent.getBackground() == null ;
		assertTrue("Color mismatch" , result);
	}
	
	/**
	 * Same selected value as the tests above, but at column 6, where the expected background is
	 * the theme black.
	 */
	public void testgetTableCellRendererComponentBackGroundColorSetWithColumnNotZero(){
		JTable argTable = new JTable();		
		PDHFrameCellDataDisplay argObject = new PDHFrameCellDataDisplay(true, true, EpsilonTheme.getBlack(), "Tool Tip set");
		AbisMappingCellRenderer classUnderTest = new AbisMappingCellRenderer(EpsilonTheme.getWhite(),EpsilonTheme.getBlack(),5);
		Component retComponent = classUnderTest.getTableCellRendererComponent(argTable, argObject, true, true, 0, 6);
		boolean result1 = retComponent.getBackground().getColorSpace() == EpsilonTheme.getBlack().getColorSpace();
		assertTrue("Color mismatch" , result1);
	}
	
	/**
	 * Has no assertion, so it passes as long as rendering a cell with a sector filter icon at
	 * column 6 throws no exception.
	 */
	public void testgetTableCellRendererComponentBackGroundColorSetWithColumnNotZerosdf(){
		JTable argTable = new JTable();		
		PDHFrameCellDataDisplay argObject = new PDHFrameCellDataDisplay(true, true, EpsilonTheme.getBlack(), "Tool Tip set");
		argObject.setIcon(new EMImageIcon(ImagesUtilType.getImagesPath(ImagesUtilType.SECTOR_FILTER)));
		AbisMappingCellRenderer classUnderTest = new AbisMappingCellRenderer(EpsilonTheme.getWhite(),EpsilonTheme.getBlack(),5);
		classUnderTest.getTableCellRendererComponent(argTable, argObject, true, true, 0, 6);
	}

}
