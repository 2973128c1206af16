package com.nokia.ebts.eem.batchupload.btslist.datamodel;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.nokia.ebts.eem.batchupload.btslist.datamodel package.
 * <p>
 * An ObjectFactory allows you to programmatically construct new instances of
 * the Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing the
 * binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * The empty namespace URI matches the {} element refs in the schema and the unqualified names
	 * in the file. Each local part must equal its XML element name exactly.
	 */
	private final static QName _Password_QNAME = new QName("", "password");
	private final static QName _UserName_QNAME = new QName("", "userName");
	private final static QName _PortNum_QNAME = new QName("", "portNum");
	private final static QName _PollTimeOut_QNAME = new QName("", "pollTimeOut");
	private final static QName _Host_QNAME = new QName("", "host");
	private final static QName _Q1Address_QNAME = new QName("", "q1Address");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.nokia.ebts.eem.batchupload.btslist.datamodel
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RemoteConnections }
	 * 
	 */
	public RemoteConnections createRemoteConnections() {
		// The JAXB context learns the model classes through the create methods of this
		// @XmlRegistry class. A new model class is only recognised once it is reachable from here.
		return new RemoteConnections();
	}

	/**
	 * Create an instance of {@link Bsc }
	 * 
	 */
	public Bsc createBsc() {
		return new Bsc();
	}

	/**
	 * Create an instance of {@link NetAct }
	 * 
	 */
	public NetAct createNetAct() {
		return new NetAct();
	}

	/**
	 * Create an instance of {@link Bcf }
	 * 
	 */
	public Bcf createBcf() {
		return new Bcf();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "password")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createPassword(String value) {
		// The null scope argument makes each declaration global, matching the top-level elements
		// that the model types refer to with ref.
		return new JAXBElement<String>(_Password_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "userName")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createUserName(String value) {
		// userName gets the same whitespace collapsing as password and host. A value built through
		// this element is trimmed the same way as one read into a field.
		return new JAXBElement<String>(_UserName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "portNum")
	public JAXBElement<BigInteger> createPortNum(BigInteger value) {
		// Numeric elements carry no adapter. Their text is parsed as xs:integer into BigInteger,
		// so non-numeric content fails during unmarshalling.
		return new JAXBElement<BigInteger>(_PortNum_QNAME, BigInteger.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "pollTimeOut")
	public JAXBElement<BigInteger> createPollTimeOut(BigInteger value) {
		return new JAXBElement<BigInteger>(_PollTimeOut_QNAME, BigInteger.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "host")
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	public JAXBElement<String> createHost(String value) {
		return new JAXBElement<String>(_Host_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger
	 * }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "", name = "q1Address")
	public JAXBElement<BigInteger> createQ1Address(BigInteger value) {
		return new JAXBElement<BigInteger>(_Q1Address_QNAME, BigInteger.class, null, value);
	}
}
