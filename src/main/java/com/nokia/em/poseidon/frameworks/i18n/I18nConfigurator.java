package com.nokia.em.poseidon.frameworks.i18n;

import com.nokia.em.poseidon.util.file.PFileUtils;
import com.nokia.em.poseidon.util.xml.XmlUtils;

import java.io.InputStream;
import java.net.URL;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Adds the bundles of an i18n configuration file to {@link I18n}. The file lists bundles in
 * parent-first order:
 * </p>
 * <pre>
 * &lt;i18n&gt;
 *   &lt;group name="CL" parent="Poseidon" package="com.acme.app"/&gt;
 *   &lt;bundle name="CLStrings" file="CLStringBundle" parent="CL" priority="5"/&gt;
 * &lt;/i18n&gt;
 * </pre>
 * <p>
 * A missing parent means the base bundle; <code>package</code> associates the package with the
 * bundle.
 * </p>
 */
public final class I18nConfigurator
{
    private static I18nConfigurator theConfigurator;

    private I18nConfigurator()
    {
    }

    /**
     * @return the singleton
     */
    public static synchronized I18nConfigurator getI18nConfigurator()
    {
        if (theConfigurator == null)
        {
            theConfigurator = new I18nConfigurator();
        }
        return theConfigurator;
    }

    /**
     * Reads an i18n configuration file and adds its bundles.
     *
     * @param theFile a file path, URL or class path resource
     * @throws ConfigurationFileParsingException when the file cannot be found or read, or names an
     *             unknown parent
     */
    public void loadConfiguration(String theFile) throws ConfigurationFileParsingException
    {
        URL url = PFileUtils.parseToURL(theFile);
        if (url == null)
        {
            throw new ConfigurationFileParsingException("I18n configuration " + theFile + " not found");
        }
        Element root;
        try
        {
            InputStream stream = url.openStream();
            try
            {
                root = XmlUtils.getInstance().parseDoc(stream).getDocumentElement();
            }
            finally
            {
                stream.close();
            }
        }
        catch (Exception exception)
        {
            throw new ConfigurationFileParsingException("Cannot read i18n configuration " + theFile, exception);
        }
        I18n i18n = I18n.getI18n();
        NodeList children = root.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            if (!(children.item(i) instanceof Element))
            {
                continue;
            }
            Element element = (Element) children.item(i);
            String name = element.getAttribute("name");
            ResourceBundle bundle;
            if ("group".equals(element.getTagName()))
            {
                bundle = new ResourceBundleGroup(name);
            }
            else if ("bundle".equals(element.getTagName()))
            {
                bundle = new PropertiesBundle(name, element.getAttribute("file"));
            }
            else
            {
                continue;
            }
            if (element.hasAttribute("priority"))
            {
                try
                {
                    bundle.setPriority(Integer.parseInt(element.getAttribute("priority").trim()));
                }
                catch (NumberFormatException exception)
                {
                    throw new ConfigurationFileParsingException("Bad priority of bundle " + name + " in " + theFile,
                        exception);
                }
            }
            ResourceBundle parent = i18n.getBaseBundle();
            if (element.hasAttribute("parent"))
            {
                parent = i18n.getBundle(element.getAttribute("parent"));
                if (parent == i18n.getBaseBundle() && !I18n.BASE_BUNDLE_NAME.equals(element.getAttribute("parent")))
                {
                    throw new ConfigurationFileParsingException("Unknown parent bundle "
                        + element.getAttribute("parent") + " in " + theFile);
                }
            }
            i18n.addResourceBundle(bundle, parent);
            if (element.hasAttribute("package"))
            {
                i18n.addResourceBundleAssociation(element.getAttribute("package"), bundle);
            }
        }
    }
}
