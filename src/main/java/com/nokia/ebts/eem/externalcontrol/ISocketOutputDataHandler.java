/*
 * Socket data handler lifecycle plus an init that supplies its OutputStream.
 */
package com.nokia.ebts.eem.externalcontrol;

import java.io.OutputStream;

public interface ISocketOutputDataHandler extends ISocketDataHandler {
    public void init(OutputStream outputStream);
}
