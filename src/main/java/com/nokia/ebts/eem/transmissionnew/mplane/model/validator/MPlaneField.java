/*
 * Defines a fixed set of named constants for management-plane settings, each pairing a display
 * label with a small integer id that is passed to the Field superclass. The int ids and the field
 * instances are separate constants, so code can use either form.
 */
package com.nokia.ebts.eem.transmissionnew.mplane.model.validator;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

public class MPlaneField extends Field {

    /**
     * The ids run from 0 to 8 with no gaps. They do not follow the declaration order of the
     * instances below: Remote IP is id 2 but is declared after both gateway fields.
     */
    public static final int BTS_IP_ID = 0;
    public static final int SUBNET_MASK_ID = 1;
    public static final int REMOTE_IP_ID = 2;
    public static final int MPLANE_GATEWAY_IP_ID = 3;
    public static final int CUPLANE_GATEWAY_IP_ID = 4;
    /**
     * Each timer comes as a pair, with the checkbox state id one below its timer id (5 and 6 for
     * data, 7 and 8 for voice).
     */
    public static final int UPLANE_DATA_TIMER_CHK_BOX_ID = 5;
    public static final int UPLANE_DATA_TIMER_ID = 6;
    public static final int UPLANE_VOICE_TIMER_CHK_BOX_ID = 7;
    public static final int UPLANE_VOICE_TIMER_ID = 8;

    public static final MPlaneField BTS_IP_FIELD = new MPlaneField("BTS IP", BTS_IP_ID);

    public static final MPlaneField SUBNET_MASK_FIELD = new MPlaneField("Subnetmask", SUBNET_MASK_ID);

    public static final MPlaneField MPLANE_GATEWAY_IP_FIELD = new MPlaneField("MPlane Gateway IP",
            MPLANE_GATEWAY_IP_ID);

    public static final MPlaneField CUPLANE_GATEWAY_IP_FIELD = new MPlaneField("CUPlane Gateway IP",
            CUPLANE_GATEWAY_IP_ID);

    public static final MPlaneField REMOTE_IP_FIELD = new MPlaneField("Remote IP", REMOTE_IP_ID);

    public static final MPlaneField UPLANE_DATA_TIMER_CHK_BOX_FIELD = new MPlaneField("User plane data timer state",
            UPLANE_DATA_TIMER_CHK_BOX_ID);

    public static final MPlaneField UPLANE_DATA_TIMER_FIELD = new MPlaneField("User plane data timer",
            UPLANE_DATA_TIMER_ID);

    public static final MPlaneField UPLANE_VOICE_TIMER_CHK_BOX_FIELD = new MPlaneField(
            "User plane voice timer state", UPLANE_VOICE_TIMER_CHK_BOX_ID);

    public static final MPlaneField UPLANE_VOICE_TIMER_FIELD = new MPlaneField("User plane voice timer",
            UPLANE_VOICE_TIMER_ID);

    /**
     * Being protected, this constructor lets only this package and subclasses create fields beyond
     * the constants above.
     */
    protected MPlaneField(String name, int Id) {
        super(name, Id);
    }

}
