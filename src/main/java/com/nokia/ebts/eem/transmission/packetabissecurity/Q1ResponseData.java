/*
 * Holds a Q1 response as bytes, copied on construction; getData() returns that internal copy
 * itself.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import java.util.Arrays;

public class Q1ResponseData {
    private final byte[] response;

    public Q1ResponseData(byte[] response) {
        this.response = Arrays.copyOf(response, response.length);
    }

    @Override
    public String toString() {
        return new String(response).intern();
    }

    public byte[] getData() {
        return this.response;
    }
}
