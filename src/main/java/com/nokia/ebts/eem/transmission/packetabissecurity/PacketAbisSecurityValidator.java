/*
 * Validator with no checks: set ignores its data and validate returns null for every field.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmissionnew.common.util.Field;

import java.util.List;

public class PacketAbisSecurityValidator  implements  Validator {

    @Override
    public void set(final Object data) {
    }

    @Override
    public List validate(final Field field) {

	return null;
    }

}
