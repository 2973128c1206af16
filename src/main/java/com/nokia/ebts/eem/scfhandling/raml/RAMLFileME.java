package com.nokia.ebts.eem.scfhandling.raml;

import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;

/**
 * The RAML file of the multi-radio (ME) site configuration: as {@link RAMLFile}, but written as
 * RAML 2.1.
 */
public class RAMLFileME extends RAMLFile {

    /** @return the RAML 2.1 version */
    @Override
    protected String getWrittenVersion() {
        return SCFHandlingConstants.RAML_VERSION_FLEXIMULTI;
    }

    /** @return the RAML 2.1 namespace */
    @Override
    protected String getWrittenXmlns() {
        return "raml21.xsd";
    }
}
