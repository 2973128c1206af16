/*
 * Declares an empty package-private class with no fields or methods, so it holds no state.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

class SVGUpdator$1
{
}
