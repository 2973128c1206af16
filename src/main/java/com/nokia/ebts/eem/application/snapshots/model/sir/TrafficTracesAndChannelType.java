package com.nokia.ebts.eem.application.snapshots.model.sir;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> Traffic_Traces_and_ChannelType </b><p/>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "Traffic_Traces_and_ChannelType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
	"trafficTraces", "tch"
} )
public class TrafficTracesAndChannelType
{

	// Both children are single nested objects written in propOrder order, Traffic_Traces before
	// TCH. A null one is left out on marshalling despite required = true.
	@XmlElement( name = "Traffic_Traces", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected TrafficTracesType trafficTraces;
	@XmlElement( name = "TCH", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected TCHType tch;

	/**
	 * Gets the value of the trafficTraces property.
	 *
	 * @return possible object is {@link TrafficTracesType }
	 *
	 */
	public TrafficTracesType getTrafficTraces()
	{
		return trafficTraces;
	}

	/**
	 * Sets the value of the trafficTraces property.
	 *
	 * @param value allowed object is {@link TrafficTracesType }
	 *
	 */
	public void setTrafficTraces(TrafficTracesType value)
	{
		// This replaces the reference; the previous object is not modified.
		trafficTraces = value;
	}

	/**
	 * Gets the value of the tch property.
	 *
	 * @return possible object is {@link TCHType }
	 *
	 */
	public TCHType getTCH()
	{
		return tch;
	}

	/**
	 * Sets the value of the tch property.
	 *
	 * @param value allowed object is {@link TCHType }
	 *
	 */
	public void setTCH(TCHType value)
	{
		tch = value;
	}

}
