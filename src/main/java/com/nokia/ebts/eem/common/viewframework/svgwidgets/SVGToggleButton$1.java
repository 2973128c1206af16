/*
 * Declares an empty package-private class with no fields, constructors or methods.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

class SVGToggleButton$1 {}
