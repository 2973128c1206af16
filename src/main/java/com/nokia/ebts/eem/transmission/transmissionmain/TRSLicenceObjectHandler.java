package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.interfaces.LicenceFactoryInterface;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensing.AbisGroomingLicence;
import com.nokia.ebts.eem.transmission.licensing.AbisProtectionLicence;
import com.nokia.ebts.eem.transmission.licensing.AdditionalE1T1Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;

/**
 * This class handle all objects operations related to licence
 * like singleton registration, builder creation Object for Licence creation.
 */
public class TRSLicenceObjectHandler {


    // FW Licensing start

    private LicenceFactoryInterface myLicenceFactoryInterface;

    /**
     * Not read or written anywhere in this class.
     */
    private AbisGroomingLicence myAbisGroomingLicenceRef;

    private PacketAbisSecurityLicence myPacketAbisSecurityLicenceRef;

    private AbisProtectionLicence myAbisProtectionLicence;

    private AdditionalE1T1Licence myAdditionalE1T1Licence;

    /**
     * Static, so one flag is shared by every handler instance in the process. It becomes true only
     * after both register calls in registerToLicenceFactory succeed. It goes back to false only
     * through setLicencesRegistered.
     */
    private static boolean isLicencesRegistered = false;

    /**
     * Object of Builder
     */
    private TRSLicenceObjectHandlerBuilder myBuilder;

    /**
     * Reference of transmission base controller
     */
    private TransmissionBaseController myTrsBaseCtrlRef;

    /**
     * Packet abis sync top ieee1588
     * */
    private PacketAbisTopIEEE1588Licence myPacketAbisTopIEEE1588LicenceRef;

    /**
     * FW Licensing end
     */

    /**
     * This is the Constructor.
     *
     * @param trsBaseCtrlRef
     * @param licFactoryInterfaceRef
     */
    public TRSLicenceObjectHandler(
            final TransmissionBaseController trsBaseCtrlRef,
            final LicenceFactoryInterface licFactoryInterfaceRef) {

        //FW Licensing start
        myTrsBaseCtrlRef = trsBaseCtrlRef;
        myLicenceFactoryInterface = licFactoryInterfaceRef;
        // The default builder builds a new IEEE1588 licence on each call. The three-argument
        // constructor exists so a mock builder can be injected instead.
        myBuilder = new TRSLicenceObjectHandlerBuilder();
        //FW Licensing end
    }

    /**
     * This is the Constructor.
     *
     * @param trsBaseCtrlRef         : Reference of transmission base controller
     * @param licFactoryInterfaceRef : Reference of licence factory
     * @param inbuilder              : Object of builder
     */
    public TRSLicenceObjectHandler(
            final TransmissionBaseController trsBaseCtrlRef,
            final LicenceFactoryInterface licFactoryInterfaceRef,
            final TRSLicenceObjectHandlerBuilder inbuilder) {
        myTrsBaseCtrlRef = trsBaseCtrlRef;
        myLicenceFactoryInterface = licFactoryInterfaceRef;
        myBuilder = inbuilder;
    }

    /**
     * To register licence object to licence factory
     *
     * @param licenceCode
     * @param licence
     * @throws EMException
     */
    public void registerToLicenceFactory(
            final LicenceCode licenceCode, final Licence licence)
            throws EMException {
        //FW Licensing start
        try {

            // The caller's licence is registered first. If this throws, the IEEE1588 licence is
            // not registered and the flag keeps its previous value.
            myLicenceFactoryInterface.register(licenceCode, licence);

            //FW Licensing start: Registering Licence with LicenceFactoryInterface
            myLicenceFactoryInterface.register(TRSLicenceCode.PACKECT_ABIS_SYNC_TOP_IEEE1588V2.
                    getLicenceCodeObject(), getPacketAbisTopIEEE1588LicenceRef());
            //FW Licensing end
            this.isLicencesRegistered = true;
        } catch (EMException eme) {
            // Logged here and then rethrown, so the caller still sees the failure.
            EMLogger
                    .logError("Not able to register Licence class to LicenceFactory", eme);

            // Rethrowing skips the assignment of isLicencesRegistered, so a failed registration
            // never sets it to true.
            throw eme;
        }

    }

    //FW Licensing start

    /**
     * To get the object of packet abis ieee 1588 licence
     *
     * @return After creating packet abis ieee 1588 licence returns the object
     * of Licence
     */
    private PacketAbisTopIEEE1588Licence getPacketAbisTopIEEE1588LicenceRef() {
        // Each call builds a new licence and overwrites the field, so the field only ever holds
        // the most recently registered instance.
        myPacketAbisTopIEEE1588LicenceRef = myBuilder.getPacketAbisTopIEEE1588LicRef(myTrsBaseCtrlRef);
        return myPacketAbisTopIEEE1588LicenceRef;
    }

    /**
     * Returns if licences are registered
     * @return
     */
    public static boolean isLicencesRegistered() {
        return isLicencesRegistered;
    }

    /**
     * Set the flag which indicate if the licences
     * are registered
     * @param isLicencesRegistered
     */
    public static void setLicencesRegistered(boolean isLicencesRegistered) {
        // This changes state shared by all instances. Tests reset it to false before each case
        // because it persists across tests in the same JVM.
        TRSLicenceObjectHandler.isLicencesRegistered = isLicencesRegistered;
    }

    //FW Licensing end


    //FW Licensing start

    /**
     * This Builder create the Object for Licence
     */
    protected class TRSLicenceObjectHandlerBuilder {

        /**
         * To get the object of packet abis ieee 1588 licence
         *
         * @param trsBaseCtrlRef
         * @return After creating packet abis ieee 1588 licence returns the object
         * of Licence
         */
        public PacketAbisTopIEEE1588Licence getPacketAbisTopIEEE1588LicRef(
                final TransmissionBaseController trsBaseCtrlRef) {
            // The builder is a non-static inner class, so it can only be created through an
            // enclosing handler. This is why the default constructor creates it inside the
            // handler.
            return new PacketAbisTopIEEE1588Licence(trsBaseCtrlRef);
        }
    }
    //FW Licensing end
}
