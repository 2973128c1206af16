/*
 * Minimal contract whose single method returns a value of type T.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

public interface StateQuery<T> {

    public T get();
}
