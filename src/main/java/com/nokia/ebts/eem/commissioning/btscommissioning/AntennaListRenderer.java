/*
 * Colours the antenna list so that each of the first twelve cells shows the state held for its
 * index in an array passed in through setListInfo. On each call the default renderer first sets
 * the text and the selection look. One of four themes then replaces the background and foreground,
 * chosen by comparing item type strings.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.util.ListItemType;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JList;

public class AntennaListRenderer extends DefaultListCellRenderer
{

	/**
	 * Per-index item types. This stays null until setListInfo is called, and the array reference
	 * is kept as given, so later changes to its entries show on the next repaint.
	 */
	private ListItemType[] listInfo;
	
	public void setListInfo(ListItemType [] listInfo)
	{
		this.listInfo = listInfo;
	}

	@Override
	   public Component getListCellRendererComponent(
	      JList list,           // the list
	      Object value,         // value to display
	      int index,            // cell index
	      boolean isSelected,   // is the cell selected
	      boolean cellHasFocus) // does the cell have focus
	   {
	      // The renderer instance is reused for every cell, so this reset comes first. It also
	      // sets enabled from the list, which undoes a disabled state left by an earlier NOT_EXIST
	      // cell.
	      super.getListCellRendererComponent(list, value, index, isSelected, 
	         cellHasFocus);
	      // Cells from index 12 onwards keep the default colours
	      if(index >= 12)
	      {
	    	  return this;
	      }
	      // For indexes below 12 the array is indexed directly, so it must hold an entry for every
	      // rendered cell in that range.
	      if(null != listInfo && listInfo[index] != null)
	      {
	    	  // Types are matched by their strings, not by identity. A NOT_EXIST cell is also
	    	  // drawn disabled.
	    	  if(ListItemType.NOT_EXIST.getListItemTypeStr().equals(listInfo[index].getListItemTypeStr()))
	    	  {
	    		  setNotExistTheme(this);
	    	  }
	    	  else if(ListItemType.ERROR.getListItemTypeStr().equals(listInfo[index].getListItemTypeStr()))
	    	  {
	    		  setErrorTheme(this);
	    	  }
	    	  else if(ListItemType.EXIST.getListItemTypeStr().equals(listInfo[index].getListItemTypeStr()))
	    	  {
	    		  setExistTheme(this);
	    	  }
	    	  else
	    	  {
	    		  // Any type string that matches none of the three above gets a white background
	    		  // with black text.
	    		  setSelectedTheme(this); 
	    	  }
	      }
	      else
	      {
	    	  // With no array or no entry for this index, the cell keeps the look set by the
	    	  // default renderer.
	    	  EMLogger.logError("listInfo not initialized.");
	      }
	          
	      return this;
	   }

	 private void setNotExistTheme(JComponent component)
	 {
		 EMLogger.logMethodEntry();
		 component.setBackground(EpsilonTheme.getUserBackground());
		 component.setForeground(EpsilonTheme.getBlack());
		 component.setEnabled(false);
		 EMLogger.logMethodExit();
	 } 
	 
	 private void setExistTheme(JComponent component)
	 {
		 EMLogger.logMethodEntry();
		 component.setBackground(EpsilonTheme.getNewUserBackground());
		 component.setForeground(EpsilonTheme.getBlack());
		 EMLogger.logMethodExit();
	 }
	 private void setSelectedTheme(JComponent component)
	 {
		 EMLogger.logMethodEntry();
		 component.setBackground(EpsilonTheme.getWhite());
		 component.setForeground(EpsilonTheme.getBlack());
		 EMLogger.logMethodExit();
	 }
	 private void setErrorTheme(JComponent component)
	 {
		 EMLogger.logMethodEntry();
		 component.setBackground(EpsilonTheme.getErrorField());
		 component.setForeground(EpsilonTheme.getWhite());
		 EMLogger.logMethodExit();
	 }
}
