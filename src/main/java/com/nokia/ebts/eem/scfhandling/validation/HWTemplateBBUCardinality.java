package com.nokia.ebts.eem.scfhandling.validation;

/**
 * Declares no overrides, so every BBU limit equals BBUCardinality's.
 */
public class HWTemplateBBUCardinality extends BBUCardinality {
    /*
       using the same implementation as BBUCardinality.
    */
}
