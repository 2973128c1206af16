/*
 * Picks the parser validation object for a given file type and hands it back through the common
 * generic SCF validation interface. Each concrete validation class is created lazily on first
 * request and then kept in a static field, so later requests reuse that same object.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class ParserValidationsFactory 
{
	/**
	 * Cache slots filled by the getters below; null means that validation object has not been
	 * requested yet.
	 */
	private static HWTemplateParserValidations myHWTemplateParserValidations = null;
	private static TRSTemplateParserValidations myTRSTemplateParserValidations = null;
	private static CompleteSCFParserValidations myCompleteSCFParserValidations = null;
	private static GenericSCFParserValidationsInterface myGenericSCFParserValidations = null;
	private static NodeFileParserValidation myNodeFileParserValidations = null;

	private static HWTemplateParserValidations getHWTemplateParserValidations()
	{
		EMLogger.logMethodEntry();
		// The object is created only on the first call and reused afterwards, so any state it
		// holds carries over between callers.
		if(null == myHWTemplateParserValidations)
		{
			myHWTemplateParserValidations = new HWTemplateParserValidations();
		}
		EMLogger.logMethodExit();
		return myHWTemplateParserValidations;
	}

	private static TRSTemplateParserValidations getTRSTemplateParserValidations()
	{
		EMLogger.logMethodEntry();
                if(null == myTRSTemplateParserValidations)
                {
                	myTRSTemplateParserValidations = new TRSTemplateParserValidations();
		}
		EMLogger.logMethodExit();
                return myTRSTemplateParserValidations;
	}

	/**
	 * Public, unlike the other getters, so direct callers get the same cached node-file object
	 * that the three node file types receive through the factory method.
	 */
	public static NodeFileParserValidation getNodeFileParserValidations()
	{
		EMLogger.logMethodEntry();
				if(null == myNodeFileParserValidations)
				{
					myNodeFileParserValidations = new NodeFileParserValidation();
				}
		EMLogger.logMethodExit();
				return myNodeFileParserValidations;
	}

	private static CompleteSCFParserValidations getCompleteSCFParserValidations()
	{
		EMLogger.logMethodEntry();
                if(null == myCompleteSCFParserValidations)
                {
                	myCompleteSCFParserValidations = new CompleteSCFParserValidations();
		}
		EMLogger.logMethodExit();
                return myCompleteSCFParserValidations;
	}

	private static GenericSCFParserValidationsInterface getGenericSCFParserValidations()
	{
		EMLogger.logMethodEntry();
                if(null == myGenericSCFParserValidations)
                {
        		// Partial SCF files get the plain SCFParserValidations implementation, stored
        		// under the interface type.
        		myGenericSCFParserValidations = new SCFParserValidations();
                }
		EMLogger.logMethodExit();
                return myGenericSCFParserValidations;
	}
	
	public static GenericSCFParserValidationsInterface getSCFparserValidations( FileType fileType )
	{
		EMLogger.logMethodEntry();
		// Compares enum constants by identity, so a null file type matches no branch and falls
		// through without an exception.
		if ( fileType == FileType.HW_TEMPLATE )
		{
			return getHWTemplateParserValidations();
		}
		else if ( fileType == FileType.TRS_TEMPLATE )
		{
			return getTRSTemplateParserValidations();
		}
		else if( fileType  == FileType.TMN_TEMPLATE)
		{
			// TMN_TEMPLATE, XCS_TEMPLATE and TRS_NODE all map to one shared
			// NodeFileParserValidation instance.
			return getNodeFileParserValidations();
		}
		else if( fileType  == FileType.XCS_TEMPLATE)
		{
			return getNodeFileParserValidations();
		}		
		else if( fileType  == FileType.TRS_NODE)
		{
			return getNodeFileParserValidations();
		}
		else if ( fileType == FileType.PARTIAL_SCF )
		{
			return getGenericSCFParserValidations();
		}
		else if ( fileType == FileType.COMPLETE_SCF )
		{
			return getCompleteSCFParserValidations();
		}
		// Any unmatched type, null included, is logged and yields null, so callers must check the
		// result.
		EMLogger.logError("Invalid file type received");
		EMLogger.logMethodExit();
		return null;
	}
	
}
