package com.nokia.ebts.eem.application.alarm;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.nokia.ebts.eem.application.alarm package. 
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
public class ObjectFactory 
{
	/**
	 * The namespace is empty, so the report root element is unqualified and written as plain
	 * Alarms_Report.
	 */
	private final static QName _AlarmsReport_QNAME = new QName("", "Alarms_Report");

	/**
	 * Create a new ObjectFactory that can be used to create new instances 
	 * of schema derived classes for package: com.nokia.ebts.eem.application.alarm
	 * 
	 */
	public ObjectFactory() 
	{
	}

	/**
	 * Create an instance of {@link AlarmDetailsType}
	 * 
	 */
	public AlarmDetailsType createAlarmDetailsType() 
	{
		return new AlarmDetailsType();
	}

	/**
	 * Create an instance of {@link TimeType}
	 * 
	 */
	public TimeType createTimeType() 
	{
		return new TimeType();
	}

	/**
	 * Create an instance of {@link AlarmDataType}
	 * 
	 */
	public AlarmDataType createAlarmDataType() 
	{
		return new AlarmDataType();
	}

	/**
	 * Create an instance of {@link AlarmDataModel}
	 * 
	 */
	public AlarmDataModel createAlarmDataModel() 
	{
		return new AlarmDataModel();
	}


	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AlarmDataModel }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "Alarms_Report")
	public JAXBElement<AlarmDataModel> createAlarmsReport(AlarmDataModel value) 
	{
		// A null scope makes Alarms_Report a global element. JAXB needs that to marshal an
		// AlarmDataModel as the document root.
		return new JAXBElement<AlarmDataModel>(_AlarmsReport_QNAME, AlarmDataModel.class, null, value);
	}
}
