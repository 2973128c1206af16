package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigResourceUtilType;
import com.nokia.ebts.eem.common.constants.ImagesUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

/**
 * Wrapper API to read the images path configuration file to retrieve i.e. get
 * functionality for different paths/actions. It is helpful as this utility can
 * be utilized across various packages for different purposes.
 * 
 */

public class ImagesUtil
{
	/*
	 * Member Variables
	 */

	/**
	 * Hash table containing all configuration parameter key-value pair.
	 */
	private static Hashtable theImagesPathHash = new Hashtable();

	/*
	 * Class Constants
	 */

	private static final String IMAGES_PATH_FILENAME = ConfigResourceUtil
			.getConfigResource(ConfigResourceUtilType.IMAGES_PATH);

	/**
	 * Each entry's Name attribute becomes the key and its Path attribute the relative path.
	 */
	private static final String ATTRIBUTE_NAME = "Name";

	private static final String ATTRIBUTE_VALUE = "Path";

	private static final int NUMBER_OF_PARENTNODES = 1;

	private static XMLFramework theXmlObj = new XMLFramework();

	/**
	 * Fills the cache from the images path file. Index 0 is skipped, and entries missing Name or
	 * Path are ignored. A repeated Name keeps the last Path, and a null list loads nothing.
	 */
	private static void init() throws EMException
	{
		ArrayList xmlList = null;
		theXmlObj.init(IMAGES_PATH_FILENAME, NUMBER_OF_PARENTNODES);
		xmlList = theXmlObj.parseXMLFile(IMAGES_PATH_FILENAME);
		XMLData xmlObj = null;
		HashMap attrMap = null;
		String paramName = null;
		String paramValue = null;
		for (int i = 1; xmlList != null && i < xmlList.size(); i++)
		{
			xmlObj = (XMLData) xmlList.get(i);
			attrMap = xmlObj.getAttributeMap();
			paramName = (String) attrMap.get(ATTRIBUTE_NAME);
			paramValue = (String) attrMap.get(ATTRIBUTE_VALUE);
			if (paramName != null && paramValue != null)
			{
				theImagesPathHash.put(paramName, paramValue);
			}
		}
	}

	/**
	 * This method will provide path information for different actions/paths
	 * depending upon the configuration parameter passed.
	 * 
	 * @param imageUtil
	 *            parameter for which path value is to be retrieved. This act as
	 *            a key to get path from the images path file
	 * @return String value of configuration parameter
	 * @exception EMException
	 *                , if the configuration parameter is null or is not defined
	 *                in the images path file or Could not read from config parameter
	 *                file
	 */
	public static String getImagePath(ImagesUtilType imageUtil) throws EMException
	{
		String imagePath = null;
		if (imageUtil == null)
		{
			EMLogger.logError("Config Parameter is found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
					"Config Parameter is found null.");
		}
		String configParameter = imageUtil.getKey();
		// The file is read on first use and again after clearHashTable. If it yields no entries,
		// it is read on every call.
		if (theImagesPathHash.isEmpty())
		{
			try
			{
				init();
			}
			catch (EMException se)
			{
				EMLogger.logError(
						"XML_IO_OPERATION_FAILURE occured when tried to get value of parameter "
								+ configParameter, se);
				throw se;
			}
		}
		// Keys come from ImagesUtilType.getKey and must match a Name exactly.
		imagePath = (String) theImagesPathHash.get(configParameter);
		if (imagePath == null)
		{
			EMLogger.logError("Config Parameter " + configParameter
					+ " is not defined in " + IMAGES_PATH_FILENAME);
			throw new EMException(EMErrorCodes.INVALID_CONFIG_PARAMETERS,
					"Config Parameter " + configParameter
							+ " is not defined in " + IMAGES_PATH_FILENAME);
		}
		
		// The result is always prefixed with the working directory: working directory "W" and Path
		// "img/a.png" give "W" + separator + "img/a.png".
		imagePath = ConfigResourceUtil.getWorkingDirectory()
							+ System.getProperty("file.separator") + imagePath;
		return imagePath;
	}

	/**
	 * @return the theXmlObj
	 */
	public static XMLFramework getTheXmlObj()
	{
		return theXmlObj;
	}

	/**
	 * @param xmlObj
	 *            the theXmlObj to set
	 */
	public static void setTheXmlObj(XMLFramework xmlObj)
	{
		// The new parser affects only later loads; entries already cached remain until
		// clearHashTable.
		theXmlObj = xmlObj;
	}
	
	/**
	 * This method clears theImagesPathHash hash table data
	 */
	public static void clearHashTable()
	{
		theImagesPathHash.clear();
	}
}
