package com.nokia.ebts.eem.common.transform.template;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.nokia.ebts.eem.common.transform.template package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Empty namespace URIs match the unqualified {} element refs in the schema fragments; a
     * different namespace would stop these elements from binding.
     */
    private final static QName _Child_QNAME = new QName("", "child");
    private final static QName _NodeName_QNAME = new QName("", "nodeName");
    private final static QName _Attribute_QNAME = new QName("", "attribute");
    private final static QName _Node_QNAME = new QName("", "node");
    private final static QName _Root_QNAME = new QName("", "root");
    private final static QName _NodeValue_QNAME = new QName("", "nodeValue");
    private final static QName _Parent_QNAME = new QName("", "parent");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.nokia.ebts.eem.common.transform.template
     * 
     */
    public ObjectFactory() {
    	
    }

    /**
     * Create an instance of {@link TransformInfo }
     * 
     */
    public TransformInfo createTransformInfo() {
        // When a JAXB context is built for this package, JAXB finds the content classes through
        // these create methods.
        return new TransformInfo();
    }

    /**
     * Create an instance of {@link Template }
     * 
     */
    public Template createTemplate() {
        return new Template();
    }

    /**
     * Create an instance of {@link Structure }
     * 
     */
    public Structure createStructure() {
        return new Structure();
    }

    /**
     * Create an instance of {@link Element }
     * 
     */
    public Element createElement() {
        return new Element();
    }

    /**
     * Create an instance of {@link Replace }
     * 
     */
    public Replace createReplace() {
        return new Replace();
    }

    /**
     * Create an instance of {@link DestinationInfo }
     * 
     */
    public DestinationInfo createDestinationInfo() {
        return new DestinationInfo();
    }

    /**
     * Create an instance of {@link SourceInfo }
     * 
     */
    public SourceInfo createSourceInfo() {
        return new SourceInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "child")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createChild(String value) {
        // A null scope declares the element as global, so it binds wherever the schema refers to
        // it.
        return new JAXBElement<String>(_Child_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "nodeName")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createNodeName(String value) {
        // CollapsedStringAdapter trims the value and reduces inner whitespace runs to one space on
        // unmarshal, e.g. "  a   b " becomes "a b".
        return new JAXBElement<String>(_NodeName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "attribute")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createAttribute(String value) {
        return new JAXBElement<String>(_Attribute_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "node")
    public JAXBElement<String> createNode(String value) {
        // Unlike its siblings, node has no CollapsedStringAdapter, matching SourceInfo.node, so
        // its text keeps leading, trailing and inner whitespace.
        return new JAXBElement<String>(_Node_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "root")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createRoot(String value) {
        return new JAXBElement<String>(_Root_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "nodeValue")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createNodeValue(String value) {
        return new JAXBElement<String>(_NodeValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "", name = "parent")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createParent(String value) {
        return new JAXBElement<String>(_Parent_QNAME, String.class, null, value);
    }

}
