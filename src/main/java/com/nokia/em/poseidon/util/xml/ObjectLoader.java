package com.nokia.em.poseidon.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSeparator;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * Builds objects from an XML document. Each element becomes an object of the class registered for
 * its tag, or else of the class in the loader's package whose simple name is the tag with its first
 * letter in upper case (<code>&lt;manager&gt;</code> gives <code>package.Manager</code>). The class
 * needs a public no-argument constructor.
 * </p>
 * <ul>
 * <li>Each attribute is handed to the object's setter of the same name, case ignored
 * (<code>name="x"</code> calls <code>setName("x")</code>); String, primitive, wrapper and enum
 * setters are served.</li>
 * <li>A child element that maps to a class is built the same way and handed to the parent's
 * <code>add&lt;Class&gt;</code>, <code>add&lt;Tag&gt;</code>, <code>set&lt;Tag&gt;</code>,
 * <code>set&lt;Class&gt;</code> or <code>add</code> method that takes it (so Swing containers get
 * their components through <code>add(Component)</code>).</li>
 * <li>A child element that maps to no class is a value: its text is handed to the parent's
 * <code>set&lt;Tag&gt;</code> or <code>add&lt;Tag&gt;</code>.</li>
 * </ul>
 */
public class ObjectLoader
{
    private static final Logger LOGGER = LogManager.getLogger(ObjectLoader.class);

    private final String myPackage;

    private final Map<String, Class<?>> myTags = new HashMap<String, Class<?>>();

    /** Classes resolved from the package, and tags known to have no class (null value). */
    private final Map<String, Class<?>> myResolved = new HashMap<String, Class<?>>();

    /**
     * @param thePackage the package holding the classes of the tags
     */
    public ObjectLoader(String thePackage)
    {
        myPackage = thePackage;
    }

    /**
     * Binds a tag to a class.
     *
     * @param theTag   the element name
     * @param theClass the class to build for it
     */
    public void registerTag(String theTag, Class<?> theClass)
    {
        myTags.put(theTag, theClass);
    }

    /**
     * Binds the tags of the common Swing menu and tool bar components: menubar, menu, menuitem,
     * checkboxmenuitem, radiobuttonmenuitem, popupmenu, separator, toolbar, button, togglebutton
     * and panel.
     */
    public void registerSwingTags()
    {
        registerTag("menubar", JMenuBar.class);
        registerTag("menu", JMenu.class);
        registerTag("menuitem", JMenuItem.class);
        registerTag("checkboxmenuitem", JCheckBoxMenuItem.class);
        registerTag("radiobuttonmenuitem", JRadioButtonMenuItem.class);
        registerTag("popupmenu", JPopupMenu.class);
        registerTag("separator", JSeparator.class);
        registerTag("toolbar", JToolBar.class);
        registerTag("button", JButton.class);
        registerTag("togglebutton", JToggleButton.class);
        registerTag("panel", JPanel.class);
    }

    /**
     * Forgets the tags and the resolved classes.
     */
    public void cleanup()
    {
        myTags.clear();
        myResolved.clear();
    }

    /**
     * Builds the object tree of an XML document.
     *
     * @param theUrl the document
     * @return the object of the root element
     * @throws ObjectLoadException when the document cannot be read or bound
     */
    public Object loadObject(URL theUrl) throws ObjectLoadException
    {
        if (theUrl == null)
        {
            throw new ObjectLoadException("No document given");
        }
        InputStream stream = null;
        try
        {
            stream = theUrl.openStream();
            Document doc = XmlUtils.getInstance().parseDoc(stream);
            return loadFromElement(doc.getDocumentElement());
        }
        catch (IOException exception)
        {
            throw new ObjectLoadException("Cannot read " + theUrl, exception);
        }
        finally
        {
            if (stream != null)
            {
                try
                {
                    stream.close();
                }
                catch (IOException exception)
                {
                    LOGGER.debug("Closing " + theUrl + " failed", exception);
                }
            }
        }
    }

