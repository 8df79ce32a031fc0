// Stand-in for NewbieGuide (com.app.hubert.guide): builds a guide shown over an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

public class NewbieGuide {
    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Controller controller;

        Builder(Activity activity) {
            controller = new Controller(activity);
        }

        public Builder setLabel(String label) {
            controller.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            controller.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            controller.pages.add(page);
            return this;
        }

        /**
         * Shows without checking that a label was set, where the library throws when the label is
         * empty.
         */
        public Controller show() {
            controller.show();
            return controller;
        }
    }
}
