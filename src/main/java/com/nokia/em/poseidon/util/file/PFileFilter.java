package com.nokia.em.poseidon.util.file;

import java.io.File;
import java.util.Locale;

import javax.swing.filechooser.FileFilter;

/**
 * <p>
 * A file chooser filter that accepts directories and files with one of the given extensions (case
 * ignored, given with or without the leading dot).
 * </p>
 */
public class PFileFilter extends FileFilter
{
    private final String[] myExtensions;

    private final String myDescription;

    /**
     * @param theExtension   the extension, such as "xml"
     * @param theDescription the description shown in the chooser
     */
    public PFileFilter(String theExtension, String theDescription)
    {
        this(new String[] {theExtension}, theDescription);
    }

    /**
     * @param theExtensions  the extensions, such as "xml" and "zip"
     * @param theDescription the description shown in the chooser
     */
    public PFileFilter(String[] theExtensions, String theDescription)
    {
        myExtensions = new String[theExtensions.length];
        for (int i = 0; i < theExtensions.length; i++)
        {
            String extension = theExtensions[i].toLowerCase(Locale.ENGLISH);
            myExtensions[i] = extension.startsWith(".") ? extension : "." + extension;
        }
        myDescription = theDescription;
    }

    @Override
    public boolean accept(File theFile)
    {
        if (theFile.isDirectory())
        {
            return true;
        }
        String name = theFile.getName().toLowerCase(Locale.ENGLISH);
        for (String extension : myExtensions)
        {
            if (name.endsWith(extension))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription()
    {
        return myDescription;
    }
}
