package com.nokia.ebts.eem.tests.snapshots;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.nokia.ebts.eem.tests.snapshots package. 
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
     * The empty namespace URI makes the root element Tests unqualified. A document that places
     * Tests in a namespace will not match this declaration. Static and final, one instance is
     * shared by every createTests call.
     */
    private final static QName _Tests_QNAME = new QName("", "Tests");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.nokia.ebts.eem.tests.snapshots
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LoopTestReportType }
     * 
     */
    public LoopTestReportType createLoopTestReportType() {
        // Each create method only calls the no-argument constructor. Single-valued fields start
        // null and list fields start null until their getter is first called. Because of the
        // XmlRegistry annotation, JAXBContext can find this package's types through this class.
        return new LoopTestReportType();
    }

    /**
     * Create an instance of {@link LoopTestOutputForTRXNumberType }
     * 
     */
    public LoopTestOutputForTRXNumberType createLoopTestOutputForTRXNumberType() {
        return new LoopTestOutputForTRXNumberType();
    }

    /**
     * Create an instance of {@link TestsDataModel }
     * 
     */
    public TestsDataModel createTestsDataModel() {
        // A fresh root has neither EACInput nor CrossConnectionValidityCheck set, although both
        // are required. Both must be set before marshalling if they are to appear.
        return new TestsDataModel();
    }

    /**
     * Create an instance of {@link TestPatternTransmissionCommandParametersType }
     * 
     */
    public TestPatternTransmissionCommandParametersType createTestPatternTransmissionCommandParametersType() {
        return new TestPatternTransmissionCommandParametersType();
    }

    /**
     * Create an instance of {@link LoopTestType }
     * 
     */
    public LoopTestType createLoopTestType() {
        return new LoopTestType();
    }

    /**
     * Create an instance of {@link IOTestReportType }
     * 
     */
    public IOTestReportType createIOTestReportType() {
        return new IOTestReportType();
    }

    /**
     * Create an instance of {@link TRXTestType }
     * 
     */
    public TRXTestType createTRXTestType() {
        return new TRXTestType();
    }

    /**
     * Create an instance of {@link TestPatternTSType }
     * 
     */
    public TestPatternTSType createTestPatternTSType() {
        return new TestPatternTSType();
    }

    /**
     * Create an instance of {@link CrossConnectionCommandParametersType }
     * 
     */
    public CrossConnectionCommandParametersType createCrossConnectionCommandParametersType() {
        return new CrossConnectionCommandParametersType();
    }

    /**
     * Create an instance of {@link CrossConnectionTestReportType }
     * 
     */
    public CrossConnectionTestReportType createCrossConnectionTestReportType() {
        return new CrossConnectionTestReportType();
    }

    /**
     * Create an instance of {@link TRXContinuousTransmissionType }
     * 
     */
    public TRXContinuousTransmissionType createTRXContinuousTransmissionType() {
        return new TRXContinuousTransmissionType();
    }

    /**
     * Create an instance of {@link TestReportType }
     * 
     */
    public TestReportType createTestReportType() {
        return new TestReportType();
    }

    /**
     * Create an instance of {@link LoopTestCommandParametersType }
     * 
     */
    public LoopTestCommandParametersType createLoopTestCommandParametersType() {
        return new LoopTestCommandParametersType();
    }

    /**
     * Create an instance of {@link TestPatternTransmissionType }
     * 
     */
    public TestPatternTransmissionType createTestPatternTransmissionType() {
        return new TestPatternTransmissionType();
    }

    /**
     * Create an instance of {@link TSControlType }
     * 
     */
    public TSControlType createTSControlType() {
        return new TSControlType();
    }

    /**
     * Create an instance of {@link CrossConnectionValidateCheckType }
     * 
     */
    public CrossConnectionValidateCheckType createCrossConnectionValidateCheckType() {
        return new CrossConnectionValidateCheckType();
    }

    /**
     * Create an instance of {@link BCCHTransmissionType }
     * 
     */
    public BCCHTransmissionType createBCCHTransmissionType() {
        return new BCCHTransmissionType();
    }

    /**
     * Create an instance of {@link TRXTransmissionCommandParametersType }
     * 
     */
    public TRXTransmissionCommandParametersType createTRXTransmissionCommandParametersType() {
        return new TRXTransmissionCommandParametersType();
    }

    /**
     * Create an instance of {@link TSType }
     * 
     */
    public TSType createTSType() {
        return new TSType();
    }

    /**
     * Create an instance of {@link BSICType }
     * 
     */
    public BSICType createBSICType() {
        return new BSICType();
    }

    /**
     * Create an instance of {@link TRXTestCommandParametersType }
     * 
     */
    public TRXTestCommandParametersType createTRXTestCommandParametersType() {
        return new TRXTestCommandParametersType();
    }

    /**
     * Create an instance of {@link EACInputType }
     * 
     */
    public EACInputType createEACInputType() {
        return new EACInputType();
    }

    /**
     * Create an instance of {@link EACOutputType }
     * 
     */
    public EACOutputType createEACOutputType() {
        return new EACOutputType();
    }

    /**
     * Create an instance of {@link BCCHTestCommandParametersType }
     * 
     */
    public BCCHTestCommandParametersType createBCCHTestCommandParametersType() {
        return new BCCHTestCommandParametersType();
    }

    /**
     * Create an instance of {@link TRXTransmissionTestReportType }
     * 
     */
    public TRXTransmissionTestReportType createTRXTransmissionTestReportType() {
        return new TRXTransmissionTestReportType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TestsDataModel }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "Tests")
    public JAXBElement<TestsDataModel> createTests(TestsDataModel value) {
        // TestsDataModel carries only @XmlType, not a root element annotation, so writing it as a
        // whole document goes through this wrapper. A null scope makes the declaration global. The
        // model is wrapped, not copied. For example, createTests(model) marshals as a Tests
        // element with the model's BTSType attribute and children.
        return new JAXBElement<TestsDataModel>(_Tests_QNAME, TestsDataModel.class, null, value);
    }

}
