package com.nokia.ebts.eem.application.vswr;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Collections;
import java.util.Comparator;

/**
 * This class sorts the VSWR table based on column selection. 
 */
public class TableSorter implements Comparator<VSWRValue> 
{
	private int sortingColumn;
	private boolean asc;
	VSWRTableModel model;
	
	/**
	 * Assigning the reference of model in TableSorter model.
	 */
	public TableSorter(VSWRTableModel model)
	{
		this.model = model;
	}

	/**
	 * Column 0 compares as text, and every other column is parsed as an integer. A value that
	 * cannot be read counts as "" or -1, so it sorts first when ascending. Descending negates the
	 * result.
	 */
	public int compare(VSWRValue o1, VSWRValue o2) 
	{
		Integer sample1 = null;
		Integer sample2 = null;
		String antennaID1 = "";
		String antennaID2 = "";
		int result;

		if(sortingColumn==0)
		{
			try
			{
				antennaID1 = (String) model.getValueAt(sortingColumn, o1);
			}
			catch(Exception e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				antennaID1 = "";
			}
			try
			{
				antennaID2 = (String) model.getValueAt(sortingColumn, o2);
			}
			catch(Exception e)
			{
				antennaID2 = "";
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			result = antennaID1.compareTo(antennaID2);
			return asc? result : -result;
		}
		else
		{
			try
			{
				sample1 = Integer.valueOf(model.getValueAt(sortingColumn, o1));
			}
			catch(Exception e)
			{
				sample1 = -1;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
			try
			{
				sample2 = Integer.valueOf(model.getValueAt(sortingColumn, o2));
			}
			catch(Exception e)
			{
				sample2 = -1;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

			if (sample1.equals(sample2)) 
			{
				result=0;
			}
			else
			{
				result = sample1.compareTo(sample2);
			}
			return asc? result : -result;
		}
	}

	/**
	 * This method is used to sort table data.
	 * 
	 * @param columnIndex The index of column to be sorted
	 * @param isAscending true if sort is to be in ascending order and false if not
	 */
	public void sort(int columnIndex, boolean isAscending) 
	{
		// compare reads these fields, so they must be set before sorting starts.
		this.sortingColumn=columnIndex;
		this.asc=isAscending;
		// Sorts the model's data list in place.
		Collections.sort(model.getTableDataList(), this);
	}
}
