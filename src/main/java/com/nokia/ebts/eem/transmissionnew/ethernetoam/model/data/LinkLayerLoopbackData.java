/*
 * Holds the state and PDU counters of one link-layer loopback session, with its termination
 * reason, session status and error code. The constructor applies setDefaultValues, so a new
 * instance starts with zero counters, frame size 64, no session and OK. Status, termination reason
 * and error code are set from integers by matching enum ordinals. The two nested enums turn each
 * state into a localized caption on every call.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;

public class LinkLayerLoopbackData implements LinkLayerDataInterface
{

	private int sb;
	private int remoteLoopbackFrameSize;
	private long sentOamPdu;
	private long sentNonOamPdu;
	private long receivedOamPdu;
	private long receivedNonOamPdu;
	private long faultyOamPdu;
	private TerminationInfo terminationInfo;
	private SessionStatus sessionStatus;
	private ErrorCodesEnum errorcode;

	/**
	 * Running setDefaultValues here means no enum field is null after construction, unlike the
	 * other data classes in this package.
	 */
	public LinkLayerLoopbackData() {
		setDefaultValues();
	}

	/**
	 * Also serves as a reset: calling it again clears all counters and returns both session fields
	 * to NO_SESSION.
	 */
	@Override
	public void setDefaultValues()
	{
		this.sb = 0;
		this.remoteLoopbackFrameSize = 64;
		this.sentOamPdu = 0;
		this.sentNonOamPdu = 0;
		this.receivedOamPdu = 0;
		this.receivedNonOamPdu = 0;
		this.faultyOamPdu = 0;
		this.terminationInfo = TerminationInfo.NO_SESSION;
		this.sessionStatus = SessionStatus.NO_SESSION;
		this.errorcode = ErrorCodesEnum.OK;
	}

	@Override
	public boolean isValid()
	{
		return true;
	}

	public int getSB()
	{
		return this.sb;
	}

	public void setSB(final int sb)
	{
		this.sb = sb;
	}

	public  int getRemoteLoopbackFrameSize() {
		return this.remoteLoopbackFrameSize;
	}

	public  void setRemoteLoopbackFrameSize(final int remoteLoopbackFrameSize) {
		this.remoteLoopbackFrameSize = remoteLoopbackFrameSize;
	}

	public  long getSentOamPdu() {
		return this.sentOamPdu;
	}

	public  void setSentOamPdu(final long sentOamPdu) {
		this.sentOamPdu = sentOamPdu;
	}

	public  long getSentNonOamPdu() {
		return this.sentNonOamPdu;
	}

	public  void setSentNonOamPdu(final long sentNonOamPdu) {
		this.sentNonOamPdu = sentNonOamPdu;
	}

	public long getReceivedOamPdu() {
		return this.receivedOamPdu;
	}

	public  void setReceivedOamPdu(final long receivedOamPdu) {
		this.receivedOamPdu = receivedOamPdu;
	}

	public long getReceivedNonOamPdu() {
		return this.receivedNonOamPdu;
	}

	public void setReceivedNonOamPdu(final long receivedNonOamPdu) {
		this.receivedNonOamPdu = receivedNonOamPdu;
	}

	public long getFaultyOamPdu() {
		return this.faultyOamPdu;
	}

	public void setFaultyOamPdu(final long faultyOamPdu) {
		this.faultyOamPdu = faultyOamPdu;
	}

	/**
	 * Fetches the text through the current constant's getCaption on each call, rather than caching
	 * it like ErrorCodesEnum descriptions.
	 */
	public String getTerminationInfoString() {
		return this.terminationInfo.getCaption();
	}

	public TerminationInfo getTerminationInfo() {
		return this.terminationInfo;
	}

	public String getSessionStatusString() {
		return this.sessionStatus.getCaption();
	}

	public SessionStatus getSessionStatus() {
		return this.sessionStatus;
	}

	/**
	 * Matches the int against SessionStatus ordinals: 0 gives NO_SESSION, 1
	 * SESSION_INIT_UNDER_PROGRESS and 2 SESSION_RUNNING. Any other number leaves the current
	 * status unchanged.
	 */
	public void setSessionStatus(final int session_status) {

		for(SessionStatus info:SessionStatus.values())
		{
			if(info.ordinal() == session_status)
				this.sessionStatus = info;
		}
	}

	/**
	 * Uses the same ordinal matching over TerminationInfo, 0 to 4; for example, 2 selects
	 * TIME_OUT. Reordering the constants would change what each incoming number means.
	 */
	public void setTerminationInfo(final int terminationInfo) {
		for(TerminationInfo info:TerminationInfo.values())
		{
			if(info.ordinal() == terminationInfo)
				this.terminationInfo = info;
		}
	}

	public ErrorCodesEnum getErrorCode()
	{
		return this.errorcode;
	}

	/**
	 * Uses ordinal lookup, so an error value such as 45 does not select the constant carrying that
	 * value.
	 */
	public void setErrorCode(final int errorcode)
	{
		for(ErrorCodesEnum info:ErrorCodesEnum.values())
		{
			if(info.ordinal() == errorcode)
				this.errorcode = info;
		}
	}

	/**
	 * Each constant overrides the abstract getCaption with its own resource key, so a new constant
	 * needs its own body.
	 */
	public enum TerminationInfo
	{
		NO_SESSION
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_NO_SESSION);}
		},
		USER_TERMINATED
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.USER_TERMINATED);}
		},
		TIME_OUT
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_TIME_OUT);}
		},
		SESSION_RUNNING
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_SESSION_RUNNING);}
		},
		SESSION_COULD_NOT_BE_STARTED
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_SESSION_COULD_NOT_BE_STARTED); }
		};

		public abstract String getCaption();
	};

	public enum SessionStatus
	{
		/**
		 * Uses the same RESET_CMD_RESULT_NO_SESSION message as TerminationInfo.NO_SESSION, so both
		 * show the same caption.
		 */
		NO_SESSION
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_NO_SESSION);}
		},
		SESSION_INIT_UNDER_PROGRESS
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.LOOPBACK_STATUS_SESSION_INIT_UNDER_PROGRESS);}
		},
		SESSION_RUNNING
		{
			@Override
			public String getCaption() { return TransmissionUtilities.getMessage(ResourceBundleType.LOOPBACK_STATUS_SESSION_RUNNING);}
		};

		public abstract String getCaption();
	};
}
