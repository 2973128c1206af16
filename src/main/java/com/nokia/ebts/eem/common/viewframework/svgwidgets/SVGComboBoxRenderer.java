/*
 * Declares the factory that turns an item's text into the SVGComponent drawn for it.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import org.w3c.dom.Element;

public interface SVGComboBoxRenderer {

	SVGComponent getRendererComponent(String text, boolean b, Element el);

}
