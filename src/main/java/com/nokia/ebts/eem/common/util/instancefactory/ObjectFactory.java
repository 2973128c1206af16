/*
 * JAXB registry for this package: JAXBContext.newInstance on the package name finds this class,
 * which tells JAXB how to build the bound types and which XML elements map to them.
 * InstanceFactory and Instance carry no root element annotation. The element declarations here are
 * what let a document rooted at instanceFactory unmarshal, arriving as a JAXBElement that
 * InstanceCreator unwraps.
 */
package com.nokia.ebts.eem.common.util.instancefactory;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * All five QNames share one namespace, so XML elements must match both the namespace and the
     * local name to bind.
     */
    private final static QName _InstanceFactory_QNAME = new QName("http://www.example.org/FactoryForController",
            "instanceFactory");
    private final static QName _Instance_QNAME = new QName("http://www.example.org/FactoryForController", "instance");
    private final static QName _MIVToInstanceClassName_QNAME = new QName("http://www.example.org/FactoryForController",
            "className");
    private final static QName _MIVToInstanceEndMIV_QNAME = new QName("http://www.example.org/FactoryForController",
            "endMIV");
    private final static QName _MIVToInstanceStartMIV_QNAME = new QName("http://www.example.org/FactoryForController",
            "startMIV");

    public ObjectFactory() {
    }

    public MIVToInstance createMIVToInstance() {
        return new MIVToInstance();
    }

    public PlatformToInstance createPlatformToInstance() {
        return new PlatformToInstance();
    }

    public InstanceFactory createInstanceFactory() {
        return new InstanceFactory();
    }

    public Instance createInstance() {
        return new Instance();
    }

    /**
     * Declares instanceFactory as a global element, which is the root element InstanceCreator
     * expects to receive.
     */
    @XmlElementDecl(namespace = "http://www.example.org/FactoryForController", name = "instanceFactory")
    public JAXBElement<InstanceFactory> createInstanceFactory(InstanceFactory value) {
        return new JAXBElement<InstanceFactory>(_InstanceFactory_QNAME, InstanceFactory.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/FactoryForController", name = "instance")
    public JAXBElement<Instance> createInstance(Instance value) {
        return new JAXBElement<Instance>(_Instance_QNAME, Instance.class, null, value);
    }

    /**
     * The className, startMIV and endMIV declarations are scoped to MIVToInstance, so they apply
     * only inside that element. There each one becomes a JAXBElement item in its content list, in
     * document order, and MIVToInstance reads the items by position.
     */
    @XmlElementDecl(namespace = "http://www.example.org/FactoryForController", name = "className", scope = MIVToInstance.class)
    public JAXBElement<String> createMIVToInstanceClassName(String value) {
        return new JAXBElement<String>(_MIVToInstanceClassName_QNAME, String.class, MIVToInstance.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/FactoryForController", name = "endMIV", scope = MIVToInstance.class)
    public JAXBElement<Float> createMIVToInstanceEndMIV(Float value) {
        return new JAXBElement<Float>(_MIVToInstanceEndMIV_QNAME, Float.class, MIVToInstance.class, value);
    }

    @XmlElementDecl(namespace = "http://www.example.org/FactoryForController", name = "startMIV", scope = MIVToInstance.class)
    public JAXBElement<Float> createMIVToInstanceStartMIV(Float value) {
        return new JAXBElement<Float>(_MIVToInstanceStartMIV_QNAME, Float.class, MIVToInstance.class, value);
    }

}
