/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

class XMLGeneratorHandler$1 {}
