package com.nokia.ebts.eem.commissioning.reporthandling;

/**
 * A generator that writes one part of the commissioning report as HTML.
 */
public interface HTMLGeneratorIF {

    /**
     * Writes the HTML of this part.
     */
    void generateHTML();
}
