package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> Traffic_TracesType </b><p/>
 *
 * <p>Traffic traces</p>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Traffic_TracesType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = { "trx" } )
public class TrafficTracesType
{

	// Each entry marshals as a separate TRX element directly under this type, in list order, with
	// no wrapping element.
	@XmlElement( name = "TRX", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected List<TrafficTRXType> trx;

	/**
	 * Gets the value of the trx property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
	 * to the returned list will be present inside the JAXB object. This is why there is not a <code>set</code> method
	 * for the trx property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getTRX().add(newItem);
	 * </pre>
	 *
	 *
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link TrafficTRXType }
	 *
	 *
	 */
	public List<TrafficTRXType> getTRX()
	{
		// The list is created on first call, so getTRX never returns null. An empty list marshals
		// to no TRX elements.
		if(trx == null)
		{
			trx = new ArrayList<TrafficTRXType>();
		}
		return trx;
	}

}
