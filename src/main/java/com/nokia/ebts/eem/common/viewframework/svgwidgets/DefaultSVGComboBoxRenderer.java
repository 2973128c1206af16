/*
 * Builds one SVG label per combo box entry. Each call creates a fresh label through the builder,
 * sets the entry text, picks a background from the selection state and appends the label's element
 * to the given parent group. The builder indirection lets the private constructors supply another
 * way of creating labels.
 */
package com.nokia.ebts.eem.common.viewframework.svgwidgets;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DefaultSVGComboBoxRenderer implements SVGComboBoxRenderer
{

    protected interface MyBuilder
    {
        SVGLabel getSVGLabel(Document doc);
    }

    protected class DefaultSVGComboBoxRendererBuilder implements MyBuilder
    {

        public DefaultSVGComboBoxRendererBuilder()
        {
        }

        public SVGLabel getSVGLabel(Document doc)
        {
            return new SVGLabel(doc);
        }
    }

    private Document doc;

    private MyBuilder myBuilder;

    public DefaultSVGComboBoxRenderer(Document doc)
    {
        this.doc = doc;
        myBuilder = new DefaultSVGComboBoxRendererBuilder();
    }

    private DefaultSVGComboBoxRenderer(Document doc, MyBuilder builder)
    {
        this.doc = doc;
        myBuilder = builder;
    }

    /**
     * Leaves doc null, so setDoc must be called before rendering for labels to be created for a
     * document.
     */
    public DefaultSVGComboBoxRenderer()
    {
        myBuilder = new DefaultSVGComboBoxRendererBuilder();
    }

    private DefaultSVGComboBoxRenderer(MyBuilder builder)
    {
        this.myBuilder = builder;
    }

    public void setDoc(Document doc)
    {
        this.doc = doc;
    }

    private SVGComponent createRenderer()
    {
        SVGComponent renderer = myBuilder.getSVGLabel(doc);
        return renderer;
    }

    public SVGComponent getRendererComponent(String label, boolean isSelected, Element parentGroup)
    {
        SVGLabel renderer = (SVGLabel)createRenderer();
        renderer.setText(label, 1);
        if(isSelected)
        {
            // Selected entries get a lightsteelblue background and all other entries get none.
            renderer.setBackGroundColor(SVGAttributeValueEnum.LIGHTSTEELBLUE.toString());
        }
        else
        {
            renderer.setBackGroundColor(SVGAttributeValueEnum.NONE.toString());
        }
        parentGroup.appendChild(renderer.getElement());
        return renderer;
    }
}
