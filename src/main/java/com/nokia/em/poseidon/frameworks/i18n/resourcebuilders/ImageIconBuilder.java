package com.nokia.em.poseidon.frameworks.i18n.resourcebuilders;

import com.nokia.em.poseidon.frameworks.i18n.IResourceBuilder;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * <p>
 * Builds an image icon from a class path resource, a URL or a file path.
 * </p>
 */
public class ImageIconBuilder implements IResourceBuilder
{
    /** {@inheritDoc} */
    @Override
    public Object buildResource(String theValue)
    {
        URL url = findImageFileURL(theValue.trim());
        return url == null ? null : new ImageIcon(url);
    }

    /**
     * Finds an image: as a class path resource, then as a URL, then as an existing file.
     *
     * @param theName the image name
     * @return its URL, or null when it is not found
     */
    protected URL findImageFileURL(String theName)
    {
        URL url = getClass().getResource(theName.startsWith("/") ? theName : "/" + theName);
        if (url == null)
        {
            try
            {
                url = new URL(theName);
            }
            catch (MalformedURLException exception)
            {
                File file = new File(theName);
                if (file.isFile())
                {
                    try
                    {
                        url = file.toURI().toURL();
                    }
                    catch (MalformedURLException fileException)
                    {
                        url = null;
                    }
                }
            }
        }
        return url;
    }
}
