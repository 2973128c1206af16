package com.nokia.em.launcher.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.em.launcher.model.IPAddrSyntaxType;

/**
 * Checks of the IPv4 addresses typed in the connection views, in the form n.n.n.n with each octet
 * in 0-255.
 */
public final class IPAddressUtil {

    private static final int NO_INT_IP = 4;
    private static final int MAX_VALUE_INT_IP = 255;

    private IPAddressUtil() {
    }

    /**
     * Tells whether the text is a complete, valid address.
     *
     * @param ipAdd the typed text
     * @return true when all four octets are present and in range
     * @throws EMException never for a plain text; declared for the views' builders
     */
    public static boolean checkIPAddress(final String ipAdd) throws EMException {
        return validateIPAdd(ipAdd) == IPAddrSyntaxType.FULL_OCTET;
    }

    /**
     * Classifies the text typed so far: a format error (not numeric, empty octet, too many
     * octets), an octet out of range (over 255 or longer than three digits), all four octets, or
     * fewer octets so far.
     *
     * @param ipAdd the typed text
     * @return the syntax type of the text
     */
    public static IPAddrSyntaxType validateIPAdd(final String ipAdd) {
        IPAddrSyntaxType ipAddrFormat = IPAddrSyntaxType.FORMAT_ERROR;
        String[] ipSeg = ipAdd.split("\\.");

        if (ipSeg.length > NO_INT_IP || ipAdd.indexOf("..") != -1 || ipAdd.indexOf('.') == 0
                || (ipSeg.length == NO_INT_IP && ipAdd.endsWith("."))) {
            return IPAddrSyntaxType.FORMAT_ERROR;
        }
        for (int i = 0; i < ipSeg.length; i++) {
            try {
                int ipSegVal = Integer.parseInt(ipSeg[i]);
                if (ipSegVal > MAX_VALUE_INT_IP || ipSegVal < 0 || ipSeg[i].length() > 3) {
                    return IPAddrSyntaxType.OUT_OF_RANGE_ERROR;
                }
                ipAddrFormat = (i == NO_INT_IP - 1) ? IPAddrSyntaxType.FULL_OCTET
                        : IPAddrSyntaxType.INCOMPLETE_OCTET;
            } catch (NumberFormatException nfe) {
                return IPAddrSyntaxType.FORMAT_ERROR;
            }
        }
        return ipAddrFormat;
    }
}
