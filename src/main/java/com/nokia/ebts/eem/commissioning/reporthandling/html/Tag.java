package com.nokia.ebts.eem.commissioning.reporthandling.html;

import java.util.ArrayList;
import java.util.List;

/**
 * Small helper class. Models an HTML element: a name, its attributes and its content, which is
 * text and nested tags in the order they were added. toString prints the element with its start
 * and end tag, e.g. &lt;a href="x"&gt;text&lt;/a&gt;.
 */
public class Tag
{
    /** Name of the element, e.g. "td". */
    private String myName;

    /** Attributes printed in the start tag. */
    private Attributes myAttributes = new Attributes();

    /** Content: String and Tag objects. */
    private List<Object> myContent = new ArrayList<Object>();

    /**
     * @param theName name of the element
     */
    public Tag(String theName)
    {
        myName = theName;
    }

    /**
     * Appends an attribute to the start tag.
     * @param theAttribute the attribute
     */
    public void addAttribute(Attribute theAttribute)
    {
        myAttributes.add(theAttribute);
    }

    /**
     * Appends text to the content. The text is written as given.
     * @param theText the text
     */
    public void add(String theText)
    {
        myContent.add(theText);
    }

    /**
     * Appends a nested element to the content.
     * @param theTag the element
     */
    public void add(Tag theTag)
    {
        myContent.add(theTag);
    }

    /**
     * @return the element as HTML text
     */
    public String toString()
    {
        StringBuffer out = new StringBuffer();
        out.append('<').append(myName).append(myAttributes.toString()).append('>');
        for (Object item : myContent)
        {
            out.append(item);
        }
        out.append("</").append(myName).append('>');
        return out.toString();
    }
}
