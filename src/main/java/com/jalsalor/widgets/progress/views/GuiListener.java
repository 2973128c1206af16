package com.jalsalor.widgets.progress.views;

import java.util.EventListener;

/**
 * Informed of what the user does in a progress view.
 */
public interface GuiListener extends EventListener {

    /** @param event what happened */
    void guiUpdated(ProgressGuiEvent event);
}
