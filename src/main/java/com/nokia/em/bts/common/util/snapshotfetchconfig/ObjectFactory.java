package com.nokia.em.bts.common.util.snapshotfetchconfig;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the com.nokia.em.bts.common.util.snapshotfetchconfig package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Must match the namespace and name on createSnapshotFetchItems, since together they define
     * the document root.
     */
    private final static QName _SnapshotFetchItems_QNAME = new QName("http://www.example.org/SnapshotFetch", "SnapshotFetchItems");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.nokia.em.bts.common.util.snapshotfetchconfig
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link OptionalSnapshotFetchList }
     * 
     */
    public OptionalSnapshotFetchList createOptionalSnapshotFetchList() {
        // Plain constructors; JAXB finds this factory when a context is built from the package
        // name.
        return new OptionalSnapshotFetchList();
    }

    /**
     * Create an instance of {@link SnapshotFetchList }
     * 
     */
    public SnapshotFetchList createSnapshotFetchList() {
        return new SnapshotFetchList();
    }

    /**
     * Create an instance of {@link MandatorySnapshotFetchList }
     * 
     */
    public MandatorySnapshotFetchList createMandatorySnapshotFetchList() {
        return new MandatorySnapshotFetchList();
    }

    /**
     * Create an instance of {@link SnapshotFetchItem }
     * 
     */
    public SnapshotFetchItem createSnapshotFetchItem() {
        return new SnapshotFetchItem();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SnapshotFetchList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.example.org/SnapshotFetch", name = "SnapshotFetchItems")
    public JAXBElement<SnapshotFetchList> createSnapshotFetchItems(SnapshotFetchList value) {
        // SnapshotFetchList has no root annotation, so this declaration is what maps the
        // SnapshotFetchItems root to it. Unmarshalling therefore yields a JAXBElement wrapper; the
        // null scope makes it a global element.
        return new JAXBElement<SnapshotFetchList>(_SnapshotFetchItems_QNAME, SnapshotFetchList.class, null, value);
    }

}
