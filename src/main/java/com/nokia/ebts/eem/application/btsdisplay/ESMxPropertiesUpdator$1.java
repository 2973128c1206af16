/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.nokia.ebts.eem.application.btsdisplay;

class ESMxPropertiesUpdator$1 {}
