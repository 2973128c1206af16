/*
 * Holds link-layer event statistics for one link across four event families: symbol, frame, frame
 * period and frame seconds summary. Each family has local and remote error counts, running totals
 * of errors and running totals of events, alongside a result-ready status, a text field and an
 * error code. Values are only stored and returned; nothing here computes or cross-checks them. No
 * constructor runs setDefaultValues, so the error code is null until a caller invokes it or
 * setErrorCode finds a match.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;

/**
 * This class is used to send Event Statistics Link Layer Info across modules.
 *
 */
public class LinkEventStatisticsInfo implements LinkLayerDataInterface {

	/**
	 * Starts as an empty string rather than null, so a fresh instance can be read without a null
	 * check.
	 */
	private String sb = "";
	private int resultReadyStatus;

	/**
	 * These three local symbol fields are boxed and start as null, unlike their remote
	 * counterparts, so an unset local value can be told apart from a real 0. Unboxing their
	 * getters into a long before the setter has run throws NullPointerException.
	 */
	private Long errSymbolLocal = null;
	private long errSymbolRemote;
	private Long errSymbolRunningTotalLocal = null;
	private long errSymbolRunningTotalRemote;
	private Long evSymbolRunningTotalLocal = null;
	private long evSymbolRunningTotalRemote;

	/**
	 * From here on every counter is a primitive long defaulting to 0, so unset and zero cannot be
	 * told apart.
	 */
	private long errFrameEventLocal;
	private long errFrameEventRemote;
	private long errFrameEventRunningTotalLocal;
	private long errFrameEventRunningTotalRemote;
	private long evFrameEventRunningTotalLocal;
	private long evFrameEventRunningTotalRemote;

	private long errFramePeriodEventLocal;
	private long errFramePeriodEventRemote;
	private long errFramePeriodEventRunningTotalLocal;
	private long errFramePeriodEventRunningTotalRemote;
	private long evFramePeriodEventRunningTotalLocal;
	private long evFramePeriodEventRunningTotalRemote;

	private long errFrameSecSummEventLocal;
	private long errFrameSecSummEventRemote;
	private long errFrameSecSummEventRunningTotalLocal;
	private long errFrameSecSummEventRunningTotalRemote;
	private long evFrameSecSummEventRunningTotalLocal;
	private long evFrameSecSummEventRunningTotalRemote;

	/**
	 * Null until setDefaultValues or a matching setErrorCode call assigns it.
	 */
	private ErrorCodesEnum errorcode;

	/**
	 * Returns true regardless of field contents, so it gives no signal about missing or
	 * inconsistent counters.
	 */
	@Override
	public boolean isValid() {
		return true;
	}

	/**
	 * Resets only the error code to OK; counters, status and text keep their current values.
	 */
	@Override
	public void setDefaultValues() {
		this.errorcode = ErrorCodesEnum.OK;
	}

	public String getSb() {
		return this.sb;
	}

	/**
	 * Accepts null, which replaces the empty-string default.
	 */
	public void setSb(String sb) {
		this.sb = sb;
	}

	public int getResultReadyStatus() {
		return this.resultReadyStatus;
	}

	public void setResultReadyStatus(int resultReadyStatus) {
		this.resultReadyStatus = resultReadyStatus;
	}

	/**
	 * Returns null until setErrSymbolLocal has been called at least once.
	 */
	public Long getErrSymbolLocal() {
		return this.errSymbolLocal;
	}

	/**
	 * Takes a primitive that is autoboxed, so once set, this field cannot be returned to null
	 * through the setter.
	 */
	public void setErrSymbolLocal(long errSymbolLocal) {
		this.errSymbolLocal = errSymbolLocal;
	}

	public long getErrSymbolRemote() {
		return this.errSymbolRemote;
	}

	public void setErrSymbolRemote(long errSymbolRemote) {
		this.errSymbolRemote = errSymbolRemote;
	}

