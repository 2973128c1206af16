package com.nokia.ebts.eem.common.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.filechooser.FileFilter;

/**
 * File filter of the EM file choosers: accepts directories and files whose extension is one of
 * the registered ones (compared without case). Its description is the given text followed by the
 * extensions, for example "XML Files (.xml)".
 */
public class CommonFileFilter extends FileFilter
{
    /**
     * Extensions without the leading dot, in the order they were added.
     */
    private List<String> myExtensions = new ArrayList<String>();

    /**
     * Description without the extension list.
     */
    private String myDescription = null;

    /**
     * Creates a filter that accepts only directories until extensions are added.
     */
    public CommonFileFilter()
    {
    }

    /**
     * Creates a filter for one extension.
     * @param theExtension extension without the dot, e.g. "xml"
     * @param theDescription description, e.g. "XML Files"
     */
    public CommonFileFilter(String theExtension, String theDescription)
    {
        this(new String[] {theExtension}, theDescription);
    }

    /**
     * Creates a filter for several extensions.
     * @param theExtensions extensions without the dot
     * @param theDescription description shown before the extension list
     */
    public CommonFileFilter(String[] theExtensions, String theDescription)
    {
        if (null != theExtensions)
        {
            for (String extension : theExtensions)
            {
                addExtension(extension);
            }
        }
        myDescription = theDescription;
    }

    /**
     * Accepts directories and files that end in one of the extensions.
     * @param theFile file to check
     * @return true if the file is shown
     */
    @Override
    public boolean accept(File theFile)
    {
        if (null == theFile)
        {
            return false;
        }
        if (theFile.isDirectory())
        {
            return true;
        }
        String extension = getFileNameExtension(theFile);
        if (null == extension)
        {
            return false;
        }
        for (String known : myExtensions)
        {
            if (known.equalsIgnoreCase(extension))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds an extension; a leading dot is dropped.
     * @param theExtension extension, e.g. "txt"
     */
    public void addExtension(String theExtension)
    {
        if (null == theExtension)
        {
            return;
        }
        String extension = theExtension.startsWith(".") ? theExtension.substring(1) : theExtension;
        if (!myExtensions.contains(extension))
        {
            myExtensions.add(extension);
        }
    }

    /**
     * Returns the extensions in the order they were added.
     * @return the extensions without dots
     */
    public String[] getExtension()
    {
        return myExtensions.toArray(new String[myExtensions.size()]);
    }

    /**
     * Returns the extension the file is saved with under this filter: its own extension when the
     * filter lists it, otherwise the filter's first extension.
     * @param theFile the file
     * @return the extension without the dot, or null if the filter has none
     */
    public String getExtension(File theFile)
    {
        String extension = getFileNameExtension(theFile);
        for (String known : myExtensions)
        {
            if (known.equalsIgnoreCase(extension))
            {
                return known;
            }
        }
        return myExtensions.isEmpty() ? null : myExtensions.get(0);
    }

    /**
     * Returns the extension of the file's name without the dot.
     * @param theFile the file
     * @return the extension, or null if the name has none
     */
    private static String getFileNameExtension(File theFile)
    {
        if (null == theFile)
        {
            return null;
        }
        String name = theFile.getName();
        int dot = name.lastIndexOf('.');
        if (dot <= 0 || dot == name.length() - 1)
        {
            return null;
        }
        return name.substring(dot + 1);
    }

    /**
     * Sets the description shown before the extension list.
     * @param theDescription the description
     */
    public void setDescription(String theDescription)
    {
        myDescription = theDescription;
    }

    /**
     * Returns the description followed by the extensions, e.g. "XML Files (.xml)".
     * @return the full description
     */
    @Override
    public String getDescription()
    {
        StringBuilder text = new StringBuilder();
        if (null != myDescription)
        {
            text.append(myDescription);
        }
        if (!myExtensions.isEmpty())
        {
            text.append(null == myDescription ? "(" : " (");
            for (int i = 0; i < myExtensions.size(); i++)
            {
                if (i > 0)
                {
                    text.append(", ");
                }
                text.append('.').append(myExtensions.get(i));
            }
            text.append(')');
        }
        return text.toString();
    }
}
