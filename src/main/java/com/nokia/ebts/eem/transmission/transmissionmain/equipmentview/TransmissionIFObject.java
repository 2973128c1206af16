/*
 * Plain mutable holder for one transmission interface shown in the equipment view: its name, its
 * interface number and the state of its LED, alarm, loop, error and edit icons, plus whether it is
 * selected. PWEIFEqViewHandler reads the interface number and LED state from it to build keys such
 * as "PW3_LED".
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

public class TransmissionIFObject {

	private String name = null;
	/**
	 * Used as the index in per-interface property keys; it stays 0 until setIFNo is called.
	 */
	private int IFNo = 0;
	/**
	 * Every state starts as DISABLED, so a new object shows no LED, alarm, loop, error or edit
	 * indication until a setter changes it.
	 */
	private StateEnum ledState = StateEnum.DISABLED;
	private StateEnum alarmState = StateEnum.DISABLED;
	private StateEnum loopState = StateEnum.DISABLED;
	private StateEnum errorState = StateEnum.DISABLED;
	private StateEnum editIconState = StateEnum.DISABLED;
	/**
	 * Boolean.FALSE is unboxed into the primitive field, so the initial value is false.
	 */
	private boolean selectedState = Boolean.FALSE;

	public TransmissionIFObject() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getIFNo() {
		return IFNo;
	}

	public void setIFNo(int iFNo) {
		IFNo = iFNo;
	}

	public StateEnum getLedState() {
		return ledState;
	}

	public void setLedState(StateEnum ledState) {
		this.ledState = ledState;
	}

	public StateEnum getAlarmState() {
		return alarmState;
	}

	public void setAlarmState(StateEnum alarmState) {
		this.alarmState = alarmState;
	}

	public StateEnum getLoopState() {
		return loopState;
	}

	public void setLoopState(StateEnum loopState) {
		this.loopState = loopState;
	}

	public StateEnum getErrorState() {
		return errorState;
	}

	public void setErrorState(StateEnum errorState) {
		this.errorState = errorState;
	}

	public StateEnum getEditIconState() {
		return editIconState;
	}

	public void setEditIconState(StateEnum editIconState) {
		this.editIconState = editIconState;
	}

	public void setSelectionState(boolean isSelected) {
		selectedState = isSelected;
	}

	/**
	 * The primitive field is boxed on return, so the result is never null.
	 */
	public Boolean getSelectionState() {
		return selectedState;
	}
}