	/**
	 * Same null-until-set behaviour as getErrSymbolLocal.
	 */
	public Long getErrSymbolRunningTotalLocal() {
		return this.errSymbolRunningTotalLocal;
	}

	public void setErrSymbolRunningTotalLocal(long errSymbolRunningTotalLocal) {
		this.errSymbolRunningTotalLocal = errSymbolRunningTotalLocal;
	}

	public long getErrSymbolRunningTotalRemote() {
		return this.errSymbolRunningTotalRemote;
	}

	public void setErrSymbolRunningTotalRemote(long errSymbolRunningTotalRemote) {
		this.errSymbolRunningTotalRemote = errSymbolRunningTotalRemote;
	}

	/**
	 * Same null-until-set behaviour as getErrSymbolLocal.
	 */
	public Long getEvSymbolRunningTotalLocal() {
		return this.evSymbolRunningTotalLocal;
	}

	public void setEvSymbolRunningTotalLocal(long evSymbolRunningTotalLocal) {
		this.evSymbolRunningTotalLocal = evSymbolRunningTotalLocal;
	}

	public long getEvSymbolRunningTotalRemote() {
		return this.evSymbolRunningTotalRemote;
	}

	public void setEvSymbolRunningTotalRemote(long evSymbolRunningTotalRemote) {
		this.evSymbolRunningTotalRemote = evSymbolRunningTotalRemote;
	}

	public long getErrFrameEventLocal() {
		return this.errFrameEventLocal;
	}

	public void setErrFrameEventLocal(long errFrameEventLocal) {
		this.errFrameEventLocal = errFrameEventLocal;
	}

	public long getErrFrameEventRemote() {
		return this.errFrameEventRemote;
	}

	public void setErrFrameEventRemote(long errFrameEventRemote) {
		this.errFrameEventRemote = errFrameEventRemote;
	}

	public long getErrFrameEventRunningTotalLocal() {
		return this.errFrameEventRunningTotalLocal;
	}

	public void setErrFrameEventRunningTotalLocal(long errFrameEventRunningTotalLocal) {
		this.errFrameEventRunningTotalLocal = errFrameEventRunningTotalLocal;
	}

	public long getErrFrameEventRunningTotalRemote() {
		return this.errFrameEventRunningTotalRemote;
	}

	public void setErrFrameEventRunningTotalRemote(
			long errFrameEventRunningTotalRemote) {
		this.errFrameEventRunningTotalRemote = errFrameEventRunningTotalRemote;
	}

	public long getEvFrameEventRunningTotalLocal() {
		return this.evFrameEventRunningTotalLocal;
	}

	public void setEvFrameEventRunningTotalLocal(
			long evFrameEventRunningTotalLocal) {
		this.evFrameEventRunningTotalLocal = evFrameEventRunningTotalLocal;
	}

	public long getEvFrameEventRunningTotalRemote() {
		return this.evFrameEventRunningTotalRemote;
	}

	public void setEvFrameEventRunningTotalRemote(
			long evFrameEventRunningTotalRemote) {
		this.evFrameEventRunningTotalRemote = evFrameEventRunningTotalRemote;
	}

	public long getErrFramePeriodEventLocal() {
		return this.errFramePeriodEventLocal;
	}

	public void setErrFramePeriodEventLocal(long errFramePeriodEventLocal) {
		this.errFramePeriodEventLocal = errFramePeriodEventLocal;
	}

	public long getErrFramePeriodEventRemote() {
		return this.errFramePeriodEventRemote;
	}

	public void setErrFramePeriodEventRemote(long errFramePeriodEventRemote) {
		this.errFramePeriodEventRemote = errFramePeriodEventRemote;
	}

	public long getErrFramePeriodEventRunningTotalLocal() {
		return this.errFramePeriodEventRunningTotalLocal;
	}

	public void setErrFramePeriodEventRunningTotalLocal(
			long errFramePeriodEventRunningTotalLocal) {
		this.errFramePeriodEventRunningTotalLocal = errFramePeriodEventRunningTotalLocal;
	}

