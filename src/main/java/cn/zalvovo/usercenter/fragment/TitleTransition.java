/*
 * Holds the start and end translationX and alpha values for the four title animations that
 * UserCenterTitleFragment builds in createAnimator.
 */
package cn.zalvovo.usercenter.fragment;

    /**
     * On push the new title slides in from the right (400 to 0 pixels) while the old one leaves to
     * the left (0 to -400). On pop the directions are mirrored. IN constants fade alpha from 0 to
     * 1, and OUT constants fade it from 1 to 0.
     */
    enum TitleTransition {
        ATTACH_IN(400.0f, 0, 0, 1),
        ATTACH_OUT(0, -400.0f, 1, 0),
        DETACH_IN(-400.0f, 0, 0, 1),
        DETACH_OUT(0, 400.0f, 1, 0);

        private TitleTransition(float translationStart,
                float translationEnd, float alphaStart, float alphaEnd) {
            this.translationStart = translationStart;
            this.translationEnd = translationEnd;
            this.alphaStart = alphaStart;
            this.alphaEnd = alphaEnd;
        }

        private float translationStart;

        public float getTranslationStart() {
            return translationStart;
        }

        private float translationEnd;

        public float getTranslationEnd() {
            return translationEnd;
        }

        private float alphaStart;

        public float getAlphaStart() {
            return alphaStart;
        }

        private float alphaEnd;

        public float getAlphaEnd() {
            return alphaEnd;
        }

    }
