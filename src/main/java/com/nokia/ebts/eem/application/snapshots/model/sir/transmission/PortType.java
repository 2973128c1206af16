package com.nokia.ebts.eem.application.snapshots.model.sir.transmission;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PortType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PortType", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", propOrder = {"pduSent",
		"pduReceive", "endTime", "pmFlag", "errorSymbolLocal",
		"errorSymbolRemote", "errorSymbolRunningTotalLocal",
		"errorSymbolRunningTotalRemote", "evSymbolRunningTotalLocal",
		"evSymbolRunningTotalRemote", "errorFrameEventLocal",
		"errorFrameEventRemote", "errorFrameEventRunningTotalLocal",
		"errorFrameEventRunningTotalRemote",
		"evFrameEventRunningTotalLocal", "evFrameEventRunningTotalRemote",
		"errorFramePeriodEventLocal", "errorFramePeriodEventRemote",
		"errorFramePeriodEventRunningTotalLocal",
		"errorFramePeriodEventRunningTotalRemote",
		"evFramePeriodEventRunningTotalLocal",
		"evFramePeriodEventRunningTotalRemote",
		"errorFrameSecSummEventLocal", "errorFrameSecSummEventRemote",
		"errorFrameSecSummEventRunningTotalLocal",
		"errorFrameSecSummEventRunningTotalRemote",
		"evFrameSecSummEventRunningTotalLocal",
		"evFrameSecSummEventRunningTotalRemote" })
public class PortType {

