/*
 * Contract for reading a fixed-length field from bytes and storing it in a result.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

public interface StructInterface<T> {

    void set(T result, byte[] data, int offset);

    Object convert(byte[] data);

    Object read(byte[] data, int offset);

    int getLength();

}
