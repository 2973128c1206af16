package com.nokia.ebts.eem.common.communication;

/**
 * TRS specific MessageContext implementation.
 */
public class TRSMessageContext extends MessageContext
{
}
