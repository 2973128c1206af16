/*
 * Turns a plan file path into a RAMLFile by passing it to the RAMLFile constructor. The argument
 * goes through GeneralUtil.checkIfEmpty before the try block, so only constructor failures are
 * rewrapped as RNWParseException, with the original cause kept.
 */
package com.nokia.ebts.eem.rnwplanvalidation.parser;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;

/**
 * Implementation class for RNWParser
 */
public class RNWParserImpl implements RNWParser {

	@Override
	public RAMLFile parse(String rnwPlanFile) throws RNWParseException {
		GeneralUtil.checkIfEmpty(rnwPlanFile, "rnwPlanFile");

		RAMLFile myRamlFile = null;

		EMLogger.logError("Parsing RNW File......");
		try {
			myRamlFile = new RAMLFile(rnwPlanFile);

		} catch (Exception exception) {
			EMLogger.logError("Error in parsing RNW file - "
					+ exception.getMessage());
			throw new RNWParseException(exception.getMessage(), exception);
		}

		return myRamlFile;
	}

}
