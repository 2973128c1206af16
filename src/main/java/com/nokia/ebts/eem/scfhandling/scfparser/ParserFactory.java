/*
 * Chooses an SCFParser for a file from its SCF version, RAML version, file type and the BTS kind
 * reported by BTSName. Two createParser overloads route either to a fresh SCFParserFC, SCFParserGF
 * or SCFParserME, or to one of seven file-type-specific parsers held in static fields. Those seven
 * are created lazily by the private getters on first request and reused by every later call for
 * the same file type. An unrecognised file type on the cached path is logged as fatal and yields
 * null.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;

public class ParserFactory {
	
	/**
	 * Shared cache for the lazily built parsers; each stays null until its getter first runs and
	 * is never cleared in this class.
	 */
	private static CompleteSCFParser myCompleteSCFParser = null;
	
private static SCFParser myPartialSCFParser = null;
	
	private static HWTemplateParser myHWTemplateParser = null;
	
	private static TRSTemplateParser myTRSTemplateParser = null;
	
	private static TrafficFileParser myTMNTemplateParser = null;	
	
	private static NodeFileParser myNodeFileParser = null;
	
	private static CrossConnFileParser myCrossConnFileParser = null;
	
	
	// Create a parser based on SCF version and BTS type
	public static SCFParser createParser(float scfVersion, FileType fileType, String ramlVersion)
	{
		// Branches are tried in order. At 7.0 and above an FC BTS gets SCFParserFC and anything
		// else SCFParserGF, each after setting the InstanceCreator platform. From 5.0 to below 7.0
		// a non-EP BTS gets SCFParserME. Next, 5.0 to below 6.0, or RAML "2.0" at any version,
		// selects the cached parser for the file type. An EP BTS at 6.5 with RAML "2.1" falls
		// through to the BTS-kind checks below.
		EMLogger.logMethodEntry();
		SCFParser scfParser = null;
		if (BTSName.isFC() && (scfVersion >= 7.0f)) {
			InstanceCreator.setPlatform("FC");
			scfParser = new SCFParserFC(fileType);
		} else if (scfVersion >= 7.0f) {
			InstanceCreator.setPlatform("GF");
			scfParser = new SCFParserGF(fileType);
		} else if (scfVersion >= 5.0f && scfVersion < 7.0f && !BTSName.isEP()) {
			// The EP manager writes its own files at these versions too, read below by version
			// (below 6.0) or by RAML version.
			scfParser = new SCFParserME(fileType);
		}
		else if (((scfVersion >= 5.0f) && (scfVersion < 6.0f)) || (ramlVersion.equals("2.0"))){

			// Each file type maps to its own cached instance; an unknown type is only logged,
			// leaving scfParser null for the caller.
			if (fileType == FileType.COMPLETE_SCF) {
				scfParser = getCompleteSCFParserRef();
			} else if (fileType == FileType.PARTIAL_SCF) {
				scfParser = getPartialSCFParserRef();
			} else if (fileType == FileType.HW_TEMPLATE) {
				scfParser = getHWTemplateParserRef();
			} else if (fileType == FileType.TRS_TEMPLATE) {
				scfParser = getTRSTemplateParserRef();
			} else if (fileType == FileType.TMN_TEMPLATE) {
				scfParser = getTMNTemplateParserRef();
			} else if (fileType == FileType.TRS_NODE) {
				scfParser = getNodeFileParser();
			}
			else if (fileType == FileType.XCS_TEMPLATE) {
				scfParser = getCrossConnParser();
			} else {
				EMLogger.logFatal("Invalid value for fileType received");
			}
		}

		else if (BTSName.isGF()) {	
			// Reached only for versions below 5.0 with a RAML version other than "2.0", or an EP
			// BTS from 6.0 to below 7.0 with such a RAML version; the BTS kind then decides.
			scfParser = new SCFParserGF(fileType);
		} else if (BTSName.isFC()) {
			scfParser = new SCFParserFC(fileType);
		}
		else if(ramlVersion.equals("2.1")){
			scfParser = new SCFParserME(fileType);
		}
		else {
			scfParser = new SCFParserME(fileType);												
		}        
		EMLogger.logMethodExit();
		return scfParser ;
	}
	
	// Create a parser based on RAML version
		public static SCFParser createParser(double ramlVersion, FileType fileType)
		{
			// Only the numeric RAML version decides. 2.1 or above gets a new SCFParserME on each
			// call, while anything lower, e.g. 2.0, gets the cached parser for the file type.
			EMLogger.logMethodEntry();
			SCFParser scfParser = null;
			if(ramlVersion >= 2.1)
			{
				EMLogger.logInfo("RAML version is " + ramlVersion + ", hence selecting ME SCFParser");
				scfParser = new SCFParserME(fileType);
			}
			else
			{
				EMLogger.logInfo("RAML version is " + ramlVersion + ", hence selecting MP SCFParser");
				if (fileType == FileType.COMPLETE_SCF) {
					scfParser = getCompleteSCFParserRef();
				} else if (fileType == FileType.PARTIAL_SCF) {
					scfParser = getPartialSCFParserRef();
				} else if (fileType == FileType.HW_TEMPLATE) {
					scfParser = getHWTemplateParserRef();
				} else if (fileType == FileType.TRS_TEMPLATE) {
					scfParser = getTRSTemplateParserRef();
				} else if (fileType == FileType.TMN_TEMPLATE) {
					scfParser = getTMNTemplateParserRef();
				} else if (fileType == FileType.TRS_NODE) {
					scfParser = getNodeFileParser();
				} else if (fileType == FileType.XCS_TEMPLATE) {
					scfParser = getCrossConnParser();
				} else {
					EMLogger.logFatal("Invalid value for fileType received");
				}
			}					
			EMLogger.logMethodExit();
			return scfParser;
		}
	
	
	/**
	 * Each getter builds its parser on first use and returns that same object afterwards, so any
	 * fields the parser sets stay on it between parses of that file type.
	 */
	private static CrossConnFileParser getCrossConnParser()
	{
		EMLogger.logMethodEntry();
		if(null == myCrossConnFileParser)
		{
			myCrossConnFileParser = new CrossConnFileParser();
		}
		EMLogger.logMethodExit();
		return myCrossConnFileParser;
	}
	
	private static NodeFileParser getNodeFileParser()
	{
		EMLogger.logMethodEntry();
		if(null == myNodeFileParser)
		{
			myNodeFileParser = new NodeFileParser();
		}
		EMLogger.logMethodExit();
		return myNodeFileParser;
	}
	
	
	private static TrafficFileParser getTMNTemplateParserRef()
	{
		EMLogger.logMethodEntry();
		if(null == myTMNTemplateParser)
		{
			myTMNTemplateParser = new TrafficFileParser();
		}
		EMLogger.logMethodExit();
		return myTMNTemplateParser;
	}
	
	private static CompleteSCFParser getCompleteSCFParserRef()
	{
		EMLogger.logMethodEntry();
		if(null == myCompleteSCFParser)
		{
			myCompleteSCFParser = new CompleteSCFParser();
		}
		EMLogger.logMethodExit();
		return myCompleteSCFParser;
	}
	
	/**
	 * The partial SCF slot holds a plain SCFParserEP, the class NodeFileParser extends, not a
	 * subclass of it.
	 */
	private static SCFParser getPartialSCFParserRef()
	{
		EMLogger.logMethodEntry();
		if(null == myPartialSCFParser)
		{
			myPartialSCFParser = new SCFParserEP();
		}
		EMLogger.logMethodExit();
		return myPartialSCFParser;
	}

	private static HWTemplateParser getHWTemplateParserRef() {
		EMLogger.logMethodEntry();
		if(null == myHWTemplateParser)
		{
			myHWTemplateParser = new HWTemplateParser();
		}
		EMLogger.logMethodExit();
		return myHWTemplateParser;
	}

	private static TRSTemplateParser getTRSTemplateParserRef() {
		EMLogger.logMethodEntry();
		if(null == myTRSTemplateParser)
		{
			myTRSTemplateParser = new TRSTemplateParser();
		}
		EMLogger.logMethodExit();
		return myTRSTemplateParser;
	}
  
}
