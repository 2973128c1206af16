package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * List for LoopBack Results
 * 
 *
 */
public class LoopBackResult {

	/**
	 * Identifies the LPBK Transaction ID of the LBR (Loop Back received).
	 */
	private Integer transactionId;
	/**The Flag bit byte that defines various loopback parameters
	 * Bit 0 - Request used to measure near end frame loss. If set,
	 * 				the MEP expects a response from the remote MEP.
	 * Bit 1 - Response used by the remote MEP to send near end frame loss
	 * 				measurment back.
	 * Bit 2 - If set to "1": measure far end frame loss.
	 * Bit 3 - If set to "1": the remote MEP loops back all transmit DMR to the
	 * 				originating MEP.
	 * Bit 4 - Delay request used to measure frame delay. If set,
	 * 				the MEP expects a response from the remote MEP.
	 * Bit 5 - Delay response used by the remote MEP to send frame delay
	 * 				back.
	 * Bit 6..7 -Spare in 802.1ag
	 */
	private FlagByte flagByte;

	/**
	 * Both fields stay null here.
	 */
	public LoopBackResult() {
	}

	/**
	 * Stores both values as given. The FlagByte bit meanings are listed on the field above.
	 */
	public LoopBackResult(Integer transactionId, FlagByte flagByte) {
		this.transactionId = transactionId;
		this.flagByte = flagByte;
	}
	public Integer getTransactionId() {
		return transactionId;
	}
	public void setTransactionId(Integer transactionId) {
		this.transactionId = transactionId;
	}
	public FlagByte getFlagByte() {
		return flagByte;
	}
	/**
	 * Keeps the same FlagByte instance that was passed in.
	 */
	public void setFlagByte(FlagByte flags) {
		this.flagByte = flags;
	}
}