	// Field access is declared for the class, so JAXB reads and writes these fields directly. The
	// getters and setters below are never called while marshalling or unmarshalling, and logic
	// added to them would not apply to parsed documents. Every value, including counters and
	// running totals, is kept as a String. No number parsing, range check or overflow handling
	// happens here, and a malformed value passes through unchanged.
	@XmlElement(name = "Pdu_Sent", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String pduSent;
	// propOrder lists these Java field names, not the XML element names, and fixes the order in
	// which elements are written. Adding or renaming an element field without the matching
	// propOrder entry makes JAXB context creation fail. Reordering the list changes the element
	// order in the output.
	@XmlElement(name = "Pdu_Receive", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String pduReceive;
	// required = true only records that the element is mandatory, for example in a schema
	// generated from this class. JAXB does not check it during unmarshalling unless a schema is
	// set on the unmarshaller. A document without End_Time therefore leaves the field null, and a
	// null field is left out when marshalled. The same holds for every required element here.
	// End_Time is held as text, so no time format is parsed or checked.
	@XmlElement(name = "End_Time", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String endTime;
	// The accessors are named getPMFlag and setPMFlag while the field is pmFlag. Binding goes
	// through the field, so renaming the accessors does not change the XML. Renaming the field
	// does, and it needs the matching propOrder entry.
	@XmlElement(name = "PM_Flag", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String pmFlag;
	// From here the fields repeat one six-element pattern for each of four kinds: Symbol,
	// Frame_Event, Frame_Period_Event and Frame_Sec_Summ_Event. The pattern is Error Local, Error
	// Remote, Error running total Local and Remote, then Ev running total Local and Remote. With
	// the four leading elements that gives 4 + 4 × 6 = 28 entries in propOrder. A new kind needs
	// six fields and six propOrder entries placed the same way.
	@XmlElement(name = "Error_Symbol_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorSymbolLocal;
	@XmlElement(name = "Error_Symbol_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorSymbolRemote;
	// Running totals are separate elements from the per-event values. Nothing here relates them,
	// so a running total smaller than the matching event value is stored as given.
	@XmlElement(name = "Error_Symbol_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorSymbolRunningTotalLocal;
	@XmlElement(name = "Error_Symbol_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorSymbolRunningTotalRemote;
	// The Ev elements appear only in running-total form, with no plain Local/Remote pair, which is
	// why each group has six elements and not eight.
	@XmlElement(name = "Ev_Symbol_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evSymbolRunningTotalLocal;
	@XmlElement(name = "Ev_Symbol_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evSymbolRunningTotalRemote;
	// Second group, in the same six-element order as the symbol group.
	@XmlElement(name = "Error_Frame_Event_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameEventLocal;
	@XmlElement(name = "Error_Frame_Event_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameEventRemote;
	@XmlElement(name = "Error_Frame_Event_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameEventRunningTotalLocal;
	@XmlElement(name = "Error_Frame_Event_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameEventRunningTotalRemote;
	@XmlElement(name = "Ev_Frame_Event_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evFrameEventRunningTotalLocal;
	@XmlElement(name = "Ev_Frame_Event_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evFrameEventRunningTotalRemote;
	// Third group, same six-element order.
	@XmlElement(name = "Error_Frame_Period_Event_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFramePeriodEventLocal;
	@XmlElement(name = "Error_Frame_Period_Event_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFramePeriodEventRemote;
	@XmlElement(name = "Error_Frame_Period_Event_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFramePeriodEventRunningTotalLocal;
	@XmlElement(name = "Error_Frame_Period_Event_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFramePeriodEventRunningTotalRemote;
	@XmlElement(name = "Ev_Frame_Period_Event_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evFramePeriodEventRunningTotalLocal;
	@XmlElement(name = "Ev_Frame_Period_Event_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evFramePeriodEventRunningTotalRemote;
	// Fourth group, same six-element order. propOrder must keep all four groups contiguous to
	// preserve the output order.
	@XmlElement(name = "Error_Frame_Sec_Summ_Event_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameSecSummEventLocal;
	@XmlElement(name = "Error_Frame_Sec_Summ_Event_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameSecSummEventRemote;
	@XmlElement(name = "Error_Frame_Sec_Summ_Event_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameSecSummEventRunningTotalLocal;
	@XmlElement(name = "Error_Frame_Sec_Summ_Event_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String errorFrameSecSummEventRunningTotalRemote;
	@XmlElement(name = "Ev_Frame_Sec_Summ_Event_Running_Total_Local", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evFrameSecSummEventRunningTotalLocal;
	@XmlElement(name = "Ev_Frame_Sec_Summ_Event_Running_Total_Remote", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected String evFrameSecSummEventRunningTotalRemote;
	// Id is an attribute, so it is not listed in propOrder, which only orders elements. It is
	// declared without the namespace the elements repeat. It is not marked required, so it is null
	// when the attribute is absent, and a null id is not written.
	@XmlAttribute(name = "Id")
	protected String id;

	/**
	 * Gets the value of the pduSent property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPduSent() {
		// Returns null when the element was absent from a parsed document, since required is not
		// enforced. The same applies to every getter in this class.
		return this.pduSent;
	}

	/**
	 * Sets the value of the pduSent property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPduSent(String value) {

		// Stores the value as given, with no trimming or validation. Passing null means the
		// element is left out on the next marshal.
		this.pduSent = value;
	}

	/**
	 * Gets the value of the pduReceive property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPduReceive() {
		return this.pduReceive;
	}

	/**
	 * Sets the value of the pduReceive property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPduReceive(String value) {

		this.pduReceive = value;
	}

	/**
	 * Gets the value of the endTime property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEndTime() {
		return this.endTime;
	}

	/**
	 * Sets the value of the endTime property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEndTime(String value) {

		this.endTime = value;
	}

	/**
	 * Gets the value of the pmFlag property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getPMFlag() {
		return this.pmFlag;
	}

	/**
	 * Sets the value of the pmFlag property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setPMFlag(String value) {

		this.pmFlag = value;
	}

	/**
	 * Gets the value of the errorSymbolLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorSymbolLocal() {
		return this.errorSymbolLocal;
	}

	/**
	 * Sets the value of the errorSymbolLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorSymbolLocal(String value) {

		this.errorSymbolLocal = value;
	}

	/**
	 * Gets the value of the errorSymbolRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorSymbolRemote() {
		return this.errorSymbolRemote;
	}

	/**
	 * Sets the value of the errorSymbolRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorSymbolRemote(String value) {

		this.errorSymbolRemote = value;
	}

	/**
	 * Gets the value of the errorSymbolRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorSymbolRunningTotalLocal() {
		return this.errorSymbolRunningTotalLocal;
	}

	/**
	 * Sets the value of the errorSymbolRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorSymbolRunningTotalLocal(String value) {

		this.errorSymbolRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the errorSymbolRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorSymbolRunningTotalRemote() {
		return this.errorSymbolRunningTotalRemote;
	}

	/**
	 * Sets the value of the errorSymbolRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorSymbolRunningTotalRemote(String value) {

		this.errorSymbolRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the evSymbolRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvSymbolRunningTotalLocal() {
		return this.evSymbolRunningTotalLocal;
	}

	/**
	 * Sets the value of the evSymbolRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvSymbolRunningTotalLocal(String value) {

		this.evSymbolRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the evSymbolRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvSymbolRunningTotalRemote() {
		return this.evSymbolRunningTotalRemote;
	}

	/**
	 * Sets the value of the evSymbolRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvSymbolRunningTotalRemote(String value) {

		this.evSymbolRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the errorFrameEventLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameEventLocal() {
		return this.errorFrameEventLocal;
	}

	/**
	 * Sets the value of the errorFrameEventLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameEventLocal(String value) {

		this.errorFrameEventLocal = value;
	}

	/**
	 * Gets the value of the errorFrameEventRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameEventRemote() {
		return this.errorFrameEventRemote;
	}

	/**
	 * Sets the value of the errorFrameEventRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameEventRemote(String value) {

		this.errorFrameEventRemote = value;
	}

	/**
	 * Gets the value of the errorFrameEventRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameEventRunningTotalLocal() {
		return this.errorFrameEventRunningTotalLocal;
	}

	/**
	 * Sets the value of the errorFrameEventRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameEventRunningTotalLocal(String value) {

		this.errorFrameEventRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the errorFrameEventRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameEventRunningTotalRemote() {
		return this.errorFrameEventRunningTotalRemote;
	}

	/**
	 * Sets the value of the errorFrameEventRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameEventRunningTotalRemote(String value) {

		this.errorFrameEventRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the evFrameEventRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvFrameEventRunningTotalLocal() {
		return this.evFrameEventRunningTotalLocal;
	}

	/**
	 * Sets the value of the evFrameEventRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvFrameEventRunningTotalLocal(String value) {

		this.evFrameEventRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the evFrameEventRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvFrameEventRunningTotalRemote() {
		return this.evFrameEventRunningTotalRemote;
	}

	/**
	 * Sets the value of the evFrameEventRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvFrameEventRunningTotalRemote(String value) {

		this.evFrameEventRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the errorFramePeriodEventLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFramePeriodEventLocal() {
		return this.errorFramePeriodEventLocal;
	}

	/**
	 * Sets the value of the errorFramePeriodEventLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFramePeriodEventLocal(String value) {

		this.errorFramePeriodEventLocal = value;
	}

	/**
	 * Gets the value of the errorFramePeriodEventRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFramePeriodEventRemote() {
		return this.errorFramePeriodEventRemote;
	}

	/**
	 * Sets the value of the errorFramePeriodEventRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFramePeriodEventRemote(String value) {

		this.errorFramePeriodEventRemote = value;
	}

	/**
	 * Gets the value of the errorFramePeriodEventRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFramePeriodEventRunningTotalLocal() {
		return this.errorFramePeriodEventRunningTotalLocal;
	}

	/**
	 * Sets the value of the errorFramePeriodEventRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFramePeriodEventRunningTotalLocal(String value) {

		this.errorFramePeriodEventRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the errorFramePeriodEventRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFramePeriodEventRunningTotalRemote() {
		return this.errorFramePeriodEventRunningTotalRemote;
	}

	/**
	 * Sets the value of the errorFramePeriodEventRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFramePeriodEventRunningTotalRemote(String value) {

		this.errorFramePeriodEventRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the evFramePeriodEventRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvFramePeriodEventRunningTotalLocal() {
		return this.evFramePeriodEventRunningTotalLocal;
	}

	/**
	 * Sets the value of the evFramePeriodEventRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvFramePeriodEventRunningTotalLocal(String value) {

		this.evFramePeriodEventRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the evFramePeriodEventRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvFramePeriodEventRunningTotalRemote() {
		return this.evFramePeriodEventRunningTotalRemote;
	}

	/**
	 * Sets the value of the evFramePeriodEventRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvFramePeriodEventRunningTotalRemote(String value) {

		this.evFramePeriodEventRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the errorFrameSecSummEventLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameSecSummEventLocal() {
		return this.errorFrameSecSummEventLocal;
	}

	/**
	 * Sets the value of the errorFrameSecSummEventLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameSecSummEventLocal(String value) {

		this.errorFrameSecSummEventLocal = value;
	}

	/**
	 * Gets the value of the errorFrameSecSummEventRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameSecSummEventRemote() {
		return this.errorFrameSecSummEventRemote;
	}

	/**
	 * Sets the value of the errorFrameSecSummEventRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameSecSummEventRemote(String value) {

		this.errorFrameSecSummEventRemote = value;
	}

	/**
	 * Gets the value of the errorFrameSecSummEventRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameSecSummEventRunningTotalLocal() {
		return this.errorFrameSecSummEventRunningTotalLocal;
	}

	/**
	 * Sets the value of the errorFrameSecSummEventRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameSecSummEventRunningTotalLocal(String value) {

		this.errorFrameSecSummEventRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the errorFrameSecSummEventRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getErrorFrameSecSummEventRunningTotalRemote() {
		return this.errorFrameSecSummEventRunningTotalRemote;
	}

	/**
	 * Sets the value of the errorFrameSecSummEventRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setErrorFrameSecSummEventRunningTotalRemote(String value) {

		this.errorFrameSecSummEventRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the evFrameSecSummEventRunningTotalLocal property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvFrameSecSummEventRunningTotalLocal() {
		return this.evFrameSecSummEventRunningTotalLocal;
	}

	/**
	 * Sets the value of the evFrameSecSummEventRunningTotalLocal property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvFrameSecSummEventRunningTotalLocal(String value) {

		this.evFrameSecSummEventRunningTotalLocal = value;
	}

	/**
	 * Gets the value of the evFrameSecSummEventRunningTotalRemote property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getEvFrameSecSummEventRunningTotalRemote() {
		return this.evFrameSecSummEventRunningTotalRemote;
	}

	/**
	 * Sets the value of the evFrameSecSummEventRunningTotalRemote property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setEvFrameSecSummEventRunningTotalRemote(String value) {

		this.evFrameSecSummEventRunningTotalRemote = value;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getId() {
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setId(String value) {

		this.id = value;
	}

}
