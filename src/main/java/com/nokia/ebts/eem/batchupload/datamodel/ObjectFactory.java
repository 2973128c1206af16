package com.nokia.ebts.eem.batchupload.datamodel;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.nokia.ebts.eem.batchupload.datamodel package.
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
     * The empty namespace URI makes these elements unqualified, matching the "{}" references in
     * the schema fragments.
     */
    private final static QName _TimeStamp_QNAME = new QName("", "timeStamp");
    private final static QName _UploadStatus_QNAME = new QName("", "uploadStatus");
    private final static QName _FailureReason_QNAME = new QName("", "failureReason");
    private final static QName _SuccessfulUploads_QNAME = new QName("", "successfulUploads");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.nokia.ebts.eem.batchupload.
     * datamodel
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchUploadLogs }
     * 
     */
    public BatchUploadLogs createBatchUploadLogs() {
        // JAXB uses this registry to find the classes and element declarations it binds. These
        // methods only call the no-argument constructors.
        return new BatchUploadLogs();
    }

    /**
     * Create an instance of {@link BatchUploadLog }
     * 
     */
    public BatchUploadLog createBatchUploadLog() {
        return new BatchUploadLog();
    }

    /**
     * Create an instance of {@link UploadLog }
     * 
     */
    public UploadLog createUploadLog() {
        return new UploadLog();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "timeStamp")
    public JAXBElement<String> createTimeStamp(String value) {
        // A null scope marks timeStamp as a global element declaration rather than one local to a
        // single type.
        return new JAXBElement<String>(_TimeStamp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String } {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "uploadStatus")
    public JAXBElement<String> createUploadStatus(String value) {
        // Same pattern as createTimeStamp, but for the uploadStatus element.
        return new JAXBElement<String>(_UploadStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String } {@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "failureReason")
    public JAXBElement<String> createFailureReason(String value) {
        // Same pattern as createTimeStamp, but for the failureReason element.
        return new JAXBElement<String>(_FailureReason_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger } {@code >}
     *
     */
    @XmlElementDecl(namespace = "", name = "successfulUploads")
    public JAXBElement<BigInteger> createSuccessfulUploads(BigInteger value) {
        // The element name must match successfulUploads in BatchUploadLog for the bindings to line
        // up.
        return new JAXBElement<BigInteger>(_SuccessfulUploads_QNAME, BigInteger.class, null, value);
    }

}
