/*
 * Socket data handler lifecycle plus an init that supplies its InputStream.
 */
package com.nokia.ebts.eem.externalcontrol;

import java.io.InputStream;

public interface ISocketInputDataHandler extends ISocketDataHandler {
    public void init(InputStream inputStream);
}
