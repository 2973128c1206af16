/*
 * Stand-in for the base station's external devices list, an area of EMLinkStandIn: not the device,
 * only the answer to the element manager's TRE poll list request (command 50, command mode IE 258
 * = 6) as EMAppCommandSender.trePollListCmd builds it and EMAppResponseProcessor
 * .processTrePollListIEs reads it: command 51 with one TRE IE (0x130) per external device held.
 * It holds none: a base station with no external devices connected.
 */
package stubs.basestation;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The base station's external devices (none).
 */
public class ExternalDevicesStandIn implements EMLinkStandIn.Area
{
    private static final int TRE_POLL_LIST = 50;
    private static final int TRE_POLL_LIST_RES = 51;

    @Override
    public byte[] answer(int theCommand, byte[] thePayload, EMLinkStandIn theLink) throws EMException
    {
        return theCommand == TRE_POLL_LIST ? EMLinkStandIn.body(TRE_POLL_LIST_RES, thePayload).toByteArray() : null;
    }
}
