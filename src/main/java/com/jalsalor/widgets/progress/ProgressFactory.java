package com.jalsalor.widgets.progress;

import com.jalsalor.widgets.progress.models.ProgressBarModel;
import com.jalsalor.widgets.progress.models.StepProgressModel;
import com.jalsalor.widgets.progress.views.ProgressBarUI;
import com.jalsalor.widgets.progress.views.StepProgressUI;

/**
 * Builds progress controllers joined to their views.
 */
public final class ProgressFactory {

    private ProgressFactory() {
    }

    /** @return a controller showing the model in a progress bar view */
    public static ProgressController createProgressBarControl(ProgressBarModel model) {
        ProgressController controller = new ProgressController(model);
        controller.setView(new ProgressBarUI(controller));
        return controller;
    }

    /** @return a controller showing the model as a list of steps */
    public static ProgressController createStepProgressControl(StepProgressModel model) {
        ProgressController controller = new ProgressController(model);
        controller.setView(new StepProgressUI(controller));
        return controller;
    }
}
