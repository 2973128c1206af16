/*
 * Builds M_bts__SW_VERSION_RES bytes by hand as nested tag, length and content elements, parses
 * them with MessageUtil into a SWEnquiryResponse, and runs that through the ME factory's model
 * updater to check the version strings and package maps it yields. The helpers nest from the
 * inside out: pkg wraps an identity and a version in a description inside a package element,
 * response concatenates packages and parses them, and modelOf creates an empty model before the
 * updater fills it. The order of the packages decides which is read as active, standby and
 * running.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/**
 * SW enquiry: the bytes of an M_bts__SW_VERSION_RES message are decoded as SWResponseProcessor
 * does and applied to the SW enquiry model of the screen's factory.
 */
public class SWEnquiryResponseModelTest {

    /**
     * Tag prefixes are written ahead of each element's length byte; the package tag takes three
     * bytes and the others take two.
     */
    private static final byte[] PACKAGE = {0x5F, (byte) 0x82, 0x16}; // tag 278
    private static final byte[] DESCRIPTION = {0x5F, 0x27}; // tag 39
    private static final byte[] IDENTITY = {0x5F, 0x25}; // tag 37
    private static final byte[] VERSION = {0x5F, 0x78}; // tag 120

    /**
     * Encodes the tag, then one length byte, then the concatenated contents;
     * ByteArrayOutputStream.write(int) keeps only the low eight bits, so the contents must stay
     * under 256 bytes for the length to match.
     */
    private static byte[] ie(byte[] theTag, byte[]... theContents) {
        ByteArrayOutputStream content = new ByteArrayOutputStream();
        for (byte[] part : theContents) {
            content.write(part, 0, part.length);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(theTag, 0, theTag.length);
        out.write(content.size());
        out.write(content.toByteArray(), 0, content.size());
        return out.toByteArray();
    }

    private static byte[] pkg(String theName, String theExtension, int... theVersion) {
        // Pads the name to 8 characters and the extension to 3, so "STBY" and "FB" give the 11
        // character identity that is read back as "STBY.FB"; longer inputs are not cut.
        String name = String.format("%-8s%-3s", theName, theExtension);
        // Each version part is cast to one byte; 0x81 is read back as 129 in "5.10-129", so the
        // reader treats these bytes as unsigned.
        byte[] version = {(byte) theVersion[0], (byte) theVersion[1], (byte) theVersion[2]};
        return ie(PACKAGE, ie(DESCRIPTION, ie(IDENTITY, name.getBytes()), ie(VERSION, version)));
    }

    private static SWEnquiryResponse response(byte[]... thePackages) throws EMException {
        // The packages are concatenated into one element list, and their order sets which one
        // becomes active, standby and running.
        return new SWEnquiryResponse(MessageUtil.getIEListFromByteArray(concat(thePackages)));
    }

    private static byte[] concat(byte[]... theParts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : theParts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    private static SWEnquiryModel modelOf(SWEnquiryResponse theResponse) throws EMException {
        SWEnquiryFactoryInterface factory = SWEnquiryConcreteFactory.getSWEnquiryFactory(LaunchingModeBTSType.ME);
        // The model starts empty and only the updater fills it, so the update must run before any
        // getter is read.
        SWEnquiryModel model = factory.createSWEnquiryModel();
        factory.createSWEnquiryModelUpdator().updateModel(theResponse, model);
        return model;
    }

    @Test
    public void enquiryResponseFillsActiveStandbyAndRunningPackages() throws EMException {
        // The third package repeats the second, so the running package matches standby: its
        // version reads 4.2-1, and its map is the same object as the standby map.
        SWEnquiryResponse response = response(pkg("ACTIVEPK", "FBO", 5, 10, 0x81),
                pkg("STBY", "FB", 4, 2, 1), pkg("STBY", "FB", 4, 2, 1));

        SWEnquiryModel model = modelOf(response);

        assertEquals("5.10-129", model.getActivePkgVersion());
        assertEquals("5.10-129", model.getActivePackage().get("ACTIVEPK.FBO"));
        assertEquals("4.2-1", model.getStandbyPkgVersion());
        assertEquals("4.2-1", model.getStandbyPackage().get("STBY.FB"));
        assertEquals("4.2-1", model.getRunningPkgVersion());
        assertSame(model.getStandbyPackage(), model.getRunningPackage());
    }

    @Test
    public void runningPackageMatchingNeitherIsRejectedAndShortIdentityIsNotRead() throws EMException {
        try {
            // Three different packages, so the running one matches neither active nor standby and
            // the updater throws EMException.
            modelOf(response(pkg("A", "X", 1, 0, 0), pkg("B", "X", 2, 0, 0), pkg("C", "X", 3, 0, 0)));
            fail("a running package unlike active and standby must be refused");
        } catch (EMException expected) {
            // refused as M_bts__SW_VERSION_RES with invalid contents
        }
        // The 5 byte identity is shorter than the 11 byte name that pkg writes, and the parser
        // leaves the file identity null; with a single package there is no standby detail.
        SWEnquiryResponse shortIdentity = new SWEnquiryResponse(MessageUtil.getIEListFromByteArray(
                ie(PACKAGE, ie(DESCRIPTION, ie(IDENTITY, "SHORT".getBytes()), ie(VERSION, new byte[] {1, 2, 3})))));
        assertNull(shortIdentity.getactiveSWPkgDetail().getswDescription().get(0).getfileIdentity());
        assertNull(shortIdentity.getstandbySWPkgDetail());
    }
}
