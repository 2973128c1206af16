/*
 * Defines a closed set of six batch-upload table columns, each pairing a resource-bundle key with
 * a fixed zero-based column index from 0 to 5. Because both constructors are private, the public
 * constants are the only instances. getTsc turns an index back into its constant through a static
 * map that addMap fills on first use. getMessage resolves a ResourceBundleType into its message
 * text, while toString gives only the stored key.
 */
package com.nokia.ebts.eem.batchupload.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public final class BatchUploadColumnType
{
	public static final BatchUploadColumnType	SL_NUM			= new BatchUploadColumnType(ResourceBundleType.SL_NUM, 0);

	public static final BatchUploadColumnType	BSC_Id			= new BatchUploadColumnType(ResourceBundleType.BSC_Id, 1);

	public static final BatchUploadColumnType	BCF_Id			= new BatchUploadColumnType(ResourceBundleType.BCF_Id, 2);

	public static final BatchUploadColumnType	TIME_STAMP		= new BatchUploadColumnType(ResourceBundleType.TIME_STAMP, 3);

	public static final BatchUploadColumnType	UPLOAD_STATUS	= new BatchUploadColumnType(ResourceBundleType.UPLOAD_STATUS, 4);

	public static final BatchUploadColumnType	FAILURE_REASON	= new BatchUploadColumnType(ResourceBundleType.FAILURE_REASON, 5);

	/**
	 * Keys are Integer column indexes and values are the matching constants, so each index must
	 * match the index passed to that constant's constructor.
	 */
	private static HashMap						theMap			= new HashMap();

	/**
	 * Set to true before the puts, so later getTsc calls skip refilling the map.
	 */
	private static boolean						theMapInit		= false;

	private String								myColumnTitle	= null;

	private int									myColumnIndex	= -1;
	
	public static String getMessage(ResourceBundleType key)
	{
		EMLogger.logMethodEntry();

		String message = "";
		message = EMResourceBundle.getMessage(key);

		EMLogger.logMethodExit();
		return message;
	}


	private BatchUploadColumnType(String columnTitle, int columnIndex)
	{
		myColumnTitle = columnTitle;
		myColumnIndex = columnIndex;
	}

	private BatchUploadColumnType(ResourceBundleType columnTitle, int columnIndex)
	{
		myColumnTitle = columnTitle.getKey();
		myColumnIndex = columnIndex;
	}

	/**
	 * Returns the key from ResourceBundleType.getKey(), not the resolved message; pass the
	 * ResourceBundleType to getMessage for display text.
	 */
	public String toString()
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myColumnTitle;
	}

	public int getColumnIndex()
	{
		EMLogger.logMethodEntry();

		EMLogger.logMethodExit();

		return myColumnIndex;
	}

	/**
	 * For example, getTsc(3) returns TIME_STAMP, while getTsc(6) or getTsc(-1) finds no entry,
	 * logs an error and throws EMException.
	 */
	public static BatchUploadColumnType getTsc(int columnIndex) throws EMException
	{

		addMap();
		Object tscResult = theMap.get(new Integer(columnIndex));

		if(tscResult != null)
		{
			return (BatchUploadColumnType)tscResult;
		}

		EMLogger.logError("Invalid value " + columnIndex + "passed in BatchUploadColumnType");
		throw new EMException();
	}

	private static void addMap()
	{
		if(!theMapInit)
		{
			theMapInit = true;
			theMap.put(new Integer(0), SL_NUM);
			theMap.put(new Integer(1), BSC_Id);
			theMap.put(new Integer(2), BCF_Id);
			theMap.put(new Integer(3), TIME_STAMP);
			theMap.put(new Integer(4), UPLOAD_STATUS);
			theMap.put(new Integer(5), FAILURE_REASON);
		}
	}
}
