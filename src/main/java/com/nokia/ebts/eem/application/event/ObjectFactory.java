package com.nokia.ebts.eem.application.event;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * <p>ObjectFactory</p> 
 * <p>Description: JAXB object factory. It creates the JAXB
 * elements for the event report classes of this package.</p>
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _EventsReport_QNAME = new QName("", "Events_Report");


    public ObjectFactory() {
    }
    
    public EventDataModel createEventDataModel() {
        return new EventDataModel();
    }

   
    public EventDataType createEventDataType() {
        return new EventDataType();
    }

    
    @XmlElementDecl(namespace = "", name = "Events_Report")
    public JAXBElement<EventDataModel> createEventsReport(EventDataModel value) {
        // A null scope makes Events_Report a global element wrapping the given model.
        return new JAXBElement<EventDataModel>(_EventsReport_QNAME, EventDataModel.class, null, value);
    }

}
