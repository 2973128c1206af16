/*
 * Loads the local sector constraints XML into one shared GroupListDocument, first when the class
 * is initialized and again on each getGroupListDocument call while no document has been parsed.
 */
package com.nokia.ebts.eem.common.localsectorconstraints.parser;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.File;

import org.example.localSectorConstraints.GroupListDocument;

public class LocalSectorConstraintsParser {

	private static  GroupListDocument groupListDocument = null;
	
	static {
		parseLocalSectorConstraintXmlFile();
	}
	
	private static void parseLocalSectorConstraintXmlFile() 
	{
		try 
		{
			final String local_sector_constraints_path = ConfigResourceUtil.getConfigResource(ConfigUtil.getConfigValue(ConfigUtilType.LOCAL_SECTOR_CONSTRAINTS_XML_PATH));

			// A null resolved path skips parsing and leaves the document null, so the getter
			// retries on its next call.
			if (local_sector_constraints_path != null) 
			{
				groupListDocument = GroupListDocument.Factory.parse(new File(local_sector_constraints_path));
			}
		} 
		catch (Exception e) 
		{
			// Lookup or parse failures are logged and swallowed, so callers see null rather than
			// an exception.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}
	
	public static GroupListDocument getGroupListDocument()
	{
		if (groupListDocument == null) 
		{
			parseLocalSectorConstraintXmlFile();
		}

		return groupListDocument;
	}
}
