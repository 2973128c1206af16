/*
 * Drives LicensingResponseProcessor with hand-built answers and checks what ends up in a
 * LicensingModel. setUp creates the model and registers two proxy controllers whose only non-null
 * answer is that model, and tearDown removes both registrations. The helpers licence and answer
 * assemble the bytes: a four-byte header that starts with the command id, followed by licence IEs.
 * One test checks that both licences of an answer are stored with their validity. The other checks
 * that an answer with a truncated IE, or with another command id, leaves the list untouched.
 */
package com.nokia.ebts.eem.licensing.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.licensing.control.TRSLicensingControllerInterface;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * TRS licensing: the base station's licence answer (M_bts__LICENCE_RES) is decoded into the
 * licensing model, and a licence counts only while the base station reports it valid.
 */
public class LicensingResponseProcessorTest {

    /**
     * Created fresh for each test by setUp; the proxies hand out this very instance, so the
     * assertions read exactly what the processor wrote.
     */
    private LicensingModel myModel;

    @Before
    public void setUp() {
        myModel = new LicensingModel();
        // The comparator does nothing, so storing licences starts no comparison work during the
        // test.
        myModel.init(new LicenseDataComparator() {
            @Override
            public void triggerDataComparison(ArrayList<LicenseData> theTRSLicensing) {
            }
        });
        // Both ids are registered before any test body runs and removed again in tearDown, so each
        // test sees only these proxies.
        ControllerRepository.register(ControllerId.LICENSING_CONTROLLER_ID, controller(
                TRSLicensingControllerInterface.class));
        ControllerRepository.register(ControllerId.APPLICATION_EVENT_CONTROLLER_ID, controller(
                ApplicationEventLogInterface.class));
    }

    @After
    public void tearDown() {
        // ControllerRepository is used statically, so without deregistering, the proxies and the
        // model they return would stay visible to later test classes.
        ControllerRepository.deregister(ControllerId.LICENSING_CONTROLLER_ID);
        ControllerRepository.deregister(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    }

    /** A registered controller of the given kind that hands out the model and ignores the rest. */
    private ControllerInterface controller(Class<?> theKind) {
        // A call to any method named getLicenceModelforResponse, with any arguments, returns
        // myModel; every other call returns null, so notifications to either controller are
        // ignored.
        return (ControllerInterface) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ControllerInterface.class, theKind},
                (proxy, method, args) -> "getLicenceModelforResponse".equals(method.getName()) ? myModel : null);
    }

    /** One licence IE content: code (2 bytes), validity, data (4), additional data (4), default. */
    private static byte[] licence(int code, int validity, int data) throws Exception {
        // Worked example: code 906 is 0x038A, so the content starts with 3 and (byte) 0x8A, then
        // the validity byte. Data fills only the low byte of its four, so values above 255 are
        // cut. Additional data is fixed at 7 and the default byte at 0, twelve bytes in all.
        return MessageUtil.getIEFromData(1, new byte[] {(byte) (code >> 8), (byte) code, (byte) validity,
            0, 0, 0, (byte) data, 0, 0, 0, 7, 0}, false).ieToByteArray();
    }

    /**
     * Builds the processor's input: byte 0 is the command id, three zero bytes follow, then the
     * bytes of each IE in the order given; the reference number is fixed.
     */
    private static BTSMessageContext answer(int cmdId, byte[]... ies) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) cmdId, 0, 0, 0});
        for (byte[] ie : ies) {
            out.write(ie);
        }
        BTSMessageContext context = new BTSMessageContext();
        context.setReferenceNo((short) 4711);
        context.setTlvobject(out.toByteArray());
        return context;
    }

    @Test
    public void licenceAnswerFillsTheModelAndOnlyValidLicencesCount() throws Exception {
        // Command 105 carries licence 906 as valid (validity 1, data 4) and licence 909 as invalid
        // (validity 0, data 8).
        new LicensingResponseProcessor().processResponse(answer(105, licence(906, 1, 4), licence(909, 0, 8)));

        LicenceCode valid = new LicenceCode(906);
        LicenceCode invalid = new LicenceCode(909);
        assertEquals(2, myModel.getTRSLicenseList().size());
        assertTrue(myModel.getLicenceValidity(valid));
        assertFalse(myModel.getLicenceValidity(invalid));
        // getNumberofLicenses returns the stored data field whatever the validity, which is why
        // the invalid 909 still shows 8.
        assertEquals(4, myModel.getNumberofLicenses(valid));
        assertEquals(8, myModel.getNumberofLicenses(invalid));
        LicenseData reported = myModel.getTRSLicenseDataForLicenceCode(invalid);
        // LicensingUtility.getNoOfLicense applies the validity: the invalid 909 counts 0 although
        // its data is 8, while the valid 906 keeps its 4.
        assertEquals(0, LicensingUtility.getNoOfLicense(reported.getLicenceData(),
                reported.getLicenceValidity().getLicenceValidity()));
        reported = myModel.getTRSLicenseDataForLicenceCode(valid);
        assertEquals(4, LicensingUtility.getNoOfLicense(reported.getLicenceData(),
                reported.getLicenceValidity().getLicenceValidity()));
    }

    @Test
    public void malformedOrForeignAnswerLeavesTheModelAlone() throws Exception {
        // The list object is kept so the test can prove it is neither replaced nor filled.
        ArrayList<LicenseData> before = myModel.getTRSLicenseList();
        // Begins like licence(906, 1, ...) with 3, 0x8A and validity 1, but ends after the
        // validity byte, nine bytes short of a full licence content.
        byte[] shortIE = MessageUtil.getIEFromData(1, new byte[] {3, (byte) 0x8A, 1}, false).ieToByteArray();
        // The well-formed 906 IE ahead of the short one is not stored either, so the whole answer
        // is dropped rather than the part that parsed.
        new LicensingResponseProcessor().processResponse(answer(105, licence(906, 1, 4), shortIE));
        // The same valid licence, sent under command id 104, must be ignored.
        new LicensingResponseProcessor().processResponse(answer(104, licence(906, 1, 4)));
        assertSame(before, myModel.getTRSLicenseList());
        assertTrue(myModel.getTRSLicenseList().isEmpty());
    }
}
