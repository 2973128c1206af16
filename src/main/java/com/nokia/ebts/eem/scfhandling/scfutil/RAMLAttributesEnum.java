package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Attributes of the root raml element of a site configuration file.
 */
public enum RAMLAttributesEnum {
    VERSION("version"),
    XMLNS("xmlns");

    private String myAttribute = null;

    private RAMLAttributesEnum(String theAttribute) {
        myAttribute = theAttribute;
    }

    /** @return the attribute name as it stands in the file */
    @Override
    public String toString() {
        return myAttribute;
    }
}
