package com.nokia.ebts.eem.batchupload.btslist.datamodel;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * A BSC of the BTS list file: its id attribute, its login (userName, password) and the BCFs
 * reached through it.
 *
 * <pre>
 * &lt;bsc id="1"&gt;&lt;userName/&gt;&lt;password/&gt;&lt;bcf .../&gt;...&lt;/bsc&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "userName", "password", "bcf" })
@XmlRootElement(name = "bsc")
public class Bsc {

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String userName;

	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlSchemaType(name = "NCName")
	protected String password;

	@XmlElement(required = true)
	protected List<Bcf> bcf;

	@XmlAttribute(required = true)
	protected BigInteger id;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String value) {
		this.userName = value;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	/**
	 * Returns the live list of BCFs; it is created on first use.
	 */
	public List<Bcf> getBcf() {
		if (bcf == null) {
			bcf = new ArrayList<Bcf>();
		}
		return this.bcf;
	}

	public BigInteger getId() {
		return id;
	}

	public void setId(BigInteger value) {
		this.id = value;
	}
}