    /**
     * Builds the object tree of an element.
     *
     * @param theElement the element
     * @return its object
     * @throws ObjectLoadException when no class serves the element or a value cannot be set
     */
    public Object loadFromElement(Element theElement) throws ObjectLoadException
    {
        String tag = tagOf(theElement);
        Class<?> clazz = resolve(tag);
        if (clazz == null)
        {
            throw new ObjectLoadException("No class for element <" + tag + "> in " + myPackage);
        }
        Object object;
        try
        {
            object = clazz.getConstructor().newInstance();
        }
        catch (Exception exception)
        {
            throw new ObjectLoadException("Cannot create " + clazz.getName() + " for <" + tag + ">", exception);
        }
        NamedNodeMap attributes = theElement.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
        {
            Attr attribute = (Attr) attributes.item(i);
            String name = attribute.getLocalName() != null ? attribute.getLocalName() : attribute.getName();
            if (attribute.getName().startsWith("xmlns") || attribute.getName().startsWith("xsi:"))
            {
                continue;
            }
            if (!setValue(object, name, attribute.getValue(), "set"))
            {
                LOGGER.debug("Attribute " + name + " of <" + tag + "> has no setter in " + clazz.getName());
            }
        }
        NodeList children = theElement.getChildNodes();
        for (int i = 0; i < children.getLength(); i++)
        {
            Node node = children.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE)
            {
                addChild(object, (Element) node);
            }
        }
        return object;
    }

    private void addChild(Object theParent, Element theChild) throws ObjectLoadException
    {
        String tag = tagOf(theChild);
        Class<?> childClass = resolve(tag);
        if (childClass == null)
        {
            String text = theChild.getTextContent().trim();
            if (!setValue(theParent, tag, text, "set") && !setValue(theParent, tag, text, "add"))
            {
                LOGGER.debug("Element <" + tag + "> has no setter in " + theParent.getClass().getName());
            }
            return;
        }
        Object child = loadFromElement(theChild);
        String[] names = {"add" + childClass.getSimpleName(), "add" + tag, "set" + tag,
            "set" + childClass.getSimpleName(), "add"};
        for (String methodName : names)
        {
            for (Method method : theParent.getClass().getMethods())
            {
                if (method.getName().equalsIgnoreCase(methodName) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(child))
                {
                    invoke(method, theParent, child);
                    return;
                }
            }
        }
        throw new ObjectLoadException("<" + tag + "> cannot be added to " + theParent.getClass().getName());
    }

    /**
     * Hands a text value to the one-argument method prefix+name (case ignored) that takes a type
     * the text converts to.
     */
    private boolean setValue(Object theTarget, String theName, String theValue, String thePrefix)
        throws ObjectLoadException
    {
        String methodName = thePrefix + theName;
        for (Method method : theTarget.getClass().getMethods())
        {
            if (method.getName().equalsIgnoreCase(methodName) && method.getParameterTypes().length == 1)
            {
                Object value = convert(method.getParameterTypes()[0], theValue);
                if (value != null)
                {
                    invoke(method, theTarget, value);
                    return true;
                }
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Class<?> theType, String theValue)
    {
        try
        {
            if (theType == String.class || theType == Object.class)
            {
                return theValue;
            }
            if (theType == int.class || theType == Integer.class)
            {
                return Integer.valueOf(theValue.trim());
            }
            if (theType == long.class || theType == Long.class)
            {
                return Long.valueOf(theValue.trim());
            }
            if (theType == boolean.class || theType == Boolean.class)
            {
                return Boolean.valueOf(theValue.trim());
            }
            if (theType == float.class || theType == Float.class)
            {
                return Float.valueOf(theValue.trim());
            }
            if (theType == double.class || theType == Double.class)
            {
                return Double.valueOf(theValue.trim());
            }
            if (theType.isEnum())
            {
                return Enum.valueOf((Class<Enum>) theType, theValue.trim().toUpperCase(Locale.ENGLISH));
            }
        }
        catch (IllegalArgumentException exception)
        {
            LOGGER.debug("Value " + theValue + " does not convert to " + theType.getName());
        }
        return null;
    }

    private static void invoke(Method theMethod, Object theTarget, Object theValue) throws ObjectLoadException
    {
        try
        {
            theMethod.invoke(theTarget, theValue);
        }
        catch (Exception exception)
        {
            throw new ObjectLoadException("Calling " + theMethod + " failed", exception);
        }
    }

    private static String tagOf(Element theElement)
    {
        return theElement.getLocalName() != null ? theElement.getLocalName() : theElement.getTagName();
    }

    private Class<?> resolve(String theTag)
    {
        Class<?> registered = myTags.get(theTag);
        if (registered == null)
        {
            registered = myTags.get(theTag.toLowerCase(Locale.ENGLISH));
        }
        if (registered != null)
        {
            return registered;
        }
        if (myResolved.containsKey(theTag))
        {
            return myResolved.get(theTag);
        }
        String className = myPackage + "." + Character.toUpperCase(theTag.charAt(0)) + theTag.substring(1);
        Class<?> clazz = null;
        try
        {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            clazz = Class.forName(className, true, loader != null ? loader : ObjectLoader.class.getClassLoader());
        }
        catch (ClassNotFoundException exception)
        {
            clazz = null;
        }
        catch (LinkageError error)
        {
            clazz = null;
        }
        myResolved.put(theTag, clazz);
        return clazz;
    }
}