	public long getErrFramePeriodEventRunningTotalRemote() {
		return this.errFramePeriodEventRunningTotalRemote;
	}

	public void setErrFramePeriodEventRunningTotalRemote(
			long errFramePeriodEventRunningTotalRemote) {
		this.errFramePeriodEventRunningTotalRemote = errFramePeriodEventRunningTotalRemote;
	}

	public long getEvFramePeriodEventRunningTotalLocal() {
		return this.evFramePeriodEventRunningTotalLocal;
	}

	public void setEvFramePeriodEventRunningTotalLocal(
			long evFramePeriodEventRunningTotalLocal) {
		this.evFramePeriodEventRunningTotalLocal = evFramePeriodEventRunningTotalLocal;
	}

	public long getEvFramePeriodEventRunningTotalRemote() {
		return this.evFramePeriodEventRunningTotalRemote;
	}

	public void setEvFramePeriodEventRunningTotalRemote(
			long evFramePeriodEventRunningTotalRemote) {
		this.evFramePeriodEventRunningTotalRemote = evFramePeriodEventRunningTotalRemote;
	}

	public long getErrFrameSecSummEventLocal() {
		return this.errFrameSecSummEventLocal;
	}

	public void setErrFrameSecSummEventLocal(long errFrameSecSummEventLocal) {
		this.errFrameSecSummEventLocal = errFrameSecSummEventLocal;
	}

	public long getErrFrameSecSummEventRemote() {
		return this.errFrameSecSummEventRemote;
	}

	public void setErrFrameSecSummEventRemote(long errFrameSecSummEventRemote) {
		this.errFrameSecSummEventRemote = errFrameSecSummEventRemote;
	}

	public long getErrFrameSecSummEventRunningTotalLocal() {
		return this.errFrameSecSummEventRunningTotalLocal;
	}

	public void setErrFrameSecSummEventRunningTotalLocal(
			long errFrameSecSummEventRunningTotalLocal) {
		this.errFrameSecSummEventRunningTotalLocal = errFrameSecSummEventRunningTotalLocal;
	}

	public long getErrFrameSecSummEventRunningTotalRemote() {
		return this.errFrameSecSummEventRunningTotalRemote;
	}

	public void setErrFrameSecSummEventRunningTotalRemote(
			long errFrameSecSummEventRunningTotalRemote) {
		this.errFrameSecSummEventRunningTotalRemote = errFrameSecSummEventRunningTotalRemote;
	}

	public long getEvFrameSecSummEventRunningTotalLocal() {
		return this.evFrameSecSummEventRunningTotalLocal;
	}

	public void setEvFrameSecSummEventRunningTotalLocal(
			long evFrameSecSummEventRunningTotalLocal) {
		this.evFrameSecSummEventRunningTotalLocal = evFrameSecSummEventRunningTotalLocal;
	}

	public long getEvFrameSecSummEventRunningTotalRemote() {
		return this.evFrameSecSummEventRunningTotalRemote;
	}

	public void setEvFrameSecSummEventRunningTotalRemote(
			long evFrameSecSummEventRunningTotalRemote) {
		this.evFrameSecSummEventRunningTotalRemote = evFrameSecSummEventRunningTotalRemote;
	}

	public ErrorCodesEnum getErrorCode()
	{
		return this.errorcode;
	}

	/**
	 * Looks the code up by declaration position (ordinal) rather than by getErrorValue. For
	 * example, 28 gives CCM_DISABLED, but 45 matches nothing, because
	 * MTU_SIZE_LESS_THAN_MAX_RTP_PACKET_SIZE sits at ordinal 29.
	 */
	public void setErrorCode(final int errorCode) {

		for(ErrorCodesEnum info:ErrorCodesEnum.values())
		{
			// An int outside 0 to 32 matches no constant and leaves the previous code, possibly
			// null, in place.
			if(info.ordinal() == errorCode)
			{
				this.errorcode =  info;
			}
		}
	}

}
