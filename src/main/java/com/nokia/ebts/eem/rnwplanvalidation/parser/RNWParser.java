package com.nokia.ebts.eem.rnwplanvalidation.parser;

import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;

/**
 * Interface for parsing RNW file.
 */
public interface RNWParser {

    /**
     * Parse the RNW file.
     * 
     * @param rnwPlanFile The RNW file path.
     * @return RAMLFile The RAML file.
     * @throws RNWParseException If error occurred while parsing.
     */
    RAMLFile parse(String rnwPlanFile) throws RNWParseException;
}
