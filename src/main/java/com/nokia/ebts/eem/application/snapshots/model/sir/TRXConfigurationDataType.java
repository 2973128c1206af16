package com.nokia.ebts.eem.application.snapshots.model.sir;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * <b> TRX_Configuration_DataType </b><p/>
 *
 * <p>TRX configuration</p>
 *
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "TRX_Configuration_DataType", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", propOrder = {
	"trxid", "administrativeState", "hoppingMode", "arfn", "bcc", "ncc", "tsc", "frameNumber", "ny1", "t3105D", "t3105F",
	"interferenceBandLimits", "interferenceReportTimer", "rachReportTimer", "averagePeriodDuringPreprocessing",
	"cellAllocationBitMap", "pcmid", "edaptslStart", "edaptslEnd", "trxFrequencyHoppingConfiguration",
	"fuChannelConfigurationData", "radioDefinition", "trxHoppingGroupConfiguration", "dptrxEnabled", "trxStartingMode"
} )
public class TRXConfigurationDataType
{

	// With field access, JAXB reads and writes these fields directly and ignores the getters and
	// setters. Each field name must therefore match its entry in propOrder above, or JAXB context
	// creation fails. Marshalling writes the elements in propOrder order.
	@XmlElement( name = "TRX_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String trxid;
	// required = true only shapes a schema built from these classes. Nothing checks it when a
	// value is set here, and a field left null is omitted from the marshalled XML rather than
	// written as an empty element.
	@XmlElement( name = "Administrative_State", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String administrativeState;
	@XmlElement( name = "Hopping_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String hoppingMode;
	// This value is kept as text, like every scalar in this type. No number parsing or range
	// checking happens in this class, so a value comes back exactly as it appeared in the XML.
	@XmlElement( name = "ARFN", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String arfn;
	@XmlElement( name = "BCC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String bcc;
	@XmlElement( name = "NCC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String ncc;
	@XmlElement( name = "TSC", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String tsc;
	// Frame_Number is text as well. Any arithmetic on it has to parse it first and handle a null
	// or non-numeric value.
	@XmlElement( name = "Frame_Number", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String frameNumber;
	@XmlElement( name = "Ny_1", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String ny1;
	@XmlElement( name = "T3105_D", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String t3105D;
	@XmlElement( name = "T3105_F", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String t3105F;
	@XmlElement( name = "Interference_Band_Limits", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String interferenceBandLimits;
	@XmlElement( name = "Interference_Report_Timer", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String interferenceReportTimer;
	@XmlElement( name = "RACH_Report_Timer", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String rachReportTimer;
	@XmlElement( name = "Average_Period_During_Preprocessing", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String averagePeriodDuringPreprocessing;
	// The bit map stays one string. Any splitting into bits is left to the code that reads it.
	@XmlElement( name = "Cell_Allocation_Bit_Map", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String cellAllocationBitMap;
	@XmlElement( name = "PCM_ID", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String pcmid;
	// EDAP_TSL_Start and EDAP_TSL_End are independent strings. Any ordering between them is up to
	// the caller.
	@XmlElement( name = "EDAP_TSL_Start", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String edaptslStart;
	@XmlElement( name = "EDAP_TSL_End", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String edaptslEnd;
	// This is a nested object. When it is null, the whole element is left out on marshalling.
	// Unmarshalling a document without it leaves this field null.
	@XmlElement( name = "TRX_Frequency_Hopping_Configuration", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected TRXFrequencyHoppingConfigurationType trxFrequencyHoppingConfiguration;
	@XmlElement( name = "FU_Channel_Configuration_Data", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected FUChannelConfigurationDataType fuChannelConfigurationData;
	// Each list entry becomes one Radio_Definition element placed directly inside this type, with
	// no wrapping element. List order is output order.
	@XmlElement( name = "Radio_Definition", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected List<RadioDefinitionType> radioDefinition;
	@XmlElement( name = "TRX_Hopping_Group_Configuration", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected TRXHoppingGroupConfigurationType trxHoppingGroupConfiguration;
	// DPTRX_Enabled is kept as a string, so no boolean conversion happens here and any text is
	// accepted.
	@XmlElement( name = "DPTRX_Enabled", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String dptrxEnabled;
	@XmlElement( name = "TRX_Starting_Mode", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModel", required = true )
	protected String trxStartingMode;

	/**
	 * Gets the value of the trxid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTRXID()
	{
		// The getter name differs from the field name. Because field access is used, accessor
		// names can change without changing the XML mapping.
		return trxid;
	}

	/**
	 * Sets the value of the trxid property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTRXID(String value)
	{
		// The reference is stored as given, null included, with no trimming or validation.
		trxid = value;
	}

	/**
	 * Gets the value of the administrativeState property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAdministrativeState()
	{
		return administrativeState;
	}

	/**
	 * Sets the value of the administrativeState property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setAdministrativeState(String value)
	{
		administrativeState = value;
	}

	/**
	 * Gets the value of the hoppingMode property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getHoppingMode()
	{
		return hoppingMode;
	}

	/**
	 * Sets the value of the hoppingMode property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setHoppingMode(String value)
	{
		hoppingMode = value;
	}

	/**
	 * Gets the value of the arfn property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getARFN()
	{
		return arfn;
	}

	/**
	 * Sets the value of the arfn property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setARFN(String value)
	{
		arfn = value;
	}

	/**
	 * Gets the value of the bcc property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBCC()
	{
		return bcc;
	}

	/**
	 * Sets the value of the bcc property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setBCC(String value)
	{
		bcc = value;
	}

	/**
	 * Gets the value of the ncc property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNCC()
	{
		return ncc;
	}

	/**
	 * Sets the value of the ncc property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNCC(String value)
	{
		ncc = value;
	}

	/**
	 * Gets the value of the tsc property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTSC()
	{
		return tsc;
	}

	/**
	 * Sets the value of the tsc property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTSC(String value)
	{
		tsc = value;
	}

	/**
	 * Gets the value of the frameNumber property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getFrameNumber()
	{
		return frameNumber;
	}

	/**
	 * Sets the value of the frameNumber property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setFrameNumber(String value)
	{
		frameNumber = value;
	}

	/**
	 * Gets the value of the ny1 property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNy1()
	{
		return ny1;
	}

	/**
	 * Sets the value of the ny1 property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setNy1(String value)
	{
		ny1 = value;
	}

	/**
	 * Gets the value of the t3105D property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getT3105D()
	{
		return t3105D;
	}

	/**
	 * Sets the value of the t3105D property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setT3105D(String value)
	{
		t3105D = value;
	}

	/**
	 * Gets the value of the t3105F property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getT3105F()
	{
		return t3105F;
	}

	/**
	 * Sets the value of the t3105F property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setT3105F(String value)
	{
		t3105F = value;
	}

	/**
	 * Gets the value of the interferenceBandLimits property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInterferenceBandLimits()
	{
		return interferenceBandLimits;
	}

	/**
	 * Sets the value of the interferenceBandLimits property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setInterferenceBandLimits(String value)
	{
		interferenceBandLimits = value;
	}

	/**
	 * Gets the value of the interferenceReportTimer property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getInterferenceReportTimer()
	{
		return interferenceReportTimer;
	}

	/**
	 * Sets the value of the interferenceReportTimer property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setInterferenceReportTimer(String value)
	{
		interferenceReportTimer = value;
	}

	/**
	 * Gets the value of the rachReportTimer property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getRACHReportTimer()
	{
		return rachReportTimer;
	}

	/**
	 * Sets the value of the rachReportTimer property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setRACHReportTimer(String value)
	{
		rachReportTimer = value;
	}

	/**
	 * Gets the value of the averagePeriodDuringPreprocessing property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAveragePeriodDuringPreprocessing()
	{
		return averagePeriodDuringPreprocessing;
	}

	/**
	 * Sets the value of the averagePeriodDuringPreprocessing property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setAveragePeriodDuringPreprocessing(String value)
	{
		averagePeriodDuringPreprocessing = value;
	}

	/**
	 * Gets the value of the cellAllocationBitMap property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getCellAllocationBitMap()
	{
		return cellAllocationBitMap;
	}

	/**
	 * Sets the value of the cellAllocationBitMap property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setCellAllocationBitMap(String value)
	{
		cellAllocationBitMap = value;
	}

	/**
	 * Gets the value of the pcmid property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPCMID()
	{
		return pcmid;
	}

	/**
	 * Sets the value of the pcmid property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setPCMID(String value)
	{
		pcmid = value;
	}

	/**
	 * Gets the value of the edaptslStart property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEDAPTSLStart()
	{
		return edaptslStart;
	}

	/**
	 * Sets the value of the edaptslStart property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setEDAPTSLStart(String value)
	{
		edaptslStart = value;
	}

	/**
	 * Gets the value of the edaptslEnd property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEDAPTSLEnd()
	{
		return edaptslEnd;
	}

	/**
	 * Sets the value of the edaptslEnd property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setEDAPTSLEnd(String value)
	{
		edaptslEnd = value;
	}

	/**
	 * Gets the value of the trxFrequencyHoppingConfiguration property.
	 *
	 * @return possible object is {@link TRXFrequencyHoppingConfigurationType }
	 *
	 */
	public TRXFrequencyHoppingConfigurationType getTRXFrequencyHoppingConfiguration()
	{
		return trxFrequencyHoppingConfiguration;
	}

	/**
	 * Sets the value of the trxFrequencyHoppingConfiguration property.
	 *
	 * @param value allowed object is {@link TRXFrequencyHoppingConfigurationType }
	 *
	 */
	public void setTRXFrequencyHoppingConfiguration(TRXFrequencyHoppingConfigurationType value)
	{
		// This replaces the whole nested object. The previous one is neither merged nor modified.
		trxFrequencyHoppingConfiguration = value;
	}

	/**
	 * Gets the value of the fuChannelConfigurationData property.
	 *
	 * @return possible object is {@link FUChannelConfigurationDataType }
	 *
	 */
	public FUChannelConfigurationDataType getFUChannelConfigurationData()
	{
		return fuChannelConfigurationData;
	}

	/**
	 * Sets the value of the fuChannelConfigurationData property.
	 *
	 * @param value allowed object is {@link FUChannelConfigurationDataType }
	 *
	 */
	public void setFUChannelConfigurationData(FUChannelConfigurationDataType value)
	{
		fuChannelConfigurationData = value;
	}

	/**
	 * Gets the value of the radioDefinition property.
	 * <p/>
	 * <p/>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make
	 * to the returned list will be present inside the JAXB object. This is why there is not a <code>set</code> method
	 * for the radioDefinition property.
	 * <p/>
	 * <p/>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getRadioDefinition().add(newItem);
	 * </pre>
	 *
	 *
	 * <p/>
	 * Objects of the following type(s) are allowed in the list {@link RadioDefinitionType }
	 *
	 *
	 */
	public List<RadioDefinitionType> getRadioDefinition()
	{
		// The list is created on first access, so callers never see null. This holds even after
		// unmarshalling a document with no Radio_Definition elements.
		if(radioDefinition == null)
		{
			// An empty list marshals to no elements at all, the same as a null one. Calling this
			// getter therefore never changes the output.
			radioDefinition = new ArrayList<RadioDefinitionType>();
		}
		return radioDefinition;
	}

	/**
	 * Gets the value of the trxHoppingGroupConfiguration property.
	 *
	 * @return possible object is {@link TRXHoppingGroupConfigurationType }
	 *
	 */
	public TRXHoppingGroupConfigurationType getTRXHoppingGroupConfiguration()
	{
		return trxHoppingGroupConfiguration;
	}

	/**
	 * Sets the value of the trxHoppingGroupConfiguration property.
	 *
	 * @param value allowed object is {@link TRXHoppingGroupConfigurationType }
	 *
	 */
	public void setTRXHoppingGroupConfiguration(TRXHoppingGroupConfigurationType value)
	{
		// The reference is kept as passed; later changes to that object show up in this one.
		trxHoppingGroupConfiguration = value;
	}

	/**
	 * Gets the value of the dptrxEnabled property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getDPTRXEnabled()
	{
		return dptrxEnabled;
	}

	/**
	 * Sets the value of the dptrxEnabled property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setDPTRXEnabled(String value)
	{
		dptrxEnabled = value;
	}

	/**
	 * Gets the value of the trxStartingMode property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getTRXStartingMode()
	{
		return trxStartingMode;
	}

	/**
	 * Sets the value of the trxStartingMode property.
	 *
	 * @param value allowed object is {@link String }
	 *
	 */
	public void setTRXStartingMode(String value)
	{
		trxStartingMode = value;
	}

}
