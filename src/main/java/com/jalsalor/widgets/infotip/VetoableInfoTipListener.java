package com.jalsalor.widgets.infotip;

import java.util.EventListener;

/**
 * Asked before an info tip shows, and told before it hides.
 */
public interface VetoableInfoTipListener extends EventListener {

    /** @return false to keep the tip hidden */
    boolean infoTipWillBecomeVisible(InfoTipEvent event);

    /** The tip is about to hide. */
    void infoTipWillBecomeInvisible(InfoTipEvent event);
}
